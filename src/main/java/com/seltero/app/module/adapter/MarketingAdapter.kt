/*
 * Binds each Advhome banner into item_marketing for a two-column grid: the image URL is the server
 * base joined to the relative image_index, and the outer layout's margins depend on the column.
 */
package com.seltero.app.module.adapter

import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.Advhome
import com.seltero.app.utils.ImageLoaderOptions
import com.seltero.app.utils.MyUtil

class MarketingAdapter(data : List<Advhome>):BaseQuickAdapter<Advhome,BaseViewHolder>(R.layout.item_marketing,data) {

    override fun convert(helper: BaseViewHolder, item: Advhome) {
        ImageLoaderOptions.displayImage("http://app-server.example" + item.image_index,  helper.getView(R.id.marketing_img))
        // Even positions sit in the left column, odd ones in the right column
        if (helper.adapterPosition % 2 == 0) {
            // The left column gets 8dp outside and 4dp inside, the right column the mirror, so
            // both outer edges match and the gap between cards is 8dp (4 + 4); top and bottom stay
            // 0.
            MyUtil.setMargins(helper.getView<View>(R.id.marketing_ll), ConvertUtils.dp2px(8f), ConvertUtils.dp2px(0f), ConvertUtils.dp2px(4f), 0)
        } else {
           MyUtil.setMargins(helper.getView<View>(R.id.marketing_ll), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(0f), ConvertUtils.dp2px(8f), 0)
        }

    }
}
