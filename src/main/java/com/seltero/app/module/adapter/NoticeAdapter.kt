/*
 * Binds each NoticeInfo into item_notice, filling the time, title and brief text views straight
 * from the item with no formatting.
 */
package com.seltero.app.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.NoticeInfo

class NoticeAdapter(data: List<NoticeInfo>) :BaseQuickAdapter<NoticeInfo,BaseViewHolder>(R.layout.item_notice,data) {

    override fun convert(helper: BaseViewHolder, item: NoticeInfo) {
        helper.setText(R.id.notice_time,item.publish_time)
            .setText(R.id.notice_title,item.title)
            .setText(R.id.notice_content,item.brief)

    }
}
