/*
 * Binds each BrandCate to a grid cell showing cate_name and loads cate_img into the circular image
 * through ImageLoaderOptions.displayImage.
 */
package com.seltero.app.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.BrandCate
import com.seltero.app.ownView.CircleImageView
import com.seltero.app.utils.ImageLoaderOptions

class ElectRightAdapter(data: List<BrandCate?>?) :
    BaseQuickAdapter<BrandCate, BaseViewHolder>(R.layout.item_electright, data) {
    override fun convert(helper: BaseViewHolder, item: BrandCate) {
        helper.setText(R.id.electright_name, item.cate_name)
        val view = helper.getView<CircleImageView>(R.id.electright_img)
        ImageLoaderOptions.displayImage(item.cate_img, view)
    }
}
