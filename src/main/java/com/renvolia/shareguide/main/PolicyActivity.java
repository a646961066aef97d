/*
 * Loads policy HTML through PolicyPresenter and renders it into a text view with custom tag and
 * image handling. The result arrives in success under request type 6. The next button opens the
 * main screen when a user id is stored, otherwise the login screen.
 */
package com.renvolia.shareguide.main;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.bean.PolicyBean;
import com.renvolia.shareguide.databinding.ActivityPolicyBinding;
import com.renvolia.shareguide.main.request.PolicyPresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.user.login.LoginActivity;
import com.renvolia.shareguide.widget.CustomTagHandler;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class PolicyActivity extends BaseActivity<ActivityPolicyBinding> implements DataCallBack {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.actPolicyCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actPolicyCvtitle.setTitleCenterText(getString(R.string.all_title_context));
        mDataBinding.actPolicyCvtitle.setBackListener(v->{
            finish();
        });
        // An empty body is sent. The presenter reports back to this activity through the
        // DataCallBack methods below.
        new PolicyPresenter(this).getPlicyInfo("");
    }

    @Override
    protected void initEvent() {
        ClickUtils.applySingleDebouncing(mDataBinding.actPolicyBtnnext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing uid reads as 0. Any nonzero value is treated as logged in and goes to
                // the main screen.
                int uid = SPStaticUtils.getInt("uid", 0);
                Intent mIntent;
                if (uid != 0) {
                    mIntent= new Intent(PolicyActivity.this, MainActivity.class);
                } else {
                    mIntent= new Intent(PolicyActivity.this, LoginActivity.class);
                }
                startActivity(mIntent);
            }
        });
    }

    @Override
    public void success(int requestType, Object mDataBean) {
        switch (requestType) {
            // Request type 6 is the policy response from PolicyPresenter; other types are ignored.
            case 6:
                PolicyBean bean = (PolicyBean) mDataBean;
                if (bean.getCode() == 0) {
                    // Renaming span tags makes Html.fromHtml pass them to the custom tag handler
                    // as unknown tags. The replace is plain text, so every occurrence of "span",
                    // including in visible text, changes too.
                    String data = bean.getData().getContent().replace("span", "myspan");
                     // Images are fetched by a getter bound to the content text view. The tag
                     // handler receives that view's text colors.
                     Spanned spanned=Html.fromHtml(data, new HtmlHttpImageGetter(mDataBinding.actPolicyTvcontent, null, true),new CustomTagHandler(this,mDataBinding.actPolicyTvcontent.getTextColors()));
                    mDataBinding.actPolicyTvcontent.setText(spanned);
                } else {
                    // A nonzero code shows the server's message instead of content.
                    ToastUtils.showShort(bean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void failure(Throwable error) {

    }
}
