/*
 * Shows the role list for one order whose id comes from the intent, with a header counting the
 * items. onCreate reads the stored user into login, sets an optional title and the list layout,
 * then calls toApply, which posts the order id with the user's credentials. On success a new
 * RoleAdapter is built from the returned list, with a header and a click handler. An expired-login
 * error clears the stored user and push alias and opens the login screen.
 */
package com.seltero.app.module.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jpush.android.api.JPushInterface

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.LoginInfo
import com.seltero.app.entitys.RoleInfo
import com.seltero.app.module.adapter.RoleAdapter
import com.seltero.app.module.login.LoginActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil

class RoleActivity : BaseActivity() {
    /**
     * Set in onCreate before toApply is called; toApply dereferences it with !!.
     */
    var login: LoginInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_role)
        StatusBarUtil.setTranslucentForImageView(activity, 0, null)
        val allocation = Allocation.getAllocation(this)
        login = allocation.user

        // An empty text extra keeps the title from the layout.
        if (intent.getStringExtra("text")!=""){
            findViewById<TextView>(R.id.role_title).setText(intent.getStringExtra("text"))
        }
        findViewById<RecyclerView>(R.id.role_recycler).layoutManager=LinearLayoutManager(activity)
        toApply()
    }

    fun getHeaderView(title: String): View {
        // Inflated against the list's parent with attachToRoot false, so the layout params come
        // from that parent but the view is not added to it; the adapter then places it as a
        // header.
        val view: View = layoutInflater.inflate(R.layout.item_role_head, findViewById<RecyclerView>(R.id.role_recycler).parent as ViewGroup, false)
        view.findViewById<TextView>(R.id.role_process).text = title
        return view
    }

    fun toApply() {
        OkGo.post<HttpResult<List<RoleInfo>>>("https://api.example/index.php/app/index/run")
                .params("api", "order/apply_zysc_order_shipping")
                .params("user_id", login!!.user_id)
                .params("token", login!!.token)
                .params("order_id",intent.getStringExtra("id"))
                .execute(object : DialogCallback<HttpResult<List<RoleInfo>>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<List<RoleInfo>>>) {
                        val datas = response.body().data
                        val roleAdapter = RoleAdapter(datas)
                        findViewById<RecyclerView>(R.id.role_recycler).adapter = roleAdapter
                        // The count before the slash is always 0; for example, three items give
                        // 已完成0/3.
                        roleAdapter.addHeaderView(getHeaderView("已完成0/${datas.size}"))

                        // Every child click opens the invite screen; adapter, view and position
                        // are ignored.
                        roleAdapter.setOnItemChildClickListener { adapter, view, position ->
                            startActivity(Intent(this@RoleActivity,InviteFriendActivity::class.java))
                        }
                    }

                    override fun onError(response: Response<HttpResult<List<RoleInfo>>>) {
                        ToastUtil.show(activity, response.exception.message.toString())
                        // Exact-text match on the session-expired message; this screen sends the
                        // user to LoginActivity.
                        if (response.exception.message.toString() == "登录已过期,请登录后再请求接口") {
                            activity!!.startActivity(Intent(activity, LoginActivity::class.java))
                            val allocation = Allocation.getAllocation(activity)
                            allocation.user = null //清除登录状态
                            JPushInterface.deleteAlias(activity, 0)//别名
                            activity!!.finish()
                        }
                    }
                })
    }

}
