/*
 * Binds each BrandCate to a left-hand category button. Rows whose category flag is true get white
 * text on the selected background, and every other row gets dark text with no background. Taps
 * arrive as child clicks on electleft_button.
 */
package com.seltero.app.module.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.BrandCate

class ElectLeftAdapter(data: List<BrandCate?>?) :
    BaseQuickAdapter<BrandCate, BaseViewHolder>(R.layout.item_electleft, data) {
    override fun convert(helper: BaseViewHolder, item: BrandCate) {
        helper.setText(R.id.electleft_button, item.cate_name)
            .addOnClickListener(R.id.electleft_button)
        if (item.category) {
            helper.setTextColor(
                R.id.electleft_button,
                ContextCompat.getColor(mContext, R.color.white)
            )
                .setBackgroundRes(R.id.electleft_button, R.drawable.shape_electleft_pick)
        } else {
            helper.setTextColor(
                R.id.electleft_button,
                ContextCompat.getColor(mContext, R.color.black_333)
            )
                .setBackgroundRes(R.id.electleft_button, 0)
        }
    }
}
