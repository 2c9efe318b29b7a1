/*
 * Shows the signed-in user's membership card, upgrade conditions and member rights, and restyles
 * the screen for level codes 1 to 5. initView draws the card from the cached usersinfo.level,
 * wires the two rights tabs and creates two empty adapters. initData then fills in the name,
 * invite code and avatar from Allocation. On every onResume, loadData posts to the server. A
 * successful reply updates mLevel, mMeetLevel, mUpgradeBonus and both lists, then redraws by
 * calling changeViewByLevel before changeRightsByLevel. That order matters because the second call
 * fills in rights rows that the first leaves alone for levels 3 to 5.
 */
package com.seltero.app.module.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.MyLevelBean
import com.seltero.app.module.adapter.MyLevelAdapter
import com.seltero.app.module.login.LoginActivity02
import com.seltero.app.network.DialogCallback
import com.seltero.app.ownView.CircleImageView
import com.seltero.app.utils.MyUtil
import com.seltero.app.utils.ToastUtil
import com.seltero.app.utils.Tools
import com.seltero.app.utils.Util

class MyLevelActivity : BaseActivity() {
    /**
     * Holds the upgrade-condition list (rv_condition_myLevel), while mRightAdapter holds the
     * rights-task list. Both are created in initView with null data and get their items only from
     * a successful loadData.
     */
    private var mLevelAdapter: MyLevelAdapter? = null
    private var mRightAdapter: MyLevelAdapter? = null
    /**
     * Level code used by both redraw methods. Only 1 to 5 have branches, so any other value leaves
     * the views as they were. It is seeded from usersinfo.level and replaced by user_info.level
     * from the server.
     */
    private var mLevel = 1
    /**
     * Only 0 and 1 are tested. The value picks which next-tier label and reward text appear: for
     * example, level 4 with 1 shows "三星会员" and with 0 shows "二星会员". Any other value leaves the
     * earlier text in place.
     */
    private var mMeetLevel = 1
    /**
     * 1 means the ll_levelRight tab is selected and 2 means ll_buyRight is. It starts at 1 and
     * changes only in the tab click handlers, and changeRightsByLevel branches on it.
     */
    private var mRightsType = 1
    /**
     * Server string inserted verbatim into the reward labels. It stays empty until the first
     * successful response.
     */
    private var mUpgradeBonus = ""
    /**
     * The views and listeners are set up once here. Fetching data is left to onResume, so it runs
     * on first display and again on each return.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_my_level)
        initView()
    }

    /**
     * Reloads each time the screen comes back to the foreground, for example after
     * InviteFriendActivity or the login screen closes, so level and lists reflect the latest
     * server state.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun initView() {
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.parseColor("#FFFFFF"))
        findViewById<ImageView>(R.id.toolbar_left).setImageResource(R.mipmap.ic_left_black)
        findViewById<RelativeLayout>(R.id.toolbar_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.parseColor("#333333"))
        // Styles the card from the cached level before any network reply, so it never shows layout
        // defaults. Note this runs before the login check below.
        mLevel = usersinfo.level
        changeViewByLevel()
        // When not logged in, the code opens LoginActivity02 with extra "type" = "true", shows a
        // toast and finishes. The return skips the listeners, adapters and initData. Because
        // finish() is called during onCreate, Android destroys the activity without calling
        // onResume, so loadData is not reached on this path.
        if (MyUtil.noLogin(usersinfo)) {
            var i = Intent(getContext(), LoginActivity02::class.java)
            i.putExtra("type", "true")
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            ToastUtils.showShort("请先登录")
            finish()
            return
        }
        // The invite-code label doubles as the button that opens the invite screen.
        findViewById<TextView>(R.id.tv_inviteCode_myLevel).setOnClickListener {
            startActivity(Intent(this, InviteFriendActivity::class.java))
        }
        // The two tab handlers mirror each other. The tapped tab gets the white top-rounded
        // background and a visible indicator; the other gets the f1e4cb background and its
        // indicator GONE. Then the rights rows are redrawn for the new mRightsType.
        findViewById<LinearLayout>(R.id.ll_levelRight_myLevel).setOnClickListener {
            mRightsType = 1
            findViewById<LinearLayout>(R.id.ll_levelRight_myLevel).setBackgroundResource(R.drawable.shape_solid_white_top_r10)
            findViewById<ImageView>(R.id.iv_levelRight_myLevel).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_buyRight_myLevel).setBackgroundResource(R.drawable.shape_solid_f1e4cb_top_r10)
            findViewById<ImageView>(R.id.iv_buyRight_myLevel).visibility = View.GONE
            changeRightsByLevel()
        }
        findViewById<LinearLayout>(R.id.ll_buyRight_myLevel).setOnClickListener {
            mRightsType = 2
            findViewById<LinearLayout>(R.id.ll_buyRight_myLevel).setBackgroundResource(R.drawable.shape_solid_white_top_r10)
            findViewById<ImageView>(R.id.iv_buyRight_myLevel).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_levelRight_myLevel).setBackgroundResource(R.drawable.shape_solid_f1e4cb_top_r10)
            findViewById<ImageView>(R.id.iv_levelRight_myLevel).visibility = View.GONE
            changeRightsByLevel()
        }
        // Adapters start with null data, so both lists are empty until loadData succeeds. The
        // RecyclerViews get a vertical LinearLayoutManager each.
        mLevelAdapter = MyLevelAdapter(null)
        findViewById<RecyclerView>(R.id.rv_condition_myLevel).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_condition_myLevel).adapter = mLevelAdapter
        mRightAdapter = MyLevelAdapter(null)
        findViewById<RecyclerView>(R.id.rv_rightTask_myLevel).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_rightTask_myLevel).adapter = mRightAdapter
        initData()
    }

    /**
     * Reads the stored user from Allocation rather than usersinfo. If user_id is the empty string,
     * name, invite code and avatar all keep their layout defaults.
     */
    private fun initData() {
        val allocation = Allocation.getAllocation(this)
        val user = allocation.user
        if (user.user_id != "") {
            // TextUtils.isEmpty treats null and "" alike, so a missing nickname falls back to the
            // mobile number.
            if (TextUtils.isEmpty(user.nickname)) {
                findViewById<TextView>(R.id.tv_name_myLevel).text = user.mobile
            } else {
                findViewById<TextView>(R.id.tv_name_myLevel).text = user.nickname
            }
            // The label is written only when a code exists; otherwise the layout's own text
            // remains.
            if (!TextUtils.isEmpty(user.user_code)) {
                findViewById<TextView>(R.id.tv_inviteCode_myLevel).text = "我的邀请码:" + user.user_code
            }
            var url: String? = user.head_pic
            // A head_pic that is not an http URL but contains "public" is taken as a
            // server-relative path and prefixed with the server host. Any other non-URL value is
            // passed to Glide unchanged.
            if (!Util.isHttpUrl(user.head_pic) && user.head_pic.contains("public")) {
                url = "http://app-server.example" + user.head_pic
            }
            // Shows the default avatar while loading and again if loading fails.
            // DiskCacheStrategy.ALL caches both the original and the resized image.
            Glide.with(this@MyLevelActivity).load(url).centerCrop().placeholder(R.mipmap.ic_mine_avatar)
                .error(R.mipmap.ic_mine_avatar).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(findViewById<CircleImageView>(R.id.iv_head_myLevel))
        }
    }

