/*
 * Loads a URL into an ImageView through Glide as a bitmap, either unchanged, cropped to a circle,
 * or with rounded corners. A null or empty URL returns at once without starting a request, so the
 * view keeps whatever it showed before.
 */
package com.renvolia.shareguide.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 对Glide进行的封装
 *
 */

public class GlideUtils {

    /**
     * 加载圆形图片
     */
    public static void loadCircleImg(Context context, String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundImg(Context context, String url, ImageView iv, int round) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // round is the corner radius in pixels, passed straight to RoundedCorners.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(round))).into(iv);
    }

    /**
     * 加载普通图片
     */
    public static void loadImg(Context context, String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(iv);
    }

}
