/*
 * Shows the signed-in user's orders in four tabs of a ViewPager, where every tab inflates the same
 * list layout and is filled by initialize. initialize rebuilds the list, resets paging and calls
 * toOrder. toOrder posts the user id, token, the tab index as shipping_status and the page number,
 * then hands the reply to setForderData, which advances page and drives the adapter's load-more
 * footer. Selecting a tab, returning to the screen and a successful toDelivery all call initialize
 * again, and an error carrying the expired-login message sends the user to LoginActivity and
 * clears the stored user.
 */
package com.seltero.app.module.free

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.ForderInfo
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.LoginInfo
import com.seltero.app.module.adapter.ForderAdapter
import com.seltero.app.module.login.LoginActivity
import com.seltero.app.module.web.WebDeActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil

import cn.jpush.android.api.JPushInterface

/**
 * Order list with four tabs that share one layout and one set of list state (forderInfo, page,
 * forderAdapter): a reply for a tab left since its request is dropped.
 */
class ForderActivity : BaseActivity() {
    /**
     * Pager adapter for the four tabs; getPage(position) gives the inflated view of a tab that
     * initialize fills.
     */
    var adapter: ViewPagerItemAdapter? = null
    var forderAdapter: ForderAdapter ?= null
    /**
     * Next page number to request: initialize sets it to 1 and each successful reply adds one, so
     * the first load sends 1 and the first load-more sends 2.
     */
    var page = 1
    /**
     * Stays 1 until the first tab load has run; onPageScrolled then raises it to 2, so that load
     * happens once and onResume only reloads after it.
     */
    var first = 1
    /**
     * Rows fetched for the current tab in arrival order; item click handlers index it by adapter
     * position, so initialize clears it before each new tab load.
     */
    val forderInfo = ArrayList<ForderInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_forder)
        StatusBarUtil.setColor(this,
            ContextCompat.getColor(this, R.color.stus),
            0)
        // Read once here and captured by the page listeners below, whose user!! assumes a stored
        // user.
        val user = Allocation.getAllocation(activity).user


        adapter = ViewPagerItemAdapter(
            ViewPagerItems.with(this)
                .add("全部", R.layout.fragment_team)
                .add("已领取", R.layout.fragment_team)
                .add("已发货", R.layout.fragment_team)
                .add("已收货", R.layout.fragment_team)
                .create()
        )
        findViewById<ViewPager>(R.id.order_viewpager).adapter = adapter
        findViewById<SmartTabLayout>(R.id.order_smarttab).setViewPager(findViewById(R.id.order_viewpager))

        (findViewById<ViewPager>(R.id.order_viewpager)).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                //解决首次加载
                if (first == 1) {
                    // onPageScrolled fires when the pager first lays out, before any selection, so
                    // tab 0 is loaded here with status 0.
                    val page = adapter?.getPage(position)
                    initialize(page!!, user!!, 0)
                    first++
                }
            }

            override fun onPageSelected(position: Int) {
                val page = adapter?.getPage(position)
                // Each tab's position is passed on unchanged as title, which toOrder sends as
                // shipping_status.
                when (position) {
                    0 -> {
                        initialize(page!!, user!!, 0)
                    }
                    1 -> {
                        initialize(page!!, user!!, 1)
                    }
                    2 -> {
                        initialize(page!!, user!!, 2)
                    }
                    3 -> {
                        initialize(page!!, user!!, 3)
                    }
                }

            }

        })
    }

    override fun onResume() {
        super.onResume()
        // On the first resume first is still 1, so this skips the load that onPageScrolled is
        // about to make.
        if (first != 1){
            //解决返回重新刷新
            val user = Allocation.getAllocation(activity).user
            // back on 全部 first: the pager keeps only the pages beside the one shown
            (findViewById<ViewPager>(R.id.order_viewpager)).currentItem = 0
            val page = adapter?.getPage(0)
            initialize(page!!, user!!, 0)
        }
    }


    /**
     * Rebuilds the tab's list from scratch: a new ForderAdapter over the shared forderInfo
     * replaces the previous one, so replies and load-more calls tied to the old adapter fail the
     * identity checks and are dropped.
     */
    fun initialize(view: View, login: LoginInfo, title:Int){
        page = 1
        val team_recycle = view.findViewById<RecyclerView>(R.id.team_recycler)
        team_recycle.layoutManager = LinearLayoutManager(activity)
        forderInfo.clear()
        val own = ForderAdapter(forderInfo)
        forderAdapter = own
        forderAdapter?.setOnLoadMoreListener(object :
            BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                //加载更多, only for the tab still shown
                if (own === forderAdapter) toOrder(1, login,title)
            }
        }, team_recycle)
        team_recycle.adapter = forderAdapter
        // Refresh request (more = 0) for page 1 of this tab.
        toOrder(0, login,title)

        forderAdapter?.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener {adapter, view, i ->
                when (view.id) {
                    R.id.forder_btn -> {
                        val btn_text = view.findViewById<TextView>(R.id.forder_btn)
                        // The button's shown text picks the action: the tracking text opens
                        // WebDeActivity with the row's invoice_no appended to the tracking page
                        // address, and any other text opens DetailsActivity for the row's
                        // order_id.
                        if (btn_text.text.toString() == "查看物流"){
                            val intent = Intent(activity, WebDeActivity::class.java)
                            intent.putExtra("url","http://m.kuaidi100.com/index_all.html?postid=${forderInfo[i].invoice_no}")
                            intent.putExtra("title", "查看物流")
                            startActivity(intent)
                        }else {
                            val intent = Intent(activity, DetailsActivity::class.java)
                            intent.putExtra("order_id", forderInfo[i].order_id)
                            startActivity(intent)
                        }
                     }

                    R.id.forder_lin -> {
                        // Confirms delivery of the row's order; on success the list is reloaded on
                        // tab 0.
                        toDelivery(forderInfo[i].order_id)
                    }
                }
            }
    }

    //订单列表
    fun toOrder(more: Int, login: LoginInfo, title: Int){
        // The adapter current when the request starts; the reply is checked against it before
        // touching any list state.
        val shown = forderAdapter
        OkGo.post<HttpResult<List<ForderInfo>>>("https://shop-api.example/index.php/app/index/run")
            .tag(this)
            .params("api", "goodsPromote/get_order_list")
            .params("user_id", login.user_id)
            .params("token", login.token)
            .params("shipping_status", "$title")
            .params("page", "$page")
            .execute(object :DialogCallback<HttpResult<List<ForderInfo>>>(activity){
                override fun onSuccess(response: Response<HttpResult<List<ForderInfo>>>) {
                    if (shown !== forderAdapter) return
                    // Rows go into forderInfo before the adapter update so click positions line up
                    // with them.
                    forderInfo.addAll((response.body() as HttpResult<List<ForderInfo>>).data)
                    if (more == 0){
                        setForderData(true, (response.body() as HttpResult<List<ForderInfo>>).data)
                        // Load-more is switched on only after the first page of a tab has arrived.
                        forderAdapter?.setEnableLoadMore(true)
                    }else{
                        setForderData(false, (response.body() as HttpResult<List<ForderInfo>>).data)
                    }
                }

                override fun onError(response: Response<HttpResult<List<ForderInfo>>>) {
                    ToastUtil.show(activity, response.exception.message.toString())
                    // Only the exact expired-login message triggers the logout: opening
                    // LoginActivity, clearing the stored user, deleting the push alias and
                    // finishing this screen. Any other error only shows the toast.
                    if (response.exception.message.toString() == "登录已过期,请登录后再请求接口"){
                        activity!!.startActivity(Intent(activity, LoginActivity::class.java))
                        Allocation.getAllocation(activity).user = null
                        JPushInterface.deleteAlias(activity, 0)
                        activity!!.finish()
                    }
                }

            })
    }
    /**
     * Example: a refresh returning 10 rows moves page from 1 to 2, replaces the adapter data and
     * completes load-more. A later load-more returning 0 rows still bumps page, adds nothing and
     * ends load-more.
     */
    fun setForderData(isRefresh: Boolean, data: List<ForderInfo>){
        page++
        if (isRefresh == true){
            forderAdapter?.setNewData(data)
        }else{
            if (data.size>0){
                forderAdapter?.addData(data)
            }
        }
        // An empty reply ends paging; isRefresh is passed to loadMoreEnd so an empty first page
        // and an empty later page are ended differently.
        if (data.size == 0){
            forderAdapter?.loadMoreEnd(isRefresh)
        }else{
            forderAdapter?.loadMoreComplete()
        }
    }

    fun toDelivery(order_id: String){
        // Re-read from Allocation at call time; the user!! below assumes a user is stored.
        val user = Allocation.getAllocation(activity).user
        OkGo.post<HttpResult<String>>("https://shop-api.example/index.php/app/index/run")
            .tag(this)
            .params("api", "goodsPromote/delivery_order")
            .params("user_id", user!!.user_id)
            .params("token", user.token)
            .params("order_id", order_id)
            .execute(object :DialogCallback<HttpResult<String>>(activity){
                override fun onSuccess(response: Response<HttpResult<String>>) {
                    ToastUtil.show(activity, response.body().msg)

                    //刷新列表
                    (findViewById<ViewPager>(R.id.order_viewpager)).currentItem = 0
                    val page = adapter?.getPage(0)
                    initialize(page!!, user, 0)
                }

                override fun onError(response: Response<HttpResult<String>>) {
                    ToastUtil.show(activity, response.exception.message.toString())
                    if (response.exception.message.toString() == "登录已过期,请登录后再请求接口"){
                        activity!!.startActivity(Intent(activity, LoginActivity::class.java))
                        Allocation.getAllocation(activity).user = null
                        JPushInterface.deleteAlias(activity, 0)
                        activity!!.finish()
                    }
                }
            })
    }
}
