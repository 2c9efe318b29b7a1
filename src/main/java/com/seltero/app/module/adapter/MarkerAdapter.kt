/*
 * Binds each MarketInfo into item_market, filling image, time bucket, name and platform label,
 * then picking the tag icon from that same platform label.
 */
package com.seltero.app.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.MarketInfo
import com.seltero.app.utils.ImageLoaderOptions

class MarkerAdapter(data: List<MarketInfo>) :BaseQuickAdapter<MarketInfo,BaseViewHolder>(R.layout.item_market,data) {

    override fun convert(helper: BaseViewHolder, item: MarketInfo) {
        ImageLoaderOptions.displayImage(item.image,helper.getView(R.id.headline_img))
        helper.setText(R.id.headline_time_bucket,item.time)
            .setText(R.id.headline_content,item.name)
            .setText(R.id.headline_tag_tv,item.plat_type)
        // Three known platform labels each get their own icon, and any other value, null included,
        // gets the fallback icon; every branch sets an image, so a recycled row never keeps the
        // previous row's icon.
        if ("淘宝" == item.plat_type) {
            helper.setImageResource(R.id.headline_tag_iv,R.mipmap.ic_taobao)
        } else if ("拼多多" == item.plat_type) {
            helper.setImageResource(R.id.headline_tag_iv,R.mipmap.ic_pingduoduo)
        } else if ("京东" == item.plat_type) {
            helper.setImageResource(R.id.headline_tag_iv,R.mipmap.ic_jindong)
        } else {
            helper.setImageResource(R.id.headline_tag_iv,R.mipmap.ic_biibshengjia)
        }
    }
}
