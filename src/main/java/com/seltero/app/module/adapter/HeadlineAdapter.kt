/*
 * Binds each Headline into item_headline: the image goes through ImageLoaderOptions, and date and
 * first_name fill the time and content text views.
 */
package com.seltero.app.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.Headline
import com.seltero.app.utils.ImageLoaderOptions

class HeadlineAdapter(data: List<Headline>) :BaseQuickAdapter<Headline,BaseViewHolder>(R.layout.item_headline,data) {

    override fun convert(helper: BaseViewHolder, item: Headline) {
        ImageLoaderOptions.displayImage(item.first_img,helper.getView(R.id.headline_img))
        // The setters chain because each setText returns the same holder.
        helper.setText(R.id.headline_time,item.date)
            .setText(R.id.headline_content,item.first_name)

    }
}
