/*
 * Shows the welcome screen. On a launch where the "firstopen" key has never been written, it opens
 * a consent dialog whose text has two clickable spans, each opening a document in the in-app web
 * view. Agreeing dismisses the dialog and writes the key, so it does not appear again. Declining
 * runs the application exit. The next button always opens PolicyActivity.
 */
package com.renvolia.shareguide.main;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.app.MApplication;
import com.renvolia.shareguide.base.Activity_allWebView;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.databinding.ActivityMainGuideBinding;
import com.renvolia.shareguide.utils.DialogUtils;
import com.renvolia.shareguide.widget.NoLineClickableSpan;

public class MainGuideActivity extends BaseActivity<ActivityMainGuideBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_guide;
    }

    @Override
    protected void initData() {
        // The key is written only when the user agrees below, so until then the dialog appears on
        // every launch.
        if (SPStaticUtils.getString("firstopen").isEmpty()) {
        DialogUtils utils=new DialogUtils();
        // The text view and buttons used below are read from utils after this call builds the
        // dialog.
        utils.getUserinfoDialog(this);
            String text = getString(R.string.useragreement_agreement);
            SpannableString spannable = new SpannableString(text);//这里需要添加String的参数，不能为空
            // Covers character offsets 35 up to but not including 40. Both offsets must lie inside
            // the string resource or setSpan throws, so editing that text means moving these
            // numbers.
            spannable.setSpan(new NoLineClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent activity_xyaq_intent = new Intent(MainGuideActivity.this, Activity_allWebView.class);
                    activity_xyaq_intent.putExtra("centerTitle", "用户协议");
                    activity_xyaq_intent.putExtra("clickurl", "http://api.sample-host.example//doc/agreement.html");
                    startActivity(activity_xyaq_intent);
                }
            }, 35, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Covers offsets 42 up to but not including 47, under the same rule as the first span.
            spannable.setSpan(new NoLineClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent activity_yszc_intent = new Intent(MainGuideActivity.this, Activity_allWebView.class);
                    activity_yszc_intent.putExtra("centerTitle", "隐私政策");
                    activity_yszc_intent.putExtra("clickurl", "https://api.sample-host.example//doc/privacy.html");
                    startActivity(activity_yszc_intent);
                }
            }, 42, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            utils.getuserinfo_tv.setText(spannable);
            // LinkMovementMethod is what lets the clickable spans receive taps, and the
            // transparent highlight hides the press color.
            utils.getuserinfo_tv.setMovementMethod(LinkMovementMethod.getInstance());
            utils.getuserinfo_tv.setHighlightColor(Color.TRANSPARENT);
            // Declining does not write the key, so the dialog returns on the next launch.
            utils.getuserinfo_btnzbsy.setOnClickListener(view -> MApplication.getInstances().exit());
            utils.getuserinfo_btnagree.setOnClickListener(view -> {
                utils.geruserinfo_dialog.dismiss();
                SPStaticUtils.put("firstopen", "no");
            });
        }
    }

    @Override
    protected void initEvent() {
        // Debounced so that a double tap opens one policy screen rather than two.
        ClickUtils.applySingleDebouncing(mDataBinding.actMainguideTvnext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MainGuideActivity.this,PolicyActivity.class);
                startActivity(intent);
            }
        });
    }
}
