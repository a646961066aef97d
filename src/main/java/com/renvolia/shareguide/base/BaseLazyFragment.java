/*
 * Base for fragments. onAttach keeps the host activity and, when the host implements
 * BackHandledInterface, reports this fragment as selected. onCreateView inflates the binding.
 * initData and initEvent then run on the first onResume after each new view, so they can use the
 * views and ImmersionBar. Subclasses report through onBackPressed whether they consumed the back
 * press.
 */
package com.renvolia.shareguide.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Binds the layout from getLayoutId() and runs initData() and initEvent() once per view, when the
 * fragment first resumes.
 */
public abstract class BaseLazyFragment<VB extends ViewDataBinding> extends Fragment {
    protected VB mDataBinding;
    protected ImmersionBar mImmersionBar;
    protected Activity mActivity;
    private boolean initialized;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an Activity, or this cast throws.
        mActivity = (Activity) context;
        if (context instanceof BackHandledInterface) {
            ((BackHandledInterface) context).setSelectedFragment(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as returning from another screen, skip setup so data is not loaded
        // again and listeners are not added twice.
        if (!initialized) {
            initialized = true;
            mImmersionBar = ImmersionBar.with(this);
            initData();
            initEvent();
        }
    }

    @Override
    public void onDestroyView() {
        // A view rebuilt later, for example when the fragment returns from the back stack, gets
        // new bindings, so clearing the flag lets the next onResume set it up again.
        initialized = false;
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initEvent();

    /**
     * Returns true when the fragment consumed the back press.
     */
    public abstract boolean onBackPressed();
}
