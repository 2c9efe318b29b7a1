/*
 * Lets the signed-in user look up another user by a typed code, show that user in a result card
 * and move on to changing their recommender. Tapping find posts a search. A successful search
 * fills the card and wires the confirm button to a check request, and a passing check opens
 * ChangeLeaderActivity02 with the matched user and the searched text. getDataChange posts the
 * update itself, then opens FinishBgActivity and closes this screen. Every request is tagged with
 * this activity and sends user_id and token read from Allocation at call time.
 */
package com.seltero.app.module.mine.myfriend.changeleader

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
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
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.Util
import kotlinx.android.synthetic.main.act_change_leader.*

class ChangeLeaderActivity : BaseActivity() {


    // The layout must be set before initView, because the synthetic view properties resolve
    // against the content view.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_change_leader)

        initView();
    }

    private fun initView() {

        // Each tap sends a new search, and the field text is read at the moment of the tap.
        tv_change_leader_find.setOnClickListener {

            getDataLeader()

        }

    }

    override fun setStatusBar() {

        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null)
        super.setStatusBar()
    }


    fun getDataLeader() {

        // Credentials are read again on every search, so a changed login is picked up without
        // recreating the screen.
        val allocation = Allocation.getAllocation(activity)
        val user = allocation.user
        // Captured once per search. The confirm listener closes over this value, so editing the
        // field after a match still checks the text that produced the match.
        val searchedCode = et_change_leader_change.text.toString()


        OkGo.post<HttpResult<MyFriendListInfo>>("https://app.example/index.php/app/index/run")
            .tag(this@ChangeLeaderActivity)
            .params("api", "user/search_user_code")
            .params("user_id", user.user_id)
            .params("token", user.token)
            .params("user_code", searchedCode)
            .execute(object : JsonCallback<HttpResult<MyFriendListInfo>>() {

                // The card is made visible first, and the body and data are then forced non-null,
                // so an empty body throws instead of leaving a blank card.
                override fun onSuccess(response: Response<HttpResult<MyFriendListInfo>>?) {

                    rl_change_leader_parent.visibility = View.VISIBLE

                    var myFriendListInfo: MyFriendListInfo = response?.body()!!.data

                    var userPic = if (!Util.isHttpUrl(myFriendListInfo.head_pic!!) && myFriendListInfo.head_pic!!.contains(
                            "public"
                        )
                    ) {
                        //拼接url
                        "http://app.example" + myFriendListInfo.head_pic
                    } else {
                        myFriendListInfo.head_pic
                    }

                    // Both the placeholder and the error image are the default avatar, so a failed
                    // load looks the same as a missing picture.
                    Glide.with(getContext())
                        .load(userPic)
                        .centerCrop()
                        .placeholder(R.mipmap.ic_mine_avatar)
                        .error(R.mipmap.ic_mine_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mine_friend_avatar)

                    tv_friend_username.text = myFriendListInfo.nickname
                    tv_friendnext_phone.text = "手机号" + myFriendListInfo.mobile
                    tv_friendnext_time.text = myFriendListInfo.reg_time

                    initLevelBg(myFriendListInfo.level, iv_tag_levle_01)

                    // Each successful search replaces the listener, so confirm always acts on the
                    // latest match. Until a search succeeds, this code sets no listener on the
                    // button.
                    tv_change_leader_confirm.setOnClickListener {


                        // The check sends the text that was searched for this match, not the
                        // matched user's user_code.
                        dataCheckChange(searchedCode, myFriendListInfo)

                    }
                }

                // On failure the card is hidden and the exception message is shown as a toast.
                override fun onError(response: Response<HttpResult<MyFriendListInfo>>?) {
                    super.onError(response)
                    rl_change_leader_parent.visibility = View.GONE
                    ToastUtils.showShort(response?.exception?.message)
                }
            })

    }

    // The code passed in goes out as first_leader. The matched user is only carried forward to the
    // next screen.
    fun dataCheckChange(phone: String, myFriendListInfo: MyFriendListInfo) {


        val allocation = Allocation.getAllocation(activity)
        val user = allocation.user

        OkGo.post<HttpResult<String>>("https://app.example/index.php/app/index/run")
            .tag(this@ChangeLeaderActivity)
            .params("api", "user/check_leader")
            .params("user_id", user.user_id)
            .params("token", user.token)
            .params("first_leader", phone)
            .execute(object : JsonCallback<HttpResult<String>>() {

                // The response body is not read here. Reaching onSuccess is enough to open the
                // second step.
                override fun onSuccess(response: Response<HttpResult<String>>?) {



                    // This screen stays on the back stack; the second step gets the matched user
                    // and the searched text.
                    activity!!.startActivity(
                        Intent(activity, ChangeLeaderActivity02::class.java)
                            .putExtra("myFriendListInfo", myFriendListInfo)
                            .putExtra("phone", phone)
                    )
                }

                // A failed check leaves the card visible and only shows the exception message.
                override fun onError(response: Response<HttpResult<String>>?) {
                    super.onError(response)
                    ToastUtils.showShort(response?.exception?.message)
                }
            })

    }

    // The badge starts as level 01, and levels 1 to 5 each pick their own image. Any other value
    // keeps the default, so level 3 shows ic_tag_levle03 while level 0 or 7 shows ic_tag_levle01.
    internal fun initLevelBg(level: Int, icLevleBg: ImageView) {

        var icon_img_uri: Drawable = resources.getDrawable(R.mipmap.ic_tag_levle01)

        when (level) {
            1 -> {
                icon_img_uri = resources.getDrawable(R.mipmap.ic_tag_levle01)
            }
            2 -> {
                icon_img_uri = resources.getDrawable(R.mipmap.ic_tag_levle02)
            }
            3 -> {
                icon_img_uri = resources.getDrawable(R.mipmap.ic_tag_levle03)
            }
            4 -> {
                icon_img_uri = resources.getDrawable(R.mipmap.ic_tag_levle04)
            }
            5 -> {
                icon_img_uri = resources.getDrawable(R.mipmap.ic_tag_levle05)
            }
        }
        icLevleBg.setImageDrawable(icon_img_uri)
    }


    // Unlike the check request, this one sends the matched user's user_code as first_leader, not
    // the searched text.
    fun getDataChange(myFriendListInfo: MyFriendListInfo) {


        val allocation = Allocation.getAllocation(activity)
        val user = allocation.user


        OkGo.post<HttpResult<String>>("https://app.example/index.php/app/index/run")
            .tag(this@ChangeLeaderActivity)
            .params("api", "user/update_leader")
            .params("user_id", user.user_id)
            .params("token", user.token)
            .params("first_leader", myFriendListInfo.user_code)
            .execute(object : JsonCallback<HttpResult<String>>() {

                override fun onSuccess(response: Response<HttpResult<String>>?) {

                    ToastUtils.showShort(response?.body()?.msg)

                    // The finish screen receives tag01 = 2. Calling finish() right after removes
                    // this screen from the back stack.
                    activity!!.startActivity(
                        Intent(activity, FinishBgActivity::class.java)
                            .putExtra("tag01", 2)
                    )

                    finish()

                }

                // On failure the card is hidden, so the shown match is cleared along with the
                // error toast.
                override fun onError(response: Response<HttpResult<String>>?) {
                    super.onError(response)
                    rl_change_leader_parent.visibility = View.GONE
                    ToastUtils.showShort(response?.exception?.message)
                }
            })

    }

    override fun onResume() {
        super.onResume()
    }

    // The toolbar is styled in onStart, so its icon, title and colours are applied again each time
    // the screen becomes visible.
    override fun onStart() {
        super.onStart()

        toolbar_left.setImageResource(R.mipmap.ic_left_black)
        toolbar_title.text = "更改推荐人"
        toolbar_title.setTextColor(ContextCompat.getColor(this, R.color.black_333))
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
    }


}
