/*
 * Shows a user's orders on two levels of tabs. The outer pager switches between the user's own
 * orders and friends' orders. The inner pager filters by status across four tabs, and it is built
 * once and reused by both outer pages. Selecting a page, or the first scroll of one, runs outset,
 * then initialize, then dataGetOrder, which posts a paged request and hands the rows to
 * setOrderData. These steps share page, first, second, orderInfo and orderAdapter, so each
 * initialize resets paging and rebuilds the adapter before its first request.
 */
package com.seltero.app.allpage.ordermodule

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.StringUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.LoginInfo
import com.seltero.app.entitys.OrderInfo
import com.seltero.app.module.adapter.OrderAdapter
import com.seltero.app.module.home.activity.CommodityDetailsActivity
import com.seltero.app.module.home.activity.ShengJiActivity
import com.seltero.app.module.login.LoginActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.ownView.CustomizeView
import com.seltero.app.utils.ToastUtil
import cn.jpush.android.api.JPushInterface

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class OrderActivity : BaseActivity() {

    /**
     * Outer pager adapter holding the two pages; both outer listeners look pages up through it by
     * position.
     */
    var adapter1: ViewPagerItemAdapter? = null
    /**
     * Inner status pager adapter, created lazily on the first outset; the same instance is then
     * attached to the inner pager of whichever outer page was last set up.
     */
    var adapter2: ViewPagerItemAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_order)
        //当前登录用户
        val user = Allocation.getAllocation(activity).getUser()

        // A category of "1" or "2" picks the starting outer tab in the timer below; any other
        // value, including null, leaves the first tab showing.
        val category = intent.getStringExtra("category")

        // Shown in order_category and later read back from that view as the order_type request
        // parameter, so this label is also the server-side filter; a missing or empty extra falls
        // back to a default label.
        var order_type = intent.getStringExtra("order_type")
        if (StringUtils.isEmpty(order_type)){
            order_type="淘宝"
        }
        val orderCategory = findViewById<TextView>(R.id.order_category)
        orderCategory.text = order_type

        //我的订单与好友订单两页
        val pages = ViewPagerItems.with(this)
                .add("我的订单", R.layout.act_order_item)
                .add("好友订单", R.layout.act_order_item)
                .create()

        adapter1 = ViewPagerItemAdapter(pages)
        val viewPager = findViewById<View>(R.id.order_viewpager) as ViewPager
        viewPager.adapter = adapter1
        val viewPagerTab = findViewById<View>(R.id.order_smarttab) as SmartTabLayout
        viewPagerTab.setViewPager(findViewById<View>(R.id.order_viewpager) as ViewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // first moves from 1 to 2 here, so the initial scroll callback loads the page at
                // this position only once and always with type 0 (own orders); every later load
                // comes from onPageSelected.
                if (first == 1) {
                    val view = adapter1!!.getPage(position)
                    outset(view, user, 0)
                    first++
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                val view = adapter1!!.getPage(position)
                // Position maps straight to type: 0 requests the user's own orders and 1 uses the
                // team order endpoint in dataGetOrder.
                when (position) {
                    0 -> {
                        outset(view, user, 0)
                    }
                    1 -> {
                        outset(view, user, 1)
                    }
                }
            }
        })
        // Runs 500 ms after onCreate and is observed on the main thread because it touches views;
        // switching to tab 1 fires onPageSelected, which loads friends' orders.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    override fun accept(aLong: Long) {
                        if ("1" == category) {
                            findViewById<ViewPager>(R.id.order_viewpager).currentItem = 0
                        } else if ("2" == category) {
                            findViewById<ViewPager>(R.id.order_viewpager).currentItem = 1
                        }
                    }

                })
    }

    /**
     * Next page number to request. initialize resets it to 1 and each successful response with
     * data raises it, e.g. the first load asks for page 1 and leaves 2 for the next load-more.
     */
    var page = 1

    /**
     * 外层页面首次滚动时初始化当前页，只执行一次
     */
    var first = 1

    fun outset(view: View, login: LoginInfo, type: Int) {
        // Resetting second lets the inner pager's first scroll callback load status tab 0 once
        // again for this outer page.
        second = 1
        val indicator = view.findViewById<View>(R.id.tabs) as SmartTabLayout
        val viewPager = view.findViewById<View>(R.id.viewPager) as ViewPager
        if (adapter2 == null) {
            val pages = ViewPagerItems.with(this).add("全部", R.layout.act_order_items).add("待结算", R.layout.act_order_items).add("已结算", R.layout.act_order_items).add("已失效", R.layout.act_order_items).create()
            adapter2 = ViewPagerItemAdapter(pages)
        }
        viewPager.adapter = adapter2
        // outset runs on every outer selection, so without clearing, listeners from earlier calls
        // would pile up and one inner selection would send several requests.
        viewPager.clearOnPageChangeListeners()
        indicator.setViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (second == 1) {
                    val view = adapter2!!.getPage(0)
                    initialize(view, login, 0, type)
                    second++
                }
            }

            override fun onPageSelected(position: Int) {
                val view = adapter2!!.getPage(position)
                // Inner position is sent as the status: 0 all, 1 pending settlement, 2 settled, 3
                // expired, matching the tab titles.
                when (position) {
                    0 -> {
                        initialize(view, login, 0, type)
                    }
                    1 -> {
                        initialize(view, login, 1, type)
                    }
                    2 -> {
                        initialize(view, login, 2, type)
                    }
                    3 -> {
                        initialize(view, login, 3, type)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Backing list handed to each new OrderAdapter; initialize clears it so a tab switch starts
     * empty.
     */
    val orderInfo: ArrayList<OrderInfo> = ArrayList()

    /**
     * Same once-only guard as first, but for the inner status pager; outset sets it back to 1.
     */
    var second = 1
    var orderAdapter: OrderAdapter? = null

    fun initialize(view: View, login: LoginInfo, title: Int, type: Int) {
        page = 1

        val orderRecycler = view.findViewById<View>(R.id.order_recycler) as RecyclerView
        orderRecycler.layoutManager = LinearLayoutManager(activity)
        orderInfo.clear()
        orderAdapter = OrderAdapter(orderInfo)
        // Load-more requests with more = 1, so a success appends rows and a failure marks the
        // footer as failed instead of replacing the list.
        orderAdapter!!.setOnLoadMoreListener({
            dataGetOrder(1, login, title, type)

        }, orderRecycler)
        orderRecycler.adapter = orderAdapter
        // First request for the tab uses more = 0. On success it replaces the list and turns
        // load-more back on.
        dataGetOrder(0, login, title, type)
        orderAdapter!!.setOnItemClickListener { adapter, view1, i ->
            val ordertype = (orderAdapter!!.data[i] as OrderInfo).order_type
            // For these four marketplace labels the detail screen also receives the type, and one
            // of them adds supplierCode; any other order type opens details with the item id
            // alone.
            if (ordertype == "拼多多" || ordertype == "京东" || ordertype=="唯品会"|| ordertype=="苏宁易购") {
                val intent = Intent(activity, CommodityDetailsActivity::class.java)
                intent.putExtra("id", (orderAdapter!!.data[i] as OrderInfo).num_iid)
                intent.putExtra("type", ordertype)
                if ("苏宁易购" == ordertype) {
                    intent.putExtra("supplierCode", (orderAdapter!!.data[i] as OrderInfo).supplierCode)
                }
                startActivity(intent)
            } else {
                val intent = Intent(activity, CommodityDetailsActivity::class.java)
                intent.putExtra("id", (orderAdapter!!.data[i] as OrderInfo).num_iid)
                startActivity(intent)
            }
        }
        // A click on any child view of a row opens ShengJiActivity, whatever the position or
        // child.
        orderAdapter!!.setOnItemChildClickListener { adapter, view, i ->
            startActivity(Intent(activity, ShengJiActivity::class.java))
        }
    }

    fun dataGetOrder(more: Int, login: LoginInfo, title: Int, type: Int) {
        // type 0 selects the personal order list endpoint; any other value selects the team order
        // endpoint.
        val api = if (type == 0) "order/get_order_list" else "order/get_team_order"
        OkGo.post<HttpResult<List<OrderInfo>>>("https://shop.example/index.php/app/index/run")
                .params("api", api)
                .params("user_id", login.user_id)
                .params("token", login.token)
                .params("status", "" + title)
                .params("order_type", findViewById<TextView>(R.id.order_category).text.toString())
                .params("page", "" + page)
                .execute(object : DialogCallback<HttpResult<List<OrderInfo>>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<List<OrderInfo>>>) {
                        // A null data field is ignored: page does not advance and the load-more
                        // footer is left in its current state.
                        if (response.body().data != null) {
                            // orderInfo gathers every fetched row. The click handler reads rows from
                            // the adapter by position.
                            orderInfo.addAll(response.body().data)
                            if (more == 0) {
                                setOrderData(true, response.body().data)
                                orderAdapter!!.setEnableLoadMore(true)
                            } else {
                                setOrderData(false, response.body().data)
                            }
                        }
                    }

                    override fun onError(response: Response<HttpResult<List<OrderInfo>>>) {
                        if (more == 1) {
                            orderAdapter?.loadMoreFail()
                        }
                        if (response.body() != null && !TextUtils.isEmpty(response.body().msg)) {
                            ToastUtil.show(activity, response.body().msg)
                        }
                        // This exact message text marks an expired session. The login screen
                        // opens, the stored user is cleared, the push alias is removed and this
                        // screen finishes.
                        if (response.exception.message.toString() == "登录已过期,请登录后再请求接口") {
                            activity!!.startActivity(Intent(activity, LoginActivity::class.java))
                            Allocation.getAllocation(activity).setUser(null)
                            JPushInterface.deleteAlias(activity, 0)
                            activity!!.finish()
                        }
                    }
                })
    }

    fun setOrderData(isRefresh: Boolean, data: List<OrderInfo>) {
        // page is raised even for an empty batch, so the next request moves one page further.
        page++
        if (isRefresh) {
            if (data.size > 0){
                orderAdapter!!.setNewData(data)
            } else {
                orderAdapter!!.setEmptyView(CustomizeView.EmptyView(activity, R.mipmap.ic_empty_order, "您还没有订单记录", "快去添加你需要的物品，不要和我客气～"))
            }
        } else {
            if (data.size > 0) {
                orderAdapter!!.addData(data)
            } else {
                orderAdapter!!.setEmptyView(CustomizeView.EmptyView(this, R.mipmap.ic_empty_order, "您还没有订单记录", "快去添加你需要的物品，不要和我客气～"))
            }
        }
        // An empty batch ends load-more, with isRefresh passed so an empty first page is handled
        // differently from a later page that ran out; a non-empty batch only completes the current
        // load so the next one can trigger.
        if (data.size == 0) {
            orderAdapter!!.loadMoreEnd(isRefresh)
        } else {
            orderAdapter!!.loadMoreComplete()
        }
    }

    override fun onResume() {
        super.onResume()
        // Toolbar views come from the layout set in onCreate; each resume hides the title and sets
        // the back icon.
        val title = findViewById<TextView>(R.id.toolbar_title)
        title.visibility = View.GONE
        val left = findViewById<ImageView>(R.id.toolbar_left)
        left.setImageResource(R.mipmap.ic_left_black)
    }
}
