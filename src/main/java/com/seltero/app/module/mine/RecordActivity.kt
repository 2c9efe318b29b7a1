/*
 * Shows a paged list of records of the type given by the category extra, with two totals above it.
 * onCreate sets up the list and adapter, then calls toRecord(0) for the first page. After that,
 * the adapter's load-more listener calls toRecord(1) for each later page. Every successful reply
 * rewrites both totals and passes its records to setData, which advances page and tells the
 * adapter whether more can load. An expired-login error clears the stored user and sends the user
 * to the login screen.
 */
package com.seltero.app.module.mine

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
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
import com.seltero.app.module.login.LoginActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.ownView.GridItemDecoration
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil

/**
 * 转账、提现记录
 */
class RecordActivity : BaseActivity() {
    var recordAdapter: RecordAdapter? = null
    /**
     * Next page number sent to the server. It starts at 1 and setData adds one after every
     * successful reply, so the first load asks for page 1 and the first load-more asks for page 2.
     */
    var page: Int = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_record)
        StatusBarUtil.setTranslucentForImageView(activity, 0, null)
        val list = arrayListOf<Record>()
        findViewById<RecyclerView>(R.id.record_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.record_recycler).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // The category extra is also passed to the adapter; if the extra is missing, the string
        // template turns it into the text "null".
        recordAdapter = RecordAdapter(list, "${intent.getStringExtra("category")}")
        // Any value other than 0 marks the request as a load-more append rather than a first load.
        recordAdapter!!.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { toRecord(1) }, findViewById(R.id.record_recycler))
        findViewById<RecyclerView>(R.id.record_recycler).addItemDecoration(
            GridItemDecoration.Builder(activity)
                .setHorizontalSpan(R.dimen.dp_1)
                .setColorResource(R.color.gray_f5f)
                .setShowLastLine(true).build())
        findViewById<RecyclerView>(R.id.record_recycler).adapter = recordAdapter
        toRecord(0)

    }

    /**
     * 转账记录
     */
    fun toRecord(more: Int) {
        val user = Allocation.getAllocation(activity).user
        OkGo.post<HttpResult<RecordInfo>>("https://api.example/index.php/app/index/run")
            .tag(this)
            .params("api", "withdrawals/get_record")
            .params("user_id", user.user_id)
            .params("token", user.token)
            .params("type", intent.getStringExtra("category"))
            .params("page", page)
            .execute(object : DialogCallback<HttpResult<RecordInfo>>(activity) {
                override fun onSuccess(response: Response<HttpResult<RecordInfo>>) {
                    val string = SpannableString("¥${response.body().data.account}")
                    // The 40 px size covers only index 0, the ¥ sign, so the amount keeps the
                    // view's own text size.
                    string.setSpan(AbsoluteSizeSpan(40), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) //第一个参数是字号大小
                    findViewById<TextView>(R.id.record_entry).text = string
                    val string1 = SpannableString("¥${response.body().data.sum}")
                    string1.setSpan(AbsoluteSizeSpan(40), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) //第一个参数是字号大小
                    findViewById<TextView>(R.id.record_price).text = string1
                    if (more == 0) {
                        setData(true, response.body().data.record)
                        // Load-more is switched on only after a first-page reply has been applied
                        // by setData.
                        recordAdapter!!.setEnableLoadMore(true)
                    } else {
                        setData(false, response.body().data.record)
                    }
                }

                override fun onError(response: Response<HttpResult<RecordInfo>>) {
                    // Only a failed append calls loadMoreFail, letting the adapter offer a retry;
                    // a failed first load just shows messages.
                    if (more != 0) {
                        recordAdapter!!.loadMoreFail()
                    }
                    if (response.body() != null && !TextUtils.isEmpty(response.body().msg)) {
                        ToastUtil.show(activity, response.body().msg)
                    }
                    ToastUtil.show(activity, "${response.exception.message}")
                    // This exact server text is treated as an expired session. The code opens
                    // login, clears the stored user, removes the push alias with sequence 0 and
                    // finishes this screen.
                    if ("${response.exception.message}" == "登录已过期,请登录后再请求接口") {
                        activity!!.startActivity(Intent(activity, LoginActivity::class.java))
                        Allocation.getAllocation(activity).user = null
                        JPushInterface.deleteAlias(activity, 0)
                        activity!!.finish()
                    }
                }
            })
    }

    /**
     * 设置数据
     */
    fun setData(isRefresh: Boolean, data: List<Record>) {
        // page advances on every successful reply, including one with no records.
        page++
        when {
            isRefresh -> {
                recordAdapter!!.setNewData(data)
            }
            // A non-refresh reply with no records adds nothing to the list.
            data.size > 0 -> {
                recordAdapter!!.addData(data)
            }
        }
        if (data.size == 0) {
            // Empty data ends load-more. Passing isRefresh hides the end footer when the first
            // page is empty, while an empty later page shows it.
            recordAdapter!!.loadMoreEnd(isRefresh)
        } else {
            recordAdapter!!.loadMoreComplete()
        }
    }

    override fun onStart() {
        super.onStart()
        // Clears the toolbar title every time the activity starts, so the screen shows no title
        // text.
        findViewById<TextView>(R.id.toolbar_title).text = ""
    }

}
