/*
 * Shows the user's team: a four-tab pager whose pages all inflate the same layout, each bound to a
 * team status from 1 to 4 by tab position. Selecting a tab, or the first scroll event, calls
 * initialize, which builds a fresh adapter and fires a paged team request, while the search box
 * sends a keyword lookup instead. Both request callbacks fill the shared header views and push
 * rows through setData, which also advances the shared page counter. Callbacks compare the adapter
 * they started with against teamAdapter, so replies for a tab that has since been rebuilt are
 * dropped.
 */
package com.seltero.app.module.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.jpush.android.api.JPushInterface

import com.bumptech.glide.Glide
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.LoginInfo
import com.seltero.app.entitys.TeamInfo
import com.seltero.app.entitys.TjInfo
import com.seltero.app.module.adapter.TeamAdapter
import com.seltero.app.module.login.LoginActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.network.JsonCallback
import com.seltero.app.ownView.AutoSmartTabLayout
import com.seltero.app.ownView.CircleImageView
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil

class TeamActivity : BaseActivity() {

    /**
     * The adapter of the page built most recently; it is replaced on every initialize, and that
     * identity is what stale callbacks are checked against.
     */
    var teamAdapter: TeamAdapter? = null
    /**
     * Next page number to request; reset to 1 by initialize and raised by one on each setData
     * call, refreshes and searches included.
     */
    var page = 1
    /**
     * Set to 1 only until the first onPageScrolled event, so that handler loads data just once.
     */
    var first=1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.atc_team)

        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.pink_c70), 0)

        val adapters=ViewPagerItemAdapter(ViewPagerItems.with(this)
                .add("今日",R.layout.fragment_team)
                .add("昨日",R.layout.fragment_team)
                .add("分享会员",R.layout.fragment_team)
                .add("我的社区",R.layout.fragment_team)
                .create())
        findViewById<ViewPager>(R.id.team_viewpager).adapter=adapters
        findViewById<AutoSmartTabLayout>(R.id.team_smarttab).setViewPager(findViewById<ViewPager>(R.id.team_viewpager))
        // Tab position maps to status as position plus one, so tab 2 asks the server for status 3.
        findViewById<ViewPager>(R.id.team_viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


                //首次滚动时加载第一页的数据

                if (first==1){
                    // On this first load the status passed is always 1, whatever position the
                    // scroll reports.
                    val page = adapters.getPage(position)
                    initialize(page,1)

                    first+=1
                }
            }

            override fun onPageSelected(position: Int) {

                val page = adapters.getPage(position)
                when(position){
                    0->initialize(page,1)
                    1->initialize(page,2)
                    2->initialize(page,3)
                    3->initialize(page,4)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }

    /**
     * Rebuilds one page's list for a status. The page counter resets before the first request, so
     * the load-more request asks for page 2 after a successful first load.
     */
    fun initialize(view: View,title:Int) {
        page=1
        val instance = Allocation.getAllocation(activity)
        val login = instance.user
        val recycler = view.findViewById<View>(R.id.team_recycler) as RecyclerView
        val search = view.findViewById<View>(R.id.team_search) as EditText
        search.visibility= View.VISIBLE

        recycler.layoutManager = LinearLayoutManager(activity)
        val own = TeamAdapter(ArrayList())
        teamAdapter = own
        // The listener checks that its own adapter is still current, so a page left behind never
        // requests more rows with the new tab's page counter.
        teamAdapter!!.setOnLoadMoreListener({ if (own === teamAdapter) toTeam(1,login,title) },recycler)
        recycler.adapter = teamAdapter

        // Every child click shows the same fixed notice, whichever row or view was tapped.
        teamAdapter!!.setOnItemChildClickListener { _, _, _ ->
            ToastUtil.show(activity, "用户已注册未下载APP为未登录用户")
        }
        // A more value of 0 marks the first load, which replaces rows and turns load-more on; 1
        // appends.
        toTeam(0,login,title)
        // Only the keyboard's search action runs a search; any other action returns false so the
        // system handles it.
        search.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    toSearch(search.text.toString(),login,title)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Requests one page of team members for the given status and the current page value, and fills
     * the shared header on every reply, including load-more replies.
     */
    fun toTeam(more:Int,login: LoginInfo,title:Int) {
        // Captured so the reply can tell whether its page was rebuilt while the request was in
        // flight.
        val shown = teamAdapter
        OkGo.post<HttpResult<TeamInfo>>("https://api.example/index.php/app/index/run")
                .tag(this)
                .params("api", "user/my_team")
                .params("user_id", login.user_id)
                .params("token", login.token)
                .params("status", title)
                .params("page", page)
                .execute(object : DialogCallback<HttpResult<TeamInfo>>(activity) {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(response: Response<HttpResult<TeamInfo>>) {
                        if (shown !== teamAdapter) return

                        //人数设置与颜色变化
                        val sum = response.body().data.total_count
                        // The three-character prefix puts the count at index 3; the span also
                        // covers the trailing unit character. For a total of "12" the text is six
                        // characters long and the spans cover indices 3 to 6.
                        val s2 = SpannableString("总人数$sum" + "人")
                        // The end index uses sum.length, so total_count must be a string here.
                        s2.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@TeamActivity, R.color.login)), 3, 3 + sum.length + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        s2.setSpan(AbsoluteSizeSpan(50), 3, 3 + sum.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        //设置上级信息
                        Glide.with(this@TeamActivity)
                                .load("http://api.example" + response.body().data.first_leader_info.head_pic)
                                .placeholder(R.mipmap.ic_mine_avatar)
                                .error(R.mipmap.ic_mine_avatar)
                                .into(findViewById<CircleImageView>(R.id.team_avatar))
                        findViewById<TextView>(R.id.team_name).text = response.body().data.first_leader_info.nickname
                        findViewById<TextView>(R.id.team_phone).text = response.body().data.first_leader_info.mobile
                        // The invite line shows the leader's user_id.
                        findViewById<TextView>(R.id.team_invite).text =  "邀请码："+response.body().data.first_leader_info.user_id + ""
                        findViewById<TextView>(R.id.team_people).text = s2

                        //人数统计
                        findViewById<TextView>(R.id.team_today).text = response.body().data.count_today.toString() + "人"
                        findViewById<TextView>(R.id.team_morn).text = response.body().data.count_yeday.toString() + "人"
                        findViewById<TextView>(R.id.team_directly).text = response.body().data.tj_count.toString() + "人"
                        findViewById<TextView>(R.id.team_subordinate).text = response.body().data.xj_count.toString() + "人"

                        // A null info list is treated as empty, so setData then ends load-more
                        // instead of failing.
                        var data: List<TjInfo> = ArrayList()
                        if (response.body().data.info != null) {
                            data = response.body().data.info
                        }
                        if (more==0) {
                            setData(true, data)
                            teamAdapter!!.setEnableLoadMore(true)
                        } else {
                            setData(false, data)
                        }
                    }

                    // Any error message is shown. If it equals the expired-login text, the user
                    // record is cleared, the push alias is removed, and this screen is replaced by
                    // the login screen.
                    override fun onError(response: Response<HttpResult<TeamInfo>>) {
                        ToastUtil.show(activity, response.exception.message.toString())
                        if (response.exception.message.toString() == "登录已过期,请登录后再请求接口"){
                            activity!!.startActivity(Intent(activity, LoginActivity::class.java))
                            Allocation.getAllocation(activity).user = null
                            JPushInterface.deleteAlias(activity,0)
                            activity!!.finish()
                        }
                    }
                })
    }
    /**
     * Looks up one member by keyword within the current status and shows at most that single
     * result in place of the list.
     */
    fun toSearch(s: String, login: LoginInfo,title: Int) {
        val shown = teamAdapter
        OkGo.post<HttpResult<TjInfo>>("https://api.example/index.php/app/index/run")
                .tag(this)
                .params("api", "user/search_info")
                .params("user_id", login.user_id)
                .params("token", login.token)
                .params("status",title)
                .params("keyword", s)
                .execute(object : JsonCallback<HttpResult<TjInfo>>() {
                    override fun onSuccess(response: Response<HttpResult<TjInfo>>) {
                        if (shown !== teamAdapter) return
                        // A null result yields an empty list, which setData turns into the
                        // end-of-data state.
                        val list = ArrayList<TjInfo>()
                        if (response.body().data != null) {
                            list.add(response.body().data)
                        }

                        setData(true, list)
                        teamAdapter!!.notifyDataSetChanged()
                        // Load-more is closed after a search so scrolling does not fetch team
                        // pages under the search result.
                        teamAdapter!!.loadMoreEnd(true)
                    }

                    override fun onError(response: Response<HttpResult<TjInfo>>) {
                        ToastUtil.show(activity, response.exception.message.toString())
                        if (response.exception.message.toString() == "登录已过期,请登录后再请求接口"){
                            activity!!.startActivity(Intent(activity, LoginActivity::class.java))
                            Allocation.getAllocation(activity).user = null
                            JPushInterface.deleteAlias(activity,0)
                            activity!!.finish()
                        }
                    }
                })
    }

    /**
     * Applies one batch of rows: a refresh replaces the list, otherwise non-empty rows are
     * appended. An empty batch ends load-more and passes isRefresh through; any other batch just
     * completes the current load.
     */
    fun setData(isRefresh: Boolean, data: List<TjInfo>) {
        // The counter rises even when the batch is empty or came from a search.
        page++
        if (isRefresh) {
            teamAdapter!!.setNewData(data)
        } else {
            if (data.isNotEmpty()) {
                teamAdapter!!.addData(data)
            }
        }
        if (data.isEmpty()) {
            teamAdapter!!.loadMoreEnd(isRefresh)
        } else {
            teamAdapter!!.loadMoreComplete()
        }
    }
}
