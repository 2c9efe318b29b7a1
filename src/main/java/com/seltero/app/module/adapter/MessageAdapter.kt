/*
 * Binds each NoticeInfo into item_message: it resolves the image URL, indents the content, shows
 * or hides the order details and loads the image with rounded corners.
 */
package com.seltero.app.module.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.NoticeInfo
import com.seltero.app.utils.Util

class MessageAdapter(data: List<NoticeInfo>) : BaseQuickAdapter<NoticeInfo,BaseViewHolder>(R.layout.item_message,data) {
    override fun convert(helper: BaseViewHolder, item: NoticeInfo) {

        // A value that is already an http URL is used as is; anything else is treated as a
        // relative path and joined to the server base.
        var url = if (Util.isHttpUrl(item.image)) item.image else "http://app-server.example" + item.image

        item.order_type.length
        // The indent grows 30 per character of order_type on top of 60, so a 4-character type
        // gives 180.
        helper.setText(R.id.msg_introduction, Util.createIndentedText(item.content, 30 * item.order_type.length + 60, 0))
        // Both branches set visibility because holders are recycled; without the show in the else
        // branch, a row after an order-less one would stay hidden.
        if (item.order_sn == null) {
            helper.setVisible(R.id.msg_id, false)
            helper.setVisible(R.id.msg_actual, false)
        } else {
            helper.setVisible(R.id.msg_id, true)
            helper.setVisible(R.id.msg_actual, true)
            helper.setText(R.id.msg_id, "订单编号:" + item.order_sn)
            helper.setText(R.id.msg_actual, "订单价¥" + item.price)
        }


        Glide.with(mContext).load(url)
                .apply(RequestOptions.bitmapTransform( RoundedCorners( 10)))
                .into(helper.getView<ImageView>(R.id.msg_img))


        helper
                .setText(R.id.msg_time, item.publish_time)
                .setText(R.id.msg_brand, item.order_type)
    }



}
