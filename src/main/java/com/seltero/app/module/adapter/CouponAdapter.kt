/*
 * Binds each CouponInfo to an item_coupon row and picks the status text, the two background images
 * and the clickability from is_coupon and is_use, then fills the name, price and expiry date.
 */
package com.seltero.app.module.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.CouponInfo

class CouponAdapter(data: List<CouponInfo?>?) :
    BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.item_coupon, data) {
    override fun convert(helper: BaseViewHolder, item: CouponInfo) {
        // is_coupon "1" means the coupon is waiting to be used and is the only clickable case.
        // Under "0", is_use "1" is used and "0" is expired. Any other value leaves the status and
        // backgrounds of the recycled row unchanged.
        when (item.is_coupon) {
            "1" -> {
                helper.setText(R.id.coupon_status, "待使用")
                    .setBackgroundRes(R.id.coupon_bg, R.mipmap.ic_coupon_use)
                    .setBackgroundRes(R.id.coupon_img, R.mipmap.ic_coupon_use_chapter)
                    .addOnClickListener(R.id.coupon_layout)
            }
            "0" -> when (item.is_use) {
                "1" -> {
                    helper.setText(R.id.coupon_status, "已使用")
                        .setBackgroundRes(R.id.coupon_bg, R.mipmap.ic_coupon_used)
                        .setBackgroundRes(R.id.coupon_img, R.mipmap.ic_coupon_used_chapter)
                    // The listener is removed because a recycled row may still carry the click
                    // registered for a usable coupon.
                    helper.getView<View>(R.id.coupon_layout).setOnClickListener(null)
                }
                "0" -> {
                    helper.setText(R.id.coupon_status, "已过期")
                        .setBackgroundRes(R.id.coupon_bg, R.mipmap.ic_coupon_expired)
                        .setBackgroundRes(R.id.coupon_img, R.mipmap.ic_coupon_expired_chapter)
                    helper.getView<View>(R.id.coupon_layout).setOnClickListener(null)
                }
            }
        }
        helper.setText(R.id.coupon_name, item.goods_name)
            .setText(R.id.coupon_price, item.price)
            .setText(R.id.coupon_time, "有效期至：" + item.over_time)
    }
}
