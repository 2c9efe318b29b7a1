/*
 * Shows each OptimaInfo as a brand tile. Glide loads the logo after MyUtil.getHttpImgUrl turns it
 * into a loadable address, and the name fills the text view.
 */
package com.seltero.app.module.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.OptimaInfo
import com.seltero.app.utils.MyUtil

/**
 * 必抢品牌2
 */

class Brand03Adapter(data: List<OptimaInfo>) : BaseQuickAdapter<OptimaInfo, BaseViewHolder>( R.layout.item_brand_rv02,data) {
    override fun convert(helper: BaseViewHolder, item: OptimaInfo) {
        // The default picture covers both loading and failure. DiskCacheStrategy.ALL keeps the
        // original and the transformed images on disk for repeated scrolling.
        Glide.with(mContext)
            .load(MyUtil.getHttpImgUrl(item.logo))
            .placeholder(R.mipmap.ic_default_picture)
            .error(R.mipmap.ic_default_picture)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(helper.getView<View>(R.id.iv_item_brand_rv02) as ImageView)

        helper.setText(R.id.tv_item_brand_rv02,item.name)
    }
}
