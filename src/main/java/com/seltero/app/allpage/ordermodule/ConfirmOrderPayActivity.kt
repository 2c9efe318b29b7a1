/*
 * Shows the order number and total from the OrderInfo passed in the intent and lets the user
 * choose Alipay or WeChat with two checkboxes that act as one choice. On submit, dataToPay posts
 * the order to the payment endpoint. An Alipay response's result string goes to the EasyPay AliPay
 * strategy, and a WeChat response's fields become a PayReq sent through the WeChat SDK. The WeChat
 * outcome is not returned to this code directly: onMessageEvent listens for a String on EventBus,
 * which is registered in onCreate and unregistered in onDestroy. Both success paths open
 * FinishBgActivity with tag01 set to 5.
 */
package com.seltero.app.allpage.ordermodule

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.ali.auth.third.core.util.CommonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xgr.alipay.alipay.AliPay
import com.xgr.alipay.alipay.AlipayInfoImpli
import com.xgr.easypay.EasyPay
import com.xgr.easypay.base.IPayStrategy
import com.xgr.easypay.callback.IPayCallback
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.Address
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.LoginInfo
import com.seltero.app.entitys.OrderInfo
import com.seltero.app.entitys.PayInfo
import com.seltero.app.entitys.WeChatPayInfo
import com.seltero.app.module.mine.FinishBgActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.ToastUtil

