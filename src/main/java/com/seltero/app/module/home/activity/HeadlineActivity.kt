/*
 * Shows a paged feed of headlines with pull-to-refresh and load-more, and opens a different screen
 * depending on each item's type. setHead requests the page number held in page. A more value of 0
 * clears headInfo and replaces the adapter data; any other value appends. setHeadlineData then
 * advances page, stops the refresh spinner and tells the adapter whether paging continues. The
 * adapter is created in initView before the first request, and the later non-null assertions
 * depend on that.
 */
package com.seltero.app.module.home.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HeadInfo
import com.seltero.app.entitys.Headline
import com.seltero.app.entitys.HttpResult
import com.seltero.app.module.adapter.HeadlineAdapter
import com.seltero.app.module.login.LoginActivity
import com.seltero.app.module.web.WebDeActivity
import com.seltero.app.network.JsonCallback
import com.seltero.app.ownView.CustomizeView
import com.seltero.app.utils.ToastUtil
import kotlinx.android.synthetic.main.act_headline.*

/**
 * 头条页面
 */

class HeadlineActivity : BaseActivity() {

    var headlineAdapter: HeadlineAdapter? = null

    // Next page to request. It is reset to 1 on refresh and incremented after each successful
    // reply, so after the first load it holds 2.
    var page : Int = 1

    // The list the adapter was built on, which the click handler reads by position. It is cleared
    // on refresh and extended on each success.
    val headInfo = ArrayList<Headline>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_headline)
        initView()
    }

    fun initView() {
        headline_refresh.setColorSchemeColors(Color.BLUE,Color.GREEN,Color.RED)
        headline_refresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                page = 1
                setHead(0)
            }
        })

        headlineAdapter = HeadlineAdapter(headInfo)
        headline_recycler.layoutManager = LinearLayoutManager(this)
        headline_recycler.adapter = headlineAdapter
        setHead(0)

        // Tapping an item whose type is not "1", "2" or "3" does nothing. Type "1" opens a web
        // page only for a logged-in user; an empty user_id sends the user to login instead. The
        // user's mobile is appended as a query parameter, so a first_path of p with mobile m
        // becomes p?mobile=m.
        headlineAdapter!!.setOnItemClickListener { _, _, position ->
            when(headInfo[position].type){
                "1" ->{  //新闻详情
                    val allocation = Allocation.getAllocation(activity)
                    if(allocation.user.user_id == ""){
                        val loginIntent = Intent(activity, LoginActivity::class.java)
                        loginIntent.putExtra("type","true")
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(loginIntent)
                    }else{
                        activity.startActivity(Intent(activity, WebDeActivity::class.java)
                            .putExtra("url", headInfo[position].first_path + "?mobile=" + Allocation.getAllocation(activity).user.mobile)
                            .putExtra("title", headInfo[position].cate_name)
                            .putExtra("description", headInfo[position].first_name)
                            .putExtra("image_url", headInfo[position].first_img)
                            .putExtra("type","true")
                            .putExtra("share","true"))
                    }
                }
                "2" ->{  //商品详情
                    activity.startActivity(Intent(activity, CommodityDetailsActivity::class.java)
                        .putExtra("id", headInfo[position].goods_id)
                    )
                }
                "3" ->{  //商品品类
                    activity.startActivity(Intent(activity, BangshouActivity::class.java)
                        .putExtra("cate_id", headInfo[position].cate_id)
                        .putExtra("plat_type", "")
                        .putExtra("first_name", headInfo[position].cate_name)
                    )
                }
            }
        }
    }


    fun setHead(more: Int) {
        OkGo.post<HttpResult<HeadInfo>>("http://shop-api.example/index.php/app/index/run")
            .params("api","home/get_headlines")
            .params("page", page)
            .execute(object : JsonCallback<HttpResult<HeadInfo>>(){
                override fun onSuccess(response: Response<HttpResult<HeadInfo>>) {
                    // Clearing before adding leaves headInfo holding only the freshly refreshed
                    // page.
                    if(more == 0){
                        headInfo.clear()
                    }
                    headInfo.addAll(response.body().data.list)
                    if(more == 0){
                        setHeadlineData(true, response.body().data.list)
                        // Only the refresh path switches load-more back on.
                        headlineAdapter!!.setEnableLoadMore(true)
                    }else{
                        setHeadlineData(false, response.body().data.list)
                    }
                }

                // On failure page stays unchanged, so the next request asks for the same page
                // again. The spinner is stopped here because setHeadlineData is not reached.
                override fun onError(response: Response<HttpResult<HeadInfo>>) {
                    super.onError(response)
                    ToastUtil.show(activity, response.exception.message)
                    headline_refresh.isRefreshing = false
                }

            })
    }

    fun setHeadlineData(isRefresh: Boolean, data: List<Headline>) {
        // The counter advances on every success, even when the page comes back empty.
        page++
        headline_refresh.isRefreshing = false
        if(isRefresh){
            headlineAdapter!!.setNewData(data)
            // An empty first page shows the empty view in place of the list.
            if(data.size == 0){
                headlineAdapter!!.setEmptyView(CustomizeView.EmptyView(activity, R.mipmap.ic_empty_shop,"暂无消息","可下拉刷新获取最新消息~"))
            }
        }else{
            if(data.size > 0){
                headlineAdapter!!.addData(data)
            }else{
                headlineAdapter!!.setEmptyView(CustomizeView.EmptyView(this, R.mipmap.ic_empty_shop,"暂无消息","可下拉刷新获取最新消息~"))
            }
        }
        // An empty page ends paging and passes isRefresh, so an empty refresh and an empty later
        // page are ended differently. A non-empty page only clears the loading state, so the next
        // load can start.
        if(data.size == 0){
            headlineAdapter!!.loadMoreEnd(isRefresh)
        }else{
            headlineAdapter!!.loadMoreComplete()
        }
    }

    override fun onStart() {
        super.onStart()
        // Restyles the toolbar for a light background each time the screen starts.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        toolbar_title.setTextColor(ContextCompat.getColor(this, R.color.black_333))
        toolbar_left.setImageResource(R.mipmap.ic_left_black)
    }
}
