/*
 * Shows a paged two-column staggered grid of products with a header image, and opens a product's
 * detail screen when an item is tapped. The first load, pull-to-refresh and load-more all call
 * setOneData, each with its own mode number: 0 for the first load, 3 for refresh and 1 for
 * load-more. setOneData fetches the page held in `page`, keeps `shopInfo` in step with the rows,
 * and passes the list to setOrderData. setOrderData advances `page`, stops the refresh spinner and
 * either replaces or appends the adapter's data.
 */
package com.seltero.app.module.home.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.OneInfo
import com.seltero.app.entitys.Shop
import com.seltero.app.module.adapter.OneAdapter
import com.seltero.app.network.DialogCallback
import com.seltero.app.ownView.CustomizeView
import com.seltero.app.ownView.GridItemDecoration
import com.seltero.app.utils.ToastUtil

/**
 * 商品列表页面
 */
class OneActivity : BaseActivity() {

    /**
     * One-based page number sent with each request; it goes back to 1 on refresh and goes up by
     * one after every successful response.
     */
    var page = 1

    /**
     * Rows in display order; the click handler looks items up here by adapter position.
     */
    val shopInfo = ArrayList<Shop>()

    var oneAdapter: OneAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_one)
        initView()
    }

    fun initView() {
        //刷新控件变化颜色（不传无变化）
        findViewById<SwipeRefreshLayout>(R.id.one_refresh).setColorSchemeColors(Color.BLUE, Color.GREEN, Color.RED)
        //下拉刷新
        findViewById<SwipeRefreshLayout>(R.id.one_refresh)
                .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                    // Resetting `page` before the request makes refresh fetch the first page
                    // again, and mode 3 makes the success path clear `shopInfo` and replace the
                    // data.
                    override fun onRefresh() {
                        page = 1
                        setOneData(3)
                    }
                })
        oneAdapter = OneAdapter(shopInfo)
        //grid间距
        val build = GridItemDecoration
                .Builder(this)
                //间距色值
                .setColorResource(R.color.transparent)
                .build()
        //添加item间距
        findViewById<RecyclerView>(R.id.one_recycler).addItemDecoration(build)
        //设置布局管理器(列数,模式)
        findViewById<RecyclerView>(R.id.one_recycler).layoutManager = StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL)
        // Load-more requests the current `page` in mode 1, so results are appended and the old
        // rows are kept.
        oneAdapter!!.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                setOneData(1)
            }
        }, findViewById<RecyclerView>(R.id.one_recycler))
        //设置adapter
        findViewById<RecyclerView>(R.id.one_recycler).adapter = oneAdapter
        // The first load uses mode 0, which also loads the header image and turns on load-more.
        setOneData(0)

        oneAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, i: Int) {
                //跳转商品详情
                val intent = Intent(this@OneActivity, CommodityDetailsActivity::class.java)
                intent.putExtra("id", shopInfo.get(i).goods_id)
                intent.putExtra("type", shopInfo.get(i).plat_type)//商品类型
                startActivity(intent)
            }
        })
    }

    /**
     * 商品列表接口数据
     */
    fun setOneData(more: Int) {
        OkGo.post<HttpResult<OneInfo>>("http://shop-api.example/index.php/app/index/run")
                .params("api", "home/one_buy_detail")
                .params("page", page.toString())
                .execute(object : DialogCallback<HttpResult<OneInfo>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<OneInfo>>) {
                        // Only load-more keeps the rows already in `shopInfo`; every other mode
                        // clears them, so a refresh never shows duplicated items.
                        if (more != 1) shopInfo.clear()
                        shopInfo.addAll(response.body().data.list)
                        when (more) {
                            0 -> {
                                //第一次加载
                                findViewById<ImageView>(R.id.head_img_one).scaleType = ImageView.ScaleType.FIT_XY
                                Glide
                                        .with(activity)
                                        .load("http://shop-api.example" + response.body().data.ad_code)
                                        .centerCrop()
                                        .into(findViewById<ImageView>(R.id.head_img_one))
                                // Like the refresh branch, this replaces the data; it also enables
                                // load-more, which only happens after this first load.
                                setOrderData(true, response.body().data.list)
                                oneAdapter!!.setEnableLoadMore(true)
                            }
                            1 -> {
                                //依次请求
                                setOrderData(false, response.body().data.list)
                            }
                            else -> {
                                setOrderData(true, response.body().data.list)
                            }
                        }
                    }

                    // The spinner is stopped in every mode, but only load-more marks the footer as
                    // failed so that another scroll can retry.
                    override fun onError(response: Response<HttpResult<OneInfo>>) {
                        ToastUtil.show(activity, response.exception.message.toString())
                        findViewById<SwipeRefreshLayout>(R.id.one_refresh).isRefreshing = false
                        if (more == 1) oneAdapter!!.loadMoreFail()
                    }
                })
    }

    /**
     * 商品列表数据展示
     */
    fun setOrderData(isRefresh: Boolean, data: List<Shop>) {
        // This runs even when `data` is empty, so an empty later page still moves `page` forward.
        page++
        findViewById<SwipeRefreshLayout>(R.id.one_refresh).isRefreshing = false
        if (isRefresh) {
            oneAdapter!!.setNewData(data)
            if (data.size == 0) {
                oneAdapter!!.setEmptyView(CustomizeView.EmptyView(activity, R.mipmap.ic_empty_shop, "暂无消息",
                        "可下拉刷新获取最新消息~"))
            }
        } else {
            if (data.size > 0) {
                oneAdapter!!.addData(data)
            } else {
                oneAdapter!!.setEmptyView(CustomizeView.EmptyView(this, R.mipmap.ic_empty_shop, "暂无消息",
                        "可下拉刷新获取最新消息~"))
            }
        }
        // An empty result ends load-more, passing `isRefresh` through; any rows end this round of
        // loading so that the next scroll can ask for more.
        if (data.size == 0) {
            oneAdapter!!.loadMoreEnd(isRefresh)
        } else {
            oneAdapter!!.loadMoreComplete()
        }
    }

    /**
     * The toolbar is set to a white background with a dark back icon each time the screen starts.
     */
    override fun onStart() {
        super.onStart()
        //更改toolbar的颜色
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        findViewById<ImageView>(R.id.toolbar_left).setImageResource(R.mipmap.ic_left_black)
    }
}
