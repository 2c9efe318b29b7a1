/*
 * Binds one GoodInfo record into a product card: it loads the image, fills the price, coupon,
 * sales, commission and title texts, and sets card margins by position parity. The layout id
 * passed to the constructor is kept in category and picks between two image styles. The public
 * tag, set from outside, switches the commission text to money and widens the title indent. Views
 * are first reset to visible and then hidden when their data is missing.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.seltero.app.R
import com.seltero.app.entitys.GoodInfo
import com.seltero.app.utils.MyUtil
import com.seltero.app.utils.Util

class OptimalItemAdapter(layout: Int, data: List<GoodInfo>) :
    BaseQuickAdapter<GoodInfo, BaseViewHolder>(layout, data) {
    /**
     * Keeps the constructor's layout id, because a plain constructor parameter cannot be read
     * inside convert.
     */
    var category: Int

    init {
        category = layout
    }

    /**
     * Values 3, 4 and 7 switch on the alternate block at the end of convert; any other value keeps
     * the default binding.
     */
    public var tag: Int = 0

    override fun convert(helper: BaseViewHolder, item: GoodInfo) {
        //根据布局加载商品图片
        if (category == R.layout.item_optimal_goodtj_layout2) {
            // This layout gets placeholder and error images and full disk caching, but no rounded
            // corners and no shop text.
            Glide.with(mContext)
                .load(MyUtil.getHttpImgUrl(item.main_img))
                .placeholder(R.mipmap.ic_default_picture)
                .error(R.mipmap.ic_default_picture)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(helper.getView<View>(R.id.optimitem_img) as ImageView)
        } else {
            Glide.with(mContext)
                .load(MyUtil.getHttpImgUrl(item.main_img))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                .into(helper.getView<View>(R.id.optimitem_img) as ImageView)
            // Only the literal text "null" is blanked; any other title is shown as it is.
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
        // BaseQuickAdapter's headerLayout is null until a header is added, so it picks the parity
        // rule. For example, position 3 gives pos 1 and margins 4, 10, 8, 0 without a header, but
        // 8, 10, 4, 0 with one, and position 0 is skipped.
        val isHeardView: LinearLayout? = headerLayout
        val cardView: MaterialCardView? = helper.getView(R.id.item_optimal_goodtj_ll)
        if (isHeardView == null && cardView != null) {
            if (pos == 0) {
                MyUtil.setMargins02(cardView, 8, 10, 4, 0);
            } else {
                MyUtil.setMargins02(cardView, 4, 10, 8, 0);
            }
        } else {
            if (cardView != null && helper.getAdapterPosition() != 0) {
                //有头部时第一个位置为头部，奇偶对调
                if (pos == 1) {
                    MyUtil.setMargins02(cardView, 8, 10, 4, 0);
                } else {
                    MyUtil.setMargins02(cardView, 4, 10, 8, 0);
                }
            }
        }


        //控制样式
        val numStr = item.coupon_price
        // For coupon_price "19.9" the text is "¥ 19.9", and the span below covers only indices 0
        // to 2, the sign and its space, at 40 pixels.
        val builder: SpannableString = SpannableString("¥ " + numStr)
        //定义AbsoluteSizeSpan对象,字体大小为40
        val sizeSpan: AbsoluteSizeSpan = AbsoluteSizeSpan(40)
        val index = "¥ ".length
        builder.setSpan(sizeSpan, 0, index, android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        var volume2: String = ""
        // If volume is not a whole number, toInt throws, and a null volume makes !! throw; the
        // catch then shows the raw volume text.
        try {
            val v: Int = item.volume?.toInt()!!
            volume2 = Util.intChange2Str(v)
        } catch (e: Exception) {
            volume2 = item.volume
            LogUtils.d("====" + e.printStackTrace())
        }
        helper.setText(R.id.optimitem_type, item.plat_type)
            .setText(R.id.optimitem_coupon, builder)
            .setText(R.id.optimitem_original, "¥" + (item.price))
            .setText(R.id.num_buy, volume2)
            .setText(R.id.optimitem_commission, item.commission + "积分")
            .setText(R.id.optimitem_amount, item.coupon_amount + "元券")
        // Holders are reused, so a view hidden for an earlier item must be made visible again
        // before the checks below.
        helper.getView<TextView>(R.id.optimitem_type).visibility = View.VISIBLE
        helper.getView<TextView>(R.id.num_buy).visibility = View.VISIBLE
        helper.getView<TextView>(R.id.optimitem_commission).visibility = View.VISIBLE
        helper.getView<TextView>(R.id.optimitem_amount).visibility = View.VISIBLE

        if (item.coupon_amount == null) {
            helper.getView<TextView>(R.id.optimitem_amount).visibility = View.GONE
        }
        // Without a platform name the badge is hidden and the title is plain. Otherwise the indent
        // is the name length times 30 plus 60, so a two-character name gives 120.
        if (item.plat_type == null) {
            helper.setText(R.id.optimitem_goodname, item.goods_name)
            helper.getView<TextView>(R.id.optimitem_type).visibility = View.GONE
        } else {
            //按平台名长度缩进商品名称
            var value = (Util.createIndentedText(
                (item.goods_name),
                ((item.plat_type).length * 30 + 60),
                0
            ))


            helper.setText(R.id.optimitem_goodname, value)
        }

        // Here the factor is 35, so two characters give 130. The coupon amount is always hidden,
        // and commission shows money, hidden when money is null, since that text would read
        // "null积分".
        if (tag == 4 || tag == 3 || tag == 7) {
            if (item.plat_type != null) {
                var value = (Util.createIndentedText(
                    (item.goods_name),
                    ((item.plat_type).length * 35 + 60),
                    0
                ))
                helper.setText(R.id.optimitem_goodname, value)
            }
            helper.getView<TextView>(R.id.optimitem_amount).visibility = View.GONE
            helper.setText(R.id.optimitem_commission, item.money + "积分")
            if (item.money == null) {
                helper.getView<TextView>(R.id.optimitem_commission).visibility = View.GONE
            }


            // This one platform name drops the indent and hides both the badge and the sales
            // count.
            if (item.plat_type == "友信商城") {
                helper.setText(R.id.optimitem_goodname, item.goods_name)
                helper.getView<TextView>(R.id.optimitem_type).visibility = View.GONE
                helper.getView<TextView>(R.id.num_buy).visibility = View.GONE
            }


        }


    }

    fun HttpResult(urls: String): String {
        var img64Str = if (!Util.isHttpUrl(urls)) {
            "https:" + urls
        } else {
            urls
        }
        return img64Str
    }
}
