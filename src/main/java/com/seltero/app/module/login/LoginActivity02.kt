/*
 * Shows a login choice screen: one button opens LoginActivity03 for a result, another starts a
 * WeChat authorization request, and a license line carries two tappable titles that open
 * WebDeActivity with a url and title. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, so onMessageEvent can close it while it is alive.
 */
package com.seltero.app.module.login

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding2.view.RxView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.module.web.WebDeActivity
import com.seltero.app.utils.ToastUtil

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.act_login_choose.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity02 : BaseActivity() {

    var api: IWXAPI? = null
    val REQUEST_CODE_CHOOSE = 23
    var isHideFirst = true
    /**
     * Passed as the request code when LoginActivity03 is started, so its result comes back tagged
     * with 1.
     */
    var requestCode = 1;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_login_choose)
        EventBus.getDefault().register(this)

        login_button.setOnClickListener {
            startActivityForResult(Intent(this, LoginActivity03::class.java), requestCode)
        }
        setUserAgreement()

        // throttleFirst passes the first tap and drops further taps for 3 seconds, so quick
        // repeated taps send one request.
        RxView.clicks(bt_login_wechat).throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                //判断是否安装微信
                if (api == null) {
                    // The API object is made on the first tap and reused afterwards.
                    api = WXAPIFactory.createWXAPI(applicationContext, "YOUR_WECHAT_APP_ID", false)
                }
                // Without WeChat installed, a toast is shown and no request is sent.
                if (!api!!.isWXAppInstalled) {
                    ToastUtil.show(this, "没有安装微信")
                    return@subscribe
                }
                // 将应用的appId注册到微信
                api!!.registerApp("YOUR_WECHAT_APP_ID")
                // The request asks for the snsapi_userinfo scope and carries a fixed state string.
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "com.demo.example"
                api!!.sendReq(req)
            }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) { //结束LoginActivity
        // Only this exact string closes the screen; any other String event is ignored.
        if ("结束页面LoginActivity" == event)
            finish()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 注册协议
     */
    private fun setUserAgreement() {
        val userAgreement = "登录注册代表同意" + getString(R.string.app_name)
        // Span offsets count from the end of the prefix; a 4-character app name gives a
        // 12-character prefix, the user agreement range [12,18), a skipped 和, and the privacy
        // range [19,25).
        val privacyAgreement = SpannableString(userAgreement + "《用户协议》和《隐私政策》")
        //用户协议
        val userAgreementCs: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(activity, WebDeActivity::class.java)
                intent.putExtra("url", "http://agreement.example/xieyi.html")
                intent.putExtra("title", "用户协议")
                startActivity(intent)
            }
        }
        // The end is the prefix length plus the six characters of 《用户协议》.
        privacyAgreement.setSpan(userAgreementCs, userAgreement.length,
            userAgreement.length + "《用户协议》".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        //隐私政策
        val privateAgreementCs: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(activity, WebDeActivity::class.java)
                intent.putExtra("url", "http://agreement.example/yinsi.html")
                intent.putExtra("title", "隐私政策")
                startActivity(intent)
            }
        }
        // The +1 skips the connecting 和 between the two titles.
        privacyAgreement.setSpan(privateAgreementCs, userAgreement.length + "《用户协议》".length + 1,
            userAgreement.length + "《用户协议》".length + 1 + "《隐私政策》".length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Color spans repeat the click ranges so both titles show in pink.
        privacyAgreement.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.pink_c3d)),
            userAgreement.length, userAgreement.length + "《用户协议》".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        privacyAgreement.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.pink_c3d)),
            userAgreement.length + "《用户协议》".length + 1,
            userAgreement.length + "《用户协议》".length + 1 + "《隐私政策》".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        reg_license.text = privacyAgreement
        // LinkMovementMethod is needed for taps on the ClickableSpans to reach their onClick.
        reg_license.movementMethod = LinkMovementMethod.getInstance()
    }
}
