/*
 * Shows a paged list of notices with pull-to-refresh and load-more, both of which go through
 * toNotice (type 0 refreshes, type 1 loads more) using the shared page counter. On success the
 * activity appends to its own noticeInfo list, which item clicks read, and setData fills the
 * adapter with the same page and advances page. Only a pull-to-refresh resets page, and a failed
 * request leaves it unchanged.
 */
package com.seltero.app.allpage.messagemodule

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.NoticeInfo
import com.seltero.app.module.adapter.NoticeAdapter
import com.seltero.app.network.JsonCallback
import com.seltero.app.ownView.CustomizeView
import com.seltero.app.utils.ToastUtil
import kotlinx.android.synthetic.main.act_noticesystem.*
import java.io.Serializable

class NoticeSystemActivity : BaseActivity() {
    /**
     * Next page to request; it starts at 1 and setData increments it after every successful
     * response, even an empty one.
     */
    var page = 1
    var noticeAdapter: NoticeAdapter? = null
    /**
     * Item clicks index into this list, so it is cleared on refresh and appended on every success.
     */
    val noticeInfo = ArrayList<NoticeInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_noticesystem)
        initView()
    }

    fun initView() {
        notice_refresh.setColorSchemeColors(Color.RED)
        notice_refresh.setOnRefreshListener {
            // Resetting before the request makes a refresh fetch the first page again; after the
            // first page and two load-mores page is 4, and it drops back to 1 here.
            page = 1
            toNotice(0)
        }
        noticeAdapter = NoticeAdapter(noticeInfo)
        noticeAdapter!!.openLoadAnimation()
        // Load-more requests whatever page currently holds, as type 1.
        noticeAdapter!!.setOnLoadMoreListener({ toNotice(1) }, notice_recycler)
        notice_recycler.layoutManager = LinearLayoutManager(activity)
        notice_recycler.adapter = noticeAdapter
        // The first fetch runs as a refresh while page is still 1.
        toNotice(0)
        noticeAdapter!!.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                // The clicked notice goes to NoticeActivity as a Serializable extra under the key
                // notice.
                startActivity(Intent(activity, NoticeActivity::class.java).putExtra("notice", noticeInfo[i] as Serializable))
            }
        }
    }

    fun toNotice(type: Int) {
        OkGo.post<HttpResult<List<NoticeInfo>>>("https://api.example/index.php/app/index/run")
                .params("api", "user/notice")
                .params("cate_id", 1)
                .params("size", "10")
                .params("page", page)
                .params("token", Allocation.getAllocation(activity).user.token)
                .params("user_id", Allocation.getAllocation(activity).user.user_id)
                .execute(object : JsonCallback<HttpResult<List<NoticeInfo>>>(){
                    override fun onSuccess(response: Response<HttpResult<List<NoticeInfo>>>) {
                        // 刷新时先清空，避免旧数据残留导致点击位置错位
                        if (type == 0) {
                            noticeInfo.clear()
                        }
                        // A response whose data is null throws at this assertion.
                        noticeInfo.addAll(response.body().data!!)
                        if (type == 0) { // 下拉刷新
                            val data = response.body().data
                            setData(true, data!!)
                            // Turns load-more back on, since an earlier empty page may have ended
                            // it.
                            noticeAdapter!!.setEnableLoadMore(true)
                        } else { // 上拉加载
                            val data = response.body().data
                            setData(false, data!!)
                        }
                    }

                    override fun onError(response: Response<HttpResult<List<NoticeInfo>>>) {
                        super.onError(response)
                        notice_refresh.isRefreshing = false
                        // Only a load-more failure marks the footer as failed. page is not
                        // advanced, so a retry asks for the same page.
                        if (type != 0) {
                            noticeAdapter!!.loadMoreFail()
                        }
                        ToastUtil.show(activity, response.exception.message)
                    }
                })
    }

    private fun setData(isRefresh: Boolean, data: List<NoticeInfo>) {
        // Advances on each success: a first load with page 1 leaves it at 2 for the next
        // load-more.
        page++
        notice_refresh.isRefreshing = false
        if (isRefresh) {
            if (data.size > 0) {
                noticeAdapter!!.setNewData(data)
            } else {
                noticeAdapter!!.setEmptyView(CustomizeView.EmptyView(activity,R.mipmap.ic_empty_shop,"暂无消息","可下拉刷新获取最新消息~"))
            }
        } else {
            if (data.size > 0) {
                noticeAdapter!!.addData(data)
            } else {
                noticeAdapter!!.setEmptyView(CustomizeView.EmptyView(activity,R.mipmap.ic_empty_shop,"暂无消息","可下拉刷新获取最新消息~"))
            }
        }
        // An empty page ends load-more. Otherwise the footer is reset so that the next scroll can
        // load again.
        if (data.size == 0) {
            noticeAdapter!!.loadMoreEnd(isRefresh)
        } else {
            noticeAdapter!!.loadMoreComplete()
        }
    }

    override fun onStart() {
        super.onStart()
        toolbar_left.setImageResource(R.mipmap.ic_left_black)
        toolbar_title.setTextColor(ContextCompat.getColor(activity, R.color.black_333))
    }
}
