package com.seltero.app.ownView;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.seltero.app.R;
import com.seltero.app.module.web.WebDeActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * Advert popup on the dialog_ad layout. Tapping the image opens the advert's page in WebDeActivity;
 * the close icon only dismisses.
 */
public class PopupAd extends BasePopupWindow {
    private ImageView dialog_img;
    private ImageView dialog_close;

    /** The views are bound by onViewCreated during super(context); keep them without initializers. */
    public PopupAd(Context context, String url, String title, String plat_type) {
        super(context);
        dialog_close.setOnClickListener(view -> dismiss());
        dialog_img.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(url)) {
                context.startActivity(new Intent(context, WebDeActivity.class)
                        .putExtra("url", url)
                        .putExtra("title", title)
                        .putExtra("type", "true")
                        .putExtra("plat_type", plat_type));
            }
            dismiss();
        });
    }

    @Override
    public void onViewCreated(View contentView) {
        dialog_img = contentView.findViewById(R.id.dialog_img);
        dialog_close = contentView.findViewById(R.id.dialog_close);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_ad);
    }

    /** Loads the advert image into dialog_img. Returns this for chaining. */
    public PopupAd setImg(Context context, String imageUrl) {
        Glide.with(context).load(imageUrl).into(dialog_img);
        return this;
    }
}
