/*
 * Shows a web page inside the app: initData, which BaseActivity calls from onCreate, styles the
 * status bar and title bar, ties the progress bar to page loading and loads the URL from the
 * launching intent. initEvent makes the title bar's back button close the screen.
 */
package com.renvolia.shareguide.base;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.databinding.ActivityAllWebviewBinding;

/**
 * Shows the page at extra "clickurl" under the title from extra "centerTitle".
 */
public class Activity_allWebView extends BaseActivity<ActivityAllWebviewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_webview;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.actWebviewCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actWebviewCvtitle.setTitleCenterText(getIntent().getStringExtra("centerTitle"));
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        mDataBinding.activityAllWb.setWebViewClient(new WebViewClient());
        mDataBinding.activityAllWb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mDataBinding.activityAllProgressbar.setProgress(newProgress);
                // Each load rises toward 100, so the bar hides at 100 and shows again when a later
                // link starts a new load at a lower value.
                mDataBinding.activityAllProgressbar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        mDataBinding.activityAllWb.loadUrl(getIntent().getStringExtra("clickurl"));
    }

    @Override
    protected void initEvent() {
        mDataBinding.actWebviewCvtitle.setBackListener(v -> finish());
    }

}
