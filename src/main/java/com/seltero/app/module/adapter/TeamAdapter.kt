/*
 * Binds each TjInfo team member: an avatar loaded through Glide into a CircleImageView, nickname,
 * mobile, registration time, user and order counts, and a team_doubt marker whose visibility
 * follows last_login.
 */
package com.seltero.app.module.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seltero.app.R
import com.seltero.app.entitys.TjInfo
import com.seltero.app.ownView.CircleImageView
import java.text.SimpleDateFormat
import java.util.Date

class TeamAdapter(data: List<TjInfo>?) :
        BaseQuickAdapter<TjInfo, BaseViewHolder>(R.layout.item_team, data) {
    override fun convert(helper: BaseViewHolder, item: TjInfo) {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // head_pic is appended to a fixed server prefix, so it is treated as a path under that
        // host.
        Glide.with(mContext).load("http://app-server.example"+item.head_pic)
                .placeholder(R.mipmap.ic_mine_avatar)
                .error(R.mipmap.ic_mine_avatar)
                .into(helper.getView<View>(R.id.team_avter) as CircleImageView)

        helper.setText(R.id.team_name,item.nickname)
            .setText(R.id.team_phone,item.mobile)
            .setText(R.id.team_time,formatter.format(Date(item.reg_time * 1000)))
            .setText(R.id.team_count,item.count_user.toString()+"人")
            .setText(R.id.team_order,item.order.toString()+"单")
            .addOnClickListener(R.id.team_doubt)
        // A last_login of 0 shows team_doubt; setVisible with false makes it invisible while it
        // still takes up its space.
        if (item.last_login == 0){
            helper.setVisible(R.id.team_doubt,true)
        }else{
            helper.setVisible(R.id.team_doubt,false)
        }
    }
}
