/*
 * Sizes an ImageView's layout so an image keeps its aspect ratio against the screen size.
 * fixIMGScale loads a URL through Glide as a bitmap and, once the bitmap arrives asynchronously,
 * sets the view to screen width minus a dp padding with a height scaled by the bitmap's ratio.
 * matchAll works synchronously on the drawable already in the view and fits it inside the full
 * screen. Both replace the view's layout params with new RelativeLayout.LayoutParams, so any
 * earlier margins or rules on the view are dropped.
 */
package com.seltero.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageViewUtil02 {

    public static void fixIMGScale( final Context context , final ImageView img, String imgUrl, final float padding) {
        // The layout change happens in the Glide callback, after this method has returned, so
        // callers can't rely on the new size right away.
        Glide.with(context).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                //设置宽高
                Resources resources = context.getResources();
                BitmapDrawable bd = new BitmapDrawable(resources,resource);

                //获取屏幕的长度
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                int widthPixels = dm.widthPixels;
                int heightPixels = dm.heightPixels;

                //根据比例修改imageView的宽高
                int bitmapWidth = resource.getWidth();
                int bitmapHeight = resource.getHeight();
                int setImgWidth = bd.getIntrinsicWidth();
                int setImgHeight = bd.getIntrinsicHeight();

                // Example: a 1080x540 bitmap gives pro 2.0; on a 1080px wide screen with padding
                // 20dp at density 3 (60px), newWidth is 1020 and newHeight is 510.
                float pro = bitmapWidth/(float)bitmapHeight;
                int newWidth = widthPixels - SizeUtils.dp2px(padding);
                // The int cast truncates, so the height can come out up to one pixel short.
                int newHeight = (int) (newWidth/pro);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(newWidth, newHeight);
                img.setLayoutParams(layoutParams);
            }
        });
    }

    //ImageView自适应宽度 长度(不改变图片原比例 填充空余空间)
    public static void matchAll(Context context, ImageView picImageView) {
        // Requires a drawable to be set on picImageView before the call, since its intrinsic size
        // drives the result.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        //默认使用屏幕的宽高
        int width = widthPixels;
        int height = heightPixels;

        //获取图片的原始宽高
        Drawable drawable = picImageView.getDrawable();
        int picWidth = drawable.getIntrinsicWidth();
        int picHeight = drawable.getIntrinsicHeight();

        // Comparing the two width/height ratios picks which screen side the image fills; with
        // equal ratios, both sides stay at screen size.
        float defaultWH = (float)widthPixels/heightPixels;
        float picWH = (float)picWidth/picHeight;

        if (defaultWH>picWH){
            float bs = (float)picHeight/heightPixels;
            // Screen relatively wider: height fills the screen and width is scaled. For example, a
            // 1080x1920 screen (0.5625) and a 500x1000 image (0.5) give bs ≈ 0.5208, so width is
            // 960 and height is 1920.
            width = (int)(picWidth/bs);
        }else if (defaultWH<picWH){
            float bs = (float)picWidth/widthPixels;
            // Image relatively wider: width fills the screen and height is scaled by the same
            // factor.
            height = (int)(picHeight/bs);
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        picImageView.setLayoutParams(layoutParams);
    }
}
