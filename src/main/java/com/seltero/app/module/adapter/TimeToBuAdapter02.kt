/*
 * Binds GoodInfo items into a layout chosen by the caller, so every layout passed in must contain
 * all the ids used here. Each row shows the indented goods name, a coupon progress bar, the
 * platform tag, coupon amount, coupon price, a struck-through original price, commission in
 * points, sales volume, a buy button wired as a child click, and a rounded product image.
 */
package com.seltero.app.module.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.GoodInfo
import com.seltero.app.utils.Util
import android.widget.ImageView

class TimeToBuAdapter02(layout: Int, data: List<GoodInfo>) :
        BaseQuickAdapter<GoodInfo, BaseViewHolder>(layout, data) {
    override fun convert(helper: BaseViewHolder, item: GoodInfo) {
        // Uses the same indent rule as the order list: 60 plus 30 per character of plat_type, the
        // tag set into order_brand below.
        helper.setText(R.id.order_title, Util.createIndentedText(item.goods_name, 60 + item.plat_type.length * 30, 0))
            .getView<ProgressBar>(R.id.progressbar)
            .progress = ((item.couponReceiveNum / item.couponTotalNum) * 100).toInt()
        helper.setText(R.id.order_brand, item.plat_type)
            .setText(R.id.order_svip, item.coupon_amount.toString()+"元券")
            .setText(R.id.order_shoppingcart, "\u00A5 " + item.coupon_price)
            .setText(R.id.order_svipcontroller, "¥" + item.price)

        helper.setText(R.id.order_reckon, item.commission.toString() + "积分")

        helper.setText(R.id.tv_item_time_to_buy_volume, "已售${item.volume}件")
            .addOnClickListener(R.id.tv_item_time_to_buy_buy)
        (helper.getView<View>(R.id.order_svipcontroller) as TextView).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or
                Paint.ANTI_ALIAS_FLAG

        Glide.with(mContext).load(item.main_img)
            .placeholder(R.mipmap.ic_default_picture)
            .error(R.mipmap.ic_default_picture)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
            .into(helper.getView<View>(R.id.order_img) as ImageView)
    }
}
