/*
 * Shows the signed-in user's address list, reloaded from the server by toAddress on every
 * onResume, so the list is fresh after returning from MyAddressActivity. When started with extra
 * tag01 equal to 1, tapping a row hands that address back to the caller and closes the screen.
 * toDefault and toDelete post a change and, on success, call toAddress to rebuild the list. Each
 * request's onError shows the exception message, and only the exact expired-login message also
 * clears the stored user, deletes the push alias, opens LoginActivity02 and finishes this screen.
 */
package com.seltero.app.module.free

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jpush.android.api.JPushInterface

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.AddressInfo
import com.seltero.app.entitys.HttpResult
import com.seltero.app.module.adapter.AddressAdapter
import com.seltero.app.module.login.LoginActivity02
import com.seltero.app.network.DialogCallback
import com.seltero.app.ownView.CustomizeView
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil

import java.io.Serializable

class AddressActivity : BaseActivity() {
    /**
     * Set from the launching intent in onCreate and read when each list load finishes; 1 turns on
     * pick-and-return mode, 0 is the default when the extra is absent.
     */
    var tag01 = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_address)
        findViewById<ImageView>(R.id.toolbar_left).setImageResource(R.mipmap.ic_left_black)
        findViewById<TextView>(R.id.toolbar_title).setTextColor(ContextCompat.getColor(this, android.R.color.black))
        findViewById<RecyclerView>(R.id.address_recycler).layoutManager = LinearLayoutManager(this)
        // Category "3" opens MyAddressActivity without an address, unlike the "0" edit path
        // further down, which passes the selected one.
        findViewById<LinearLayout>(R.id.address_new).setOnClickListener {
            startActivity(Intent(activity, MyAddressActivity::class.java).putExtra("category", "3"))
        }
        // onCreate runs before the first onResume, so tag01 is set before the first toAddress
        // result can check it.
        tag01 = intent.getIntExtra("tag01", 0)
    }

    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null)
        super.setStatusBar()
    }

    /**
     * Reloading here, not in onCreate, makes any add, edit or delete done in another screen show
     * up on return.
     */
    override fun onResume() {
        super.onResume()
        toAddress()
    }

    /**
     * 地址列表
     */
    fun toAddress() {
        val user = Allocation.getAllocation(activity).user
        // All three requests post to the same endpoint and pick the operation with the "api"
        // param; user_id and token come from the stored user, and tag(this) marks the request with
        // this activity.
        OkGo.post<HttpResult<AddressInfo>>("https://mall-api.example/index.php/app/index/run")
            .tag(this)
            .params("api", "user/get_address")
            .params("user_id", user.user_id)
            .params("token", user.token)
            .execute(
                object : DialogCallback<HttpResult<AddressInfo>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<AddressInfo>>) {
                        // A new adapter is built on every load, so listeners and the empty view
                        // are attached again each time; the empty view appears when the address
                        // list has no entries.
                        val adapter = AddressAdapter(response.body().data.address)
                        findViewById<RecyclerView>(R.id.address_recycler).adapter = adapter
                        adapter.setEmptyView(
                            CustomizeView.EmptyView(
                                activity, R.mipmap.ic_empty_address, "无收货地址", "不要玩捉迷藏，快把地址告诉我！"
                            )
                        )
                        // 点击选择地址并返回
                        if (tag01 == 1) {
                            // ps is the tapped row's position in adapter.data; the address goes
                            // back under "address" with result code 1.
                            adapter.setOnItemClickListener { _, _, ps ->
                                setResult(
                                    1,
                                    Intent().putExtra("address", adapter.data[ps] as Serializable)
                                )
                                finish()
                            }
                        }
                        // Only the edit view is handled; any other child click does nothing.
                        adapter.setOnItemChildClickListener { _, view, ps ->
                            // 编辑地址
                            if (view.id == R.id.tv_itemaddress_edit) {
                                val intent =
                                    Intent(activity, MyAddressActivity::class.java)
                                intent.putExtra("category", "0")
                                intent.putExtra(
                                    "address",
                                    response.body().data.address[ps] as Serializable
                                )
                                startActivity(intent)
                            }
                        }
                    }

                    override fun onError(response: Response<HttpResult<AddressInfo>>) {
                        ToastUtil.show(activity, response.exception.message.toString())
                        // The match is an exact string compare; every other error only shows the
                        // toast.
                        if (response.exception.message.toString() == "登录已过期,请登录后再请求接口") {
                            activity!!.startActivity(Intent(activity, LoginActivity02::class.java))
                            val user = Allocation.getAllocation(activity)
                            // Clearing the stored user ensures later requests won't reuse the
                            // expired token.
                            user.user = null
                            JPushInterface.deleteAlias(activity, 0)
                            activity!!.finish()
                        }
                    }
                }
            )
    }

    /**
     * 设置默认地址
     */
    fun toDefault(address_id: String) {
        val user = Allocation.getAllocation(activity).user
        OkGo.post<HttpResult<String>>("https://mall-api.example/index.php/app/index/run")
            .tag(this)
            .params("api", "goodsPromote/set_address_default")
            .params("user_id", user.user_id)
            .params("token", user.token)
            .params("address_id", address_id)
            .execute(
                object : DialogCallback<HttpResult<String>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<String>>) {
                        ToastUtil.show(activity, response.body().msg)
                        // Reloading rebuilds the list so it shows the new default address.
                        toAddress()
                    }

                    override fun onError(response: Response<HttpResult<String>>) {
                        ToastUtil.show(activity, response.exception.message.toString())
                        if (response.exception.message.toString() == "登录已过期,请登录后再请求接口") {
                            this@AddressActivity.activity!!.startActivity(
                                Intent(
                                    this@AddressActivity.activity,
                                    LoginActivity02::class.java
                                )
                            )
                            val user = Allocation.getAllocation(this@AddressActivity.activity)
                            user.user = null
                            JPushInterface.deleteAlias(this@AddressActivity.activity, 0)
                            this@AddressActivity.activity!!.finish()
                        }
                    }
                }
            )
    }

    /**
     * 删除地址
     */
    fun toDelete(address_id: String) {
        val user = Allocation.getAllocation(activity).user
        OkGo.post<HttpResult<String>>("https://mall-api.example/index.php/app/index/run")
            .tag(this)
            .params("api", "goodsPromote/delete_address")
            .params("user_id", user.user_id)
            .params("token", user.token)
            .params("address_id", address_id)
            .execute(
                object : DialogCallback<HttpResult<String>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<String>>) {
                        ToastUtil.show(activity, response.body().msg)
                        // Reloading rebuilds the list so the deleted address disappears.
                        toAddress()
                    }

                    override fun onError(response: Response<HttpResult<String>>) {
                        ToastUtil.show(activity, response.exception.message.toString())
                        if (response.exception.message.toString() == "登录已过期,请登录后再请求接口") {
                            this@AddressActivity.activity!!.startActivity(
                                Intent(
                                    this@AddressActivity.activity,
                                    LoginActivity02::class.java
                                )
                            )
                            val user = Allocation.getAllocation(this@AddressActivity.activity)
                            user.user = null
                            JPushInterface.deleteAlias(this@AddressActivity.activity, 0)
                            this@AddressActivity.activity!!.finish()
                        }
                    }
                }
            )
    }

    /**
     * onStart runs after onCreate each time the screen becomes visible, so its black_333 title
     * colour replaces the android black set in onCreate, and it also gives the toolbar a white
     * background.
     */
    override fun onStart() {
        super.onStart()
        findViewById<ImageView>(R.id.toolbar_left).setImageResource(R.mipmap.ic_left_black)
        findViewById<TextView>(R.id.toolbar_title).setTextColor(ContextCompat.getColor(this, R.color.black_333))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.white
            )
        )
    }
}
