/*
 * Shows each RoleInfo as its name with "count_user/num" progress and a status button styled as
 * either finished or unfinished.
 */
package com.seltero.app.module.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.RoleInfo

class RoleAdapter(data: List<RoleInfo>) :
        BaseQuickAdapter<RoleInfo, BaseViewHolder>(R.layout.item_role, data) {
    override fun convert(helper: BaseViewHolder, item: RoleInfo) {
        helper.setText(R.id.role_tip, item.name)
            .setText(R.id.role_process, item.count_user.toString() + "/" + item.num)
        // For example 3 users against num 5 shows "3/5" with the unfinished style, while a num of
        // 0 or less always counts as finished. The child click on role_status is registered only
        // in the unfinished branch.
        if (item.count_user >= item.num) {
            helper.setBackgroundRes(R.id.role_status, R.drawable.shape_role_over)
                .setTextColor(R.id.role_status, ContextCompat.getColor(mContext, R.color.orange_c20))
                .setText(R.id.role_status, "已完成")
        } else {
            helper.setBackgroundRes(R.id.role_status, R.drawable.shape_role_undone)
                .setText(R.id.role_status, "去完成")
                .setTextColor(R.id.role_status, ContextCompat.getColor(mContext, android.R.color.white))
                .addOnClickListener(R.id.role_status)
        }

    }
}
