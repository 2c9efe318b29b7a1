/*
 * Shows a friend's profile passed in through the intent and lets the user make that person their
 * referrer after retyping the expected phone number. onCreate reads the extras, and initView fills
 * the avatar, texts and level badge and wires the confirm button. A click checks the typed number
 * against phone and opens the popup from initConfirmPopup. Its confirm button calls getDataChange,
 * which posts the change and, on success, opens FinishBgActivity and closes this screen. The phone
 * field must be set before initView, since both the check and the request read it.
 */
package com.seltero.app.module.mine.myfriend.changeleader

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.MyFriendListInfo
import com.seltero.app.module.mine.FinishBgActivity
import com.seltero.app.network.JsonCallback
import com.seltero.app.ownView.CircleImageView
import com.seltero.app.ownView.DeletableEditText
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.Util

import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

class ChangeLeaderActivity02 : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_change_leader2)

        // The caller must supply this extra; a missing one makes the non-nullable cast throw.
        val myFriendListInfo = intent.getSerializableExtra("myFriendListInfo") as MyFriendListInfo
        // The template turns a missing extra into the literal text "null" instead of a null value.
        phone = "${intent.getStringExtra("phone")}"


        initView(myFriendListInfo)
    }

    private fun initView(myFriendListInfo: MyFriendListInfo) {
        var urlAvatar: String = myFriendListInfo.head_pic
        // Server-relative paths are made absolute: a value like "/public/a.png" gets the server
        // host prepended, while full http URLs and paths without "public" are loaded as given.
        if (!Util.isHttpUrl(myFriendListInfo.head_pic) && myFriendListInfo.head_pic.contains("public")) {
            urlAvatar = "http://app-server.example" + myFriendListInfo.head_pic
        }
        // Placeholder and error use the same default avatar, so a failed load still shows it.
        Glide.with(getContext())
            .load(urlAvatar)
            .centerCrop()
            .placeholder(R.mipmap.ic_mine_avatar)
            .error(R.mipmap.ic_mine_avatar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(findViewById<CircleImageView>(R.id.mine_friend_avatar))

        val tvFriendListName = findViewById<TextView>(R.id.tv_friend_username)
        tvFriendListName.text = myFriendListInfo.nickname

        val tvFriendListPhone = findViewById<TextView>(R.id.tv_friendnext_phone)
        tvFriendListPhone.text = "手机号${myFriendListInfo.mobile}"

        val tvFriendListTime = findViewById<TextView>(R.id.tv_friendnext_time)
        tvFriendListTime.text = myFriendListInfo.reg_time

        findViewById<TextView>(R.id.tv_change_leader_confirm).setOnClickListener {
            // The typed text must be non-blank and exactly equal to phone; only the blank test
            // trims, so " 13800000000" with a leading space is rejected.
            if (StringUtils.isTrimEmpty(findViewById<DeletableEditText>(R.id.et_phone).text.toString()) || findViewById<DeletableEditText>(
                    R.id.et_phone
                ).text.toString() != phone
            ) {
                // Warns that the entered number does not match the referrer's number.
                ToastUtils.showShort("填写手机号码与推荐人手机号码不符")
            } else {
                initConfirmPopup(myFriendListInfo)
            }
        }
        //等级
        val level = myFriendListInfo.level
        val ic_levle_01 = findViewById<ImageView>(R.id.iv_tag_levle01)
        initLevelBg(level, ic_levle_01)
    }

    private fun initConfirmPopup(myFriendListInfo: MyFriendListInfo) {
        // Cancel has an empty listener, so only the confirm button sends the request; the true
        // flags close the popup after either click.
        val basePopup = QuickPopupBuilder.with(activity)
            .contentView(R.layout.dialog_cancel_order)
            .config(
                QuickPopupConfig()
                    .gravity(Gravity.CENTER)
                    .withClick(R.id.dialog_cancel, View.OnClickListener { }, true)
                    .withClick(
                        R.id.dialog_confrim,
                        View.OnClickListener { v -> getDataChange(myFriendListInfo) },
                        true
                    )
            )
            .show()
        // The views are looked up after show() and their layout texts replaced; the title warns
        // that a referrer can be changed only once.
        val popupTitle = basePopup.findViewById<TextView>(R.id.dialog_title)
        popupTitle.text = "请确认是否修改推荐人，每个用户只可以修改一次推荐人，请谨慎操作。"
        val btnConfirm = basePopup.findViewById<TextView>(R.id.dialog_confrim)
        btnConfirm.text = "确认修改"
        val dialogTopTitle = basePopup.findViewById<TextView>(R.id.dialog_top_title)
        dialogTopTitle.visibility = View.VISIBLE
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initLevelBg(level: Int, icLevleBg: ImageView) {
        // Starts as the level-1 badge, so any level outside 1 to 5, such as 0 or 7, shows that
        // badge.
        var result: Drawable = resources.getDrawable(R.mipmap.ic_tag_levle01)
        when (level) {
            1 -> {
                result = resources.getDrawable(R.mipmap.ic_tag_levle01)
            }
            2 -> {
                result = resources.getDrawable(R.mipmap.ic_tag_levle02)
            }
            3 -> {
                result = resources.getDrawable(R.mipmap.ic_tag_levle03)
            }
            4 -> {
                result = resources.getDrawable(R.mipmap.ic_tag_levle04)
            }
            5 -> {
                result = resources.getDrawable(R.mipmap.ic_tag_levle05)
            }
        }
        icLevleBg.setImageDrawable(result)
    }

    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null)
        super.setStatusBar()
    }

    /**
     * Referrer phone from the intent; set in onCreate and sent as first_leader.
     */
    var phone = ""
    fun getDataChange(myFriendListInfo: MyFriendListInfo) {
        val allocation = Allocation.getAllocation(activity)
        val user = allocation.user
        // The endpoint is chosen by the api parameter; the user id and token come from the stored
        // allocation, and the request is tagged with this activity.
        OkGo.post<HttpResult<String>>("https://app-server.example/index.php/app/index/run")
            .tag(this)
            .params("api", "user/update_leader")
            .params("user_id", user.user_id)
            .params("token", user.token)
            .params("first_leader", phone)
            .execute(object : JsonCallback<HttpResult<String>>() {
                override fun onSuccess(response: Response<HttpResult<String>>?) {
                    ToastUtils.showShort(response?.body()?.msg)
                    // Opens the finish screen with tag01 set to 2, then finish() removes this
                    // screen so back does not return to it.
                    activity!!.startActivity(
                        Intent(this@ChangeLeaderActivity02.activity, FinishBgActivity::class.java).putExtra(
                            "tag01",
                            2
                        )
                    )
                    finish()
                }

                override fun onError(response: Response<HttpResult<String>>?) {
                    super.onError(response)
                    ToastUtils.showShort(response?.exception?.message)
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Toolbar styling runs in onStart, so it is reapplied each time the screen becomes
        // visible.
        findViewById<ImageView>(R.id.toolbar_left).setImageResource(R.mipmap.ic_left_black)
        findViewById<TextView>(R.id.toolbar_title).text = "更改推荐人"
        findViewById<TextView>(R.id.toolbar_title).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black_333
            )
        )
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.white
            )
        )
    }


}
