/*
 * Runs the task-list and group-join requests through the shared TaskRetrofit. Each request
 * subscribes on an IO thread and delivers on the main thread to the DataCallBack given at
 * construction. A task list is tagged with code 2 and a group join with code 5, so one callback
 * can tell the two results apart. Errors from either request go to failure.
 */
package com.renvolia.shareguide.main.request;

import com.renvolia.shareguide.bean.RcGroupBean;
import com.renvolia.shareguide.bean.TaskBean;
import com.renvolia.shareguide.net.BasePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.net.api.observer.BaseObjectObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TaskPresenter extends BasePresenter {
    public TaskPresenter(DataCallBack callBack) {
        super(callBack);
    }

    public void getTaskInfo(String json) {
        // TaskBean.class takes effect only if this is the first TaskRetrofit.builder call, because
        // later calls reuse the existing instance.
        TaskRetrofit.builder(TaskBean.class).
                getTaskInfo(json) //得到被观察者对象
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjectObserver<TaskBean>() {
            @Override
            protected void onSuccess(TaskBean taskBean) {
                if (mCallBacl != null) {
                    mCallBacl.success(2, taskBean);
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                if (mCallBacl != null) {
                    mCallBacl.failure(e);
                }
            }
        });
    }

    public void JoinGroupInfo(String json) {
        // Passing RcGroupBean.class here does not reconfigure the shared instance once it exists.
        TaskRetrofit.builder(RcGroupBean.class).
                JoinGroupInfo(json) //得到被观察者对象
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjectObserver<RcGroupBean>() {
            @Override
            protected void onSuccess(RcGroupBean taskBean) {
                if (mCallBacl != null) {
                    // Code 5 marks a group-join result, as opposed to code 2 for a task list,
                    // within the same callback.
                    mCallBacl.success(5, taskBean);
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                if (mCallBacl != null) {
                    mCallBacl.failure(e);
                }
            }
        });
    }
}
