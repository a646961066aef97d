/*
 * Binds each task row in a list: the task name, start time and headcount, plus a join button shown
 * only when the task allows joining. A task whose type is 10 is shown as a narration task, with a
 * duration in minutes and the spot thumbnail. Any other type, including a missing one, is shown as
 * a line task with suggested days and the line thumbnail. Images load through Glide with the
 * context passed in, and the load-more module lets the hosting screen append further pages.
 */
package com.renvolia.shareguide.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.bean.TaskBean;
import com.renvolia.shareguide.widget.BannerRadiusImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskBean.DataBean.ListsBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    public TaskAdapter(int layoutResId, @Nullable List<TaskBean.DataBean.ListsBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TaskBean.DataBean.ListsBean item) {
        helper.setText(R.id.item_task_tvtitle,item.getName());
        // The null check comes first because getTask_type is a boxed Integer, and unboxing null
        // for the comparison would throw; a missing type falls to the line-task branch.
        if (item.getTask_type() != null && item.getTask_type() ==10){
            helper.setText(R.id.item_task_tvjssc,"解说时长:");
            // For example, a time of 30 is shown as 30 followed by the minute string resource.
            helper.setText(R.id.item_task_tvjsscinput,item.getTime() +mContext.getString(R.string.all_minute));
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(mContext).load(item.getSpotThumb()).apply(options).into((BannerRadiusImageView) helper.getView(R.id.item_task_iv));
        }else {
            helper.setText(R.id.item_task_tvjssc,"建议游玩天数:");
            // For example, a duration of 3 becomes "3天", with the day unit added as a literal.
            helper.setText(R.id.item_task_tvjsscinput,item.getDuration()+"天");
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(mContext).load(item.getLineThumb()).apply(options).into((BannerRadiusImageView) helper.getView(R.id.item_task_iv));
        }
        helper.setText(R.id.item_task_tvftsjinput,item.getStart_time());
        helper.setText(R.id.item_task_tvpeoplecount,""+item.getNum());
        TextView textView = helper.getView(R.id.item_task_tvinto);
        // GONE removes the button from the layout rather than leaving a blank space;
        // Fragment_listtask reacts to taps on this view through its child-click listener.
        if (item.getEnableJoin() == 1) {
           textView.setVisibility(View.VISIBLE);
        }else {
           textView.setVisibility(View.GONE);
        }

    }
}
