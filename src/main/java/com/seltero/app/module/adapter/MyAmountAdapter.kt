/*
 * Binds each MyAmountDetaiBean ledger entry into item_my_amount: description, time and remaining
 * balance, plus a signed and coloured amount chosen by type.
 */
package com.seltero.app.module.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.MyAmountDetaiBean

import java.util.ArrayList

class MyAmountAdapter(data : ArrayList<MyAmountDetaiBean>?) :BaseQuickAdapter<MyAmountDetaiBean,BaseViewHolder>(R.layout.item_my_amount,data){

    override fun convert(helper: BaseViewHolder, item: MyAmountDetaiBean) {
        helper.setText(R.id.tv_title_itemMyAmount,item.intro)
        helper.setText(R.id.tv_time_itemMyAmount,item.create_time)
        helper.setText(R.id.tv_left_itemMyAmount,"余额 "+item.balance_amount)
        // Type "0" shows the amount with a plus sign in one colour and type "1" with a minus sign
        // in another; any other type sets nothing on the amount view.
        if (item.type == "0"){
            helper.setTextColor(R.id.tv_amount_itemMyAmount,Color.parseColor("#EF3C3D"))
            helper.setText(R.id.tv_amount_itemMyAmount,"+ "+item.amount)

        }else if (item.type == "1"){
            helper.setTextColor(R.id.tv_amount_itemMyAmount,Color.parseColor("#333333"))
            helper.setText(R.id.tv_amount_itemMyAmount,"- "+item.amount)
        }
    }
}
