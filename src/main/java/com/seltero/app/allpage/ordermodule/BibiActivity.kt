/*
 * Lists the user's mall orders in five ViewPager tabs, one Page each. onCreate makes a Page per
 * title, with status equal to its index, wires its load-more and row-button callbacks, and gives
 * the pager each Page's root view; the tab strip follows the pager. load fetches ten orders for a
 * tab's status and either replaces or appends them, advancing that Page's counter. onResume, tab
 * selection and a successful toOrder all reload the current tab from page 1, and onAction routes
 * each row button to another screen or to toOrder.
 */
package com.seltero.app.allpage.ordermodule

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.databinding.ActBibiBinding
import com.seltero.app.databinding.ActBibiItemBinding
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.OrderInfo
import com.seltero.app.module.adapter.BibiAdapter
import com.seltero.app.module.free.MyAddressActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.network.JsonCallback
import com.seltero.app.ownView.CustomizeView
import com.seltero.app.utils.ScreenUtil
import com.seltero.app.utils.ToastUtil

/**
 * The user's orders from the app's own mall, one tab a state: 全部, 待付款, 待发货, 待收货, 已完成
 * (the "status" extra 0 to 4 picks the first shown, and is what the list call sends). A row pays,
 * cancels, changes the address, confirms receipt or shows the parcel's tracking, as its state allows.
 */
class BibiActivity : BaseActivity() {
    /**
     * Each index doubles as the status code sent to the server and bounds the "status" extra.
     */
    val titles = arrayOf("全部", "待付款", "待发货", "待收货", "已完成")
    /**
     * Filled in title order, so pages[i].status is i and pages[i] is pager item i; it stays empty
     * when needLogin stops onCreate, which onResume checks.
     */
    val pages = ArrayList<Page>()
    lateinit var binding: ActBibiBinding

