/*
 * Holds one lazily created wrapper for Contants.DOMAIN plus "/" and forwards its two calls to the
 * TaskModel service that the base class builds.
 */
package com.renvolia.shareguide.main.request;

import com.renvolia.shareguide.app.Contants;
import com.renvolia.shareguide.bean.RcGroupBean;
import com.renvolia.shareguide.bean.TaskBean;
import com.renvolia.shareguide.net.api.BaseNetWorkerRetrofit;

import io.reactivex.Observable;

public final class TaskRetrofit extends BaseNetWorkerRetrofit<TaskModel> {
    private static TaskRetrofit retrofit;

    /**
     * Only the first caller's clazz is used to build the instance; every later call gets that same
     * object.
     */
    public static TaskRetrofit builder(Class clazz) {
        if (retrofit == null) {
            synchronized (TaskRetrofit.class) {
                retrofit = new TaskRetrofit(Contants.DOMAIN + "/", clazz);
            }
        }
        return retrofit;
    }

    private TaskRetrofit(String baseUrl, Class clazz) {
        super(baseUrl, TaskModel.class, clazz);
    }


    /**
     * Returns a cold Observable; nothing is sent until the presenter subscribes.
     */
    public Observable<TaskBean> getTaskInfo(String json) {
        return service.getTaskInfo(json);
    }

    /**
     * Returns the group-join Observable without subscribing, the same way getTaskInfo does.
     */
    public Observable<RcGroupBean> JoinGroupInfo(String json) {
        return service.JoinGroupInfo(json);
    }
}
