/*
 * Draws Category goods for the brand grid: an image with 10-pixel rounded corners, the name, the
 * price after a "¥ " prefix, and the coupon amount and commission with fixed suffixes.
 */
package com.seltero.app.module.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.Category
import com.seltero.app.utils.Util

/**
 * 必抢品牌数据页面中的商品信息
 */
class BrandsAdapter(data: List<Category>) : BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_brands, data) {
    override fun convert(helper: BaseViewHolder, item: Category) {
        // The main image passes through HttpResult before it loads, and the default picture stands
        // in while it loads and on error.
        Glide.with(mContext)
            .load(HttpResult(item.main_img))
            .placeholder(R.mipmap.ic_default_picture)
            .error(R.mipmap.ic_default_picture)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
            .into(helper.getView<View>(R.id.optimal_img) as ImageView)


        helper.setText(R.id.optimal_name,item.goods_name)
            .setText(R.id.optimal_price,"¥ "+item.price)
            .setText(R.id.optimal_conpouprice,item.coupon_amount+"元劵")
            .setText(R.id.optimal_estimate,item.commission+"积分")
    }


    /**
     * A value that Util.isHttpUrl rejects gets "https:" put in front, so a scheme-relative path
     * starting with // becomes an https address. A value it accepts passes through unchanged.
     */
    fun HttpResult(urls: String): String {
        return if (!Util.isHttpUrl(urls)) "https:$urls" else urls
    }
}
