/*
 * Shows optimCate two per row; data only sets the row count and its items are never read, so it
 * may hold at most half as many entries as optimCate, rounded up, or the first index overruns.
 */
package com.seltero.app.module.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.OptimCate

class OptimalAdvAdapter(data: List<OptimCate>, optimCate: List<OptimCate>) :BaseQuickAdapter<OptimCate,BaseViewHolder>(R.layout.optimadv_item_layout,data) {

    val optimCate : List<OptimCate> = optimCate

    // Each row shows two categories: indices position * 2 and position * 2 + 1
    override fun convert(helper: BaseViewHolder, item: OptimCate) {
        // image holds a resource id as text; toInt turns it into an Int, which Glide loads as a
        // drawable resource.
        Glide.with(mContext).load(optimCate[helper.layoutPosition * 2].image.toInt())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into((helper.getView<ImageView>(R.id.advother_cate_img1)))
        helper.setText(R.id.advother_cate_text1, optimCate[helper.getLayoutPosition() * 2].cate_name)
            .addOnClickListener(R.id.advother_cate_lin1)
        // With 5 categories, row 2 shows index 4, and index 5 is past the end, so the second slot
        // is hidden; setGone with true shows the slot again when a recycled row has a second
        // category.
        if (helper.layoutPosition * 2 + 1 < optimCate.size) {
            Glide.with(mContext).load(optimCate[helper.layoutPosition * 2 + 1].image.toInt())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((helper.getView<ImageView>(R.id.advother_cate_img2)))
            helper.setText(R.id.advother_cate_text2, optimCate[helper.layoutPosition * 2 + 1].cate_name).addOnClickListener(R.id.advother_cate_lin2)
                .setGone(R.id.advother_cate_lin2,true)
        } else {
            helper.setGone(R.id.advother_cate_lin2,false)
        }



    }
}
