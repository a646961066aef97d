package com.renvolia.shareguide.net.api;

import com.renvolia.shareguide.net.converter.CustomGsonConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit service S against baseUrl; calls return RxJava observables and answers are
 * read by CustomGsonConverterFactory.
 */
public class BaseNetWorkerRetrofit<S> {
    protected S service;

    /**
     * The response converter gets beanClass but does not use it. Each answer is read into the type
     * its endpoint declares.
     */
    public BaseNetWorkerRetrofit(String baseUrl, Class<S> service, Class beanClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(CustomGsonConverterFactory.create(beanClass))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        this.service = retrofit.create(service);
    }
}
