/*
 * Shows a paged list of withdrawal records for the category passed in the intent, fetched from the
 * app API. onCreate sets up the list and adapter and calls toRecord(0) for the first page, and the
 * adapter's load-more hook calls toRecord(1) for each later page. Both paths share the page field,
 * which setData advances after each successful reply. An expired-login error clears the stored
 * user and push alias and opens the login screen.
 */
package com.seltero.app.module.mine

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jpush.android.api.JPushInterface

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.Record
import com.seltero.app.entitys.RecordInfo
import com.seltero.app.module.adapter.RecordAdapter
import com.seltero.app.module.login.LoginActivity02
import com.seltero.app.network.DialogCallback
import com.seltero.app.ownView.GridItemDecoration
import com.seltero.app.utils.ToastUtil

class RecordBiActivity : BaseActivity() {
    /**
     * Set in onCreate before any request; the callbacks and setData use it with !!, so toRecord
     * must not run before it exists.
     */
    var recordAdapter: RecordAdapter? = null
    /**
     * Next page to request; it starts at 1 and only setData increases it, so a failed request asks
     * for the same page again.
     */
    var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_recordbi)
        val datas: MutableList<Record> = arrayListOf()
        findViewById<RecyclerView>(R.id.record_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.record_recycler).addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        // The category extra drives the adapter and is also sent as the type parameter in
        // toRecord.
        recordAdapter = RecordAdapter(datas, intent.getStringExtra("category").toString())
        // Reaching the end of the list requests the next page in append mode (more = 1).
        recordAdapter!!.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                toRecord(1)
            }
        }, findViewById(R.id.record_recycler))
        val itemDecoration = GridItemDecoration.Builder(activity)
                .setHorizontalSpan(R.dimen.dp_1)
                .setColorResource(R.color.gray_f5f)
                .setShowLastLine(true)
                .build()
        findViewById<RecyclerView>(R.id.record_recycler).addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.record_recycler).adapter = recordAdapter
        // First load in replace mode; load more is switched on only after this succeeds.
        toRecord(0)
    }

    fun toRecord(more: Int) {
        var allocation: Allocation = Allocation.getAllocation(activity)
        val user = allocation.user
        OkGo.post<HttpResult<RecordInfo>>("https://api.example/index.php/app/index/run")
            .tag(this)
            .params("api", "withdrawals/get_record")
            .params("user_id", user.user_id)
            .params("token", user.token)
            .params("type",intent.getStringExtra("category"))
            .params("page",page)
            .execute(object : DialogCallback<HttpResult<RecordInfo>>(activity) {
                override fun onSuccess(response: Response<HttpResult<RecordInfo>>) {
                    if (more==0){
                        setData(true, response.body().data.record)
                        recordAdapter!!.setEnableLoadMore(true)
                    }else{
                        setData(false, response.body().data.record)
                    }
                }
                override fun onError(response: Response<HttpResult<RecordInfo>>) {
                    ToastUtil.show(activity, response.exception.message.toString())
                    // Only an append has a load-more footer waiting, so only then is it marked
                    // failed, letting the user retry.
                    if (more != 0) {
                        recordAdapter!!.loadMoreFail()
                    }
                    // Compared by exact message text, so any other wording skips this logout.
                    if (response.exception.message.toString() == "登录已过期,请登录后再请求接口") {
                        activity!!.startActivity(Intent(activity, LoginActivity02::class.java))
                        var allocation: Allocation = Allocation.getAllocation(activity)
                        allocation.user = null //清除登录状态
                        JPushInterface.deleteAlias(activity, 0)//别名
                        activity!!.finish()
                    }
                }
            })
    }
    fun setData(isRefresh: Boolean, data: List<Record>) {
        // Runs before the empty check, so every successful reply advances page. Example: the first
        // load sends page 1, this makes it 2, and the next load-more asks for page 2.
        page++
        if (isRefresh) {
            recordAdapter!!.setNewData(data)
        } else {
            if (data.size > 0) {
                recordAdapter!!.addData(data)
            }
        }
        if (data.size == 0) {
            // An empty reply ends loading; isRefresh is passed on so the adapter can treat an
            // empty first load differently from an empty later page.
            recordAdapter!!.loadMoreEnd(isRefresh)
        } else {
            recordAdapter!!.loadMoreComplete()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on each start to give the toolbar the black title colour and the black back
        // icon.
        findViewById<TextView>(R.id.toolbar_title).setTextColor(ContextCompat.getColor(activity, R.color.black_333))
        findViewById<ImageView>(R.id.toolbar_left).setImageResource(R.mipmap.ic_left_black)

    }
}
