/*
 * Adapts the picture selector's ImageEngine calls to Glide, through one shared instance created on
 * first use. There are four loading paths: a plain load, a preview load that switches between the
 * normal and the long-image view and reports loading state, an album cover, and a grid cell. Every
 * request starts from Glide.with(context), so it follows that context's lifecycle.
 */
package com.renvolia.shareguide.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.renvolia.shareguide.R;

/**
 * Loads the pictures of the picture selector (albums, grid, preview) with Glide.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Created lazily by createGlideEngine and then reused.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // No size override or placeholder: the picture is loaded at whatever size Glide picks for
        // the view.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview of one picture. A very tall picture goes into the scalable long-image view so it can
     * be scrolled at full width; any other into the plain image view. The callback shows the
     * selector's loading state while Glide works.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, @Nullable OnImageCompleteCallback callback) {
        // asBitmap is needed because the long-image check reads pixel dimensions and the scalable
        // view takes a Bitmap.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // Calling super keeps ImageViewTarget's handling of the placeholder drawable.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // super shows the error drawable; the loading state is then hidden so the
                // indicator does not stay on after a failure.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // Loading is hidden before the null check, so the indicator also clears when no
                // bitmap arrives.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // Exactly one of the two views stays visible, chosen by the shape of the loaded
                // bitmap.
                longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImage) {
                    // Centre-crop as the minimum scale keeps the smallest zoom filling the view,
                    // so the tall picture shows at full width and scrolls vertically.
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    // setResource is overridden, so the bitmap has to be set on the view here.
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * Cover of an album in the album list: small, cropped, with rounded corners.
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Decodes at 180×180, then applies the transforms in order: a centre crop to a square,
        // then 8 px rounded corners on that square; the placeholder shows until the load finishes.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * Cell of the picture grid.
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells are decoded at 200×200 and centre-cropped, so each cell fills its square
        // without distortion.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
