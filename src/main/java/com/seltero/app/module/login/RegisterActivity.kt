/*
 * Drives one screen that serves four flows, chosen by the "type" intent extra: registering,
 * resetting a forgotten password, changing the signed-in user's password, and changing the phone
 * number. onCreate shows or hides the form rows for the flow and calls toModify. toModify binds
 * the confirm button to toPhone for the phone change, or to toSubmit for the others; toSubmit
 * validates the form and then toPermissionAndReg asks for the phone-state permission before
 * posting it. Verification codes come from toCode, which starts a 60-tick countdown held in timer
 * so onDestroy can stop it. Every request posts to the same endpoint and picks the server action
 * with the "api" parameter, and the cached user from Allocation supplies prefilled numbers and is
 * updated after success.
 */
package com.seltero.app.module.login

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PhoneUtils
import com.lzy.okgo.OkGo
import com.tbruyelle.rxpermissions2.RxPermissions
import com.seltero.app.R
import com.seltero.app.allpage.MainActivity
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.LoginInfo
import com.seltero.app.module.web.WebDeActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.Rx2Timer
import com.seltero.app.utils.ToastUtil
import com.seltero.app.utils.Util

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.act_register.*

import org.json.JSONObject

/**
 * 注册、修改密码（通过验证码验证）、更换手机
 */

