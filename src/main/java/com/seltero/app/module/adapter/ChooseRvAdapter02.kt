/*
 * Uses the same tile layout as the OptimCate chooser but binds GoodsCate, which Glide loads from
 * cate_img as it stands and labels with cate_name. Taps on the advother_cate_lin1 container arrive
 * as child clicks, so the host must register an item-child-click listener.
 */
package com.seltero.app.module.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.GoodsCate

class ChooseRvAdapter02(data: List<GoodsCate>) : BaseQuickAdapter<GoodsCate, BaseViewHolder>(
    R.layout.optimadv_item_layout2, data
) {
    override fun convert(helper: BaseViewHolder, item: GoodsCate) {
        Glide.with(mContext)
            .load(item.cate_img)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(helper.getView<View>(R.id.advother_cate_img1) as ImageView)
        helper.setText(R.id.advother_cate_text1, item.cate_name).addOnClickListener(R.id.advother_cate_lin1)
    }

}
