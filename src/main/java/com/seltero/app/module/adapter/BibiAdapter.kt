/*
 * Fills one order row from an OrderInfo: the order number, state, goods, price, freight and total.
 * It then shows only the action buttons that fit tk_status and registers their clicks, which the
 * owning screen receives through the adapter's child-click listener.
 */
package com.seltero.app.module.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.OrderInfo
import com.seltero.app.utils.ImageLoaderOptions
import com.seltero.app.utils.MyUtil

/**
 * One mall order (item_bibi). tk_status is the order's state, 1 待付款, 2 待发货, 3 待收货,
 * 4 已完成, 5 已取消, named by tk_name; it picks the buttons the row offers.
 */
class BibiAdapter(data: List<OrderInfo>?) :
        BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_bibi, data) {
    override fun convert(helper: BaseViewHolder, item: OrderInfo) {
        val status = item.tk_status
        // setGone shows a view when its flag is true and removes it otherwise. Status 1 shows 去支付,
        // 取消订单 and 修改地址 with a 需付款 total, 2 shows only 修改地址, 3 shows 确认收货 and 查看物流, 4 shows only
        // 查看物流, and 5 shows none. order_apply is always hidden, while order_kefu is never hidden
        // here and is always clickable.
        helper.setText(R.id.order_id, "订单编号：" + item.order_sn)
                .setText(R.id.orderStatus, item.tk_name)
                .setText(R.id.orderIntroduction, item.goods_name)
                .setText(R.id.order_spec, item.spec_key_name)
                .setText(R.id.order_price, "¥" + item.goods_price + " x" + item.goods_num)
                .setText(R.id.order_installment, "运费：¥" + item.shipping_price)
                .setText(R.id.orderActual, (if (status == 1) "需付款：¥" else "实付款：¥") + item.total_amount)
                .setText(R.id.order_time, "下单时间：" + item.add_time)
                .setText(R.id.order_pay, "去支付")
                .setText(R.id.order_cancle, "取消订单")
                .setText(R.id.order_update, "修改地址")
                .setText(R.id.orderSure, "确认收货")
                .setText(R.id.order_logistics, "查看物流")
                .setGone(R.id.order_pay, status == 1)
                .setGone(R.id.order_cancle, status == 1)
                .setGone(R.id.order_update, status == 1 || status == 2)
                .setGone(R.id.orderSure, status == 3)
                .setGone(R.id.order_logistics, status == 3 || status == 4)
                .setGone(R.id.order_apply, false)
                .addOnClickListener(R.id.order_pay, R.id.order_cancle, R.id.order_update, R.id.orderSure,
                        R.id.order_logistics, R.id.order_kefu)
        ImageLoaderOptions.displayImage(MyUtil.getHttpImgUrl(item.goods_img), helper.getView<ImageView>(R.id.order_img))
    }
}
