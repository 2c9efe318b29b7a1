/*
 * Binds GoodInfo records into shop product cells: a rounded, disk-cached image, the current price
 * and a struck-through old price, plus a coupon amount that is hidden when absent. Only the first
 * three adapter positions get margins of their own.
 */
package com.seltero.app.module.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.GoodInfo
import com.seltero.app.utils.MyUtil

class OptimalShopAdapter(val layout: Int, data: List<GoodInfo>) :
    BaseQuickAdapter<GoodInfo, BaseViewHolder>(layout, data) {

    override fun convert(helper: BaseViewHolder, item: GoodInfo) {

        // Positions 0, 1 and 2 pass 0,0,5,0, then 5,0,5,0, then 5,0,0,0; from position 3 on, no
        // margins are set here.
        if(helper.adapterPosition==0){
            MyUtil.setMargins02(helper.itemView,0,0,5,0)
        }else if (helper.adapterPosition==1){
            MyUtil.setMargins02(helper.itemView,5,0,5,0)
        }else if(helper.adapterPosition==2){
            MyUtil.setMargins02(helper.itemView,5,0,0,0)
        }

        // Placeholder and error images cover loading and failure, and the 10-pixel rounded corners
        // are applied to the loaded bitmap.
        Glide.with(mContext).load(MyUtil.getHttpImgUrl(item.main_img)).placeholder(R.mipmap.ic_default_picture) .error(R.mipmap.ic_default_picture) .diskCacheStrategy(DiskCacheStrategy.ALL) .apply(RequestOptions.bitmapTransform(RoundedCorners(10))) .into(helper.getView<View>(R.id.optimal_img) as ImageView)
        (helper.getView<View>(R.id.optimal_old_price) as TextView).paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)

        helper .setText(R.id.optimal_name,item.goods_name)
            .setText(R.id.optimal_price,"¥"+(item.coupon_price))
            .setText(R.id.optimal_old_price,"¥"+(item.price))
            .setText(R.id.order_actual,item.coupon_amount+"元劵")
        // A null coupon_amount would print as "null元劵", so the view is hidden then and made
        // visible otherwise, because holders are reused.
        helper.getView<TextView>(R.id.order_actual).visibility = if(item.coupon_amount == null) View.GONE else View.VISIBLE
    }

}
