/*
 * Binds Record rows in one of two forms chosen by the category given at construction. Category "2"
 * shows the bank name, amount and time in record_time; any other category shows the record id,
 * amount, time in record_time1 and a status label.
 */
package com.seltero.app.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.Record
import java.text.SimpleDateFormat
import java.util.Date

class RecordAdapter(data: List<Record>?, val category : String) :
        BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_record, data) {
    override fun convert(helper: BaseViewHolder, item: Record) {
        // Formats in the device's default locale and time zone; create_time is in seconds and is
        // multiplied by 1000 for Date's milliseconds.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        if (category == "2") {
            helper.setText(R.id.record_type, item.bank_name)
                .setText(R.id.record_money, "¥" + item.money)
                .setText(R.id.record_time, formatter.format(Date(item.create_time * 1000)))
        } else {
            helper.setText(R.id.record_type, "编号："+item.id)
                .setText(R.id.record_money, "¥" + item.money)
                .setText(R.id.record_time1, formatter.format(Date(item.create_time * 1000)))

            // A status other than "0" or "1" clears record_status.
            when(item.status){
                "0" -> helper.setText(R.id.record_status,"申请中")
                "1" -> helper.setText(R.id.record_status,"审核通过")
                else -> helper.setText(R.id.record_status,"")
            }
        }
    }
}
