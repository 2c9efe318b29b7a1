/*
 * Feeds banner pages the same way as BannerAdapter but inflates item_slide_mode3. getLayoutId
 * picks the page layout, createViewHolder wraps it, and onBind passes each image path string to
 * the holder. The holder resolves the path with MyUtil.getHttpImgUrl and loads it with Glide.
 */
package com.seltero.app.module.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seltero.app.R;
import com.seltero.app.utils.MyUtil;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * 介绍banner 3
 */
public class BannerAdapter3 extends BaseBannerAdapter<String, BannerAdapter3.BannerViewHolder> {
    @Override
    protected void onBind(BannerViewHolder holder, String data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public BannerViewHolder createViewHolder(View itemView, int viewType) {
        return new BannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode3;
    }

    public class BannerViewHolder extends BaseViewHolder<String> {

        public BannerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(String data, int position, int pageSize) {

            // Placeholder and error both use the default picture, so a failing path still shows an
            // image. DiskCacheStrategy.ALL caches the original and the resized data.
            ImageView bannerItemView = itemView.findViewById(R.id.banner_image);
            Glide.with(bannerItemView)
                    .load(MyUtil.getHttpImgUrl(data))
                    .placeholder(R.mipmap.ic_default_picture)
                    .error(R.mipmap.ic_default_picture)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(bannerItemView);

        }

    }
}
