/*
 * Shows one form screen, reused for several account actions, and picks the action from the
 * "category" string extra: binding an Alipay or WeChat account, redeeming a coupon code, changing
 * the invite code, syncing an order, or changing the nickname. onCreate loads the stored
 * LoginInfo, sets the hint and tip text, and attaches a click handler that checks the input before
 * calling one request method. onStart sets the toolbar style and most titles. Each request method
 * posts to the same endpoint, selecting the action with the "api" parameter and sending the user
 * id and token. On success, most of them update the stored user, return the input as "result" with
 * RESULT_OK and close the screen.
 */
package com.seltero.app.module.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View

import androidx.core.content.ContextCompat

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.StringUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.LoginInfo
import com.seltero.app.entitys.OrderInfo
import com.seltero.app.module.adapter.OrderAdapter
import com.seltero.app.module.login.LoginActivity
import com.seltero.app.module.login.LoginActivity02
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.RegexUtils
import com.seltero.app.utils.ToastUtil

import kotlinx.android.synthetic.main.act_bind.*

import java.util.ArrayList

class BindActivity : BaseActivity() {

    /**
     * Set from Allocation in onCreate. Every request method except toOrder reads it with !!, so a
     * missing stored user makes them throw instead of sending a request.
     */
    var login:LoginInfo? = null

