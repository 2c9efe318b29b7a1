package com.seltero.app.module.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.allpage.LevelActivity
import com.seltero.app.allpage.MainActivity
import com.seltero.app.entitys.MyLevelBean
import com.seltero.app.module.mine.InviteFriendActivity

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList

class MyLevelAdapter(data : ArrayList<MyLevelBean.LevelCondition>?) : BaseQuickAdapter<MyLevelBean.LevelCondition,BaseViewHolder>(R.layout.item_my_level,data) {


    override fun convert(helper: BaseViewHolder, item: MyLevelBean.LevelCondition) {
        helper.setText(R.id.tv_title_itemMyLevel,item.name)

        // An empty target, or one written as 0, 0.0 or 0.00, is shown as 0/0 with an empty bar,
        // which also keeps the division below from using a zero target.
        if (TextUtils.isEmpty(item.amount) || item.amount == "0" || "0.0" == item.amount || "0.00" == item.amount) {
            helper.setText(R.id.tv_finish_itemMyLevel,"0")
            helper.setText(R.id.tv_all_itemMyLevel,"/0")
            helper.getView<ProgressBar>(R.id.pb_item_myLevel)?.progress = 0
        } else {
            // Reaching or passing the target caps the bar at 100; otherwise the percentage is
            // truncated, so 30 of 120 gives 25.0 and progress 25.
            if (item.accomplish_amount.toDouble() >= item.amount.toDouble()) {
                helper.getView<ProgressBar>(R.id.pb_item_myLevel)?.progress =  100
            }else{
                val progress = item.accomplish_amount.toDouble() * 100 / item.amount.toDouble()
                helper.getView<ProgressBar>(R.id.pb_item_myLevel)?.progress = progress.toInt()
            }
            // Large amounts are shown in units of ten thousand
            if (item.amount.toDouble() >= 10000) {
                // With FLOOR and at most two decimals, a target of 25000 shows /2.5 and a
                // completed 12345 shows 1.23, never rounded up.
                val decimalFormat = DecimalFormat("0.##")
                decimalFormat.roundingMode = RoundingMode.FLOOR
                val all = decimalFormat.format(item.amount.toDouble() / 10000)
                helper.setText(R.id.tv_finish_itemMyLevel,  decimalFormat.format(item.accomplish_amount.toDouble() / 10000))
                helper.setText(R.id.tv_all_itemMyLevel,"/"+all)

            } else {
                helper.setText(R.id.tv_finish_itemMyLevel,item.accomplish_amount)
                helper.setText(R.id.tv_all_itemMyLevel,"/"+item.amount)
            }
        }
        if (item.is_amount == 1){
            helper.setText(R.id.tv_status_itemMyLevel,"已完成")
            helper.setBackgroundRes(R.id.tv_status_itemMyLevel,R.drawable.shape_solid_ebefe1_r13)
        }else{
            helper.setText(R.id.tv_status_itemMyLevel,"去升级")
            helper.setBackgroundRes(R.id.tv_status_itemMyLevel,R.drawable.shape_gradient_fde18d_f7ce7e)
        }
        helper.getView<TextView>(R.id.tv_status_itemMyLevel)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Only is_amount 0 navigates: type 1 opens LevelActivity, 5 and 6 open
                // MainActivity with startpage 2, and any other type opens InviteFriendActivity.
                // The listener is replaced on each bind, so it always acts on the row's current
                // item.
                if (item.is_amount == 0){
                    item.type.let {
                        when(it){
                            1 -> mContext.startActivity(Intent(mContext,LevelActivity::class.java))
                            5 -> mContext.startActivity(Intent(mContext,MainActivity::class.java).putExtra("startpage",2))
                            6 -> mContext.startActivity(Intent(mContext,MainActivity::class.java).putExtra("startpage",2))
                            else ->mContext.startActivity(Intent(mContext,InviteFriendActivity::class.java))

                        }
                    }

                }
            }

        })
    }
}
