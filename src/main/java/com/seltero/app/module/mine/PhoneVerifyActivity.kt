/*
 * Lets a signed-in user confirm their stored mobile number with an SMS code before going on to the
 * payment-password screen. initView shows the number masked and read-only. It wires the send-code
 * link to toCode and the submit button to getDataPhoneVerify, and keeps the button enabled only
 * while both the phone and code fields hold text. toCode posts a send request and, when the
 * reply's code is 200, runs a 60-step countdown on the link that blocks repeat taps. The timer is
 * kept in a field so onDestroy can stop it, and getDataPhoneVerify posts the typed code and opens
 * the next screen on success.
 */
package com.seltero.app.module.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.Rx2Timer
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class PhoneVerifyActivity : BaseActivity() {
    /**
     * Countdown created by toCode after a successful send; null until then, and stopped in
     * onDestroy.
     */
    private var timer: Rx2Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_phone_verify)
        setTitleBar()
        initView()
    }

    private fun initView() {
        // toCode sends this unmasked mobile, never the masked text shown in the phone field.
        val allocation = Allocation.getAllocation(context)
        val mobile = allocation.user.mobile
        findViewById<TextView>(R.id.reg_get_code).setOnClickListener {
            toCode(mobile, findViewById(R.id.reg_get_code))
        }
        // This watcher is added before the setText call below, so setting the masked number fires
        // it once. The code field is still empty then, so the button starts disabled.
        findViewById<EditText>(R.id.reg_phone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val empty = StringUtils.isEmpty(s.toString())
                val text = findViewById<EditText>(R.id.reg_code)
                val empty1 = StringUtils.isEmpty(text.text.toString())
                // Mirrors the code-field watcher: the button is enabled only when both fields are
                // non-empty, whichever field changed.
                if (empty || empty1) {
                    findViewById<Button>(R.id.reg_button).isEnabled = false
                } else {
                    findViewById<Button>(R.id.reg_button).isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // The phone field is display-only, so after setup only typing in the code field changes
        // the button state.
        findViewById<EditText>(R.id.reg_phone).isFocusable = false
        findViewById<EditText>(R.id.reg_phone).isFocusableInTouchMode = false
        // Keeps the first three characters and everything from index 7 on, e.g. 12345678901
        // becomes 123****8901. A stored mobile shorter than 7 characters makes substring throw
        // here.
        var builder = StringBuilder().append(mobile.substring(0, 3)).append("****")
        findViewById<EditText>(R.id.reg_phone).setText(builder.append(mobile.substring(7)).toString())
        findViewById<EditText>(R.id.reg_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val empty = StringUtils.isEmpty(s.toString())
                val text = findViewById<EditText>(R.id.reg_phone)
                val empty1 = StringUtils.isEmpty(text.text.toString())
                if (empty || empty1) {
                    findViewById<Button>(R.id.reg_button).isEnabled = false
                } else {
                    findViewById<Button>(R.id.reg_button).isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        findViewById<Button>(R.id.reg_button).setOnClickListener {
            // The loading dialog shown here is dismissed in both the success and error callbacks
            // of getDataPhoneVerify.
            showLoadDialog()
            getDataPhoneVerify()
        }
    }


    /**
     * 验证手机验证码
     */
    private fun getDataPhoneVerify() {
        // The check sends the token, user id and mobile from stored user data together with the
        // code typed into reg_code.
        OkGo.post<HttpResult<String>>("https://api.example/index.php/app/index/run")
            .tag(this)
            .params("api", "user/checkMobileCode")
            .params("token", Allocation.getAllocation(context).user.token)
            .params("user_id", Allocation.getAllocation(context).user.user_id)
            .params("mobile", Allocation.getAllocation(context).user.mobile)
            .params("mobile_code", findViewById<EditText>(R.id.reg_code).text.toString())
            .execute(object : DialogCallback<HttpResult<String>>(activity) {
                override fun onSuccess(response: Response<HttpResult<String>>?) {
                    ToastUtil.show(context, "验证成功")
                    dismisLoadDialog()
                    // Opens the payment-password setup screen with extra tag01 set to 4, then
                    // finishes so going back does not return to this check.
                    val intent = Intent(context, PayPasswardSetActivity::class.java).putExtra("tag01", 4)
                    startActivity(intent)
                    finish()
                }

                override fun onError(response: Response<HttpResult<String>>?) {
                    super.onError(response)
                    dismisLoadDialog()
                    // If the response or its exception is null, the safe-call chain turns into the
                    // text "null" and that is what is shown.
                    ToastUtil.show(context, response?.exception?.message.toString())
                }
            })
    }

    private fun setTitleBar() {
        // Recolours the toolbar title dark and swaps the left toolbar image for the dark arrow
        // resource.
        val view = findViewById<TextView>(com.luck.picture.lib.R.id.toolbar_title)
        val view1 = findViewById<ImageView>(com.sahooz.library.R.id.toolbar_left)
        view.setTextColor(context.resources.getColor(R.color.black_333))
        view1.setImageDrawable(getDrawable(R.mipmap.ic_left_black))
    }

    override fun setStatusBar() {
        // Applies the translucent status bar before the base class setup runs.
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null)
        super.setStatusBar()
    }


    /**
     * 发送验证码
     */
    fun toCode(code: String, getCode: TextView) {
        OkGo.post<String>("https://api.example/index.php/app/index/run")
            .tag(this)
            .params("api", "pub/sendValidateCode")
            .params("mobile", code)
            .execute(object : DialogCallback<String>(this@PhoneVerifyActivity) {
                override fun onSuccess(response: Response<String>) {
                    // An empty body is ignored silently; otherwise the server's msg is shown
                    // whatever the code. A body that is not JSON, or lacks msg or code, makes
                    // JSONObject throw.
                    if (!TextUtils.isEmpty(response.body())) {
                        val jsonObject = JSONObject(response.body())
                        ToastUtil.show(activity, jsonObject.getString("msg"))
                        if (jsonObject.getInt("code") == 200) {
                            // Only code 200 starts the countdown: 60 emissions one second apart
                            // with no initial delay, so the link stays locked for about a minute.
                            timer = Rx2Timer.builder()
                                .initialDelay(0)    //延迟时间为0
                                .period(1)  //间隔时间为1秒
                                .take(60)   //循环时长为60秒
                                .unit(TimeUnit.SECONDS) //时间单位为秒
                                .onEmit {
                                    //循环每一次时操作
                                    getCode.text = "${it}s"
                                    // Clearing clickable on every tick stops taps from sending
                                    // another code while the countdown runs.
                                    getCode.isClickable = false
                                    getCode.setTextColor(ContextCompat.getColor(this@PhoneVerifyActivity, R.color.black_999))
                                }.onComplete {
                                    //整个循环完成后的操作
                                    getCode.text = "重新发送"
                                    // After the last tick the link shows the resend text, becomes
                                    // tappable again and returns to the darker colour.
                                    getCode.isClickable = true
                                    getCode.setTextColor(ContextCompat.getColor(this@PhoneVerifyActivity, R.color.black_333))
                                }.build().start()
                        }
                    }
                }

                override fun onError(response: Response<String>) {
                    // A send failure only shows the exception message; the link stays clickable
                    // and no timer starts.
                    ToastUtil.show(activity, "${response.exception.message}")
                }
            })
    }

    override fun onDestroy() {
        // Stops any running countdown before the activity is torn down.
        timer?.stop()
        super.onDestroy()
    }
}