    /** One tab: its list and the next page to ask for. */
    inner class Page(val status: Int) {
        /**
         * Inflated once per Page; the pager adds and removes this same root, so loaded rows
         * survive swiping away and back.
         */
        val view = ActBibiItemBinding.inflate(layoutInflater)
        val adapter = BibiAdapter(ArrayList())
        /**
         * Next page to request: set to 1 by a refresh and raised by one after every successful
         * reply, empty ones included.
         */
        var page = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActBibiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<TextView>(R.id.toolbar_title).text = "商城订单"
        if (ScreenUtil.needLogin(this)) return
        for (i in titles.indices) {
            val p = Page(i)
            p.view.orderRecycler.layoutManager = LinearLayoutManager(activity)
            p.view.orderRecycler.adapter = p.adapter
            // Reaching the list's end calls load without refresh, which appends page p.page.
            p.adapter.setOnLoadMoreListener({ load(p, false) }, p.view.orderRecycler)
            // pos indexes adapter.data, so the tapped row's order goes with the id of the tapped
            // child view.
            p.adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, pos ->
                onAction(view.id, p.adapter.data[pos])
            }
            pages.add(p)
        }
        binding.bibiViewpager.adapter = object : PagerAdapter() {
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int): CharSequence = titles[position]
            // instantiateItem returns the root view itself as the key, so an identity check
            // matches it.
            override fun isViewFromObject(view: View, o: Any) = view === o
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(pages[position].view.root)
                return pages[position].view.root
            }
            override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
                // Only the view is detached; the Page keeps its binding, and the next
                // instantiateItem re-adds the same view.
                container.removeView(o as View)
            }
        }
        binding.bibiSmarttab.setViewPager(binding.bibiViewpager)
        // Out-of-range extras are clamped: 7 becomes 4 and -1 becomes 0. The listener is added
        // afterwards, so this jump triggers no load; onResume loads the chosen tab.
        binding.bibiViewpager.currentItem = intent.getIntExtra("status", 0).coerceIn(0, titles.size - 1)
        binding.bibiViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Every selection reloads that tab from page 1.
                load(pages[position], true)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Also on coming back from paying or changing the address: the order may have moved on.
        if (pages.isNotEmpty()) load(pages[binding.bibiViewpager.currentItem], true)
    }

    /** refresh reloads the tab from page 1, else the next page is appended. */
    fun load(p: Page, refresh: Boolean) {
        // Reset before the request is built, so a refresh asks for page 1.
        if (refresh) p.page = 1
        val user = Allocation.getAllocation(activity).user
        OkGo.post<HttpResult<List<OrderInfo>>>("https://shop.example/index.php/app/index/run")
                .params("api", "order/get_zysc_order_list")
                .params("user_id", user.user_id)
                .params("token", user.token)
                .params("status", p.status)
                .params("size", "10")
                .params("page", p.page)
                .execute(object : JsonCallback<HttpResult<List<OrderInfo>>>() {
                    override fun onSuccess(response: Response<HttpResult<List<OrderInfo>>>) {
                        // A null data field is handled as an empty list.
                        val data = response.body().data ?: ArrayList()
                        // After a refresh returning orders, page becomes 2, so the next load-more
                        // asks for page 2.
                        p.page++
                        if (refresh) {
                            p.adapter.setNewData(data)
                            if (data.isEmpty()) {
                                // The empty view is set only when a refresh returns nothing.
                                p.adapter.setEmptyView(CustomizeView.EmptyView(activity, R.mipmap.ic_empty_shop, "暂无订单", "去商城逛逛吧~"))
                            }
                        } else {
                            p.adapter.addData(data)
                        }
                        // An empty reply ends load-more, passing true on a refresh so the adapter
                        // hides its no-more footer. A short but non-empty page keeps load-more
                        // open; the next call then comes back empty and ends it.
                        if (data.isEmpty()) p.adapter.loadMoreEnd(refresh) else p.adapter.loadMoreComplete()
                    }

                    override fun onError(response: Response<HttpResult<List<OrderInfo>>>) {
                        // Marks load-more failed so it can be retried; p.page is unchanged, so the
                        // retry asks for the same page.
                        p.adapter.loadMoreFail()
                        ScreenUtil.onFailure(activity, response.exception)
                    }
                })
    }

    /**
     * id is the tapped child view's id; ids not listed do nothing.
     */
    fun onAction(id: Int, order: OrderInfo) {
        when (id) {
            R.id.order_pay -> startActivity(Intent(activity, ConfirmOrderPayActivity::class.java).putExtra("OrderInfo", order))
            R.id.order_cancle -> toOrder("order/cancel_zysc_order", order)
            R.id.orderSure -> toOrder("order/confirm_zysc_order", order)
            // Passes category "1" and the order as "address"; onResume reloads the tab on return.
            R.id.order_update -> startActivity(Intent(activity, MyAddressActivity::class.java)
                    .putExtra("category", "1").putExtra("address", order))
            R.id.order_logistics -> startActivity(Intent(activity, WuLiuActivity::class.java).putExtra("orderinfo", order))
            R.id.order_kefu -> ScreenUtil.openServiceChat(this)
        }
    }

    /** Cancels or confirms receipt of one order, then reloads the tab. */
    fun toOrder(api: String, order: OrderInfo) {
        val user = Allocation.getAllocation(activity).user
        // Uses DialogCallback, built with this activity, for these two order changes, while list
        // loads use JsonCallback.
        OkGo.post<HttpResult<String>>("https://shop.example/index.php/app/index/run")
                .params("api", api)
                .params("user_id", user.user_id)
                .params("token", user.token)
                .params("order_id", order.order_id)
                .execute(object : DialogCallback<HttpResult<String>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<String>>) {
                        ToastUtil.show(activity, response.body().msg)
                        // Reloads whichever tab is current from page 1, so the changed order moves
                        // or drops out.
                        load(pages[binding.bibiViewpager.currentItem], true)
                    }

                    override fun onError(response: Response<HttpResult<String>>) {
                        ScreenUtil.onFailure(activity, response.exception)
                    }
                })
    }
}
