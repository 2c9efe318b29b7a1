/*
 * Fills each item_time_to_buy row from one TimeToBuyInfo02 entry: a status label taken from its
 * numeric status and the hour and minute cut from its ddqTime. The isChoose flag decides the row's
 * look: a chosen entry gets white text and a 24sp time, while the others get white_70 text and a
 * 20sp time.
 */
package com.seltero.app.module.adapter

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.TimeToBuyInfo02
import com.seltero.app.utils.MyUtil

import java.util.Date

class TimeToBuyAdapter(data: MutableList<TimeToBuyInfo02>) :
    BaseQuickAdapter<TimeToBuyInfo02, BaseViewHolder>(
        R.layout.item_time_to_buy, data
    ) {
    /**
     * Only statuses 0, 1 and 2 have a label; any other value leaves kind empty, so the title view
     * shows blank text.
     */
    override fun convert(helper: BaseViewHolder, item: TimeToBuyInfo02) {
        var kind = ""
        if (item.status == 0) {
            kind = "已开抢"
        } else if (item.status == 1) {
            kind = "疯抢中"
        } else if (item.status == 2) {
            kind = "即将开始"
        }
        MyUtil.getTime(Date(), "yyyy-MM-dd HH:mm:ss")
        LogUtils.d(
            "===" + MyUtil.getTime(item.ddqTime, "yyyy-MM-dd HH:mm:ss", "HH:mm")
        )
        // ddqTime is parsed as "yyyy-MM-dd HH:mm:ss" and written back as "HH:mm", so a time part
        // of 09:30:00 shows as "09:30".
        helper.setText(
            R.id.tv_item_time_to_buy_time,
            MyUtil.getTime(item.ddqTime, "yyyy-MM-dd HH:mm:ss", "HH:mm")
        ).setText(R.id.tv_item_time_to_buy_title, kind)
        // Both branches set colour and size explicitly because row views are reused; without the
        // else branch a reused row could keep the chosen row's white 24sp style.
        if (item.isChoose) {
            helper.getView<TextView>(R.id.tv_item_time_to_buy_time).setTextColor(
                mContext.resources.getColor(R.color.white)
            )
            helper.getView<TextView>(R.id.tv_item_time_to_buy_title).setTextColor(
                mContext.resources.getColor(R.color.white)
            )
            (helper.getView<View>(R.id.tv_item_time_to_buy_time) as TextView).textSize =
                24f
        } else {
            helper.getView<TextView>(R.id.tv_item_time_to_buy_time).setTextColor(
                mContext.resources.getColor(R.color.white_70)
            )
            helper.getView<TextView>(R.id.tv_item_time_to_buy_title).setTextColor(
                mContext.resources.getColor(R.color.white_70)
            )
            (helper.getView<View>(R.id.tv_item_time_to_buy_time) as TextView).textSize =
                20f
        }
    }
}