    /**
     * 绑定支付宝 数据更新
     * 绑定微信 数据更新
     * 券码 券码验证
     * 邀请码 修改邀请码
     * 订单同步 同步订单
     * bibi_name  个人中心昵称修改
     * */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_bind)
        val allocation = Allocation.getAllocation(this)
        login = allocation.user

        // An unknown or missing category matches no branch, so the button gets no click listener
        // and does nothing.
        when(intent.getStringExtra("category")){
            "ali_name" -> {
                bind_tip.text = "绑定支付宝有助您更加方便的使用，如因此涉及到个人隐私，可选择不设置或 清空设置"
                bind_account.hint = "请输入支付宝账号"
                bind_account_name.visibility = View.VISIBLE
                bind_button.setOnClickListener {
                    if (StringUtils.isTrimEmpty(bind_account_name.text.toString())) {
                        ToastUtil.show(context, "真实姓名不能为空")
                    } else if (!StringUtils.isTrimEmpty(bind_account.text.toString()) && (RegexUtils.isEmail(bind_account.text.toString()) || RegexUtils.isMobileExact(bind_account.text.toString()))) {
                        toBinding()
                    } else {
                        ToastUtil.show(context, "支付宝账号格式有误，请填写正确的账户信息")
                    }
                }
            }
            "wx_name" -> {
                bind_tip.text = "绑定微信有助您更加方便的使用，如因此涉及到个人隐私，可选择不设置或 清空设置"
                bind_account.hint = "请输入微信号"
                // WeChat input is not checked here, so even an empty account is sent to the
                // server.
                bind_button.setOnClickListener {
                    toBinding()
                }
            }
            "coupon" -> {
                // The coupon tip is hidden and the code is sent unchecked. Only the server decides
                // whether it is valid.
                bind_tip.visibility = View.GONE
                bind_account.hint = "请输入券码"
                bind_button.setOnClickListener {
                    toCoupon()
                }
            }
            "invite" -> {
                bind_tip.text = "邀请码只能修改一次请谨慎修改"
                bind_account.hint = "请输入邀请码"
                bind_button.setOnClickListener {
                    toInvite()
                }
            }
            "order_tongbu" -> {
                // This category has no branch in onStart, so the title set here is the one that
                // stays.
                bind_tip.text = "订单同步为您在淘宝/天猫等平台通过bibit省\n家购买了商品，而bibit省家在您下单完成一个\n小时后，系统还没有同步显示订单，才需\n要您在此手动同步订单。"
                bind_account.hint = "请在此输入/粘贴购买平台订单编号"
                toolbar_title.text = "订单同步"
                bind_button.setOnClickListener {
                    // Only an exactly empty string is rejected. Input made only of spaces still
                    // reaches toOrder.
                    if(bind_account.text.toString() == ""){
                        ToastUtil.show(activity,"请先输入订单号~")
                    }else{
                        toOrder()
                    }
                }
            }
            "bibi_name" -> {
                bind_tip.text = "1-8个字符（可由中英文、数字组成）\n\n以下昵称不允许使用 \n" +
                        "1、昵称含有明显官方化词汇，无法体现个人身份 \n" +
                        "2、昵称含有政治等敏感词汇，存在法律风险 \n" +
                        "3、昵称含有不雅词汇"
                bind_account.hint = "请输入昵称"
                // The length filter stops the input at 8 characters, so only the lower limit of
                // the 1 to 8 range has to be checked in the click handler.
                bind_account.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
                toolbar_title.text = "修改昵称"
                bind_button.setOnClickListener {
                    // A trimmed empty input ("   ") shows the length message. Non-blank input must
                    // then pass RegexUtils.isZYS before the rename request is sent.
                    if(bind_account.text!!.trim().isNotEmpty()){
                        if(!RegexUtils.isZYS(bind_account.text!!)){
                            ToastUtil.show(context, "昵称需由中英文、数字组成")
                        }else{
                            toUpname()
                        }
                    }else{
                        ToastUtil.show(context, "昵称长度必须为1-8个字符")
                    }
                }
            }
        }
    }

    /**
     * Runs after onCreate and again each time the screen returns to the foreground, so the titles
     * set here replace the ones from onCreate for the categories it matches.
     */
    override fun onStart() {
        super.onStart()
        toolbar.setBackgroundColor(ContextCompat.getColor(this,android.R.color.white))
        toolbar_left.setImageResource(R.mipmap.ic_left_black)
        toolbar_title.setTextColor(ContextCompat.getColor(activity, R.color.black_333))
        when(intent.getStringExtra("category")){
            "ali_name" -> {
                toolbar_title.text = "绑定支付宝"
            }
            "wx_name" -> {
                toolbar_title.text = "绑定微信"
            }
            "coupon" -> {
                toolbar_title.text = "券码验证"
            }
            "invite" -> {
                toolbar_title.text = "修改邀请码"
            }
            "bibi_name" -> {
                toolbar_title.text = "修改昵称"
            }
        }
    }

    /**
     * Sends the input under a parameter named after the category itself. For category "wx_name"
     * and input "abc", the request carries wx_name=abc. Only "ali_name" also sends real_name.
     */
    fun toBinding(){
        val request = OkGo.post<HttpResult<String>>("https://api.example/index.php/app/index/run")
                .params("api", "user/binding_name")
                .params("user_id", login!!.user_id)
                .params("token", login!!.token)
                .params(intent.getStringExtra("category"), bind_account.text.toString())
        if("ali_name" == intent.getStringExtra("category")){
            request.params("real_name", bind_account_name.text.toString())
        }
        // The success handler and the error handler both run after the request finishes. The input
        // fields are read again at that time, not when the request was built.
        request.execute(object : DialogCallback<HttpResult<String>>(activity){
                    override fun onSuccess(response: Response<HttpResult<String>>?) {
                        val body = response!!.body()
                        ToastUtil.show(activity,body.msg)
                        // For Alipay, both the account and the real name are copied into the
                        // LoginInfo. For WeChat, only wx_name is copied. In both cases the user is
                        // written back to Allocation before the input is returned.
                        if ("ali_name" == intent.getStringExtra("category")){
                            login!!.ali_name = bind_account.text.toString()
                            login!!.real_name = bind_account_name.text.toString()
                            val allocation = Allocation.getAllocation(activity)
                            allocation.user = login
                            val intent = Intent()
                            intent.putExtra("result",bind_account.text.toString())
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }else{
                            login!!.wx_name = bind_account.text.toString()
                            val allocation = Allocation.getAllocation(activity)
                            allocation.user = login
                            val intent = Intent()
                            intent.putExtra("result",bind_account.text.toString())
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                    // The error text is matched against the exact expired-login message. On a
                    // match, this handler opens LoginActivity02, clears the stored user, deletes
                    // the JPush alias with sequence 0 and closes this screen. Any other error only
                    // shows the toast and keeps the screen open.
                    override fun onError(response: Response<HttpResult<String>>?) {
                        ToastUtil.show(activity,response!!.exception.message.toString())
                        if(response!!.exception.message.toString() == "登录已过期,请登录后再请求接口"){
                            activity!!.startActivity(Intent(activity, LoginActivity02::class.java))
                            val allocation = Allocation.getAllocation(activity)
                            allocation.user = null
                            JPushInterface.deleteAlias(activity,0)
                            activity!!.finish()
                        }
                    }
        })
    }

    /**
     * Sends the new nickname. On success, it stores the nickname in the LoginInfo, writes the user
     * back to Allocation and returns the nickname as the result.
     */
    fun toUpname() {
        // The request is tagged with this activity, unlike the binding, coupon and invite
        // requests. The tag lets OkGo find the request later by this object.
        OkGo.post<HttpResult<String>>("https://api.example/index.php/app/index/run").tag(this)
                .params("api", "user/change_user_name")
                .params("user_id", login!!.user_id)
                .params("token", login!!.token)
                .params("nickname", bind_account.text.toString())
                .execute(object : DialogCallback<HttpResult<String>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<String>>?) {
                        val body = response!!.body()
                        ToastUtil.show(activity, body.msg)
                        login!!.nickname = bind_account.text.toString()
                        val allocation = Allocation.getAllocation(activity)
                        allocation.user = login
                        val intent = Intent()
                        intent.putExtra("result", bind_account.text.toString())
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    override fun onError(response: Response<HttpResult<String>>?) {
                        ToastUtil.show(activity, response!!.exception.message.toString())
                        if (response!!.exception.message.toString() == "登录已过期,请登录后再请求接口") {
                            activity!!.startActivity(Intent(activity, LoginActivity02::class.java))
                            val allocation = Allocation.getAllocation(activity)
                            allocation.user = null
                            JPushInterface.deleteAlias(activity, 0)
                            activity!!.finish()
                        }
                    }
                })
    }

    /**
     * Sends the input as "code". Success returns the code as the result but changes nothing in the
     * stored user.
     */
    fun toCoupon(){
        OkGo.post<HttpResult<String>>("https://api.example/index.php/app/index/run")
                .params("api", "goodsPromote/coupon_exchange")
                .params("user_id", login!!.user_id)
                .params("token", login!!.token)
                .params("code", bind_account.text.toString())
                .execute(object : DialogCallback<HttpResult<String>>(activity){
                    // The toast text comes from the server's msg, so the exact wording of a
                    // success message is set by the server.
                    override fun onSuccess(response: Response<HttpResult<String>>?) {
                        val body = response!!.body()
                        ToastUtil.show(activity,body.msg)
                        val intent = Intent()
                        intent.putExtra("result",bind_account.text.toString())
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    // Same handling of an expired session as in toBinding, except that the login
                    // screen opened is LoginActivity rather than LoginActivity02.
                    override fun onError(response: Response<HttpResult<String>>?) {
                        ToastUtil.show(activity,response!!.exception.message.toString())
                        if(response!!.exception.message.toString() == "登录已过期,请登录后再请求接口"){
                            activity!!.startActivity(Intent(activity, LoginActivity::class.java))
                            val allocation = Allocation.getAllocation(activity)
                            allocation.user = null
                            JPushInterface.deleteAlias(activity,0)
                            activity!!.finish()
                        }
                    }
                })
    }

    /**
     * Sends the input as "first_leader". As with coupons, success returns the input but does not
     * update the stored LoginInfo.
     */
    fun toInvite(){
        OkGo.post<HttpResult<String>>("https://api.example/index.php/app/index/run")
                .params("api", "user/update_leader")
                .params("user_id", login!!.user_id)
                .params("token", login!!.token)
                .params("first_leader", bind_account.text.toString())
                .execute(object : DialogCallback<HttpResult<String>>(activity){
                    override fun onSuccess(response: Response<HttpResult<String>>?) {
                        val body = response!!.body()
                        ToastUtil.show(activity,body.msg)
                        val intent = Intent()
                        intent.putExtra("result",bind_account.text.toString())
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    // Also opens LoginActivity on an expired session, matching toCoupon rather
                    // than toBinding.
                    override fun onError(response: Response<HttpResult<String>>?) {
                        ToastUtil.show(activity,response!!.exception.message.toString())
                        if(response!!.exception.message.toString() == "登录已过期,请登录后再请求接口"){
                            activity!!.startActivity(Intent(activity, LoginActivity::class.java))
                            val allocation = Allocation.getAllocation(activity)
                            allocation.user = null
                            JPushInterface.deleteAlias(activity,0)
                            activity!!.finish()
                        }
                    }
                })
    }

    /**
     * Reads the user again from Allocation instead of the login field, and reads user_id and token
     * without a null check.
     */
    fun toOrder(){
        val allocation = Allocation.getAllocation(activity)
        val user = allocation.user
        // The response is a list of orders rather than a message, and the request is tagged with
        // this activity like toUpname.
        OkGo.post<HttpResult<ArrayList<OrderInfo>>>("https://api.example/index.php/app/index/run").tag(this)
                .params("api", "order/find_order")
                .params("user_id", user.user_id)
                .params("token", user.token)
                .params("trade_id", bind_account.text.toString())
                .execute(object : DialogCallback<HttpResult<ArrayList<OrderInfo>>>(activity){
                    override fun onSuccess(response: Response<HttpResult<ArrayList<OrderInfo>>>?) {
                        // Success keeps the screen open and shows the matching orders under the
                        // form, so the user can search several order numbers one after another.
                        doubt_view.visibility = View.VISIBLE
                        doubt_recycler.visibility = View.VISIBLE
                        // A new adapter is built from the response data on each search, so each
                        // result replaces the list from the previous search.
                        val orderadapter = OrderAdapter(response!!.body().data)
                        doubt_recycler.adapter = orderadapter
                    }
                    // Failures hide the earlier results and show the error message. An expired
                    // session returns to the login screen.
                    override fun onError(response: Response<HttpResult<ArrayList<OrderInfo>>>?) {
                        doubt_view.visibility = View.GONE
                        doubt_recycler.visibility = View.GONE
                        ToastUtil.show(activity,response!!.exception.message.toString())
                        if(response!!.exception.message.toString() == "登录已过期,请登录后再请求接口"){
                            activity!!.startActivity(Intent(activity, LoginActivity02::class.java))
                            val allocation = Allocation.getAllocation(activity)
                            allocation.user = null
                            JPushInterface.deleteAlias(activity,0)
                            activity!!.finish()
                        }
                    }
                })
    }
}
