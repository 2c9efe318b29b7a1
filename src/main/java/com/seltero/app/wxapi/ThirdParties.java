package com.seltero.app.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sharing to WeChat through its OpenSDK: an image to a chat or to Moments, or a web page to a chat.
 * Without WeChat installed the user is told so and nothing is sent.
 */
public class ThirdParties {

    /** The app's WeChat app id, as registered with WeChat (the same id the login and pay calls use). */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static final int THUMB_SIZE = 120;

    /** Shares the image to a WeChat chat. */
    public void toImgWXApp(Context context, Bitmap bitmap) {
        shareImage(context, bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    /** Shares the image to WeChat Moments. */
    public void toImgWXpy(Context context, Bitmap bitmap) {
        shareImage(context, bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    /** Shares a web page to a WeChat chat, with the image at imageUrl as its thumbnail when it loads. */
    public void shareUrlToWx(final Context context, String url, String title, String description, String imageUrl) {
        final IWXAPI api = wxApi(context);
        if (api == null || missing(context, url)) {
            return;
        }
        final WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl)
                .into(new CustomTarget<Bitmap>(THUMB_SIZE, THUMB_SIZE) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        message.setThumbImage(resource);
                        send(api, message, "webpage", SendMessageToWX.Req.WXSceneSession);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        send(api, message, "webpage", SendMessageToWX.Req.WXSceneSession);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    private void shareImage(Context context, Bitmap bitmap, int scene) {
        IWXAPI api = wxApi(context);
        if (api == null || missing(context, bitmap)) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        int width = Math.max(1, bitmap.getWidth());
        int height = Math.max(1, bitmap.getHeight());
        float scale = (float) THUMB_SIZE / Math.max(width, height);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (width * scale)),
                Math.max(1, (int) (height * scale)), true);
        message.setThumbImage(thumb);
        send(api, message, "img", scene);
    }

    /** The registered WeChat API, or null (after telling the user) when WeChat is not installed. */
    private IWXAPI wxApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return null;
        }
        api.registerApp(APP_ID);
        return api;
    }

    private boolean missing(Context context, Object content) {
        if (content == null) {
            Toast.makeText(context, "分享内容为空", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private void send(IWXAPI api, WXMediaMessage message, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
