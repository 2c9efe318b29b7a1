/*
 * Shows each OptimCate as a category tile, with its image loaded straight from item.image and its
 * cate_name as the label. Taps on the advother_cate_lin1 container go to the adapter's child-click
 * listener, not its item-click listener.
 */
package com.seltero.app.module.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.OptimCate

class ChooseRvAdapter(data: List<OptimCate>) : BaseQuickAdapter<OptimCate, BaseViewHolder>(
    R.layout.optimadv_item_layout2, data
) {
    override fun convert(helper: BaseViewHolder, item: OptimCate) {
        Glide.with(mContext)
            .load(item.image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(helper.getView<View>(R.id.advother_cate_img1) as ImageView)
        helper.setText(R.id.advother_cate_text1, item.cate_name).addOnClickListener(R.id.advother_cate_lin1)
    }

}
