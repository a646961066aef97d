/*
 * Retrofit interface for two POST endpoints, a task list and a group join, each sending a JSON
 * string body and emitting the parsed bean.
 */
package com.renvolia.shareguide.main.request;

import com.renvolia.shareguide.bean.RcGroupBean;
import com.renvolia.shareguide.bean.TaskBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TaskModel {
    //任务列表
    @POST("Index/taskListV2")
    Observable<TaskBean> getTaskInfo(@Body String json);

    //加群
    @POST("Rc/joinGroup")
    Observable<RcGroupBean> JoinGroupInfo(@Body String json);
}
