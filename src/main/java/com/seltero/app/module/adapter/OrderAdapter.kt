/*
 * Binds each OrderInfo into an item_order row with a status label, points, an indented title
 * beside its brand tag, the paid price, the order number and one or two date lines chosen by
 * tk_status. The product image loads through Glide with rounded corners. A copy icon hands the
 * trade_id to copyClipboard, which strips any prefix up to a full-width colon and puts the rest on
 * the clipboard.
 */
package com.seltero.app.module.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.OrderInfo
import com.seltero.app.utils.MyUtil
import com.seltero.app.utils.ToastUtil
import com.seltero.app.utils.Util

class OrderAdapter(data: ArrayList<OrderInfo>?) :
        BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_order, data) {
    override fun convert(helper: BaseViewHolder, item: OrderInfo) {
        // Only tk_status 1, 2 and 3 set a label; any other value leaves order_status showing
        // whatever text the reused holder last had.
        when (item.tk_status) {
            1 -> helper.setText(R.id.order_status, "待结算")
            2 -> helper.setText(R.id.order_status, "已结算")
            3 -> helper.setText(R.id.order_status, "已失效")
        }
        helper.setText(R.id.order_reckon, "积分： "+item.pub_share_pre_fee)
        // The indent passed to createIndentedText is 60 plus 30 per character of order_type, so a
        // two-character type gives 120 and the indent grows with the brand text set just below.
        helper.setText(R.id.order_title, Util.createIndentedText(item.item_title, 60 + item.order_type.length * 30, 0))
                .setText(R.id.order_brand, item.order_type)
                .setText(R.id.order_price, "付款 ¥ " + item.alipay_total_price)
                .setText(R.id.order_id, "订单编号：" + item.trade_id)
                .setText(R.id.order_time, "下单日期：" + MyUtil.getTime(item.order_create_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))

        // Runs after order_time has been filled and decides which date lines show: status 1 hides
        // order_time and puts the creation date in order_time02; status 2 shows both, with
        // order_time02 holding the earning date; status 3 shows only order_time. Each listed case
        // sets both views' visibility because holders are recycled.
        when (item.tk_status) {
            1 -> {
                helper.getView<TextView>(R.id.order_time).visibility = View.GONE
                helper.getView<TextView>(R.id.order_time02).visibility = View.VISIBLE
                helper.setText(R.id.order_time02, "下单日期：" + MyUtil.getTime(item.order_create_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))
            }
            2 -> {
                helper.getView<TextView>(R.id.order_time).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.order_time02).visibility = View.VISIBLE
                helper.setText(R.id.order_time02, "结算日期：" + MyUtil.getTime(item.earning_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))
            }
            3 -> {
                helper.getView<TextView>(R.id.order_time).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.order_time02).visibility = View.GONE
            }
        }

        Glide.with(mContext)
                .load(item.item_img)
                .placeholder(R.mipmap.ic_default_picture)
                .error(R.mipmap.ic_default_picture)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                    .into(helper.getView<View>(R.id.order_img) as ImageView)
        // The listener is replaced on every bind, so a recycled row copies the trade_id of the
        // item it currently shows.
        helper.getView<ImageView>(R.id.iv_copy_cliboard).setOnClickListener {
            copyClipboard(item.trade_id.toString())
        }
    }

    private fun copyClipboard(copyText: String) {
        val myClipboard: ClipboardManager  = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Keeps the text after the first full-width colon; when there is none, indexOf gives -1,
        // the start becomes 0 and the whole string is copied.
        val myClip: ClipData = ClipData.newPlainText("Label", copyText.substring(copyText.indexOf("：") + 1))
        myClipboard.setPrimaryClip(myClip)
        ToastUtil.show(mContext, "复制成功~")
    }
}
