/*
 * Builds the app's dialogs from layout resources and keeps handles to their views, so callers can
 * set text or attach listeners after the dialog is created. The loading dialog and the
 * confirm/cancel dialog live in static fields, so each new call replaces the handles from the
 * previous one. The user-info dialog lives in instance fields of whichever DialogUtils object
 * built it. The setKG overloads resize a dialog's window as a fraction of the display, and
 * getUserinfoDialog calls the width-only form after showing.
 */
package com.renvolia.shareguide.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvolia.shareguide.R;

/**
 * 跟Dialog有关的工具方法
 */

public class DialogUtils {
    /**
     * 有确定和取消键的弹框控件
     */
    public static AlertDialog allBaseDialog;
    /**
     * allBaseDialog fills in these static views, and they point at the most recently built
     * confirm/cancel dialog. Before the first call they are null.
     */
    public static TextView allbase_tv_title;
    public static View allts_view;
    public static LinearLayout allts_ll_submit;
    public static TextView allbase_tv_ok;
    public static TextView allbase_tv_no;
    private static Window window;

    /**
     * Held statically so that code elsewhere can dismiss the spinner it showed. A second
     * showLoadingDialog call overwrites it with the new dialog.
     */
    public static Dialog loadingDialog;
    /**
     * loading方法
     *
     * @param context
     */
    public static void showLoadingDialog(Context context) {
        View loadingView = View.inflate(context, R.layout.dialog_loading, null);
        loadingDialog = new Dialog(context, R.style.mydialog);
        loadingDialog.setCancelable(true);
        loadingDialog.setContentView(loadingView);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * 动态配置的弹框
     *
     * @param context  上下文
     * @param title    标题
     * @param confirm  确认按钮文字
     * @param canceled 取消按钮文字
     */
    public static void allBaseDialog(Context context, String title, String confirm, String canceled) {
        allBaseDialog = new AlertDialog.Builder(context).create();
        allBaseDialog.setCancelable(false);
        allBaseDialog.setCanceledOnTouchOutside(false);
        allBaseDialog.show();

        // The window's content is set only after show(), and the lookups below find these IDs only
        // once dialog_allbase has been set on the window.
        window = allBaseDialog.getWindow();
        window.setContentView(R.layout.dialog_allbase);
        allts_view = window.findViewById(R.id.dialog_allts_view);
        allts_ll_submit = window.findViewById(R.id.dialog_allts_llsumbit);
        allbase_tv_ok = window.findViewById(R.id.dialog_btn_ok);
        allbase_tv_title = window.findViewById(R.id.dialog_tv_content);
        //加载数据
        allbase_tv_title.setText(title);
        allbase_tv_no = window.findViewById(R.id.dialog_btn_cancle);
        allbase_tv_no.setText(canceled);
        allbase_tv_ok.setText(confirm);
    }

    public Dialog geruserinfo_dialog;
    public Button getuserinfo_btnagree;
    public Button getuserinfo_btnzbsy;
    public TextView getuserinfo_tv;
    /**
     * 获取用户信息授权的弹框
     */
    public void getUserinfoDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_getuserinfo, null);
        geruserinfo_dialog = new Dialog(context, R.style.mydialoggray);
        geruserinfo_dialog.setContentView(view);
        geruserinfo_dialog.getWindow().setGravity(Gravity.CENTER);

        //点击空白区域，不消失
        geruserinfo_dialog.setCancelable(false);
        geruserinfo_dialog.setCanceledOnTouchOutside(false);

        //获取布局上的ID
        getuserinfo_tv = view.findViewById(R.id.dialog_getuserinfo_tvinfo);
        getuserinfo_btnzbsy = view.findViewById(R.id.dialog_getuserinfo_btnzbsy);
        getuserinfo_btnagree = view.findViewById(R.id.dialog_getuserinfo_btnagree);

        geruserinfo_dialog.show();
        // The dialog is resized after show(). A value of 0.8 makes it 80 percent of the display
        // width, for example 864 px on a 1080 px wide screen.
        setKG(geruserinfo_dialog, 0.8); //调节宽度
    }
    /**
     * dialog宽设置
     *
     * @param dialog
     * @param widthPercent
     */
    public static void setKG(Dialog dialog, double widthPercent) {
        Window dialogWindow = dialog.getWindow();
        WindowManager m = dialog.getWindow().getWindowManager();
        //获取屏幕宽、高度
        Display d = m.getDefaultDisplay();
        // Only the width is changed, so the height keeps whatever the window attributes already
        // hold.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        //按比例设置dialog的宽度
        p.width = (int) (d.getWidth() * widthPercent);
        dialogWindow.setAttributes(p);
    }
    /**
     * dialog高宽设置
     *
     * @param dialog
     * @param widthPercent
     * @param heightPercent
     */
    public static void setKG(Dialog dialog, double widthPercent, double heightPercent) {
        Window dialogWindow = dialog.getWindow();
        WindowManager m = dialog.getWindow().getWindowManager();
        //获取屏幕宽、高度
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        //按比例设置dialog的高度和宽度
        p.height = (int) (d.getHeight() * heightPercent);
        // Both sizes scale the raw display size. For example, 0.9 by 0.5 on a 1080x1920 display
        // gives 972x960 px, and the int cast truncates any fraction.
        p.width = (int) (d.getWidth() * widthPercent);
        dialogWindow.setAttributes(p);
    }
}
