/*
 * Binds each CollectInfo to an item_collect row, showing the price after the coupon, a title that
 * is indented when a platform tag is shown, a rounded image, the sale figures and a
 * SmoothCheckBox. Check changes go straight to the CheckListener given at construction, along with
 * the row's position. The box's visibility follows item.isShowCheck, and its state follows
 * item.check.
 */
package com.seltero.app.module.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.CollectInfo
import com.seltero.app.ownView.SmoothCheckBox
import com.seltero.app.utils.MyUtil
import com.seltero.app.utils.Util
import java.math.BigDecimal

class CollectAdapter(data: List<CollectInfo?>?, val mListener: CheckListener) :
    BaseQuickAdapter<CollectInfo, BaseViewHolder>(R.layout.item_collect, data) {
    override fun convert(helper: BaseViewHolder, item: CollectInfo) {
        // coupon_amount is overwritten with coupon on every bind, so the later price maths and the
        // coupon label both read the value of coupon.
        item.coupon_amount = item.coupon
        // The price minus the coupon is used only when both are non-empty and the price is
        // strictly greater. For example, price "19.9" and coupon "5" give "14.9", coupon "30"
        // gives "19.9", and an empty price gives "0". Non-numeric text makes the BigDecimal
        // constructor throw NumberFormatException.
        val actual: String =
            (if (!StringUtils.isEmpty(item.price) && !StringUtils.isEmpty(item.coupon_amount)
                        && BigDecimal(item.price).compareTo(BigDecimal(item.coupon_amount)) == 1
            ) BigDecimal(item.price).subtract(BigDecimal(item.coupon_amount)).toPlainString() else if (!StringUtils.isEmpty(
                    item.price
                )
            ) BigDecimal(item.price).toPlainString() else "0")
        if (item.plat_type != null) {
            // With a plat_type but no goods_name the title is set to empty indented text, and the
            // rest of the row is still bound.
            val goods_name = item.goods_name ?: ""
            helper.setText(
                R.id.collect_title,
                Util.createIndentedText(
                    goods_name,
                    60 + item.plat_type!!.length * 30, 0
                )
            )
            helper.getView<View>(R.id.collect_brand).visibility = View.VISIBLE
        } else {
            helper.setText(R.id.collect_title, item.goods_name)
            helper.getView<View>(R.id.collect_brand).visibility = View.GONE
        }
        // collect_virtual holds the undiscounted price, which is shown with a strike through it.
        val collect_virtual = helper.getView<TextView>(R.id.collect_virtual)
        /*设置一条中划线*/
        collect_virtual.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        Glide.with(mContext)
            .load(MyUtil.getHttpImgUrl(item.img))
            .placeholder(R.mipmap.ic_default_picture)
            .error(R.mipmap.ic_default_picture)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
            .into(helper.getView<View>(R.id.collect_img) as ImageView)
        helper.setText(R.id.collect_brand, item.plat_type)
            .setText(R.id.collect_actual, "¥ $actual")
            .setText(R.id.collect_virtual, "¥" + item.price)
            .setText(R.id.collect_number, "销售" + item.volume)
            .setText(R.id.collect_coupon, item.coupon_amount + "元券")
            .setText(R.id.collect_reckon, item.commission.toString() + "积分")
            .setText(R.id.collect_upgrade, "升级赚¥" + item.commission_sj)
        val collect_check = helper.getView<SmoothCheckBox>(R.id.collect_check)
        collect_check.setChecked(item.check, true)
        // helper.layoutPosition is read when the box changes, not when the row is bound, so the
        // listener gets the row's current position.
        collect_check.setOnCheckedChangeListener { checkBox, isChecked ->
            mListener.checkListener(
                checkBox,
                isChecked,
                helper.layoutPosition
            )
        }
        if (item.isShowCheck) {
            collect_check.visibility = View.VISIBLE
        } else {
            collect_check.visibility = View.GONE
        }
    }

    /**
     * Implemented by the screen that owns the adapter, so it receives every check change the user
     * makes in a row.
     */
    interface CheckListener {
        fun checkListener(checkBox: SmoothCheckBox?, isChecked: Boolean, position: Int)
    }
}
