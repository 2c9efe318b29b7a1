/*
 * Shows a paged, pull-to-refresh list of notices inside one tab of a pager, fetching pages of ten
 * from the server with OkGo. onCreateView inflates the layout and arms a one-shot flag, and
 * lazyLoad builds the list only once the fragment is visible. initView wires both pull-to-refresh
 * and load-more to toNotice. toNotice posts the request and passes the result to setData, which
 * advances the shared page counter and either replaces or appends the adapter's items.
 */
package com.seltero.app.module.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.seltero.app.R
import com.seltero.app.base.BaseFragment
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.NoticeInfo
import com.seltero.app.module.adapter.MessageAdapter
import com.seltero.app.network.JsonCallback
import com.seltero.app.ownView.CustomizeView
import com.seltero.app.utils.ToastUtil

class NoticeFragment : BaseFragment() {

    private var parentView: View? = null
    private var boo = false//判断是否已经加载过数据、创建过view
    private var messageAdapter: MessageAdapter? = null
    private var refresh: SwipeRefreshLayout? = null
    /**
     * Next page number to request. Pull-to-refresh resets it to 1, and setData increments it after
     * every successful response, so a refresh followed by one load-more asks for page 1 and then
     * page 2.
     */
    private var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        parentView = inflater.inflate(R.layout.message_fragment, container, false)
        boo = true
        lazyLoad()
        return parentView
    }

    /**
     * Runs initView at most once per created view, because the flag is cleared here. Later calls
     * do nothing until onCreateView sets the flag again.
     */
    override fun lazyLoad() {
        //判断是否可见
        //第一次才加载
        if (isVisible && boo) {
            boo = false
            initView()
        }
    }

    fun initView() {
        // Tab index from the pager item arguments; toNotice sends it plus one as the type, so tab
        // 0 requests type 1.
        val position = FragmentPagerItem.getPosition(arguments)
        refresh = parentView!!.findViewById(R.id.msg_refresh)
        refresh!!.setColorSchemeColors(Color.RED)
        refresh!!.setOnRefreshListener {
            page = 1
            toNotice(0, position)
        }
        val recyclerView: RecyclerView = parentView!!.findViewById(R.id.msg_recycler)
        messageAdapter = MessageAdapter(ArrayList())
        messageAdapter!!.openLoadAnimation()
        // Load-more passes 1, so the result is appended instead of replacing the list.
        messageAdapter!!.setOnLoadMoreListener({ toNotice(1, position) }, recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = messageAdapter
        toNotice(0, position)
    }

    //获取消息
    fun toNotice(more: Int, position: Int) {
        // The more flag is 0 for the first load or a refresh and 1 for load-more. It only chooses
        // between replace and append and how failures are handled; the page sent always comes from
        // the field.
        OkGo.post<Any>("https://app-server.example/index.php/app/index/run")
                .params("api", "user/notice")
                .params("cate_id", 2)
                .params("type", position + 1)
                .params("size", "10")
                .params("page", page)
                .params("token", Allocation.getAllocation(activity).user.token)
                .params("user_id", Allocation.getAllocation(activity).user.user_id)
                .execute(object : JsonCallback<HttpResult<List<NoticeInfo>>>() {
                    override fun onSuccess(response: Response<HttpResult<List<NoticeInfo>>>?) {
                        if (more == 0) {
                            setData(true, (response!!.body() as HttpResult<*>).data as List<NoticeInfo>)
                            // Only a replacing load turns load-more back on, after setData has
                            // already updated the list.
                            messageAdapter!!.setEnableLoadMore(true)
                        } else {
                            setData(false, (response!!.body() as HttpResult<*>).data as List<NoticeInfo>)
                        }
                    }

                    override fun onError(response: Response<HttpResult<List<NoticeInfo>>>?) {
                        super.onError(response)
                        // Every failure stops the refresh spinner, but only a failed load-more is
                        // reported to the adapter.
                        refresh!!.isRefreshing = false
                        if (more == 1) messageAdapter!!.loadMoreFail()
                        ToastUtil.show(activity, response!!.exception.message)
                    }
                })
    }

    private fun setData(isRefresh: Boolean, data: List<NoticeInfo>) {
        // Incremented even for an empty page, so the next request still moves past it.
        page++
        if (isRefresh) {
            if (data.isNotEmpty()) {
                messageAdapter!!.setNewData(data) //刷新
                refresh!!.isRefreshing = false
            } else {
                refresh!!.isRefreshing = false
            }
        } else {
            if (data.isNotEmpty()) {
                messageAdapter!!.addData(data)
            } else {
                Log.d("===", "setOrderData: ")
                messageAdapter!!.setEmptyView(CustomizeView.EmptyView(activity, R.mipmap.ic_empty_order, "您还没有订单记录", "快去添加你需要的物品，不要和我客气～"))
            }
        }
        // An empty page ends load-more with isRefresh passed through; any non-empty page just
        // completes the current load.
        if (data.isEmpty())
            messageAdapter!!.loadMoreEnd(isRefresh)
        else
            messageAdapter!!.loadMoreComplete()
    }
}
