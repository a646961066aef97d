/*
 * Retrofit converter factory that, for each type Retrofit asks about, looks up a Gson TypeAdapter
 * and wraps it. Response bodies go to CustomGsonResponseBodyConverter together with the stored
 * base class, and request bodies go to CustomGsonRequestBodyConverter. The Gson instance and the
 * base class are fixed at creation through the two create methods.
 */
package com.renvolia.shareguide.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 自定义Response结果转换工厂类
 */

public final class CustomGsonConverterFactory extends Converter.Factory {

    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static CustomGsonConverterFactory create(Class clazz) {
        return create(new Gson(), clazz);
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static CustomGsonConverterFactory create(Gson gson, Class clazz) {
        // Fails fast on a null Gson. clazz is passed on unchecked and may be null.
        Objects.requireNonNull(gson, "gson == null");
        return new CustomGsonConverterFactory(gson, clazz);
    }

    private final Gson gson;
    private final Class baseClazz;

    private CustomGsonConverterFactory(Gson gson, Class baseClazz) {
        this.gson = gson;
        this.baseClazz = baseClazz;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Never returns null, so this factory claims every response type. Retrofit uses the first
        // factory that returns a converter, so factories registered after this one are never
        // asked.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonResponseBodyConverter<>(gson, adapter, baseClazz);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Likewise returns a converter for any @Body type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonRequestBodyConverter<>(gson, adapter);
    }
}
