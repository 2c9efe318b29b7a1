/*
 * Shows the signed-in user's name and avatar, then wires each entry to its screen, to the rules
 * dialog or to the service chat. Nothing is fetched here; everything comes from usersinfo.
 */
package com.seltero.app.module.free

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.bumptech.glide.Glide
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.databinding.ActMineBinding
import com.seltero.app.module.mine.myfriend.MyFriendActivity
import com.seltero.app.ownView.MiandanGuiCeDialog
import com.seltero.app.utils.MyUtil
import com.seltero.app.utils.ScreenUtil

/**
 * The free-gift zone's own "mine" page: who is signed in, and the way to the gift orders, the
 * delivery addresses, the friends, the zone's rules and customer service.
 */
class MineActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActMineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<TextView>(R.id.toolbar_title).text = "我的免单"
        // Without a login the page keeps only its title, and no entry gets a click handler.
        if (ScreenUtil.needLogin(this)) return
        val user = usersinfo
        // A null or empty nickname falls back to the phone number.
        binding.mineName.text = if (TextUtils.isEmpty(user.nickname)) user.mobile else user.nickname
        // The default avatar shows while the image loads and when it fails to load.
        Glide.with(this).load(MyUtil.getHttpImgUrl02(user.head_pic))
                .placeholder(R.mipmap.ic_mine_avatar).error(R.mipmap.ic_mine_avatar).into(binding.mineAvatar)
        binding.mineOrder.setOnClickListener { startActivity(Intent(activity, ForderActivity::class.java)) }
        binding.mineAddress.setOnClickListener { startActivity(Intent(activity, AddressActivity::class.java)) }
        binding.mineFriend.setOnClickListener { startActivity(Intent(activity, MyFriendActivity::class.java)) }
        binding.mineProblem.setOnClickListener { MiandanGuiCeDialog.MiandanGuiCeDialog(activity, true) }
        binding.mineService.setOnClickListener { ScreenUtil.openServiceChat(this) }
    }
}