import kotlinx.android.synthetic.main.act_confrim_order_pay.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfirmOrderPayActivity : BaseActivity() {
    var address: Address? = null
    /**
     * Read from the intent extra "OrderInfo"; its order_sn is sent as the order_sn parameter of
     * the payment request.
     */
    var orderInfo: OrderInfo? = null
    /**
     * Set in onCreate, but dataToPay reads the user from Allocation again instead of using this
     * field.
     */
    var login: LoginInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_confrim_order_pay)
        // Registered before any payment starts so the WeChat result message can reach
        // onMessageEvent.
        EventBus.getDefault().register(this)
        login = Allocation.getAllocation(activity).user
        // The cast is to a non-null type, so a missing extra makes this line throw.
        orderInfo = intent.getSerializableExtra("OrderInfo") as OrderInfo
        tv_confrim_order_pay_order.setText(orderInfo?.order_sn)
        tv_confrim_order_pay_money.setText("¥" + orderInfo?.total_amount)
        // Clicking either box checks it and unchecks the other, so after any click exactly one
        // method is selected.
        cb_confrim_order_pay_zfb.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                cb_confrim_order_pay_zfb.setChecked(true)
                cb_confrim_order_pay_wx.setChecked(false)
            }
        })
        cb_confrim_order_pay_wx.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                cb_confrim_order_pay_wx.setChecked(true)
                cb_confrim_order_pay_zfb.setChecked(false)
            }
        })
        bt_confrim_order_pay_submit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // If neither box is checked, submit does nothing; Alipay is tried first if both
                // are checked.
                if (cb_confrim_order_pay_zfb.isChecked) {
                    dataToPay("支付宝")
                } else if (cb_confrim_order_pay_wx.isChecked) {
                    dataToPay("微信")
                }
            }
        })
    }

    /**
     * 微信支付数据
     */
    private fun weChataPay(data: WeChatPayInfo) {
        // Without WeChat installed, only a toast is shown and no request is built.
        if (!isWxAppInstalledAndSupported()) {
            ToastUtil.show(context, "您还没有安装微信")
            return
        }
        val appId = "YOUR_WECHAT_APP_ID"
        val api = WXAPIFactory.createWXAPI(context, appId)
        api.registerApp(appId)
        val request = PayReq()
        request.appId = appId
        request.partnerId = data.partnerid
        request.prepayId = data.prepayid
        // Fixed package value that the WeChat SDK expects for app payments.
        request.packageValue = "Sign=WXPay"
        request.nonceStr = data.noncestr
        // timeStamp is a String field, so the numeric timestamp is turned into text by
        // concatenation.
        request.timeStamp = "" + data.timestamp
        request.sign = data.sign
        // sendReq hands the request to the WeChat app; no result comes back through this method.
        api.sendReq(request)
    }

    /**
     * 检查是否安装了微信
     */
    private fun isWxAppInstalledAndSupported(): Boolean {
        // A separate API instance is used only to check whether WeChat is installed.
        val api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp("YOUR_WECHAT_APP_ID")
        return api.isWXAppInstalled
    }

    /**
     * 支付宝支付
     */
    private fun alipay(orderInfo: String) {
        var pay: IPayStrategy = AliPay()
        // Carries the order string signed by the server, passed unchanged to the AliPay strategy.
        var info = AlipayInfoImpli()
        Log.d("====", orderInfo)
        info.setOrderInfo(orderInfo);
        // Only success leads on to the finish screen; failure and cancel just show a toast, and
        // the user stays on this page.
        EasyPay.pay(pay, this, info, object : IPayCallback {
            override fun success() {
                ToastUtils.showShort("支付成功了~")
                startActivity(
                    Intent(activity, FinishBgActivity::class.java)
                        .putExtra("tag01", 5)
                );
            }

            override fun failed(code: Int, msg: String?) {
                CommonUtils.toast("支付失败");
            }

            override fun cancel() {
                CommonUtils.toast("支付取消");
            }

        });
    }

    override fun onStart() {
        super.onStart()
        // Toolbar styling is applied again on each onStart.
        toolbar_title.setTextColor(ContextCompat.getColor(activity, R.color.black_333))
        toolbar_left.setImageResource(R.mipmap.ic_left_black)
        toolbar_title.setText("确认支付")
    }

    /**
     * 点击支付后的支付接口调取数据处理
     */
    fun dataToPay(style: String) {
        // Matches the exact strings passed from the submit listener; any other value sends no
        // request.
        if (style == "支付宝") {
            // Both branches post the same endpoint with the same parameters and differ only in how
            // the response is parsed, PayInfo for Alipay and WeChatPayInfo for WeChat.
            OkGo.post<HttpResult<PayInfo>>("https://api.shop.example/index.php/app/index/run")
                .params("token", Allocation.getAllocation(getContext()).getUser().token)
                .params("user_id", Allocation.getAllocation(getContext()).getUser().user_id)
                .params("api", "goods/payment")
                .params("pay_code", style)
                .params("order_sn", orderInfo?.order_sn)
                .execute(object : DialogCallback<HttpResult<PayInfo>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<PayInfo>>) {

                        // data.result is the Alipay order string handed directly to alipay().
                        alipay(response.body().data.result)
                    }

                    override fun onError(response: Response<HttpResult<PayInfo>>) {
                        // The loading dialog is dismissed here before the toast; adding "" turns a
                        // null message into the text "null".
                        dismisLoadDialog()
                        ToastUtil.show(activity, response.exception.message + "")
                    }
                })
        } else if (style == "微信") {
            OkGo.post<HttpResult<WeChatPayInfo>>("https://api.shop.example/index.php/app/index/run")
                .params("token", Allocation.getAllocation(getContext()).getUser().token)
                .params("user_id", Allocation.getAllocation(getContext()).getUser().user_id)
                .params("api", "goods/payment")
                .params("pay_code", style)
                .params("order_sn", orderInfo?.order_sn)
                .execute(object : DialogCallback<HttpResult<WeChatPayInfo>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<WeChatPayInfo>>) {

                        // The whole data object carries the WeChat signing fields used to build
                        // the PayReq.
                        weChataPay(response.body().data)
                    }

                    override fun onError(response: Response<HttpResult<WeChatPayInfo>>) {
                        dismisLoadDialog()
                        ToastUtil.show(activity, response.exception.message + "")
                    }
                })
        }

    }

    /**
     * 微信支付成功监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String) {
        // Only these two exact messages are matched; other strings are ignored, and the failure
        // branch gives no feedback.
        if (msg == "微信支付成功") {
            ToastUtils.showShort("支付成功了~")
            startActivity(
                Intent(context, FinishBgActivity::class.java)
                    .putExtra("tag01", 5)
            );
        } else if (msg == "微信支付失败") {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the bus from delivering events to, or holding, this destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