    /**
     * Posts form fields to a single endpoint: the api name "user/vip_centre" selects the
     * operation, and user_id, token and the app version code go with it. The reply is parsed into
     * HttpResult<MyLevelBean>.
     */
    private fun loadData() {
        OkGo.post<HttpResult<MyLevelBean>>("https://app-server.example/index.php/app/index/run")
            .params("api", "user/vip_centre")
            .params("user_id", usersinfo.user_id)
            .params("token", usersinfo.token)
            .params("version", Tools.getVersionCode(this))
            .execute(object : DialogCallback<HttpResult<MyLevelBean>>(activity) {
                public override fun onSuccess(response: Response<HttpResult<MyLevelBean>>) {
                    // If the body or its data is null, nothing is updated and the screen keeps
                    // whatever it last showed.
                    if (response.body() != null && response.body().data != null) {
                        // A missing user_info keeps the previous mLevel and mMeetLevel, so the
                        // lists refresh while the card stays at the cached level.
                        if (response.body().data.user_info != null) {
                            mLevel = response.body().data.user_info!!.level
                            mMeetLevel = response.body().data.user_info!!.meet_level
                        }
                        // Stored before the redraw below, because changeRightsByLevel reads it
                        // when building the reward text.
                        mUpgradeBonus = response.body().data.upgrade_bonus
                        if (mLevelAdapter != null) {
                            // setNewData replaces the whole list rather than appending, so
                            // repeated onResume loads do not duplicate items.
                            mLevelAdapter!!.setNewData(response.body().data.upgrade_condition)
                        }
                        if (mRightAdapter != null) {
                            mRightAdapter!!.setNewData(response.body().data.rights_condition)
                        }
                        // Order matters. For levels 3 to 5, changeViewByLevel does not touch
                        // rights rows 1 to 4 or the self and share icons, and changeRightsByLevel
                        // supplies them. For level 3 both calls set the friend row, and the second
                        // call wins.
                        changeViewByLevel()
                        changeRightsByLevel()
                    }
                }

                // The loading dialog is dismissed here explicitly before the exception message is
                // shown as a toast.
                public override fun onError(response: Response<HttpResult<MyLevelBean>>) {
                    this@MyLevelActivity.dismisLoadDialog()
                    ToastUtil.show(this@MyLevelActivity.activity, response.exception.message.toString())
                }
            })
    }

