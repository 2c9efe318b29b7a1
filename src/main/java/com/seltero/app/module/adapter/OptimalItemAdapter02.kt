/*
 * Binds one GoodInfo record into a product card with a fixed, simpler text set: commission always
 * shows money, and the platform badge, coupon amount and sales count are always hidden. The
 * constructor's layout id, kept in category, chooses between an image with placeholder and error
 * fallback and one with rounded corners plus shop text. Card margins alternate by adapter position
 * parity, and the parity is swapped when a header exists.
 */
package com.seltero.app.module.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.seltero.app.R
import com.seltero.app.entitys.GoodInfo
import com.seltero.app.utils.MyUtil
import com.seltero.app.utils.Util

class OptimalItemAdapter02(layout: Int, data: List<GoodInfo>) :
    BaseQuickAdapter<GoodInfo, BaseViewHolder>(layout, data) {
    /**
     * Holds the layout id so convert can compare it with the layout3 resource.
     */
    var category: Int

    init {
        category = layout
    }

    override fun convert(helper: BaseViewHolder, item: GoodInfo) {

        //根据布局加载商品图片
        if (category == R.layout.item_optimal_goodtj_layout3) {
            Glide.with(mContext)
                .load(MyUtil.getHttpImgUrl(item.main_img))
                .placeholder(R.mipmap.ic_default_picture)
                .error(R.mipmap.ic_default_picture)
                .into(helper.getView<View>(R.id.optimitem_img) as ImageView)
        } else {
            Glide.with(mContext)
                .load(MyUtil.getHttpImgUrl(item.main_img))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(helper.getView<View>(R.id.optimitem_img) as ImageView)
            // A shop title equal to the text "null" is shown as empty.
            if (!(item.shop_title.equals("null"))) {
                helper.setText(R.id.optimitem_shop, item.shop_title)
            } else {
                helper.setText(R.id.optimitem_shop, "")
            }
        }

        //实现中划线
        (helper.getView<View>(R.id.optimitem_original) as TextView).paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG;

        //判断位置奇偶
          var pos: Int = helper.getAdapterPosition() % 2;
        // The parity rule matches the other item adapter, but the 10 moves to the fourth argument.
        // Without a header, position 2 gives 8, 0, 4, 10 and position 5 gives 4, 0, 8, 10.
        val isHeardView: LinearLayout? = headerLayout
        val cardView: MaterialCardView? = helper.getView(R.id.item_optimal_goodtj_ll)
        if (isHeardView == null && cardView != null) {
            if (pos == 0) {
                MyUtil.setMargins02(cardView, 8, 0, 4, 10);
            } else {
                MyUtil.setMargins02(cardView, 4, 0, 8, 10);
            }
        } else {
            if (cardView != null && helper.getAdapterPosition() != 0) {
                //有头部时第一个位置为头部，奇偶对调
                if (pos == 1) {
                    MyUtil.setMargins02(cardView, 8, 0, 4, 10);
                } else {
                    MyUtil.setMargins02(cardView, 4, 0, 8, 10);
                }
            }
        }


        //控制样式
        val numStr = item.coupon_price
        // Only the leading "¥ " pair of characters gets the 40-pixel span; the digits keep the
        // view's own size.
        val builder: SpannableString = SpannableString("¥ " + numStr)
        //定义AbsoluteSizeSpan对象,字体大小为40
        val sizeSpan: AbsoluteSizeSpan = AbsoluteSizeSpan(40)
        val index = "¥ ".length
        builder.setSpan(sizeSpan, 0, index, android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        var volume2: String = ""
        // When volume is null or not a whole number, volume2 stays empty; num_buy is hidden below
        // in every case.
        try {
            val v: Int = item.volume?.toInt()!!
            volume2 = Util.intChange2Str(v)
        } catch (e: Exception) {
            LogUtils.d("====" + e.printStackTrace())
        }
        helper.setText(R.id.optimitem_type, item.plat_type)
            .setText(R.id.optimitem_coupon, builder)
            .setText(R.id.optimitem_original, "¥" + (item.price))
            .setText(R.id.num_buy, volume2)
            .setText(R.id.optimitem_commission, item.money + "积分")
            .setText(R.id.optimitem_amount, item.coupon_amount + "元券")
         // These three views are hidden on every bind, so the text set above for them never shows.
         helper.getView<TextView>(R.id.optimitem_type).visibility = View.GONE

        helper.getView<TextView>(R.id.optimitem_amount).visibility = View.GONE
        helper.getView<TextView>(R.id.num_buy).visibility = View.GONE

        //标题
        var value = ( item.goods_name )
        // The title is the plain goods name, with no indent by platform name.
        helper.setText(R.id.optimitem_goodname, value)

    }


        /**
         * Adds "https:" in front of text that Util.isHttpUrl does not accept and returns any other
         * text unchanged.
         */
        fun HttpResult(urls: String): String {
        var img64Str = if (!Util.isHttpUrl(urls)) {
            "https:" + urls
        } else {
            urls
        }
        return img64Str
    }
}
