/*
 * Shows order notifications in two tabs, each a paged pull-to-refresh list built from the same
 * layout. Selecting a tab, or the first scroll callback for the starting tab, passes that tab's
 * page view to initialize. initialize builds a fresh MessageAdapter and asks toNotice for page 1,
 * and setData then advances page so load-more asks for the next one. The fields category, cate_id,
 * order_type and page together form each request, and a filter popup changes order_type and
 * reloads the visible tab. Responses that arrive after the adapter has been replaced are dropped.
 */
package com.seltero.app.allpage.messagemodule

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.NoticeInfo
import com.seltero.app.module.adapter.MessageAdapter
import com.seltero.app.module.home.activity.CommodityDetailsActivity
import com.seltero.app.network.JsonCallback
import com.seltero.app.ownView.CustomizeView
import com.seltero.app.ownView.PopupNotice
import com.seltero.app.utils.ToastUtil
import com.seltero.app.utils.Util

class NoticeOrderActivity : BaseActivity() {

    var adapter: ViewPagerItemAdapter? = null
    var popupNotice: PopupNotice? = null
    var background: Drawable? = null
    /**
     * Toggles between 0 and 1 on each filter tap and only tracks which arrow icon is shown;
     * picking a filter option resets it to 0.
     */
    var type = 0
    /**
     * Sent as the order_type parameter; stays empty until a filter option is picked.
     */
    var order_type = ""
    var messageAdapter: MessageAdapter? = null
    /**
     * Next page number to request; initialize and pull-to-refresh reset it to 1, and each
     * successful response adds one.
     */
    var page = 1
    /**
     * Stays 1 until the first onPageScrolled load, then becomes 2 so that load runs only once.
     */
    var first = 1
    var refresh: SwipeRefreshLayout? = null
    /**
     * Sent as the type parameter: 1 for the first tab, cate_id for the second; position() maps it
     * back to a tab index.
     */
    var category = 1
    /**
     * Shared by both tabs, so initialize and a filter pick clear it before loading again.
     */
    val noticeInfo: ArrayList<NoticeInfo> = ArrayList()
    /**
     * 2 by default, 3 when the is_team extra is "1".
     */
    private var cate_id = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_noticeorder)
        initView()
    }

    fun initView() {
        findViewById<LinearLayout>(R.id.notice_filter).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The popup is created on the first tap and reused afterwards, but its click
                // listener is set again on every tap.
                if (popupNotice == null) popupNotice = PopupNotice(this@NoticeOrderActivity)
                if (type == 0) {
                    type = 1
                    findViewById<ImageView>(R.id.notice_select).setImageResource(R.mipmap.ic_notice_top)
                } else {
                    type = 0
                    findViewById<ImageView>(R.id.notice_select).setImageResource(R.mipmap.ic_notice_down)
                }
                popupNotice!!.setOnCommentPopupClickListener(object : PopupNotice.OnCommentPopupClickListener {
                    override fun onLikeClick(order_type: String) {
                        type = 0
                        findViewById<ImageView>(R.id.notice_select).setImageResource(R.mipmap.ic_notice_down)
                        this@NoticeOrderActivity.order_type = order_type
                        noticeInfo.clear()
                        // position() turns category back into the tab index, so the reload targets
                        // the tab currently shown.
                        val page = adapter!!.getPage(position())
                        initialize(page)
                    }
                })
                val showAnimation = Util.createTranslateAnimation(0f, 0f, -1f, 0f)
                val dismissAnimation = Util.createTranslateAnimation(0f, 0f, 0f, -1f)
                popupNotice!!.setPopupGravity(Gravity.BOTTOM).setBlurBackgroundEnable(false)
                        .setBackground(background).setOutSideTouchable(true).setShowAnimation(showAnimation)
                        .setDismissAnimation(dismissAnimation).showPopupWindow(findViewById<LinearLayout>(R.id.notice_filter))
            }
        })
        adapter = ViewPagerItemAdapter(
                ViewPagerItems.with(this)
                        .add("我的订单", R.layout.message_fragment)
                        .add("好友订单", R.layout.message_fragment).create())
        val noticeViewPager = findViewById<ViewPager>(R.id.msg_viewpager)
        noticeViewPager.adapter = adapter
        findViewById<SmartTabLayout>(R.id.msg_smarttab).setViewPager(findViewById(R.id.msg_viewpager))
        findViewById<ViewPager>(R.id.msg_viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Loads the current page only on the first scroll callback
                if (first == 1) {
                    category = 1
                    // category was just set to 1, so this loads the first tab's page;
                    // onPageSelected does not fire for the page shown at start.
                    val page = adapter!!.getPage(this@NoticeOrderActivity.position())
                    initialize(page)
                    first++
                }
            }

            override fun onPageSelected(position: Int) {
                val page = adapter!!.getPage(position)
                when (position) {
                    0 -> {
                        category = 1
                        initialize(page)
                    }
                    1 -> {
                        // The second tab sends cate_id as its type, for example 3 for a team user,
                        // which position() still maps to index 1.
                        category = cate_id
                        initialize(page)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Assigned after the listeners are registered, but they read cate_id only when they fire,
        // so they see this value.
        if ("1" == intent.getStringExtra("is_team")) {
            cate_id = 3
        }
    }

    override fun setTitleBars() {
        super.setTitleBars()
        // The title follows the same is_team extra that sets cate_id.
        if ("1" == intent.getStringExtra("is_team")) {
            findViewById<TextView>(R.id.toolbar_title).text = "粉丝订单通知"
        } else {
            findViewById<TextView>(R.id.toolbar_title).text = "订单通知"
        }
    }

    fun initialize(view: View) {
        page = 1
        val messageRecycler = view.findViewById<RecyclerView>(R.id.msg_recycler)
        messageRecycler.layoutManager = LinearLayoutManager(activity)
        noticeInfo.clear()
        // A new adapter on every call lets pending responses for the previous tab detect that they
        // are stale.
        val own = MessageAdapter(noticeInfo)
        messageAdapter = own
        // Load-more requests use the current page value, which setData has already advanced past
        // the last loaded page; a tab left since then asks for nothing.
        messageAdapter!!.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { if (own === messageAdapter) toNotice(1) }, messageRecycler)
        messageRecycler.adapter = messageAdapter
        toNotice(0)
        // Opens the details screen for the tapped item, passing its goods_id and order_type.
        messageAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
            val info = adapter.data[i] as NoticeInfo
            val intent = Intent(activity, CommodityDetailsActivity::class.java)
            intent.putExtra("id", info.goods_id)
            intent.putExtra("type", info.order_type)
            activity!!.startActivity(intent)
        }
        refresh = view.findViewById(R.id.msg_refresh)
        refresh!!.setColorSchemeColors(Color.RED)
        // Pull-to-refresh restarts from page 1 on the adapter already in place, without clearing
        // or rebuilding it.
        refresh!!.setOnRefreshListener {
            page = 1
            toNotice(0)
        }
    }

    fun toNotice(more: Int) {
        // Captured so the response can tell whether its tab is still on screen; if initialize has
        // installed a new adapter since, onSuccess returns without touching the list.
        val shown = messageAdapter
        OkGo.post<HttpResult<List<NoticeInfo>>>("https://app-server.example/index.php/app/index/run")
                .params("api", "user/notice")
                .params("cate_id", cate_id)
                .params("type", category)
                .params("order_type", order_type)
                .params("size", "10")
                .params("page", page)
                .params("token", Allocation.getAllocation(activity)!!.user.token)
                .params("user_id", Allocation.getAllocation(activity)!!.user.user_id)
                .execute(object : JsonCallback<HttpResult<List<NoticeInfo>>>() {
                    override fun onSuccess(response: Response<HttpResult<List<NoticeInfo>>>) {
                        if (shown !== messageAdapter) return
                        val result = response.body() as HttpResult<List<NoticeInfo>>
                        val data = result.data
                        noticeInfo.addAll(data)
                        // more is 0 for the first page, whether initial or pulled, and 1 for
                        // load-more; only the first page replaces the list and turns load-more on.
                        if (more == 0) {
                            setData(true, data)
                            messageAdapter!!.setEnableLoadMore(true)
                        } else {
                            setData(false, data)
                        }
                    }

                    override fun onError(response: Response<HttpResult<List<NoticeInfo>>>) {
                        super.onError(response)
                        refresh!!.isRefreshing = false
                        // Only a load-more request marks the captured adapter's load-more as
                        // failed; the refresh spinner is stopped either way.
                        if (more == 1) shown?.loadMoreFail()
                        ToastUtil.show(activity, response.exception.message)
                    }
                })
    }

    private fun setData(isRefresh: Boolean, data: List<NoticeInfo>) {
        // Example: initialize sets page to 1, the first response moves it to 2, so the next
        // load-more asks for page 2 and moves it to 3.
        page++
        refresh!!.isRefreshing = false
        if (isRefresh) {
            // A first page with no items shows the empty view instead of replacing the data.
            if (data.size > 0) messageAdapter!!.setNewData(data) else messageAdapter!!.emptyView = CustomizeView.EmptyView(activity,
                    R.mipmap.ic_empty_shop, "暂无消息", "可下拉刷新获取最新消息~")
        } else {
            if (data.size > 0) messageAdapter!!.addData(data) else messageAdapter!!.emptyView = CustomizeView.EmptyView(activity,
                    R.mipmap.ic_empty_shop, "暂无消息", "可下拉刷新获取最新消息～")
        }
        // An empty page ends load-more; passing isRefresh as the flag hides the end footer when
        // the very first page is already empty.
        if (data.size == 0) {
            messageAdapter!!.loadMoreEnd(isRefresh)
        } else {
            messageAdapter!!.loadMoreComplete()
        }
    }

    fun position(): Int {
        // Tab index for the current category: 0 for category 1, and 1 for any other value, which
        // is 2 or 3 here.
        return if (category != 1) 1 else 0
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the toolbar's back icon and title color are set again each
        // time the screen comes back.
        findViewById<ImageView>(R.id.toolbar_left).setImageResource(R.mipmap.ic_left_black)
        findViewById<TextView>(R.id.toolbar_title).setTextColor(ContextCompat.getColor(activity, R.color.black_333))
    }
}
