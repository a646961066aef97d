/*
 * Shows the guide applications that have one audit status. It reads the full list and a status
 * code from the fragment arguments. initData keeps the entries whose audit status equals that code
 * and shows them in a vertical list, separated by 8dp white dividers. An empty view appears when
 * no entries match. The list is built once and is not refreshed.
 */
package com.renvolia.shareguide.mine;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseLazyFragment;
import com.renvolia.shareguide.bean.InviteGuideBean;
import com.renvolia.shareguide.databinding.FragmentInviteguideBinding;
import com.renvolia.shareguide.mine.adapter.InviteGuideAdapter;
import com.renvolia.shareguide.widget.MyRecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 成为导游进度-通过/审核中/审核失败
 */
public class Fragment_inviteguide extends BaseLazyFragment<FragmentInviteguideBinding> {

    /**
     * The full application list passed in the "guidedetail" argument; it replaces this initial
     * empty list in initData.
     */
    private List<InviteGuideBean.DataBean.ListsBean> listsBeans = new ArrayList<>();
    /**
     * The audit status to keep, compared with each entry's getAudit_status().
     */
    private int code;
    /**
     * The filtered entries; this list is given to the adapter.
     */
    private List<InviteGuideBean.DataBean.ListsBean> finallyList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inviteguide;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected void initData() {
        listsBeans = (List<InviteGuideBean.DataBean.ListsBean>) getArguments().getSerializable("guidedetail");
        code = getArguments().getInt("code");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.fragmentInviteguideRv.setLayoutManager(linearLayoutManager);
        mDataBinding.fragmentInviteguideRv.setItemAnimator(new DefaultItemAnimator());//设置item动画
        mDataBinding.fragmentInviteguideRv.setHasFixedSize(true);
        mDataBinding.fragmentInviteguideRv.setNestedScrollingEnabled(false);
        mDataBinding.fragmentInviteguideRv.addItemDecoration(new MyRecyclerViewDivider(mActivity, LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(8), getResources().getColor(R.color.white, null)));

        // Keeps list order. For example, statuses [0, 1, 0] with code 0 keep the first and third
        // entries.
        for (int i=0;i<listsBeans.size();i++){
            if (listsBeans.get(i).getAudit_status() == code) {
                finallyList.add(listsBeans.get(i));
            }
        }
        InviteGuideAdapter inviteGuideAdapter = new InviteGuideAdapter(R.layout.item_inviteguide, finallyList, mActivity);
        mDataBinding.fragmentInviteguideRv.setAdapter(inviteGuideAdapter);
        // Shows nodataview when the filter kept no entries.
        inviteGuideAdapter.setEmptyView(R.layout.nodataview);
    }

    @Override
    protected void initEvent() {

    }
}
