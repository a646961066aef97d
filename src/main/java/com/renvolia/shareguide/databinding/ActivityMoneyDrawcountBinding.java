/*
 * Declares the typed view fields for the money-drawcount layout and the static entry points that
 * either inflate that layout or attach to an existing view. Each inflate or bind overload without
 * a component argument fetches the default component from DataBindingUtil. It then forwards to the
 * overload marked @Deprecated, which hands the layout id to the library. A concrete subclass fills
 * the fields through the protected constructor.
 */
package com.renvolia.shareguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public abstract class ActivityMoneyDrawcountBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actMoneydrawcountBtntx;
    @NonNull
    public final com.renvolia.shareguide.widget.titleview.CommonTitleView actMoneydrawcountCvtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actMoneydrawcountIv;
    @NonNull
    public final android.widget.TextView actMoneydrawcountTvcount;
    @NonNull
    public final android.widget.TextView actMoneydrawcountTvts;
    /**
     * Parameters are positional, so a subclass must pass the five views in exactly this order.
     * _localFieldCount sizes the library's storage for observed fields.
     */
    protected ActivityMoneyDrawcountBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton actMoneydrawcountBtntx, com.renvolia.shareguide.widget.titleview.CommonTitleView actMoneydrawcountCvtitle, androidx.appcompat.widget.AppCompatImageView actMoneydrawcountIv, android.widget.TextView actMoneydrawcountTvcount, android.widget.TextView actMoneydrawcountTvts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actMoneydrawcountBtntx = actMoneydrawcountBtntx;
        this.actMoneydrawcountCvtitle = actMoneydrawcountCvtitle;
        this.actMoneydrawcountIv = actMoneydrawcountIv;
        this.actMoneydrawcountTvcount = actMoneydrawcountTvcount;
        this.actMoneydrawcountTvts = actMoneydrawcountTvts;
    }
    @NonNull
    public static ActivityMoneyDrawcountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoneyDrawcountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. With a null root nothing
        // is attached, and the layout's root parameters are not resolved against a parent.
        return inflateInternal(inflater, R.layout.activity_money_drawcount, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMoneyDrawcountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoneyDrawcountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root view
        // itself, for example with setContentView.
        return inflateInternal(inflater, R.layout.activity_money_drawcount, null, false, component);
    }
    @NonNull
    public static ActivityMoneyDrawcountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoneyDrawcountBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout. The cast assumes the library's lookup
        // for this layout id yields this type.
        return (ActivityMoneyDrawcountBinding)bind(component, view, R.layout.activity_money_drawcount);
    }
}
