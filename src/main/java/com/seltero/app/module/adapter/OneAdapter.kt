/*
 * Binds each Shop product into a two-column grid card: a rounded image, a price whose currency
 * prefix is resized, a struck-through original price, sales volume, coupon and an estimated
 * commission.
 */
package com.seltero.app.module.adapter

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.Shop
import com.seltero.app.utils.MyUtil
import com.seltero.app.utils.Util

class OneAdapter(data: List<Shop>) :BaseQuickAdapter<Shop,BaseViewHolder>(R.layout.item_optimal_goodtj_layout2,data) {

    override fun convert(helper: BaseViewHolder, item: Shop) {
        Glide.with(mContext).load(item.main_img)
            .apply(RequestOptions.bitmapTransform( RoundedCorners( 10)))
            .into((helper.getView<ImageView>(R.id.optimitem_img)))

        val afterprice = item.afterprice
        // In a price such as "¥ 12.5", the span from 0 to 2 covers only the symbol and the space,
        // so only they are drawn at 40 and the number keeps the layout's size.
        val priceText = SpannableString("¥ $afterprice")
// VALUE永远对应单位为像素px
        priceText.setSpan(AbsoluteSizeSpan(40), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // Assigning flags replaces all earlier paint flags, leaving only strike-through and
        // anti-aliasing on the original price.
        helper.getView<TextView>(R.id.optimitem_lastprice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // Even positions sit in the left column, odd ones in the right column
        if (helper.adapterPosition % 2 == 0) {
            // Same column margins as MarketingAdapter, plus a 10dp bottom margin that spaces the
            // rows.
            MyUtil.setMargins(helper.getView<View>(R.id.item_optimal_goodtj_ll), ConvertUtils.dp2px(8f), ConvertUtils.dp2px(0f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(10f))
        } else {
            MyUtil.setMargins(helper.getView<View>(R.id.item_optimal_goodtj_ll), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(0f), ConvertUtils.dp2px(8f), ConvertUtils.dp2px(10f))
        }
        helper.setText(R.id.optimitem_sourse,item.plat_type)
            .setText(R.id.optimitem_title,item.goods_name)
            .setText(R.id.optimitem_price,priceText)
            .setText(R.id.optimitem_lastprice,"¥"+item.price)
            .setText(R.id.num_buy,Util.intChange2Str(item.volume.toInt()))
            .setText(R.id.optimitem_tag,item.coupon_amount+"元券")
            .setText(R.id.optimitem_commission,"预估赚：¥"+String.format("%.2f",item.commission.toDouble()))


    }
}
