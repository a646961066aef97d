/*
 * Drives the guide profile form. It loads the current profile through MinePresenter, fills text
 * fields, wheel pickers and three chip lists from the reply, and sends the edited profile back as
 * one JSON string. Every presenter reply arrives in success(), where the type code picks the
 * branch: 12 fills the form from a UserInfoBean, 11 stores an uploaded photo URL, and 13 handles
 * the save result. Photos come from the camera or gallery through PictureSelector, are turned into
 * a string in onActivityResult and uploaded, and photolflag decides which image the returned URL
 * belongs to. The "where" extra chooses navigation on back and after a successful save, and an
 * invite code can arrive through a sticky EventBus event.
 */
package com.renvolia.shareguide.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.app.MApplication;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.bean.PhotoBean;
import com.renvolia.shareguide.bean.SaveUserInfoBean;
import com.renvolia.shareguide.bean.UserInfoBean;
import com.renvolia.shareguide.databinding.ActivityMyInfoBinding;
import com.renvolia.shareguide.event.MyinfoInviteBackEvent;
import com.renvolia.shareguide.main.MainActivity;
import com.renvolia.shareguide.mine.adapter.LanguageAdapter;
import com.renvolia.shareguide.mine.adapter.RegionAdapter;
import com.renvolia.shareguide.mine.adapter.StyleAdapter;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.scaner.Activity_scanner;
import com.renvolia.shareguide.user.login.LoginActivity;
import com.renvolia.shareguide.utils.FileUtils;
import com.renvolia.shareguide.utils.GlideUtils;
import com.renvolia.shareguide.utils.JsonUtils;
import com.renvolia.shareguide.widget.ActionSheetDialog;
import com.renvolia.shareguide.widget.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.tools.MediaUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName MyInfoActivity
 * @Description 完善资料
 */

public class MyInfoActivity extends BaseActivity<ActivityMyInfoBinding> implements DataCallBack, View.OnClickListener {
    private static final String TAG = "PictureSelectorTag";
    /**
     * Labels for the sex picker, in wheel order. The save handler maps the displayed text back to
     * M, F or O by comparing against the first two entries, so they must stay equal to the strings
     * compared there.
     */
    private ArrayList<String> sexItem = new ArrayList<>();
    /**
     * Bottom wheel pickers for sex, bank and guide level, each built once during initData. The sex
     * wheel gets its list there; the level wheel starts empty and the bank wheel has no list until
     * success() supplies one.
     */
    private OptionsPickerView sexCustomOptions;
    private OptionsPickerView bankCustomOptions;
    private OptionsPickerView levelCustomOptions;
    /**
     * Sends the profile, upload and save requests. It is constructed with this activity, and the
     * replies are handled in success() by type code.
     */
    private MinePresenter minePresenter;
    /**
     * Avatar URL. It is loaded in success() type 12, replaced by an upload reply when photolflag
     * is 99, and sent as avatar on save.
     */
    private String avatar;
    /**
     * Latest photo string built in onActivityResult. It is overwritten for each selected image and
     * only used to build the upload request.
     */
    private String base64camera;
    /**
     * Guide card image URL. It is loaded like avatar, replaced by an upload reply when photolflag
     * is 100, and sent as card_img on save.
     */
    private String card_img;
    /**
     * Intent extra "where". The value "login" makes back return to the login screen and a
     * successful save open MainActivity; any other value just finishes. It is read with
     * where.equals, so the extra must be present.
     */
    private String where;
    /**
     * Set to 99 when the avatar is tapped and to 100 for the guide card. success() type 11 reads
     * it to place the uploaded URL, so the URL always goes to whichever image was tapped last.
     */
    private int photolflag;
    /**
     * Bank and level options from the profile reply. They are replaced wholesale in success(), and
     * the picker listeners read them by wheel index, so each list must match what its picker was
     * last given.
     */
    private List<UserInfoBean.DataBean.BankListBean> bankListBeanList = new ArrayList<>();
    private List<UserInfoBean.DataBean.LevelListBean> levelListBeanList = new ArrayList<>();
    /**
     * Bank key from the profile or the bank picker. It is matched against BankListBean.getKey() to
     * show a name and sent as bank_key.
     */
    private String bankkey;
    /**
     * Level parsed from LevelListBean.getValue(). It is compared back as a string when the profile
     * loads and sent as level.
     */
    private int levelkey;
    private LanguageAdapter languageAdapter;
    /**
     * languageBeanList holds the saved language ids from the profile. langBeanList holds every
     * language chip with its select flag and is what languageAdapter shows and the save loop
     * reads.
     */
    private List<String> languageBeanList = new ArrayList<>();
    private List<UserInfoBean.DataBean.LangBean> langBeanList = new ArrayList<>();
    private RegionAdapter regionAdapter;
    /**
     * regionchecklist holds the saved region ids. regionlist holds the region chips shown by
     * regionAdapter, each with its own select flag.
     */
    private List<String> regionchecklist = new ArrayList<>();
    private List<UserInfoBean.DataBean.RegionListsBean> regionlist = new ArrayList<>();
    private StyleAdapter styleAdapter;
    /**
     * stylechecklist holds the saved style ids. stylelist holds the style chips shown by
     * styleAdapter, each with its own select flag.
     */
    private List<String> stylechecklist = new ArrayList<>();
    private List<UserInfoBean.DataBean.StyleListsBean> stylelist = new ArrayList<>();
    /**
     * Type carried by the last invite event, set in onRefreshEvent together with the displayed
     * code.
     */
    private String invitecodetype;
    /**
     * 1 when the guide leads abroad, else 0. It is set by the radio group, the action sheet and
     * the profile reply, and sent as is_go_abroad; when it is 1, state_name is also sent.
     */
    private int leaderkey;
    /**
     * Country text from the profile, shown in the country field only when leaderkey is 1.
     */
    private String state_name;
    private String otherlang;
    /**
     * 1 or 0, set from the self-media radio group or the profile reply, and sent as is_we_media.
     */
    private int isselfmedia;
    /**
     * Nickname from the profile reply, written to preferences after a successful save.
     */
    private String nick_name;

