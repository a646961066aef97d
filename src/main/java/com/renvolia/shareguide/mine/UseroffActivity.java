/*
 * Account-security screen: a styled title bar whose back button finishes the activity, and one
 * debounced entry that opens UserLogoutActivity for account deletion.
 */
package com.renvolia.shareguide.mine;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.databinding.ActivityUseroffBinding;

public class UseroffActivity extends BaseActivity<ActivityUseroffBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_useroff;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.actUsersafeCvtitle.setCenterColor(R.color.colorthemeblue);
        // The title comes from a string resource, while the deletion screen hard-codes its title
        // text.
        mDataBinding.actUsersafeCvtitle.setTitleCenterText(getString(R.string.act_mine_usersafe));
        mDataBinding.actUsersafeCvtitle.setBackListener(v -> finish());
    }

    @Override
    protected void initEvent() {
        // Debouncing stops a fast double tap from pushing two UserLogoutActivity instances onto
        // the back stack.
        ClickUtils.applySingleDebouncing(mDataBinding.fragmentMineCluseroff, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(UseroffActivity.this, UserLogoutActivity.class);
                startActivity(intent);
            }
        });
    }
}
