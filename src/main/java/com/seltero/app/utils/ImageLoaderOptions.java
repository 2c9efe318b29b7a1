/*
 * Loads a url into a view with a default picture shown while loading and again on failure. Glide
 * caches both the source and the transformed result on disk.
 */
package com.seltero.app.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seltero.app.R;

/**
 * Loads a remote image into an ImageView with the app's default placeholder.
 */
public class ImageLoaderOptions {

    public static void displayImage(String url, ImageView view) {
        // A null view is ignored, because Glide.with(view) needs a view.
        if (view == null) {
            return;
        }
        Glide.with(view)
                .load(url)
                .placeholder(R.mipmap.ic_default_picture)
                .error(R.mipmap.ic_default_picture)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }
}
