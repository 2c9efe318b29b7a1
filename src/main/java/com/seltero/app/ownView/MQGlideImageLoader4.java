package com.seltero.app.ownView;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meiqia.meiqiasdk.imageloader.MQImageLoader;

/**
 * The image loader handed to the Meiqia chat SDK (MQImage.setImageLoader), loading with Glide 4.
 */
public class MQGlideImageLoader4 implements MQImageLoader {

    /** Loads path into imageView, showing loadingResId meanwhile and failResId on error. */
    public void displayImage(Context context, ImageView imageView, String path, int loadingResId, int failResId) {
        Glide.with(context).load(path)
                .apply(new RequestOptions().placeholder(loadingResId).error(failResId))
                .into(imageView);
    }
}
