// Stand-in for wx-share's WXShareMultiImageHelper (com.sch.share, not served by any registry), over
// the served WeChat OpenSDK. Without WeChat installed it only shows a toast. With WeChat, it copies
// the text to the clipboard (to paste in WeChat) and sends the first picture with the text through
// the SDK to a chat or to Moments; the other pictures are not sent (the SDK takes one image). It
// writes no temporary files, so clearTmpFile has nothing to delete. Callable off the main thread.
package com.sch.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WXShareMultiImageHelper {

    public static void shareToSession(Activity activity, Bitmap[] images, String text) {
        share(activity, images, text, SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareToTimeline(Activity activity, Bitmap[] images, Options options) {
        share(activity, images, options == null ? null : options.getText(), SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void clearTmpFile(Activity activity) {
    }

    private static void share(Activity activity, Bitmap[] images, String text, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        if (!api.isWXAppInstalled()) {
            activity.runOnUiThread(() -> Toast.makeText(activity, "您还没有安装微信", Toast.LENGTH_SHORT).show());
            return;
        }
        if (text != null && !text.isEmpty()) {
            activity.runOnUiThread(() -> ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("text", text)));
        }
        if (images == null || images.length == 0 || images[0] == null) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(images[0]));
        message.description = text;
        ByteArrayOutputStream thumb = new ByteArrayOutputStream();
        Bitmap.createScaledBitmap(images[0], 120, 120, true).compress(Bitmap.CompressFormat.JPEG, 80, thumb);
        message.thumbData = thumb.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
