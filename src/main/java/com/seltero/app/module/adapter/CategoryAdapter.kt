/*
 * Binds Category goods to item_category02 rows with a title indented by the length of the platform
 * label, a coupon price whose "¥ " prefix is enlarged, and a struck-through original price. Each
 * row also shows sales volume, coupon, commission and a rounded main image.
 */
package com.seltero.app.module.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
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
import com.seltero.app.entitys.Category
import com.seltero.app.utils.Util

class CategoryAdapter(data: List<Category>?) :
    BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_category02, data) {
    override fun convert(helper: BaseViewHolder, item: Category) {
        val couponPrice = item.coupon_price
        // enlarge the currency prefix "¥ "
        val priceText = SpannableString("¥ " + couponPrice)
        // Indices 0 to 2 cover exactly the two prefix characters, which are set to an absolute
        // size of 40 pixels while the rest keeps the view's own size.
        priceText.setSpan(AbsoluteSizeSpan(40), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        val text = item.goods_name
        //拼接字符
        val indentedText = Util.createIndentedText(
            text,
            item.plat_type.length * 30 + 60,
            0
        )
        helper.setText(R.id.category_title, indentedText)

        //中间划线
        helper.getView<TextView>(R.id.category_oldprice).paint
            .flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        val volumeText = Util.intChange2Str(item.volume.toInt())
        helper.setText(R.id.optimal_conpouprice, "¥" + item.coupon_amount + "券")
            .setText(R.id.tv_item_time_to_buy_volume, volumeText)
            .setText(R.id.category_price, priceText)
            .setText(R.id.category_oldprice, "¥" + item.price)
            .setText(R.id.order_reckon, item.commission + "积分")
            .setText(R.id.order_brand, item.plat_type)
        Glide.with(mContext)
            .load(HttpResult(item.main_img))
            .placeholder(R.mipmap.ic_default_picture)
            .error(R.mipmap.ic_default_picture)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
            .into(helper.getView<View>(R.id.category_img) as ImageView)
    }

    /**
     * A URL that Util.isHttpUrl rejects is treated as a path and added to the end of a fixed image
     * host. BrandsAdapter, by contrast, only adds a scheme.
     */
    fun HttpResult(urls: String): String {
        return if (!Util.isHttpUrl(urls)) "http://images.example" + urls else urls
    }
}