class RegisterActivity : BaseActivity() {
    /**
     * True while reg_pwd is masked; the reg_hide listener flips it, and the button is selected
     * while the text is visible.
     */
    var isHideFirst = true
    /**
     * Same masking flag for the confirmation field reg_npwd, driven by reg_nhide.
     */
    var isHideNew = true
    /**
     * Countdown from the latest successful code request, kept in a field so onDestroy can stop it.
     */
    private var timer: Rx2Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_register)

        // A missing or unknown type never reaches toModify, so reg_button is left with no click
        // listener.
        when (intent.getStringExtra("type")) {//不同type显示隐藏控件初始化，和确认按钮
            "forget" -> toModify("确认修改", "已经修改,我要登录", "pub/forget_pwd")
            "register" -> {
                // Registration shows the license and invitation rows and hides the
                // confirm-password rows, which is why toSubmit skips the password match check for
                // pub/reg.
                reg_license.visibility = View.VISIBLE
                reg_iview.visibility = View.VISIBLE
                reg_ilayout.visibility = View.VISIBLE
                reg_apply_pwd.visibility = View.GONE
                reg_apply_view.visibility = View.GONE
                reg_nplayout.visibility = View.GONE
                reg_npview.visibility = View.GONE
                // Prefills the invitation code from the clipboard, or with the default code when
                // the clipboard has none.
                reg_invitation.setText(toClipboard())
                val last = "已阅读，并同意" + getString(R.string.app_name)
                // With last of length n, the appended tail takes indexes n to n+9: "用户协议" is n to
                // n+4, "和" is at n+4, and "隐私政策" is n+5 to n+9. The spans below use exactly these
                // ranges, so "和" stays plain text.
                val spannedString=SpannableString(last+"用户协议和隐私政策")
                // Tapping the first range opens the user agreement page in WebDeActivity.
                spannedString.setSpan(object:ClickableSpan(){
                    override fun onClick(widget: View) {
                        val intent= Intent(activity, WebDeActivity::class.java)
                        intent.putExtra("url","http://www.app.example/xieyi.html")
                        intent.putExtra("title","用户协议")
                        startActivity(intent)
                    }
                },last.length,last.length+4,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannedString.setSpan(object:ClickableSpan(){
                    override fun onClick(widget: View) {
                        val intent= Intent(activity, WebDeActivity::class.java)
                        intent.putExtra("url","http://www.app.example/yinsi.html")
                        intent.putExtra("title","隐私政策")
                        startActivity(intent)
                    }
                },last.length+4+1,last.length+4+1+4,Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                // Colors the same two ranges pink so the links stand out from the surrounding
                // text.
                spannedString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.pink_c70)), last.length, last.length+4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannedString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.pink_c70)), last.length+4+1, last.length+4+1+4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                reg_license.text = spannedString
                // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan
                // onClick handlers.
                reg_license.movementMethod=LinkMovementMethod.getInstance()
                toModify("注册", "已经注册,我要登录", "pub/reg")
            }
            "setphone" -> {
                // The phone change reuses reg_pwd as the new-number input and shows the second
                // code row. reg_get_code then sends a code to the current number and reg_get_ncode
                // sends one to the new number.
                reg_cview.visibility = View.VISIBLE
                reg_clayout.visibility = View.VISIBLE
                reg_npview.visibility = View.GONE
                reg_nplayout.visibility = View.GONE
                reg_phone.hint = "请输入现在的手机号码"
                reg_pwd.hint = "请输入新手机号码"
                // The !! throws if Allocation has no cached instance, so this flow needs a
                // signed-in user.
                reg_phone.setText(Allocation.getAllocation(this)!!.user.mobile)
                toModify("确认修改", "已登录", "user/change_user_info")
            }
            "setpwd" -> {
                // Uses the same server action as the forgotten-password flow, but prefills the
                // phone number from the cached user.
                toModify("确认修改", "已登录", "pub/forget_pwd")
                var userinfo = Allocation.getAllocation(this)!!.user
                reg_phone.setText(userinfo.mobile)
            }
        }

        reg_get_code.setOnClickListener {//获取第一次验证码
            toCode(reg_phone.text.toString(), reg_get_code)
        }
        reg_get_ncode.setOnClickListener {//获取第二次验证码
            toCode(reg_pwd.text.toString(), reg_get_ncode)
        }
        // Toggles reg_pwd between plain and masked text. setSelection puts the cursor back at the
        // end of the text after the transformation changes.
        reg_hide.setOnClickListener {//隐藏
            if (isHideFirst) {
                isHideFirst = false
                reg_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                reg_pwd.setSelection(reg_pwd.text.toString().length)
            } else {
                isHideFirst = true
                reg_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                reg_pwd.setSelection(reg_pwd.text.toString().length)
            }
            reg_hide.isSelected = !isHideFirst
        }
        reg_nhide.setOnClickListener {//隐藏
            if (isHideNew) {
                isHideNew = false
                reg_npwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                reg_npwd.setSelection(reg_npwd.text.toString().length)
            } else {
                isHideNew = true
                reg_npwd.transformationMethod = PasswordTransformationMethod.getInstance()
                reg_npwd.setSelection(reg_npwd.text.toString().length)
            }
            reg_nhide.isSelected = !isHideNew
        }
    }

    /**
     * 获取验证码，返回信息处理，完成倒计时等
     */
    fun toCode(code: String, getCode: TextView) {
        // Any non-empty reply has its msg shown in a toast, but only code 200 starts the countdown
        // on the getCode view passed in. Because getCode is a parameter, both code buttons share
        // this method and each runs its own countdown.
        OkGo.post<String>("https://www.app.example/index.php/app/index/run").tag(this)
            .params("api", "pub/sendValidateCode")
            .params("mobile", code)
            .execute(object : DialogCallback<String>(this) {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                    if (!TextUtils.isEmpty(response.body())) {
                        // The body must be a JSON object with msg and code keys, or JSONObject and
                        // the getters throw.
                        val jsonobj = JSONObject(response.body())
                        ToastUtil.show(activity, jsonobj.getString("msg"))
                        if (jsonobj.getInt("code") == 200) {
                            // Emits 60 values one second apart, with the first one at once. Each
                            // tick shows the emitted value followed by "s" and keeps the button
                            // unclickable and grey. Completion restores the "重新发送" label, makes
                            // the button clickable and sets dark text. A new request replaces
                            // whatever timer held before.
                            timer = Rx2Timer.builder().initialDelay(0).period(1).take(60)
                                .unit(TimeUnit.SECONDS).onEmit(object : Consumer<Long> {
                                    override fun accept(t: Long?) {
                                        getCode.text = t.toString() + "s"
                                        getCode.isClickable = false
                                        getCode.setTextColor(
                                            ContextCompat.getColor(
                                                this@RegisterActivity,
                                                R.color.black_999
                                            )
                                        )
                                    }
                                }).onComplete(object : io.reactivex.functions.Action {
                                    override fun run() {
                                        getCode.text = "重新发送"
                                        getCode.isClickable = true
                                        getCode.setTextColor(
                                            ContextCompat.getColor(
                                                this@RegisterActivity,
                                                R.color.black_333
                                            )
                                        )
                                    }
                                })
                                .build().start()
                        }
                    }
                }

                // Network or parse failures show the exception message in a toast.
                override fun onError(response: com.lzy.okgo.model.Response<String>) {
                    ToastUtil.show(activity, response.exception.message.toString())
                }
            })
    }


    /**
     * 设置确认按钮文字，点击后按api提交
     */
    fun toModify(button: String, text: String, submit: String) {
        // The phone change is told apart only by its api string; every other api goes through
        // toSubmit.
        reg_button.text = button
        reg_button.setOnClickListener {
            if (submit.equals("user/change_user_info")) {
                toPhone(submit)
            } else {
                toSubmit(submit)
            }
        }
    }

    /**
     * 提交注册、修改密码
     */
    fun toSubmit(api: String) {
        // Only the non-registration flows stop when the two passwords differ, because registration
        // hides reg_npwd and its text would not match.
        if (!reg_pwd.text.toString().equals(reg_npwd.text.toString())) {
            if (!api.equals("pub/reg")) {
                ToastUtil.show(activity, "两次输入的密码不一致~")
                return
            }
        }

        // An invitation code is required only for registration.
        if (reg_invitation.text.toString().equals("") && api.equals("pub/reg")) {
            ToastUtil.show(activity, "请输入邀请码！")
            return
        }
        toPermissionAndReg(api)
    }

    private fun toPermissionAndReg(api: String) {
        // The form is sent only after READ_PHONE_STATE is granted, because the IMEI and MEID reads
        // below need it. If the user denies it, a toast is shown and nothing is sent.
        RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE).subscribe { granted ->//权限申请
            if (granted) {
                val deviceid = PhoneUtils.getIMEI()
                // imei holds the Android ID and is sent as androidid, while deviceid holds the
                // IMEI and is sent as imei.
                val imei = DeviceUtils.getAndroidID().toString()
                val meid = PhoneUtils.getMEID()
                Log.d("OkGo===", "deviceid: " + PhoneUtils.getDeviceId())
                Log.d("OkGo===", "imei-blanksj: " + deviceid)
                Log.d("OkGo===", "meid-blanksj: " + meid)
                Log.d("OkGo===", "imei: " + Util.getMachineImei(this))
                Log.d(
                    "OkGo===",
                    "androidid: " + Settings.System.getString(
                        getContentResolver(),
                        "android_id"
                    )
                )
                Log.d("OkGo===", "q_uid: " + reg_invitation.text.toString())
                Log.d("OkGo===", "androidid: " + imei)
                // Sends every form field whatever the flow, so hidden fields such as
                // confirm_password or q_uid go with whatever text they hold.
                OkGo.post<HttpResult<LoginInfo>>("https://www.app.example/index.php/app/index/run")
                    .params("api", api)
                    .params("mobile", reg_phone.text.toString())
                    .params("password", reg_pwd.text.toString())
                    .params("confirm_password", reg_npwd.text.toString())
                    .params("mobile_code", reg_code.text.toString())
                    .params("q_uid", reg_invitation.text.toString())
                    .params("imei", deviceid)
                    .params("meid", meid)
                    .params("androidid", imei)
                    .execute(object : DialogCallback<HttpResult<LoginInfo>>(this) {
                        // The returned LoginInfo replaces the cached user. MainActivity then opens
                        // with id 0 and this screen finishes, so Back does not return to the form.
                        override fun onSuccess(response: com.lzy.okgo.model.Response<HttpResult<LoginInfo>>) {
                            ToastUtil.show(activity, response.body().msg)
                            Allocation.getAllocation(this@RegisterActivity)!!.user =
                                response.body().data
                            startActivity(
                                Intent(activity, MainActivity::class.java).putExtra(
                                    "id",
                                    0
                                )
                            )
                            finish()
                        }

                        override fun onError(response: com.lzy.okgo.model.Response<HttpResult<LoginInfo>>) {
                            ToastUtil.show(activity, response.exception.message.toString())
                        }
                    })

            } else {
                ToastUtil.show(activity, "权限授权失败,请手动设置打开~")
            }
        }
    }

    /**
     * 更换手机
     */
    fun toPhone(api: String) {
        // Identifies the user by the cached user_id and token, and submits the new number from
        // reg_pwd with the code typed into reg_code.
        OkGo.post<String>("https://www.app.example/index.php/app/index/run")
            .params("api", api)
            .params("user_id", Allocation.getAllocation(this)!!.user.user_id)
            .params("token", Allocation.getAllocation(this)!!.user.token)
            .params("mobile", reg_pwd.text.toString())
            .params("mobile_code", reg_code.text.toString())
            .execute(object : DialogCallback<String>(this) {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                    if (!TextUtils.isEmpty(response.body())) {
                        val jsonobj = JSONObject(response.body())
                        ToastUtil.show(activity, jsonobj.getString("msg"))
                        // On code 200 the cached user's mobile is set to the new number and
                        // written back. The activity then returns result code 0 with an empty
                        // intent and finishes.
                        if (jsonobj.getInt("code") == 200) {
                            var intent: Intent = Intent()
                            var userinfo = Allocation.getAllocation(getContext())!!.user
                            userinfo.mobile = reg_pwd.text.toString()
                            Allocation.getAllocation(getContext())!!.user = userinfo
                            setResult(0, intent)
                            finish()
                        }
                    }
                }

                override fun onError(response: com.lzy.okgo.model.Response<String>) {
                    ToastUtil.show(activity, response.exception.message.toString())
                }
            })
    }

    /**
     * 复制剪切版中的邀请码
     */
    fun toClipboard(): String {
        // This default is returned whenever the clipboard holds no usable text.
        var invitation: String = "44JGZHMC" // 填入默认邀请码
        var clipboard: ClipboardManager? =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboard != null) {
            try {
                // If there is no primary clip or item text, or the text is empty and substring(0,
                // 1) fails, the exception is caught here and the default code is kept.
                var clip: ClipData = clipboard.primaryClip!!
                var clipdata = clip.getItemAt(0).text.toString()
                var key = clipdata.substring(0, 1)
                // Example: clipboard text "BX7Q" starts with "B", so the invitation becomes "X7Q".
                // Text without that leading "B" is ignored and the default stays.
                if (key.equals("B")) {
                    invitation = clipdata.substring(1, clipdata.length)
                    clip = clipboard.primaryClip!!
                    clipboard.setPrimaryClip(clip)
                    clipboard.setText(null)// 从剪贴板中获取到了key之后，将剪贴板清空，防止多次输入
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return invitation
    }

    override fun onDestroy() {
        // Stops any running countdown before the activity is torn down.
        timer?.stop()
        super.onDestroy()
    }
}
