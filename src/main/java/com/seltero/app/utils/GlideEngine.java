/*
 * Glide-backed loading for the image picker, handed out as one shared instance. Folder and grid
 * thumbnails are decoded at fixed square sizes and centre-cropped. The preview load decodes a
 * bitmap and drives the caller's loading callback. It then shows the bitmap in whichever of the
 * two views suits its shape, hiding the other.
 */
package com.seltero.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The image picker's loader, over Glide. Long images in the preview go to the picker's
 * subsampling view, others to the plain ImageView.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Creates the instance on first call and returns that same instance afterwards.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, final ImageView imageView,
                          final SubsamplingScaleImageView longImageView,
                          final OnImageCompleteCallback callback) {
        // The target is bound to imageView, so Glide ties this request to that view. Each outcome
        // is then handled in the overrides below.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceLoading(Drawable placeholder) {
                // The callback is optional, which is why every use is null-checked.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // MediaUtils decides from the width and height alone whether the bitmap counts as
                // a long image.
                boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // A long image falls back to the plain ImageView when no subsampling view was
                // passed.
                if (longImage && longImageView != null) {
                    longImageView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    // The decoded bitmap is reused through cachedBitmap instead of loading the url
                    // again.
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    // Hiding the long view here means that only one of the two views is ever shown
                    // after a load.
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded at 180x180 and grid cells at 200x200, which keeps list memory
        // small.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
