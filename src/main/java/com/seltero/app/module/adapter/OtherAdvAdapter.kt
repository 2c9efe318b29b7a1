/*
 * Lays out category entries two per row: the row at position n shows goodsCate entries 2n and 2n+1
 * rather than the item handed to convert. Each slot gets a round-cornered Glide image cached on
 * disk, its name, a child click listener, and a pink or grey text colour picked from isColor. The
 * second slot is hidden when the row runs past the end of goodsCate.
 */
package com.seltero.app.module.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.GoodsCate
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class OtherAdvAdapter(data: List<GoodsCate>, val goodsCate: List<GoodsCate>) :
    BaseQuickAdapter<GoodsCate, BaseViewHolder>(R.layout.otheradv_item_layout, data) {
    override fun convert(helper: BaseViewHolder, item: GoodsCate) {
        //RoundedCornersTransformation的参数分别是圆角半径（像素）、外边距（像素）和圆角类型
        val transformation = MultiTransformation(RoundedCornersTransformation(128, 0, RoundedCornersTransformation.CornerType.ALL))
        //设置缓存策略
        val diskCacheStrategy = DiskCacheStrategy.ALL
        // The index is layoutPosition * 2, so the row at position n only binds when goodsCate
        // holds at least 2n+1 entries.
        Glide.with(mContext).load(goodsCate[helper.layoutPosition * 2].cate_img).apply(RequestOptions.bitmapTransform(transformation))
            .diskCacheStrategy(diskCacheStrategy)
            .into(helper.getView<ImageView>(R.id.advother_cate_img1))
        helper.setText(R.id.advother_cate_text1, goodsCate[helper.layoutPosition * 2].cate_name)
            .addOnClickListener(R.id.advother_cate_lin1)
        //设置文字颜色
        if (goodsCate[helper.layoutPosition * 2].isColor) {
            helper.setTextColor(
                R.id.advother_cate_text1,
                ContextCompat.getColor(mContext, R.color.pink_c70)
            )
        } else {
            helper.setTextColor(
                R.id.advother_cate_text1,
                ContextCompat.getColor(mContext, R.color.black_666)
            )
        }
        // For example, with 5 entries the row at position 2 asks for index 5, which is not below
        // 5, so only entry 4 is shown and the second slot is hidden.
        if (helper.layoutPosition * 2 + 1 < goodsCate.size) {
            Glide.with(mContext).load(goodsCate[helper.layoutPosition * 2 + 1].cate_img).apply(
                RequestOptions.bitmapTransform(
                    transformation
                )
            )
                .diskCacheStrategy(diskCacheStrategy)
                .into(helper.getView<ImageView>(R.id.advother_cate_img2))
            // In this adapter library setGone with true makes the view visible and false makes it
            // gone, so this re-shows a slot hidden on an earlier bind.
            helper.setText(
                R.id.advother_cate_text2,
                goodsCate[helper.layoutPosition * 2 + 1].cate_name
            )
                .addOnClickListener(R.id.advother_cate_lin2)
                .setGone(R.id.advother_cate_lin2, true)
            if (goodsCate[helper.layoutPosition * 2 + 1].isColor) {
                helper.setTextColor(
                    R.id.advother_cate_text2,
                    ContextCompat.getColor(mContext, R.color.pink_c70)
                )
            } else {
                helper.setTextColor(
                    R.id.advother_cate_text2,
                    ContextCompat.getColor(mContext, R.color.black_666)
                )
            }
        } else {
            helper.setGone(R.id.advother_cate_lin2, false)
        }
    }
}