    /**
     * Ids of the selected chips. They are rebuilt from the select flags on each save tap and
     * serialized to JSON arrays for the request.
     */
    private List<String> languageIdList = new ArrayList<>();
    private List<String> regionIdList = new ArrayList<>();
    private List<String> styleIdList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initData() {
        // Status bar in theme blue with the window fitted to system insets, matching the title bar
        // colour set next.
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.actMyinfoCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actMyinfoCvtitle.setTitleCenterText(getString(R.string.myinfo_zlws));
        // The title bar back button goes through selectdo(), which either leaves for login or
        // finishes depending on where.
        mDataBinding.actMyinfoCvtitle.setBackListener(view ->
                selectdo()
        );
        // With sticky delivery, an invite event already posted is handed to onRefreshEvent as soon
        // as this registration happens.
        EventBus.getDefault().register(this);
        where = getIntent().getStringExtra("where");
        // sexItem must be filled before initCustomOptionPicker runs, because that method gives
        // this same list to the sex wheel.
        sexItem.add("男");
        sexItem.add("女");
        sexItem.add("未知");
        // Pickers and chip adapters are set up before the presenter is created, so they exist by
        // the time the profile reply hands them its lists.
        initCustomOptionPicker();
        initBankCustomOptionPicker();
        initLevelCustomOptionPicker();
        initLanguage();
        minePresenter = new MinePresenter(this);
        String token = "";
        // The form is filled when success() gets the type 12 UserInfoBean reply.
        minePresenter.getUserInfo(token);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so that no further event is delivered to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Drops ids left over from an earlier visit. The save tap clears and refills these lists
        // itself, so this only affects their contents between taps.
        languageIdList.clear();
        regionIdList.clear();
        styleIdList.clear();
    }

