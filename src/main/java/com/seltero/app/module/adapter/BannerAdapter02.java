/*
 * Binds QR-code banner pages, one per TempInfo02.TempQRcodeBannerInfo. Each page shows a remote
 * background image loaded by Glide, the entry's invite code text and its prebuilt QR bitmap. After
 * the page view's first global layout, the holder passes that laid-out view back to the data item
 * through setView. Until that layout pass runs, the item has received no view from this adapter.
 */
package com.seltero.app.module.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltero.app.R;
import com.seltero.app.entitys.TempInfo02;
import com.seltero.app.ownView.CornerImageView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * qrcode
 */
public class BannerAdapter02
        extends BaseBannerAdapter<TempInfo02.TempQRcodeBannerInfo, BannerAdapter02.BannerViewHolder> {
    @Override
    protected void onBind(BannerViewHolder holder, TempInfo02.TempQRcodeBannerInfo data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public BannerViewHolder createViewHolder(View itemView, int viewType) {
        return new BannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode02;
    }

    public class BannerViewHolder extends BaseViewHolder<TempInfo02.TempQRcodeBannerInfo> {
        /**
         * Field initializers run right after super(itemView), so itemLayout is the same view as
         * itemView. The layout listener reads its size.
         */
        View itemLayout = itemView;

        public BannerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(TempInfo02.TempQRcodeBannerInfo data, int position, int pageSize) {

            CornerImageView image = itemView.findViewById(R.id.banner_image);
            //意向店主二维码生成
            ImageView qrcode = itemView.findViewById(R.id.banner_qrcode);
            //邀请码
            TextView inviteCode = itemView.findViewById(R.id.banner_invitecode);

            Glide.with(image)
                    .load(data.getImageurl())
                    .into(image);
            inviteCode.setText(data.getInvitecode());
            // The bitmap must already be on the data item; this holder only displays it and never
            // creates it.
            qrcode.setImageBitmap(data.getQrcodeImage());


            //  由于item未显示出来的时候，我们无法获取到item的宽和高，因此，需要getViewtreeObserver监听视图树，才能获取到item宽和高
            itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes it fire once per bind. Without this, every
                    // later layout pass would call setView again, and listeners from repeated
                    // binds would pile up.
                    itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    //  宽 高
                    int width = itemLayout.getWidth();
                    int height = itemLayout.getHeight();
                    Log.d("====", "onGlobalLayout: width" + width);

                    //将展示好的控制添加到2维码里面!!!!!
                    data.setView(itemView);


                }
            });


        }

    }
}
