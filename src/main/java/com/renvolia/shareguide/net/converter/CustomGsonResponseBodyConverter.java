package com.renvolia.shareguide.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.renvolia.shareguide.net.api.exception.ServerException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads an answer into the endpoint's bean, whatever its code: callers check getCode() and show
 * getMsg() themselves. An answer that is not that bean's JSON fails with ServerException.
 */
final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    /**
     * baseClazz is the bean class the client was first built with; each answer is read into its
     * endpoint's own type instead.
     */
    CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Class baseClazz) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the whole body, which can only be done once. The text is kept so the
        // error can quote it.
        String response = value.string();
        try {
            return adapter.fromJson(response);
        } catch (IOException | RuntimeException e) {
            throw new ServerException("服务器错误：" + response);
        }
    }
}