    /**
     * Fills the four rights rows and the self, share and friend entries according to the selected
     * tab and, on tab 1, the level.
     */
    private fun changeRightsByLevel() {
        // Tab 2 draws the same content at every level: all four rows visible, all icons active,
        // and fixed share and friend labels.
        if (mRightsType == 2) {
            findViewById<LinearLayout>(R.id.ll_rights1_myLevel).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_rights2_myLevel).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_rights3_myLevel).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_rights4_myLevel).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_self_myLevel).setImageResource(R.mipmap.ic_level_self_active)
            findViewById<TextView>(R.id.tv_hintSelf_myLevel).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_statusSelf_myLevel).setTextColor(Color.parseColor("#999999"))
            findViewById<TextView>(R.id.tv_statusSelf_myLevel).text = "自购尊享权益积分"
            findViewById<ImageView>(R.id.iv_share_myLevel).setImageResource(R.mipmap.ic_level_share_active)
            findViewById<TextView>(R.id.tv_hintShare_myLevel).text = "推广奖励"
            findViewById<TextView>(R.id.tv_hintShare_myLevel).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_statusShare_myLevel).setTextColor(Color.parseColor("#999999"))
            findViewById<TextView>(R.id.tv_statusShare_myLevel).text = "粉丝购享权益积分"
            findViewById<ImageView>(R.id.iv_friend_myLevel).setImageResource(R.mipmap.ic_level_friend_active)
            findViewById<TextView>(R.id.tv_hintFriend_myLevel).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_statusFriend_myLevel).setTextColor(Color.parseColor("#999999"))
            findViewById<TextView>(R.id.tv_statusFriend_myLevel).text = "好友购享权益积分"
            findViewById<TextView>(R.id.tv_hintFriend_myLevel).text = "好友奖励"
        } else {
            // Tab 1 has branches only for levels 3, 4 and 5. For levels 1, 2 or any other value
            // nothing changes here, so the greyed or partly active rows from changeViewByLevel
            // stay as drawn.
            when (mLevel) {
                3 -> {
                    findViewById<LinearLayout>(R.id.ll_rights1_myLevel).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_rights2_myLevel).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_rights3_myLevel).visibility = View.VISIBLE
                    // Levels 3 and 4 hide the fourth rights row on this tab; level 5 shows it.
                    findViewById<LinearLayout>(R.id.ll_rights4_myLevel).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_self_myLevel).setImageResource(R.mipmap.ic_level_self_active)
                    findViewById<TextView>(R.id.tv_hintSelf_myLevel).setTextColor(Color.parseColor("#333333"))
                    findViewById<TextView>(R.id.tv_statusSelf_myLevel).setTextColor(Color.parseColor("#999999"))
                    findViewById<TextView>(R.id.tv_statusSelf_myLevel).text = "自购尊享权益积分"
                    findViewById<ImageView>(R.id.iv_share_myLevel).setImageResource(R.mipmap.ic_level_cash_active)
                    findViewById<TextView>(R.id.tv_hintShare_myLevel).text = "现金奖励"
                    findViewById<TextView>(R.id.tv_hintShare_myLevel).setTextColor(Color.parseColor("#333333"))
                    findViewById<TextView>(R.id.tv_statusShare_myLevel).setTextColor(Color.parseColor("#999999"))
                    // Example: with mLevel 3, mMeetLevel 0 and mUpgradeBonus "50", the share
                    // status reads "升级一星奖励50元". With mMeetLevel 1 it reads "升级二星奖励50元". Other
                    // values leave the previous text.
                    if (mMeetLevel == 0) {
                        findViewById<TextView>(R.id.tv_statusShare_myLevel).text = "升级一星奖励${mUpgradeBonus}元"
                    } else if (mMeetLevel == 1) {
                        findViewById<TextView>(R.id.tv_statusShare_myLevel).text = "升级二星奖励${mUpgradeBonus}元"
                    }
                    findViewById<ImageView>(R.id.iv_friend_myLevel).setImageResource(R.mipmap.ic_level_friend_active)
                    findViewById<TextView>(R.id.tv_hintFriend_myLevel).setTextColor(Color.parseColor("#333333"))
                    findViewById<TextView>(R.id.tv_statusFriend_myLevel).setTextColor(Color.parseColor("#999999"))
                    findViewById<TextView>(R.id.tv_statusFriend_myLevel).text = "好友购享权益积分"
                }
                4 -> {
                    findViewById<LinearLayout>(R.id.ll_rights1_myLevel).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_rights2_myLevel).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_rights3_myLevel).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_rights4_myLevel).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_self_myLevel).setImageResource(R.mipmap.ic_level_self_active)
                    findViewById<TextView>(R.id.tv_hintSelf_myLevel).setTextColor(Color.parseColor("#333333"))
                    findViewById<TextView>(R.id.tv_statusSelf_myLevel).setTextColor(Color.parseColor("#999999"))
                    findViewById<TextView>(R.id.tv_statusSelf_myLevel).text = "自购尊享权益积分"
                    findViewById<ImageView>(R.id.iv_share_myLevel).setImageResource(R.mipmap.ic_level_cash_active)
                    findViewById<TextView>(R.id.tv_hintShare_myLevel).text = "现金奖励"
                    findViewById<TextView>(R.id.tv_hintShare_myLevel).setTextColor(Color.parseColor("#333333"))
                    findViewById<TextView>(R.id.tv_statusShare_myLevel).setTextColor(Color.parseColor("#999999"))
                    // Same layout as level 3, but the named tier in the reward text moves up one
                    // step for each mMeetLevel value.
                    if (mMeetLevel == 0) {
                        findViewById<TextView>(R.id.tv_statusShare_myLevel).text = "升级二星奖励${mUpgradeBonus}元"
                    } else if (mMeetLevel == 1) {
                        findViewById<TextView>(R.id.tv_statusShare_myLevel).text = "升级三星奖励${mUpgradeBonus}元"
                    }
                    findViewById<ImageView>(R.id.iv_friend_myLevel).setImageResource(R.mipmap.ic_level_friend_active)
                    findViewById<TextView>(R.id.tv_hintFriend_myLevel).setTextColor(Color.parseColor("#333333"))
                    findViewById<TextView>(R.id.tv_statusFriend_myLevel).setTextColor(Color.parseColor("#999999"))
                    findViewById<TextView>(R.id.tv_statusFriend_myLevel).text = "好友购享权益积分"
                }
                5 -> {
                    findViewById<LinearLayout>(R.id.ll_rights1_myLevel).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_rights2_myLevel).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_rights3_myLevel).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_rights4_myLevel).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_self_myLevel).setImageResource(R.mipmap.ic_level_self_active)
                    findViewById<TextView>(R.id.tv_hintSelf_myLevel).setTextColor(Color.parseColor("#333333"))
                    findViewById<TextView>(R.id.tv_statusSelf_myLevel).setTextColor(Color.parseColor("#999999"))
                    findViewById<TextView>(R.id.tv_statusSelf_myLevel).text = "自购尊享权益积分"
                    findViewById<ImageView>(R.id.iv_share_myLevel).setImageResource(R.mipmap.ic_level_cash_active)
                    findViewById<TextView>(R.id.tv_hintShare_myLevel).text = "现金奖励"
                    findViewById<TextView>(R.id.tv_hintShare_myLevel).setTextColor(Color.parseColor("#333333"))
                    findViewById<TextView>(R.id.tv_statusShare_myLevel).setTextColor(Color.parseColor("#999999"))
                    // Level 5 does not check mMeetLevel for the share text; it always names the
                    // top tier.
                    findViewById<TextView>(R.id.tv_statusShare_myLevel).text = "升级三星奖励${mUpgradeBonus}元"
                    // Level 5 replaces the friend icon with the commission icon. mMeetLevel then
                    // sets both friend texts, and only the hint line differs between 0 and 1.
                    // Other values leave both texts unchanged.
                    findViewById<ImageView>(R.id.iv_friend_myLevel).setImageResource(R.mipmap.ic_commission_reward)
                    findViewById<TextView>(R.id.tv_hintFriend_myLevel).setTextColor(Color.parseColor("#333333"))
                    findViewById<TextView>(R.id.tv_statusFriend_myLevel).setTextColor(Color.parseColor("#999999"))
                    if (mMeetLevel == 0) {
                        findViewById<TextView>(R.id.tv_statusFriend_myLevel).text = "平级0.5%提成奖励"
                        findViewById<TextView>(R.id.tv_hintFriend_myLevel).text = "当月1%提成奖励"
                    } else if (mMeetLevel == 1) {
                        findViewById<TextView>(R.id.tv_statusFriend_myLevel).text = "平级0.5%提成奖励"
                        findViewById<TextView>(R.id.tv_hintFriend_myLevel).text = "次月1%提成奖励"
                    }
                }
            }
        }
    }

    /**
     * Styles the card for mLevel: background, text and border colours, stars, next-tier hint, and
     * which sections show. Levels 1 and 2 also set the rights rows, while levels 3 to 5 leave most
     * of them to changeRightsByLevel.
     */
    private fun changeViewByLevel() {
        when (mLevel) {
            // Levels 1 and 2 show the condition list and the right-hint text, and hide the gift,
            // tab and right-task sections, so the rights tabs cannot be seen at these levels.
            1 -> {
                findViewById<RecyclerView>(R.id.rv_condition_myLevel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_gift_myLevel).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_rightTask_myLevel).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_tab_myLevel).visibility = View.GONE
                findViewById<TextView>(R.id.tv_rightHint_myLevel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_rights1_myLevel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_rights2_myLevel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_rights3_myLevel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_rights4_myLevel).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_card_myLevel).setBackgroundResource(R.mipmap.bg_level_normal)
                findViewById<TextView>(R.id.tv_name_myLevel).setTextColor(Color.parseColor("#9E4508"))
                findViewById<TextView>(R.id.tv_level_myLevel).text = "普通会员"
                findViewById<TextView>(R.id.tv_level_myLevel).setTextColor(Color.parseColor("#9E4508"))
                findViewById<LinearLayout>(R.id.ll_level_myLevel).setBackgroundResource(R.drawable.shape_stroke_9e4508_10)
                findViewById<TextView>(R.id.tv_inviteCode_myLevel).setTextColor(Color.parseColor("#9E4508"))
                // Star images by level: three grey for levels 1 and 2, one yellow and two middle
                // for 3, two yellow and one middle for 4, and three yellow for 5.
                findViewById<ImageView>(R.id.iv_star1_myLevel).setImageResource(R.mipmap.ic_star_grey)
                findViewById<ImageView>(R.id.iv_star2_myLevel).setImageResource(R.mipmap.ic_star_grey)
                findViewById<ImageView>(R.id.iv_star3_myLevel).setImageResource(R.mipmap.ic_star_grey)
                // The hint lines are made visible again in each branch because the level-5
                // completed state hides them, and a later redraw at another level must undo that.
                findViewById<TextView>(R.id.tv_updateHint1_myLevel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_updateHint2_myLevel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_updateHint3_myLevel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_updateHint2_myLevel).text = "VIP会员"
                // At level 1 all three rights entries are greyed with the same not-open text.
                // Level 2 differs only in activating the self entry.
                findViewById<ImageView>(R.id.iv_self_myLevel).setImageResource(R.mipmap.ic_level_self)
                findViewById<TextView>(R.id.tv_hintSelf_myLevel).setTextColor(Color.parseColor("#c0c0c0"))
                findViewById<TextView>(R.id.tv_statusSelf_myLevel).setTextColor(Color.parseColor("#c0c0c0"))
                findViewById<TextView>(R.id.tv_statusSelf_myLevel).text = "暂未开启"
                findViewById<ImageView>(R.id.iv_share_myLevel).setImageResource(R.mipmap.ic_level_share)
                findViewById<TextView>(R.id.tv_hintShare_myLevel).setTextColor(Color.parseColor("#c0c0c0"))
                findViewById<TextView>(R.id.tv_statusShare_myLevel).setTextColor(Color.parseColor("#c0c0c0"))
                findViewById<TextView>(R.id.tv_statusShare_myLevel).text = "暂未开启"
                findViewById<ImageView>(R.id.iv_friend_myLevel).setImageResource(R.mipmap.ic_level_friend)
                findViewById<TextView>(R.id.tv_hintFriend_myLevel).setTextColor(Color.parseColor("#c0c0c0"))
                findViewById<TextView>(R.id.tv_statusFriend_myLevel).setTextColor(Color.parseColor("#c0c0c0"))
                findViewById<TextView>(R.id.tv_statusFriend_myLevel).text = "暂未开启"
            }
            2 -> {
                findViewById<RecyclerView>(R.id.rv_condition_myLevel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_gift_myLevel).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_rightTask_myLevel).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_tab_myLevel).visibility = View.GONE
                findViewById<TextView>(R.id.tv_rightHint_myLevel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_rights1_myLevel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_rights2_myLevel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_rights3_myLevel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_rights4_myLevel).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_card_myLevel).setBackgroundResource(R.mipmap.bg_level_vip)
                findViewById<TextView>(R.id.tv_name_myLevel).setTextColor(Color.parseColor("#9E4508"))
                findViewById<TextView>(R.id.tv_level_myLevel).text = "VIP会员"
                findViewById<TextView>(R.id.tv_level_myLevel).setTextColor(Color.parseColor("#9E4508"))
                findViewById<LinearLayout>(R.id.ll_level_myLevel).setBackgroundResource(R.drawable.shape_stroke_9e4508_10)
                findViewById<TextView>(R.id.tv_inviteCode_myLevel).setTextColor(Color.parseColor("#9E4508"))
                findViewById<ImageView>(R.id.iv_star1_myLevel).setImageResource(R.mipmap.ic_star_grey)
                findViewById<ImageView>(R.id.iv_star2_myLevel).setImageResource(R.mipmap.ic_star_grey)
                findViewById<ImageView>(R.id.iv_star3_myLevel).setImageResource(R.mipmap.ic_star_grey)
                findViewById<TextView>(R.id.tv_updateHint1_myLevel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_updateHint2_myLevel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_updateHint3_myLevel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_updateHint2_myLevel).text = "一星会员"
                findViewById<ImageView>(R.id.iv_self_myLevel).setImageResource(R.mipmap.ic_level_self_active)
                findViewById<TextView>(R.id.tv_hintSelf_myLevel).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tv_statusSelf_myLevel).setTextColor(Color.parseColor("#999999"))
                findViewById<TextView>(R.id.tv_statusSelf_myLevel).text = "自购尊享权益积分"
                findViewById<ImageView>(R.id.iv_share_myLevel).setImageResource(R.mipmap.ic_level_share)
                findViewById<TextView>(R.id.tv_hintShare_myLevel).setTextColor(Color.parseColor("#c0c0c0"))
                findViewById<TextView>(R.id.tv_statusShare_myLevel).setTextColor(Color.parseColor("#c0c0c0"))
                findViewById<TextView>(R.id.tv_statusShare_myLevel).text = "暂未开启"
                findViewById<ImageView>(R.id.iv_friend_myLevel).setImageResource(R.mipmap.ic_level_friend)
                findViewById<TextView>(R.id.tv_hintFriend_myLevel).setTextColor(Color.parseColor("#c0c0c0"))
                findViewById<TextView>(R.id.tv_statusFriend_myLevel).setTextColor(Color.parseColor("#c0c0c0"))
                findViewById<TextView>(R.id.tv_statusFriend_myLevel).text = "暂未开启"
            }
            3 -> {
                findViewById<RecyclerView>(R.id.rv_condition_myLevel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_gift_myLevel).visibility = View.GONE
                // Levels 3 and 4 show the tabs and the right-task section and hide the right-hint
                // text. Visibility of rights rows 1 to 4 is left to changeRightsByLevel.
                findViewById<LinearLayout>(R.id.ll_rightTask_myLevel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_tab_myLevel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_rightHint_myLevel).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_card_myLevel).setBackgroundResource(R.mipmap.bg_level_star_one)
                findViewById<TextView>(R.id.tv_name_myLevel).setTextColor(Color.parseColor("#72757F"))
                findViewById<TextView>(R.id.tv_level_myLevel).text = "一星会员"
                findViewById<TextView>(R.id.tv_level_myLevel).setTextColor(Color.parseColor("#72757F"))
                findViewById<LinearLayout>(R.id.ll_level_myLevel).setBackgroundResource(R.drawable.shape_stroke_72757f_10)
                findViewById<TextView>(R.id.tv_inviteCode_myLevel).setTextColor(Color.parseColor("#72757F"))
                findViewById<ImageView>(R.id.iv_star1_myLevel).setImageResource(R.mipmap.ic_star_yellow)
                findViewById<ImageView>(R.id.iv_star2_myLevel).setImageResource(R.mipmap.ic_star_middle)
                findViewById<ImageView>(R.id.iv_star3_myLevel).setImageResource(R.mipmap.ic_star_middle)
                findViewById<TextView>(R.id.tv_updateHint1_myLevel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_updateHint2_myLevel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_updateHint3_myLevel).visibility = View.VISIBLE
                // mMeetLevel 1 names the tier above level 3's own, while 0 repeats the current
                // tier's name. Other values keep the earlier hint text.
                if (mMeetLevel == 1) {
                    findViewById<TextView>(R.id.tv_updateHint2_myLevel).text = "二星会员"
                } else if (mMeetLevel == 0) {
                    findViewById<TextView>(R.id.tv_updateHint2_myLevel).text = "一星会员"
                }
                // Level 3 sets the friend row here as well; changeRightsByLevel on tab 1 writes
                // the same values right after.
                findViewById<ImageView>(R.id.iv_friend_myLevel).setImageResource(R.mipmap.ic_level_friend_active)
                findViewById<TextView>(R.id.tv_hintFriend_myLevel).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tv_statusFriend_myLevel).setTextColor(Color.parseColor("#999999"))
                findViewById<TextView>(R.id.tv_statusFriend_myLevel).text = "好友购享权益积分"
            }
            4 -> {
                findViewById<RecyclerView>(R.id.rv_condition_myLevel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_gift_myLevel).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_rightTask_myLevel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_tab_myLevel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_rightHint_myLevel).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_card_myLevel).setBackgroundResource(R.mipmap.bg_level_star_two)
                findViewById<TextView>(R.id.tv_name_myLevel).setTextColor(Color.parseColor("#7B6246"))
                findViewById<TextView>(R.id.tv_level_myLevel).text = "二星会员"
                findViewById<TextView>(R.id.tv_level_myLevel).setTextColor(Color.parseColor("#7B6246"))
                findViewById<LinearLayout>(R.id.ll_level_myLevel).setBackgroundResource(R.drawable.shape_stroke_7b6246_10)
                findViewById<TextView>(R.id.tv_inviteCode_myLevel).setTextColor(Color.parseColor("#7B6246"))
                findViewById<ImageView>(R.id.iv_star1_myLevel).setImageResource(R.mipmap.ic_star_yellow)
                findViewById<ImageView>(R.id.iv_star2_myLevel).setImageResource(R.mipmap.ic_star_yellow)
                findViewById<ImageView>(R.id.iv_star3_myLevel).setImageResource(R.mipmap.ic_star_middle)
                findViewById<TextView>(R.id.tv_updateHint1_myLevel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_updateHint2_myLevel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_updateHint3_myLevel).visibility = View.VISIBLE
                if (mMeetLevel == 1) {
                    findViewById<TextView>(R.id.tv_updateHint2_myLevel).text = "三星会员"
                } else if (mMeetLevel == 0) {
                    findViewById<TextView>(R.id.tv_updateHint2_myLevel).text = "二星会员"
                }
            }
            5 -> {
                // Level 5 with mMeetLevel 1 is the completed state: the condition list is hidden,
                // the gift section is shown, and all three hint lines are hidden. The
                // congratulation text is still written to the hidden middle line.
                if (mMeetLevel == 1) {
                    findViewById<RecyclerView>(R.id.rv_condition_myLevel).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_gift_myLevel).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_updateHint2_myLevel).text = "…恭喜你完成了所有会员任务…"
                    findViewById<TextView>(R.id.tv_updateHint1_myLevel).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_updateHint3_myLevel).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_updateHint2_myLevel).visibility = View.GONE
                } else {
                    // Any other mMeetLevel at level 5 restores the condition list and the three
                    // hint lines, which an earlier completed-state draw may have hidden.
                    findViewById<RecyclerView>(R.id.rv_condition_myLevel).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_gift_myLevel).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_updateHint1_myLevel).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_updateHint3_myLevel).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_updateHint2_myLevel).text = "三星会员"
                    findViewById<TextView>(R.id.tv_updateHint2_myLevel).visibility = View.VISIBLE
                }
                // These settings apply to both level-5 branches, after the branch-specific
                // visibility above.
                findViewById<LinearLayout>(R.id.ll_tab_myLevel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_rightHint_myLevel).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_rightTask_myLevel).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_card_myLevel).setBackgroundResource(R.mipmap.bg_level_star_three)
                findViewById<TextView>(R.id.tv_name_myLevel).setTextColor(Color.parseColor("#3859BB"))
                findViewById<TextView>(R.id.tv_level_myLevel).text = "三星会员"
                findViewById<TextView>(R.id.tv_level_myLevel).setTextColor(Color.parseColor("#3859BB"))
                findViewById<LinearLayout>(R.id.ll_level_myLevel).setBackgroundResource(R.drawable.shape_stroke_3859bb_10)
                findViewById<TextView>(R.id.tv_inviteCode_myLevel).setTextColor(Color.parseColor("#3859BB"))
                findViewById<ImageView>(R.id.iv_star1_myLevel).setImageResource(R.mipmap.ic_star_yellow)
                findViewById<ImageView>(R.id.iv_star2_myLevel).setImageResource(R.mipmap.ic_star_yellow)
                findViewById<ImageView>(R.id.iv_star3_myLevel).setImageResource(R.mipmap.ic_star_yellow)
            }
        }
    }
}
