/*
 * Shows each TempShareImgInfo as a rounded-corner thumbnail with a checkbox reflecting isCheck.
 * Both views are registered as child-click targets, so the owning screen handles selection through
 * the adapter's child-click listener.
 */
package com.seltero.app.module.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltero.app.R;
import com.seltero.app.entitys.TempShareImgInfo;

import java.util.List;

public class ShareEditAdapter extends BaseQuickAdapter<TempShareImgInfo, BaseViewHolder> {
    public ShareEditAdapter(int layoutResId, @Nullable List<TempShareImgInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder h, TempShareImgInfo t) {
        ImageView img_shareedit = h.getView(R.id.img_shareedit);
        CheckBox check_shareedit = h.getView(R.id.check_shareedit);

        // Loads the image string when it is not empty and otherwise the in-memory bitmap. Corners
        // are rounded by 10dp, converted to pixels.
        Glide.with(mContext)
                .load(!"".equals(t.getImage()) ? (Object) t.getImage() : (Object) t.getImageBitmap())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10))))
                .placeholder(R.mipmap.ic_default_picture)//显示占位图
                .error(R.mipmap.ic_default_picture)//网络请求失败显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img_shareedit);

        // This adapter attaches no change listener to the checkbox; isCheck is only read here,
        // never written.
        check_shareedit.setChecked(t.isCheck());

        h.addOnClickListener(R.id.img_shareedit)
                .addOnClickListener(R.id.check_shareedit);
    }
}
