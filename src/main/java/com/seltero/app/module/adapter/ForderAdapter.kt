/*
 * Binds each ForderInfo to an item_forder row. It builds a styled total line, loads the goods
 * image, and maps shipping_status to a status label, a button label and the visibility of the
 * confirm-receipt view. forder_lin and forder_btn are registered as child clicks for the owning
 * screen.
 */
package com.seltero.app.module.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.ForderInfo

class ForderAdapter(data: ArrayList<ForderInfo>?) :
    BaseQuickAdapter<ForderInfo, BaseViewHolder>(R.layout.item_forder, data) {
    override fun convert(helper: BaseViewHolder, item: ForderInfo) {
        val price = "¥" + item.shipping_price
        val yunfei = " (运费:¥" + item.shipping_price + ")"
        // The string is "合计:" + price + yunfei, and both parts use shipping_price. The offset 3 is
        // the length of "合计:". With shipping_price "8", price "¥8" has length 2 and yunfei "
        // (运费:¥8)" has length 8, so the freight part spans 5 to 13.
        val str = SpannableString("合计:$price$yunfei")
        // AbsoluteSizeSpan treats 30 as pixels, and it applies only to the freight part.
        str.setSpan(
            AbsoluteSizeSpan(30),
            price.length + 3,
            price.length + 3 + yunfei.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        ) //设置字体大小
        // Only the "合计:" label is coloured black_333. The price between the label and the freight
        // keeps the view's own colour.
        str.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_333)), 0, 3,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_999)),
            price.length + 3, price.length + 3 + yunfei.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val sure = helper.getView<TextView>(R.id.forder_lin)
        Glide.with(mContext)
            .load("http://img.shop.example" + item.goods_img)
            .placeholder(R.mipmap.ic_default_picture)
            .error(R.mipmap.ic_default_picture)
            .into(helper.getView<View>(R.id.forder_img) as ImageView)
        // Each status sets its text, its button label and whether 确认收货 (forder_lin) shows.
        when (item.shipping_status) {
            1 -> {
                helper.setText(R.id.forder_status, "已领取")
                    .setText(R.id.forder_btn, "查看详情")
                sure.visibility = View.GONE
            }
            2 -> {
                helper.setText(R.id.forder_status, "已发货")
                    .setText(R.id.forder_btn, "查看详情")
                sure.visibility = View.VISIBLE
            }
            3 -> {
                helper.setText(R.id.forder_status, "已收货")
                    .setText(R.id.forder_btn, "查看物流")
                sure.visibility = View.GONE
            }
        }
        // The unit price uses the fullwidth ￥ sign, while the total line uses ¥.
        helper.setText(R.id.forder_title, item.goods_name)
            .setText(R.id.forder_price, "单价￥" + item.goods_price)
            .setText(R.id.forder_sub, str)
            .addOnClickListener(R.id.forder_lin)
            .addOnClickListener(R.id.forder_btn)
    }
}
