/*
 * Shows the registration protocol as HTML. initData styles the status bar and title bar, then asks
 * a MinePresenter for the protocol, passing this activity as the DataCallBack. The answer comes
 * back through success with request code 33. A GuideRegProtocolBean with code 0 has its content
 * rendered into the text view; any other code shows the server message as a short toast.
 */
package com.renvolia.shareguide.mine;

import com.blankj.utilcode.util.ToastUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.bean.GuideRegProtocolBean;
import com.renvolia.shareguide.databinding.ActivityRegProtocolBinding;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.DataCallBack;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class RegProtocolActivity extends BaseActivity<ActivityRegProtocolBinding> implements DataCallBack {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg_protocol;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.actRegprotocolCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actRegprotocolCvtitle.setTitleCenterText(getString(R.string.all_title_context));
        mDataBinding.actRegprotocolCvtitle.setBackListener(v -> finish());
        // The presenter is not kept in a field because the reply reaches this activity only
        // through success; the empty string is passed as the request argument.
        new MinePresenter(this).getRegProtocol("");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void success(int requestCode, Object response) {
        // 33: registration protocol request
        if (requestCode==33){
            GuideRegProtocolBean bean= (GuideRegProtocolBean) response;
            if (bean.getCode()==0){
                String content = bean.getData().getContent();
                // The image getter is bound to the same text view, so images fetched over HTTP are
                // drawn into the rendered content.
                mDataBinding.actRegprotocolTvcontent.setHtml(content,new HtmlHttpImageGetter(mDataBinding.actRegprotocolTvcontent));
            }else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    @Override
    public void failure(Throwable e) {

    }
}