    /**
     * Sets up three wrapping chip grids and their toggle listeners. Each RecyclerView gets its own
     * FlexboxLayoutManager, since a layout manager can be attached to only one RecyclerView at a
     * time. The adapters start on the empty field lists and receive the real lists in success().
     */
    private void initLanguage() {
        //语言
        FlexboxLayoutManager manager1 = new FlexboxLayoutManager(this);
        // Chips flow left to right and wrap onto new rows, aligned to the start on both axes.
        manager1.setFlexWrap(FlexWrap.WRAP);
        manager1.setFlexDirection(FlexDirection.ROW);
        manager1.setJustifyContent(JustifyContent.FLEX_START);
        manager1.setAlignItems(AlignItems.FLEX_START);
        mDataBinding.actMyinfoRvlanguage.setLayoutManager(manager1);
        mDataBinding.actMyinfoRvlanguage.setHasFixedSize(true);
        mDataBinding.actMyinfoRvlanguage.setNestedScrollingEnabled(true);
        // All three grids use item_myinfo_language, so each click handler finds
        // item_language_cbstatus in the clicked row.
        languageAdapter = new LanguageAdapter(R.layout.item_myinfo_language, langBeanList,this);
        mDataBinding.actMyinfoRvlanguage.setAdapter(languageAdapter);
        //擅长地区省
        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(this);
        manager2.setFlexWrap(FlexWrap.WRAP);
        manager2.setFlexDirection(FlexDirection.ROW);
        manager2.setJustifyContent(JustifyContent.FLEX_START);
        manager2.setAlignItems(AlignItems.FLEX_START);
        mDataBinding.actMyinfoRvgoodatpro.setLayoutManager(manager2);
        mDataBinding.actMyinfoRvgoodatpro.setHasFixedSize(true);
        mDataBinding.actMyinfoRvgoodatpro.setNestedScrollingEnabled(true);
        regionAdapter = new RegionAdapter(R.layout.item_myinfo_language, regionlist,this);
        mDataBinding.actMyinfoRvgoodatpro.setAdapter(regionAdapter);
        //线路风格
        FlexboxLayoutManager manager3 = new FlexboxLayoutManager(this);
        manager3.setFlexWrap(FlexWrap.WRAP);
        manager3.setFlexDirection(FlexDirection.ROW);
        manager3.setJustifyContent(JustifyContent.FLEX_START);
        manager3.setAlignItems(AlignItems.FLEX_START);
        mDataBinding.actMyinfoRvstyle.setLayoutManager(manager3);
        mDataBinding.actMyinfoRvstyle.setHasFixedSize(true);
        mDataBinding.actMyinfoRvstyle.setNestedScrollingEnabled(true);
        styleAdapter = new StyleAdapter(R.layout.item_myinfo_language, stylelist,this);
        mDataBinding.actMyinfoRvstyle.setAdapter(styleAdapter);
        //是否是领队
        mDataBinding.actMyinfoRgleader.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking yes shows the country field and sets leaderkey to 1; checking no hides
                // it and sets 0. The setChecked calls in success() also run this listener.
                switch (checkedId) {
                    case R.id.act_myinfo_tvleaderyes://是
                        //领队
                        leaderkey = 1;
                        mDataBinding.actMyinfoGoogatcountry.setVisibility(View.VISIBLE);
                        break;
                    case R.id.act_myinfo_tvleaderno://否
                        mDataBinding.actMyinfoGoogatcountry.setVisibility(View.GONE);
                        leaderkey = 0;
                        break;
                }
            }
        });
        //自媒体
        mDataBinding.actMyinfoRgselfmedia.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Same pattern for self-media: yes shows the media name field and sets
                    // isselfmedia to 1; no hides it and sets 0.
                    case R.id.act_myinfo_rbmediayes://是
                        isselfmedia = 1;
                        mDataBinding.actMyinfoEtselfmedia.setVisibility(View.VISIBLE);
                        break;
                    case R.id.act_myinfo_rbmediano://否
                        mDataBinding.actMyinfoEtselfmedia.setVisibility(View.GONE);
                        isselfmedia = 0;
                        break;
                }
            }
        });
        //语言
        languageAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Flips the row's checkbox, then copies the new state into the bean, because the save
            // loop reads the bean and not the view. The "99999" entry also shows or hides the
            // other-language box. notifyDataSetChanged then rebinds every row from the beans so
            // the views stay in step.
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CheckBox cb =view.findViewById(R.id.item_language_cbstatus);
                cb.setChecked(!cb.isChecked());
                langBeanList.get(position).setSelect(cb.isChecked());
                if (cb.isChecked() && langBeanList.get(position).getId().equals("99999")){
                    mDataBinding.actMyinfoEtotherlau.setVisibility(View.VISIBLE);
                }
                if (!cb.isChecked() && langBeanList.get(position).getId().equals("99999")){
                    mDataBinding.actMyinfoEtotherlau.setVisibility(View.GONE);
                }
                languageAdapter.notifyDataSetChanged();
            }
        });
        //擅长地区
        regionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same toggle as for languages. Only the bean's select flag counts when saving.
                CheckBox cb =view.findViewById(R.id.item_language_cbstatus);
                cb.setChecked(!cb.isChecked());
                regionlist.get(position).setSelect(cb.isChecked());
                regionAdapter.notifyDataSetChanged();
            }
        });
        //线路风格
        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same toggle for route styles. Save requires at least one of these flags to be
                // set.
                CheckBox cb =view.findViewById(R.id.item_language_cbstatus);
                cb.setChecked(!cb.isChecked());
                stylelist.get(position).setSelect(cb.isChecked());
                styleAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Handles back. Coming from login, it calls MApplication exit(), wipes all SPStaticUtils
     * preferences, writes firstopen as "no" again and starts LoginActivity as a new task with
     * CLEAR_TOP. Coming from anywhere else, it only finishes.
     */
    private void selectdo(){
        if (where.equals("login")) {
            MApplication.getInstances().exit();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // clear() runs before put, so firstopen is the only key left in preferences
            // afterwards.
            SPStaticUtils.clear();
            SPStaticUtils.put("firstopen", "no");
            startActivity(intent);
        } else {
            finish();
        }
    }

    /**
     * Sticky and delivered on the main thread, so an invite event posted before registration still
     * arrives and the text view is updated on the UI thread. The code shown here is sent as code
     * on save.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(MyinfoInviteBackEvent refreshEvent) {
        if (refreshEvent != null) {
            mDataBinding.actMyinfoTvinviteinput.setText(refreshEvent.getInvitecode());
            invitecodetype = refreshEvent.getType();
        }
    }

    @Override
    protected void initEvent() {
        // ClickUtils debouncing makes a quick double tap fire onClick only once. All nine views
        // share onClick, which tells them apart by identity.
        ClickUtils.applySingleDebouncing(mDataBinding.actMyinfoClsex, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actMyinfoClbank, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actMyinfoClleader, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actMyinfoClguidelevel, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actMyinfoIvtx, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actMyinfoIvguidecard, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actMyinfoTvsave, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actMyinfoIvinvite, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actMyinfoTvguidexy, this);
    }

    @Override
    public void onClick(View v) {
        //扫一扫
        if (v == mDataBinding.actMyinfoIvinvite) {
            // Asks only for CAMERA. If the user denies it, PermissionX shows the reason dialog.
            // The scanner opens only when every requested permission is granted; otherwise a toast
            // lists the denied ones.
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA)
                    .onExplainRequestReason(new ExplainReasonCallback() {
                        @Override
                        public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                            scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                Intent intent = new Intent(MyInfoActivity.this, Activity_scanner.class);
                                startActivity(intent);
                            } else {
                                ToastUtils.showShort("需要权限" + deniedList);
                            }
                        }
                    });
        }
        //保存
        if (v == mDataBinding.actMyinfoTvsave) {
            // Builds the save request. Selected ids are collected afresh into the id lists first,
            // then the required fields are checked in order. The first empty one shows its toast
            // and nothing is sent.
            Map<String, Object> map = new HashMap<>();
            languageIdList.clear();
            regionIdList.clear();
            styleIdList.clear();
            //语言列表
            for (int i = 0; i < langBeanList.size(); i++) {
                // Example: with chips "1" and "99999" selected, languageIdList becomes
                // ["1","99999"] and other_lang is taken from the text box. When "99999" is not
                // selected, the map has no other_lang key.
                if (langBeanList.get(i).getSelect()) {
                    languageIdList.add(langBeanList.get(i).getId());
                    if (langBeanList.get(i).getId().equals("99999")) {
                        map.put("other_lang",mDataBinding.actMyinfoEtotherlau.getText().toString());
                    }
                }
            }

            //擅长
            for (int i = 0; i < regionlist.size(); i++) {
                // Only the select flags count, so an unselected region or style adds nothing to
                // its id list.
                if (regionlist.get(i).isSelect()) {
                    regionIdList.add(regionlist.get(i).getId());
                }
            }
            //线路风格
            for (int i = 0; i < stylelist.size(); i++) {
                if (stylelist.get(i).isSelect()) {
                    styleIdList.add(stylelist.get(i).getId());
                }
            }
            // Required, in this order: name, guide number, work years, introduction, at least one
            // selected style and the agreement checkbox. Bank, level and media fields are not
            // checked.
            if (TextUtils.isEmpty(mDataBinding.actMyinfoEtname.getText().toString())) {
                ToastUtils.showShort(getString(R.string.myinfo_nameinput));
            } else if (TextUtils.isEmpty(mDataBinding.actMyinfoEtguidenumber.getText().toString())){
                ToastUtils.showShort(getString(R.string.myinfo_guidenumberinput));
            }else if (TextUtils.isEmpty(mDataBinding.actMyinfoTvworkyearinput.getText().toString())) {
                ToastUtils.showShort(getString(R.string.myinfo_workyearinput));
            } else if (TextUtils.isEmpty(mDataBinding.actMyinfoTvintroinput.getText().toString())) {
                ToastUtils.showShort(getString(R.string.myinfo_introduceinput));
            }else if (styleIdList.size() == 0) {
                // Style is the only chip list with a minimum. Empty language or region lists still
                // pass and are sent as [].
                ToastUtils.showShort(getString(R.string.myinfo_selectstyle));
            } else if (!mDataBinding.actMyinfoCbguidexy.isChecked()) {
                ToastUtils.showShort(getString(R.string.myinfo_guidexy));
            } else {
                // avatar and card_img are sent as whatever URL is currently held, from the profile
                // reply or the latest upload. They can be null if neither has arrived.
                map.put("avatar", avatar);
                map.put("real_name", mDataBinding.actMyinfoEtname.getText().toString());
                // Sex is sent as a code derived from the displayed text: "男" gives M, "女" gives F,
                // and anything else, including an empty field, gives O.
                if (mDataBinding.actMyinfoTvsexinput.getText().toString().equals("男")) {
                    map.put("sex", "M");
                } else if (mDataBinding.actMyinfoTvsexinput.getText().toString().equals("女")) {
                    map.put("sex", "F");
                } else {
                    map.put("sex", "O");
                }
                map.put("card_number", mDataBinding.actMyinfoEtguidenumber.getText().toString());
                // level and is_go_abroad are sent as ints. state_name is added only when leaderkey
                // is 1, so a request from a non-leader carries no state_name key.
                map.put("level",levelkey);
                map.put("is_go_abroad",leaderkey);
                if (leaderkey==1){
                    map.put("state_name",mDataBinding.actMyinfoGoogatcountry.getText().toString());
                }
                // Gson turns each id list into a JSON array string, which the map holds as a plain
                // string. After obj2JsonStr these fields therefore carry an array encoded inside a
                // string, such as "[\"1\",\"2\"]".
                map.put("language", new Gson().toJson(languageIdList));
                map.put("job_time", mDataBinding.actMyinfoTvworkyearinput.getText().toString());
                map.put("regionChecked", new Gson().toJson(regionIdList));
                map.put("card_img", card_img);
                map.put("bank_key", bankkey);
                map.put("open_bank",mDataBinding.actMyinfoEtopenbank.getText().toString());
                map.put("bank_account",mDataBinding.actMyinfoEtbanknumber.getText().toString());
                // code is the invite input, filled by onRefreshEvent or by typing. The bank fields
                // are sent as entered, even when empty.
                map.put("code", mDataBinding.actMyinfoTvinviteinput.getText().toString());
                map.put("intro", mDataBinding.actMyinfoTvintroinput.getText().toString());
                map.put("styleChecked", new Gson().toJson(styleIdList));
                // media_name, fans and media_account are sent even when isselfmedia is 0 and the
                // media name field is hidden.
                map.put("is_we_media",isselfmedia);
                map.put("media_name",mDataBinding.actMyinfoEtselfmedia.getText().toString());
                map.put("fans",mDataBinding.actMyinfoEtfans.getText().toString());
                map.put("media_account",mDataBinding.actMyinfoEtcompany.getText().toString());
                // The whole map becomes one JSON string for the request, and success() handles the
                // save reply as type 13.
                String data = JsonUtils.obj2JsonStr(map, "");
                minePresenter.saveUserInfo(data);
            }
        }
        //性别
        if (v == mDataBinding.actMyinfoClsex) {
            // Opens the bottom picker. The choice is applied only when the picker's confirm button
            // calls returnData().
            sexCustomOptions.show();
        }
        //银行卡类型
        if (v == mDataBinding.actMyinfoClbank) {
            bankCustomOptions.show();
        }
        //是否出国领队
        if (v == mDataBinding.actMyinfoClleader) {
            // A second way to set the leader flag. Each item sets the leader text and leaderkey,
            // but leaves the radio group and the country field's visibility as they are.
            ActionSheetDialog dialog = new ActionSheetDialog(this);
            dialog.builder().setCancelable(true).setCanceledOnTouchOutside(true);
            dialog.addSheetItem(getString(R.string.all_yes), ActionSheetDialog.SheetItemColor.Blue,
                    which -> {
                        mDataBinding.actMyinfoTvlearderinput.setText(R.string.all_yes);
                        leaderkey = 1;
                    });
            dialog.addSheetItem(getString(R.string.all_no), ActionSheetDialog.SheetItemColor.Blue,
                    which -> {
                        mDataBinding.actMyinfoTvlearderinput.setText(R.string.all_no);
                        leaderkey = 0;
                    });
            dialog.show();
        }
        //导游等级
        if (v == mDataBinding.actMyinfoClguidelevel) {
            levelCustomOptions.show();
        }
        //上传头像
        if (v == mDataBinding.actMyinfoIvtx) {
            // 99 marks the avatar before either source is chosen. The camera path goes through
            // requirePermission, and the gallery path opens the cropping picker directly with no
            // permission request.
            photolflag = 99;
            ActionSheetDialog dialog = new ActionSheetDialog(this);
            dialog.builder().setCancelable(true).setCanceledOnTouchOutside(true);
            dialog.addSheetItem(getString(R.string.myinfo_camera), ActionSheetDialog.SheetItemColor.Blue,
                    which -> requirePermission());
            dialog.addSheetItem(getString(R.string.myinfo_photo), ActionSheetDialog.SheetItemColor.Blue,
                    which -> getPhotoFromLocaltv());
            dialog.show();
        }
        //导游证拍照
        if (v == mDataBinding.actMyinfoIvguidecard) {
            // 100 marks the guide card. Its gallery path asks for storage access first and then
            // opens the picker without cropping.
            photolflag = 100;
            ActionSheetDialog dialog = new ActionSheetDialog(this);
            dialog.builder().setCancelable(true).setCanceledOnTouchOutside(true);
            dialog.addSheetItem(getString(R.string.myinfo_camera), ActionSheetDialog.SheetItemColor.Blue,
                    which -> requirePermission());
            dialog.addSheetItem(getString(R.string.myinfo_photo), ActionSheetDialog.SheetItemColor.Blue,
                    which -> getPhotoFromLocalP());
            dialog.show();
        }
        //导游证须知<<导游证使用协议>>
        if (v == mDataBinding.actMyinfoTvguidexy) {
            // Opens the guide card agreement. Save still requires its checkbox to be ticked on
            // this screen.
            startActivity(new Intent(this, RegProtocolActivity.class));
        }
    }

        /**
         * Camera capture for both images. It needs camera access plus both storage permissions and
         * opens the camera only when all are granted. The result returns with request code 909,
         * which onActivityResult accepts together with PictureConfig.CHOOSE_REQUEST.
         */
        private void requirePermission() {
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onExplainRequestReason(new ExplainReasonCallback() {
                        @Override
                        public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                            scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                PictureSelector.create(MyInfoActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(909);
                            } else {
                                ToastUtils.showShort("需要权限" + deniedList);
                            }
                        }
                    });
        }

        /**
         * Gallery route for the guide card. Only WRITE_EXTERNAL_STORAGE is requested, and the
         * uncropped picker opens only when it is granted.
         */
        private void getPhotoFromLocalP() {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionX.init(this)
                    .permissions(permissions)
                    .onExplainRequestReason(new ExplainReasonCallback() {
                        @Override
                        public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                            scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                getPhotoFromLocal();
                            } else {
                                ToastUtils.showShort("需要权限" + deniedList);
                            }
                        }
                    });
        }
        /*从相册获取*/
        private void getPhotoFromLocal() {
            // 进入相册
            PictureSelector.create(MyInfoActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(false)// 是否使用微信图片选择风格
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                    .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对.isEnableCrop(true)or .isCompress(true)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                    .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                    .isPreviewImage(false)// 是否可预览图片
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isEnableCrop(false)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .synOrAsy(false)//同步true或异步false 压缩
                    .withAspectRatio(1, 1)// 裁剪比例
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .freeStyleCropMode(0)// 裁剪框模式
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);
        }
        /*从相册获取（裁剪）*/
        private void getPhotoFromLocaltv() {
            // 进入相册
            PictureSelector.create(MyInfoActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(false)// 是否使用微信图片选择风格
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                    .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对.isEnableCrop(true)or .isCompress(true)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                    .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                    .isPreviewImage(false)// 是否可预览图片
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isEnableCrop(true)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .synOrAsy(false)//同步true或异步false 压缩
                    .withAspectRatio(1, 1)// 裁剪比例
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .freeStyleCropMode(0)// 裁剪框模式
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);
        }
        /*性别*/
        private void initCustomOptionPicker() {
            // Builds the sex wheel with the shared custom layout. Confirm calls returnData(),
            // which runs onOptionsSelect with the current wheel position, and then dismisses;
            // cancel only dismisses. setOutSideCancelable(false) keeps taps outside the picker
            // from closing it.
            sexCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes sexItem, so the picked label goes into the field that save
                    // maps to M, F or O.
                    String tx = sexItem.get(options1);
                    mDataBinding.actMyinfoTvsexinput.setText(tx);
                }
            }).setLayoutRes(R.layout.dialog_wheelview_select, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView tvSubmit = v.findViewById(R.id.dialog_tvsure);
                    TextView ivCancel = v.findViewById(R.id.dialog_tvcancel);
                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sexCustomOptions.returnData();
                            sexCustomOptions.dismiss();
                        }
                    });
                    ivCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sexCustomOptions.dismiss();
                        }
                    });
                }
            }).setOutSideCancelable(false).build();
            sexCustomOptions.setPicker(sexItem);
            // Restyles the dialog to span the full width at the bottom, with a slide animation and
            // a dim of 0.3. This is skipped when the picker has no dialog or window.
            Dialog mDialog = sexCustomOptions.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                sexCustomOptions.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.3f);
                }
            }
        }
        /*导游等级*/
        private void initLevelCustomOptionPicker() {
            // The level picker is built over the empty initial list and refreshed in success()
            // once levels load. It sets the displayed name and levelkey, which save sends as level.
            levelCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = levelListBeanList.get(options1).getPickerViewText();
                    // getValue() must be a decimal integer string, or Integer.parseInt throws.
                    // Example: picking a level whose value is "3" sets levelkey to 3 and shows
                    // that level's picker text.
                    levelkey = Integer.parseInt(levelListBeanList.get(options1).getValue());
                    mDataBinding.actMyinfoTvguidelevelinput.setText(tx);
                }
            }).setLayoutRes(R.layout.dialog_wheelview_select, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView tvSubmit = v.findViewById(R.id.dialog_tvsure);
                    TextView ivCancel = v.findViewById(R.id.dialog_tvcancel);
                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            levelCustomOptions.returnData();
                            levelCustomOptions.dismiss();
                        }
                    });
                    ivCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            levelCustomOptions.dismiss();
                        }
                    });
                }
            }).setOutSideCancelable(false).build();
            // Starts on the empty list. success() calls setPicker again once the levels have
            // loaded.
            levelCustomOptions.setPicker(levelListBeanList);
            Dialog mDialog = levelCustomOptions.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                levelCustomOptions.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.3f);
                }
            }
        }
        /*银行卡类型*/
        private void initBankCustomOptionPicker() {
            // Bank picker: stores the chosen entry's key as bankkey and shows its picker text. It
            // gets no setPicker here; success() supplies the bank list.
            bankCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String tx = bankListBeanList.get(options1).getPickerViewText();
                    bankkey = bankListBeanList.get(options1).getKey();
                    mDataBinding.actMyinfoTvbankinput.setText(tx);
                }
            }).setLayoutRes(R.layout.dialog_wheelview_select, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView tvSubmit = v.findViewById(R.id.dialog_tvsure);
                    TextView ivCancel = v.findViewById(R.id.dialog_tvcancel);
                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bankCustomOptions.returnData();
                            bankCustomOptions.dismiss();
                        }
                    });
                    ivCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bankCustomOptions.dismiss();
                        }
                    });
                }
            }).setOutSideCancelable(false).build();
            // Same bottom, full-width styling as the other two pickers.
            Dialog mDialog = bankCustomOptions.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                bankCustomOptions.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.3f);
                }
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only successful results are handled, so a cancelled camera or gallery leaves both
            // images unchanged.
            if (resultCode == RESULT_OK) {
                // Accepts PictureConfig.CHOOSE_REQUEST and the camera's 909. The gallery pickers
                // request with 188.
                if (requestCode == PictureConfig.CHOOSE_REQUEST
                        || requestCode == 909) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        // When the library reports a zero width or height for an image, the size
                        // is read from the file itself.
                        if ((media.getWidth() == 0 || media.getHeight() == 0) &&
                                PictureMimeType.isHasImage(media.getMimeType())) {
                            MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                            media.setWidth(imageExtraInfo.getWidth());
                            media.setHeight(imageExtraInfo.getHeight());
                        }
                        // The file at the real path is decoded and converted by
                        // FileUtils.Bitmap2String. Each selected item is uploaded on its own, and
                        // single selection mode yields one request.
                        Bitmap bitmap = BitmapFactory.decodeFile(media.getRealPath());
                        String base64 = FileUtils.Bitmap2String(bitmap);
                        base64camera = base64;
                        Map<String, Object> map = new HashMap<>();
                        map.put("img_base64", base64camera);
                        String data1 = JsonUtils.obj2JsonStr(map, "");
                        // The reply arrives in success() as type 11, where photolflag picks the
                        // avatar or the card.
                        minePresenter.putPhotoToServer(data1);
                    }
                }
            }
        }

        @Override
        public void success(int type, Object data) {
            // Profile reply. It fills every field, picker and chip list, and keeps avatar,
            // card_img, levelkey, leaderkey, bankkey and isselfmedia so that a form saved without
            // edits sends the loaded values. A non-zero code only shows the message.
            if (type == 12) {
                UserInfoBean bean = (UserInfoBean) data;
                if (bean.getCode().intValue() == 0) {
                    nick_name = bean.getData().getNick_name();
                    avatar = bean.getData().getAvatar();
                    card_img = bean.getData().getCard_img();
                    GlideUtils.loadCircleImg(this,avatar, mDataBinding.actMyinfoIvtx);
                    mDataBinding.actMyinfoEtname.setText(bean.getData().getReal_name());
                    // Sex codes M and F pick their labels; null or any other code shows the third
                    // label.
                    if (bean.getData().getSex() != null && bean.getData().getSex().equals("M")){
                        mDataBinding.actMyinfoTvsexinput.setText(getString(R.string.myinfo_sex_m));
                    }else if (bean.getData().getSex() != null && bean.getData().getSex().equals("F")){
                        mDataBinding.actMyinfoTvsexinput.setText(getString(R.string.myinfo_sex_f));
                    }else {
                        mDataBinding.actMyinfoTvsexinput.setText(getString(R.string.myinfo_sex_o));
                    }
                    mDataBinding.actMyinfoEtphone.setText(bean.getData().getPhone());
                    mDataBinding.actMyinfoEtguidenumber.setText(bean.getData().getCard_number());
                    // The level list replaces the field and is given to the picker. Example: level
                    // 3 shows the name of the entry whose value is "3". If no entry matches, the
                    // text is left as it was; if several match, the last one wins.
                    levelListBeanList = bean.getData().getLevelList();
                    levelCustomOptions.setPicker(levelListBeanList);
                    levelkey = bean.getData().getLevel();
                    for (int i=0;i<levelListBeanList.size();i++){
                        if (String.valueOf(levelkey).equals(levelListBeanList.get(i).getValue())){
                            mDataBinding.actMyinfoTvguidelevelinput.setText(levelListBeanList.get(i).getName());
                        }
                    }
                    // Checking a radio button runs the group's listener, which also sets leaderkey
                    // and the country field's visibility.
                    leaderkey = bean.getData().getIs_go_abroad();
                    state_name = bean.getData().getState_name();
                    if (leaderkey == 1){
                        mDataBinding.actMyinfoTvleaderyes.setChecked(true);
                        mDataBinding.actMyinfoGoogatcountry.setVisibility(View.VISIBLE);
                        mDataBinding.actMyinfoGoogatcountry.setText(state_name);
                    }else {
                        mDataBinding.actMyinfoTvleaderno.setChecked(true);
                        mDataBinding.actMyinfoGoogatcountry.setVisibility(View.GONE);
                    }
                    // Marks each language chip selected when its id is in the user's saved id
                    // list. The inner loop stops at the first match, and each non-matching id seen
                    // before it clears the flag and, for the other-language entry, hides its box.
                    languageBeanList = bean.getData().getLanguage();
                    langBeanList = bean.getData().getLang();
                    otherlang= bean.getData().getOther_lang();
                    if (languageBeanList.size()>0){
                        // Example: saved ids ["2","99999"] and the entry "99999". Comparing with
                        // "2" clears its flag and hides the box; then "99999" matches, so the flag
                        // is set, the box is shown with otherlang, and the loop stops. Each chip
                        // therefore ends selected exactly when its id is in the saved list.
                        for (UserInfoBean.DataBean.LangBean languageBean : langBeanList) {
                            for (String list : languageBeanList) {
                                if (languageBean.getId().equals(list)) {
                                    languageBean.setSelect(true);
                                    if (languageBean.getId().equals("99999")){
                                        mDataBinding.actMyinfoEtotherlau.setVisibility(View.VISIBLE);
                                        mDataBinding.actMyinfoEtotherlau.setText(otherlang);
                                    }
                                    break;
                                } else {
                                    languageBean.setSelect(false);
                                    if (languageBean.getId().equals("99999")){
                                        mDataBinding.actMyinfoEtotherlau.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }else {
                        // With no saved languages, every chip is cleared and the box hidden. If
                        // the chip list is empty too, the box's visibility is left unchanged.
                        for (UserInfoBean.DataBean.LangBean languageBean : langBeanList) {
                            languageBean.setSelect(false);
                            mDataBinding.actMyinfoEtotherlau.setVisibility(View.GONE);
                        }
                    }
                    // langBeanList now points at the reply's list, which the click handler and the
                    // save loop both read by position.
                    languageAdapter.setList(langBeanList);
                    // String concatenation turns the job time into text for the field.
                    mDataBinding.actMyinfoTvworkyearinput.setText("" + bean.getData().getJob_time());
                    regionlist = bean.getData().getRegionLists();
                    regionchecklist = bean.getData().getRegionChecked();
                    // Same marking as for languages: a region ends selected exactly when its id
                    // appears in regionChecked.
                    if (regionchecklist.size()>0){
                        for (UserInfoBean.DataBean.RegionListsBean regionListBean : regionlist) {
                            for (String list : regionchecklist) {
                                if (regionListBean.getId().equals(list)) {
                                    regionListBean.setSelect(true);
                                    break;
                                } else {
                                    regionListBean.setSelect(false);
                                }
                            }
                        }
                    }else {
                        for (UserInfoBean.DataBean.RegionListsBean regionListBean : regionlist) {
                            regionListBean.setSelect(false);
                        }
                    }
                    regionAdapter.setList(regionlist);
                    GlideUtils.loadImg(this, card_img, mDataBinding.actMyinfoIvguidecard);
                    // The bank picker first receives its options here. The name is matched by
                    // getKey(); a null bankkey matches nothing and leaves the bank text unchanged.
                    bankListBeanList = bean.getData().getBankList();
                    bankCustomOptions.setPicker(bankListBeanList);
                    bankkey = bean.getData().getBank_key();
                    for (int i=0;i<bankListBeanList.size();i++){
                        if (bankListBeanList.get(i).getKey().equals(bankkey)){
                            mDataBinding.actMyinfoTvbankinput.setText(bankListBeanList.get(i).getName());
                        }
                    }
                    mDataBinding.actMyinfoEtopenbank.setText(bean.getData().getOpen_bank());
                    mDataBinding.actMyinfoEtbanknumber.setText(bean.getData().getBank_account());
                    mDataBinding.actMyinfoTvintroinput.setText(bean.getData().getIntro());
                    stylelist = bean.getData().getStyleLists();
                    stylechecklist = bean.getData().getStyleChecked();
                    // Same marking for styles. These flags decide whether save passes its
                    // at-least-one-style check.
                    if (stylechecklist.size()>0){
                        for (UserInfoBean.DataBean.StyleListsBean styleListBean : stylelist) {
                            for (String list : stylechecklist) {
                                if (styleListBean.getId().equals(list)) {
                                    styleListBean.setSelect(true);
                                    break;
                                } else {
                                    styleListBean.setSelect(false);
                                }
                            }
                        }
                    }else {
                        for (UserInfoBean.DataBean.StyleListsBean styleListBean : stylelist) {
                            styleListBean.setSelect(false);
                        }
                    }
                    styleAdapter.setList(stylelist);
                    // getIs_we_media() is unboxed, so the profile must carry it. A value of 1
                    // checks yes and shows the media name; anything else checks no.
                    isselfmedia = bean.getData().getIs_we_media().intValue();
                    if (isselfmedia == 1){
                        mDataBinding.actMyinfoRbmediayes.setChecked(true);
                        mDataBinding.actMyinfoEtselfmedia.setVisibility(View.VISIBLE);
                        mDataBinding.actMyinfoEtselfmedia.setText(bean.getData().getMedia_name());
                    }else {
                        mDataBinding.actMyinfoRbmediano.setChecked(true);
                        mDataBinding.actMyinfoEtselfmedia.setVisibility(View.GONE);
                    }
                    mDataBinding.actMyinfoEtfans.setText(bean.getData().getFans());
                    mDataBinding.actMyinfoEtcompany.setText(bean.getData().getMedia_account());
                    // Writes the profile's rong_token to preferences.
                    SPStaticUtils.put("rong_token",bean.getData().getRong_token());
                    // is_invite 0 shows the invite group; any other value hides it.
                    if (bean.getData().getIs_invite().intValue() == 0){
                        mDataBinding.actMyinfoGroup.setVisibility(View.VISIBLE);
                    }else {
                        mDataBinding.actMyinfoGroup.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            } else if (type == 11) {
                // Upload reply. The URL goes to the avatar when photolflag is 99 and to the guide
                // card when it is 100; any other flag value drops it.
                PhotoBean bean = (PhotoBean) data;
                if (bean.getCode() == 0) {
                    if (photolflag == 99) {
                        avatar = bean.getData().getImg_url();
                        GlideUtils.loadCircleImg(this,avatar,mDataBinding.actMyinfoIvtx);
                    }
                    if (photolflag == 100) {
                        card_img = bean.getData().getImg_url();
                        GlideUtils.loadImg(this, card_img, mDataBinding.actMyinfoIvguidecard);
                    }
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }else if (type == 13) {
                // Save reply. On code 0 it stores the nick_name kept from the profile load. It
                // then opens MainActivity without finishing this screen when where is "login", and
                // otherwise finishes.
                SaveUserInfoBean bean = (SaveUserInfoBean) data;
                if (bean.getCode() == 0) {
                    ToastUtils.showShort(bean.getMsg());
                    SPStaticUtils.put("nick_name",nick_name);
                    if (where.equals("login")){
                        startActivity(new Intent(this, MainActivity.class));
                    }else {
                        finish();
                    }
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        }

        /**
         * Failures are ignored: there is no toast, and all fields keep their current values.
         */
        @Override
        public void failure(Throwable throwable) {

        }
    }
