/*
 * Binds each Myfoot02Info as a product image, a "¥" price and a checkbox whose state is stored on
 * the item itself. The checkbox is visible only while isShowCheck is true; the flag starts false
 * and changes through setShowCheck.
 */
package com.seltero.app.module.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltero.app.R;
import com.seltero.app.entitys.Myfoot02Info;

import java.util.List;

public class ItemMyfoot02Adapter extends BaseQuickAdapter<Myfoot02Info, BaseViewHolder> {

    private boolean isShowCheck;

    public ItemMyfoot02Adapter(int layoutResId, @Nullable List<Myfoot02Info> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Myfoot02Info item) {

        ImageView foot02_image = helper.getView(R.id.foot02_image);
        Glide.with(mContext)
                .load(item.getGoods_image())
                .placeholder(R.mipmap.ic_default_picture)
                .error(R.mipmap.ic_default_picture)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(foot02_image);

        helper.setText(R.id.tv_price, "¥" + item.getPrice());

        CheckBox checkBox = helper.getView(R.id.check_foot_select);
        // Clearing the listener before setChecked stops a recycled view's old listener from
        // writing this row's state into the previous row's item. The new listener is attached only
        // after the state is restored.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.getIscheck());

        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.setIscheck(isChecked));

        //隐藏和显示单选框
        checkBox.setVisibility(isShowCheck ? View.VISIBLE : View.GONE);
    }

    /**
     * 隐藏和显示单选框
     */
    public void setShowCheck(boolean showCheck)
    {
        isShowCheck = showCheck;
    }
}
