/*
 * Binds GoodsCate03 entries to the optimadv_item_layout3 tile. The image passes through
 * MyUtil.getHttpImgUrl before Glide loads it with full disk caching, and mobile_name becomes the
 * label. Taps on advother_cate_lin1 arrive as child clicks on the adapter.
 */
package com.seltero.app.module.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.GoodsCate03
import com.seltero.app.utils.MyUtil

class ChooseRvAdapter03(data: List<GoodsCate03>) : BaseQuickAdapter<GoodsCate03, BaseViewHolder>(
    R.layout.optimadv_item_layout3, data
) {
    override fun convert(helper: BaseViewHolder, item: GoodsCate03) {
        Glide.with(mContext)
            .load(MyUtil.getHttpImgUrl(item.image))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(helper.getView<View>(R.id.advother_cate_img1) as ImageView)
        helper.setText(R.id.advother_cate_text1, item.mobile_name).addOnClickListener(R.id.advother_cate_lin1)
    }

}
