/*
 * Runs a login screen where a user signs in with a phone number and either a password or a code
 * sent by SMS, or starts WeChat authorization instead. onCreate wires the views: two links open
 * RegisterActivity in "register" or "forget" mode, a toggle masks or shows the password, and a
 * switch swaps the code and password panels. Two throttled buttons call toSumbit or start WeChat
 * authorization. toCode asks the server to send a code and, on code 200, starts a timer that locks
 * the send button; onDestroy stops that shared timer.
 */
package com.seltero.app.module.login

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding2.view.RxView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.seltero.app.R
import com.seltero.app.application.CaApplication
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.LoginInfo
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.RegexUtils
import com.seltero.app.utils.Rx2Timer
import com.seltero.app.utils.ToastUtil

import io.reactivex.functions.Action

import java.util.concurrent.TimeUnit

import org.json.JSONObject

class LoginActivity : BaseActivity() {
    /**
     * Links the register launch in onCreate to the check in onActivityResult. The forget flow uses
     * plain startActivity, so only the register screen can send a phone number back.
     */
    val REQUEST_CODE_CHOOSE = 23
    /**
     * True while the password field is masked. The eye toggle flips it and sets the icon's
     * selected state from it.
     */
    var isHideFirst = true
    /**
     * Created on the first WeChat tap and reused by later taps.
     */
    var api: IWXAPI? = null
    /**
     * Holds the most recent send-code countdown so onDestroy can stop it; each successful toCode
     * replaces it.
     */
    private var timer: Rx2Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_login)

        val string = SpannableString("\u8fd8\u6ca1\u6709\u8d26\u53f7\uff1f\u6211\u8981\u6ce8\u518c")
        // Highlight the trailing "register" link text
        val blueSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.pink_c70))
        // The label is 10 characters, so indices 8 to 9 color the last two. With
        // EXCLUSIVE_INCLUSIVE, text inserted at the end would also take the color.
        string.setSpan(blueSpan, 8, 10, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.login_register).text = string
        findViewById<TextView>(R.id.login_register).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@LoginActivity, RegisterActivity::class.java)
                intent.putExtra("type", "register")
                startActivityForResult(intent, REQUEST_CODE_CHOOSE)
            }
        })
        findViewById<TextView>(R.id.login_forget).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@LoginActivity, RegisterActivity::class.java)
                intent.putExtra("type", "forget")
                startActivity(intent)
            }
        })
        findViewById<ImageView>(R.id.login_hide).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (isHideFirst) {
                    isHideFirst = false
                    // Changing the transformation method can move the cursor, so both branches put
                    // it back at the end of the current text.
                    findViewById<EditText>(R.id.login_pwd).transformationMethod = HideReturnsTransformationMethod.getInstance()
                    findViewById<EditText>(R.id.login_pwd).setSelection(findViewById<EditText>(R.id.login_pwd).text.toString().length)
                } else {
                    isHideFirst = true
                    findViewById<EditText>(R.id.login_pwd).transformationMethod = PasswordTransformationMethod.getInstance()
                    findViewById<EditText>(R.id.login_pwd).setSelection(findViewById<EditText>(R.id.login_pwd).text.toString().length)
                }
                // The icon is selected while the password is visible, which lets a state selector
                // pick the matching image.
                view?.isSelected = !isHideFirst
            }
        })
        findViewById<TextView>(R.id.login_get_code).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Passes the phone field's text as the code argument; toCode sends it as the
                // mobile parameter.
                toCode(findViewById<EditText>(R.id.login_phone).text.toString(), findViewById(R.id.login_get_code))
            }
        })
        findViewById<TextView>(R.id.login_switch).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The switch's own label is the mode state: it is compared against one fixed
                // string, and each branch sets the other one. Each branch also clears the field it
                // hides, so toSumbit sends an empty value for the unused method.
                if (findViewById<TextView>(R.id.login_switch).text.toString() == "\u7528\u5bc6\u7801\u767b\u5f55") {
                    findViewById<RelativeLayout>(R.id.login_apply_code).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.login_apply_pwd).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.login_forget).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.login_switch).text = "\u7528\u9a8c\u8bc1\u7801\u767b\u5f55"
                    findViewById<EditText>(R.id.login_code).setText("")
                } else {
                    findViewById<RelativeLayout>(R.id.login_apply_code).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.login_apply_pwd).visibility = View.GONE
                    findViewById<TextView>(R.id.login_forget).visibility = View.GONE
                    findViewById<TextView>(R.id.login_switch).text = "\u7528\u5bc6\u7801\u767b\u5f55"
                    findViewById<EditText>(R.id.login_pwd).setText("")
                }
            }
        })

        // throttleFirst passes the first tap and drops the rest for 3 seconds. For example, taps
        // at 0 s, 1 s and 3.5 s reach toSumbit at 0 s and 3.5 s only.
        RxView.clicks(findViewById<Button>(R.id.login_button)).throttleFirst(3, TimeUnit.SECONDS).subscribe(object : io.reactivex.functions.Consumer<Any> {
            override fun accept(t: Any?) {
                toSumbit()
            }
        })
        RxView.clicks(findViewById<ImageView>(R.id.login_wechat)).throttleFirst(3, TimeUnit.SECONDS).subscribe(object : io.reactivex.functions.Consumer<Any> {
            override fun accept(t: Any?) {
                if (api == null) {
                    api = WXAPIFactory.createWXAPI(applicationContext, "YOUR_WECHAT_APP_ID", false)
                }
                // If WeChat is missing, a toast is shown and the handler returns before
                // registering or sending anything.
                if (!api!!.isWXAppInstalled) {
                    ToastUtil.show(this@LoginActivity, "\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1")
                    return
                }
                // Registers the app id with WeChat before sendReq hands the authorization request
                // (user-info scope) to the WeChat app.
                api!!.registerApp("YOUR_WECHAT_APP_ID")
                val req: SendAuth.Req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "com.demo.example"
                api!!.sendReq(req)
            }
        })
    }

    fun toCode(code: String, getCode: TextView) {
        // An empty or null body skips all handling, including the toast. A non-empty body is
        // parsed as JSON, and its msg is shown whatever the code is.
        OkGo.post<String>("https://app.example/index.php/app/index/run").params("api", "pub/sendValidateCode").params("mobile", code).execute(object : DialogCallback<String>(this@LoginActivity) {
            override fun onSuccess(response: Response<String>) {
                if (!TextUtils.isEmpty(response.body())) {
                    val obj = JSONObject(response.body())
                    ToastUtil.show(this@LoginActivity, obj.getString("msg"))
                    // Only a 200 code starts the countdown, so a refused send leaves the button
                    // usable at once.
                    if (obj.getInt("code") == 200) {
                        // 60-second countdown before the code can be requested again
                        timer = Rx2Timer.builder().initialDelay(0)
                                .period(1)
                                .take(60)
                                .unit(TimeUnit.SECONDS)
                                .onEmit(object : io.reactivex.functions.Consumer<Long> {
                                    override fun accept(t: Long?) {
                                        getCode.text = "" + t.toString() + "s"
                                        // Set on every tick because the click listener made the
                                        // view clickable; this keeps a second request from
                                        // starting until onComplete restores it.
                                        getCode.isClickable = false
                                        getCode.setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.black_999))
                                    }
                                }).onComplete(object : Action {
                                    override fun run() {
                                        getCode.text = "\u91cd\u65b0\u53d1\u9001"
                                        getCode.isClickable = true
                                        getCode.setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.black_333))
                                    }
                                }).build().start()
                    }
                }
            }

            // Shows the transport exception's message. The button stays clickable because no timer
            // was started.
            override fun onError(response: Response<String>) {
                ToastUtil.show(this@LoginActivity, response.exception.message.toString())
            }
        })
    }

    /**
     * Reads all three inputs from the views on each call.
     */
    fun toSumbit() {
        // A valid phone number plus either a password (6+ chars) or a code (4+ chars)
        if (RegexUtils.isMobileExact(findViewById<EditText>(R.id.login_phone).text.toString())
                && (findViewById<EditText>(R.id.login_pwd).text.toString().length >= 6 || findViewById<EditText>(R.id.login_code).text.toString().length >= 4)) {
            // Phone, code and password are always sent together. For example, a valid phone with
            // password "12345" and code "1234" passes the check through the code length alone.
            OkGo.post<HttpResult<LoginInfo>>("https://app.example/index.php/app/index/run").params("api", "pub/login")
                    .params("mobile", findViewById<EditText>(R.id.login_phone).text.toString())
                    .params("mobile_code", findViewById<EditText>(R.id.login_code).text.toString())
                    .params("password", findViewById<EditText>(R.id.login_pwd).text.toString())
                    .execute(object : DialogCallback<HttpResult<LoginInfo>>(this@LoginActivity) {
                        override fun onSuccess(response: Response<HttpResult<LoginInfo>>) {
                            // Saves the returned user data before finishing, so whatever screen
                            // opened this one can read it from Allocation.
                            Allocation.getAllocation(this@LoginActivity).user = response.body().data
                            CaApplication.adCount = 5
                            this@LoginActivity.finish()
                        }

                        // Can show two toasts: the server's msg when the body carries one, then
                        // the exception message.
                        override fun onError(response: Response<HttpResult<LoginInfo>>) {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().msg))
                                ToastUtil.show(this@LoginActivity.activity, response.body().msg)
                            ToastUtil.show(this@LoginActivity, response.exception.message.toString())
                        }
                    })
        } else
            ToastUtil.show(this, "\u624b\u673a\u53f7\u6216\u5bc6\u7801\u683c\u5f0f\u4e0d\u6b63\u786e~")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to a successful return from the register launch. The phone number comes back
        // in the "result" extra and focus moves to the code field.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            val extras = data!!.extras!!
            val str = extras.getString("result")
            findViewById<EditText>(R.id.login_phone).setText(str)
            findViewById<EditText>(R.id.login_code).requestFocus()
        }
    }

    override fun onDestroy() {
        // Stops the countdown first so its callbacks no longer update the send button after the
        // activity is gone.
        timer?.stop()
        super.onDestroy()
    }
}
