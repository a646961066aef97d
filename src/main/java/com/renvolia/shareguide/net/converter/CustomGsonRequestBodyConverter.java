package com.renvolia.shareguide.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Writes a request body as JSON. The endpoints take their body as a String that already holds
 * JSON, so a String goes out as it is instead of as a quoted JSON string.
 */
final class CustomGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private final TypeAdapter<T> adapter;

    CustomGsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) {
        // A String is taken as ready JSON, so {"a":1} is sent as it is, not as "{\"a\":1}".
        String json = value instanceof String ? (String) value : adapter.toJson(value);
        // Sent as UTF-8, as the media type says.
        return RequestBody.create(MEDIA_TYPE, json);
    }
}
