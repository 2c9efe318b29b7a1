/*
 * Runs a withdrawal form for the account category given in the "category" intent extra. It loads
 * income data at creation, lets the user request an SMS code for the entered phone, and posts the
 * filled fields as a withdrawal request. toGet_income fills the balance, amount hint, account and
 * phone fields. toCode and onDestroy share the timer field that drives the countdown on the code
 * button. Both authenticated requests handle one exact session-expired message by opening login,
 * clearing the stored user and deleting the push alias. Category "2" differs from the others in
 * the tips shown, the account value filled in and the record screen opened.
 */
package com.seltero.app.module.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.jpush.android.api.JPushInterface

import com.jakewharton.rxbinding2.view.RxView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.WithdrawInfo
import com.seltero.app.module.login.LoginActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.Rx2Timer
import com.seltero.app.utils.RegexUtils
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.act_withdraw.*

import org.json.JSONObject

import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

class WithdrawActivity : BaseActivity() {
    /**
     * Holds the countdown started by a successful code request, so a repeat send can stop the
     * running one and onDestroy can stop it too.
     */
    private var timer: Rx2Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_withdraw)
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.pink_c70), 0)
        // The request is asynchronous, so the fields it fills stay empty until the server replies,
        // after the category views below are set.
        toGet_income()
        // Only "2" shows the tips view; every other value, including a missing extra that reads as
        // null, shows the cue text with the account rules.
        if (intent.getStringExtra("category") == "2") {
            widthdraw_tips.visibility = View.VISIBLE
        } else {
            widthdraw_cue.visibility = View.VISIBLE
            widthdraw_cue.text = "1.请输入正确的支付宝账号\n2.支付宝账号和姓名要一致\n3.一个ID只允许绑定一个支付宝账号"
        }
        // throttleFirst passes the first click and drops further clicks for 5 seconds, so quick
        // repeat taps don't send duplicate requests. For example, taps at 0s, 2s and 6s submit at
        // 0s and 6s only.
        RxView.clicks(widthdraw_button)
            .throttleFirst(5, TimeUnit.SECONDS).subscribe{
                toWithdraw()
            }
        widthdraw_get_code.setOnClickListener {
            // The phone field is read when the button is clicked, so a number edited after the
            // income data prefilled it is the one used.
            var toCode: String = widthdraw_phone.text.toString()
            toCode(toCode, widthdraw_get_code)
        }
        widthdraw_details.setOnClickListener {
            QuickPopupBuilder.with(activity)
                .contentView(R.layout.dialog_withdraw)
                .config(
                    QuickPopupConfig().gravity(Gravity.CENTER).withClick(
                        R.id.dialog_close,
                        View.OnClickListener { }, true
                    )
                ).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Because this runs in onStart, the title is set again each time the screen becomes
        // visible; categories without a case keep the layout's title.
        when (intent.getStringExtra("category")) {
            "2" -> toolbar_title.text = "bibit省家收益"
            "3" -> toolbar_title.text = "bibit商城余额"
            "4" -> toolbar_title.text = "bibit商城补贴"
            else -> {
            }
        }
    }

    //提交提现申请
    fun toWithdraw() {
        // The stored user's id and token go with every authenticated call here and in
        // toGet_income.
        var user = Allocation.getAllocation(activity).getUser()
        // A single endpoint is used, and the "api" parameter picks the action. The bank name is
        // fixed, and "type" forwards the category unchanged.
        OkGo.post<HttpResult<String>>("https://api.example/index.php/app/index/run").tag(this)
                .params("api", "withdrawals/withdraw")
                .params("user_id", user.user_id)
                .params("token", user.token)
                .params("bank_name", "支付宝")
                .params("bank_card", widthdraw_account.text.toString())
                .params("realname", widthdraw_name.text.toString())
                .params("money", widthdraw_money.text.toString())
                .params("mobile", widthdraw_phone.text.toString())
                .params("mobile_code", widthdraw_code.text.toString())
                .params("type", intent.getStringExtra("category"))
                .execute(object : DialogCallback<HttpResult<String>>(activity) {
                    // The server's message is shown before the activity finishes, so the toast
                    // outlives the screen.
                    override fun onSuccess(response: Response<HttpResult<String>>) {
                        ToastUtil.show(activity, response.body()!!.msg)
                        finish()
                        widthdraw_account.text = Editable.Factory.getInstance().newEditable("")
                        widthdraw_name.text = Editable.Factory.getInstance().newEditable("")
                        widthdraw_money.text = Editable.Factory.getInstance().newEditable("")

                    }

                    override fun onError(response: Response<HttpResult<String>>) {
                        ToastUtil.show(activity, response.exception.message.toString())
                        // Only this exact message text triggers the logout path; any other error
                        // is shown as a toast and the form stays open.
                        if (response.exception.message.toString() == "登录已过期,请登录后再请求接口") {
                            activity!!.startActivity(
                                Intent(
                                    activity,
                                    LoginActivity::class.java
                                )
                            )
                            // Login is started first, then the stored user is cleared and the push
                            // alias removed, before this screen closes.
                            var allocation = Allocation.getAllocation(activity)
                            allocation.user = null
                            JPushInterface.deleteAlias(activity, 0);
                            activity!!.finish()
                        }

                    }
                })
    }

    //提现信息获取
    fun toGet_income() {
        var user = Allocation.getAllocation(activity).getUser()
        // Fills the form from the server's WithdrawInfo for the current category; the balance text
        // is reused in the amount hint.
        OkGo.post<HttpResult<WithdrawInfo>>("http://api.example/index.php/app/index/run").tag(this)
                .params("api", "withdrawals/get_income")
                .params("user_id", user.user_id)
                .params("token", user.token)
                .params("type", intent.getStringExtra("category"))
                .execute(object : DialogCallback<HttpResult<WithdrawInfo>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<WithdrawInfo>>) {
                        widthdraw_price.text = response.body()!!.data.user_money
                        widthdraw_money.hint =
                            "最大可提现¥" + response.body()!!.data.user_money + "元"
                        // The value "0" is checked as a marker first. If ali_name is "0", the
                        // field becomes tappable and opens BindActivity with request code 1, whose
                        // result is handled in onActivityResult. If only bank_card is "0", the
                        // field is enabled for typing with no click handler. Otherwise the bound
                        // value is filled in: ali_name for category "2", bank_card for all others.
                        if (response.body()!!.data.ali_name == "0") {
                            widthdraw_account.isEnabled = true
                            widthdraw_account.setOnClickListener {
                                startActivityForResult(
                                    Intent(activity, BindActivity::class.java).putExtra(
                                        "category",
                                        "ali_name"
                                    ),
                                    1
                                )

                            }
                        }else if (response.body()!!.data.bank_card == "0") {
                            widthdraw_account.isEnabled = true
                        } else{
                            if (intent.getStringExtra("category") == "2") {
                                widthdraw_account.setText(response.body()!!.data.ali_name)
                            } else {
                                widthdraw_account.setText(response.body()!!.data.bank_card)
                            }

                        }
                        // The phone is prefilled in every branch, so the code request can use it
                        // without the user typing it.
                        widthdraw_phone.setText(response.body()!!.data.mobile)
                    }

                    override fun onError(response: Response<HttpResult<WithdrawInfo>>) {
                        ToastUtil.show(activity, response.exception.message.toString())
                        if (response.exception.message.toString() == "登录已过期,请登录后再请求接口") {
                            activity!!.startActivity(
                                Intent(
                                    activity,
                                    LoginActivity::class.java
                                )
                            )
                            var allocation = Allocation.getAllocation(activity)
                            allocation.user = null
                            JPushInterface.deleteAlias(activity, 0)
                            activity!!.finish()
                        }
                    }
                })
    }

    /**
     * code carries the phone number to send the SMS to, and getCode is the view whose label and
     * clickability the countdown changes.
     */
    fun toCode(code: String, getCode: TextView) {
        // RegexUtils.isMobileExact checks the number before anything is sent; on failure only a
        // toast appears.
        if (RegexUtils.isMobileExact(code)) {
            OkGo.post<String>("http://api.example/index.php/app/index/run").tag(this)
                    .params("api", "pub/sendValidateCode")
                    .params("mobile", code)
                    .execute(object : DialogCallback<String>(this@WithdrawActivity) {
                        override fun onSuccess(response: Response<String>) {
                            // An empty body is ignored. Otherwise the body is parsed as JSON, its
                            // "msg" is always shown, and the countdown starts only when "code" is
                            // 200.
                            if (!TextUtils.isEmpty(response.body())) {
                                val login = JSONObject(response.body())
                                ToastUtil.show(activity, login.getString("msg"))
                                if (login.getInt("code") == 200) {
                                    //倒计时重置
                                    timer?.stop()
                                    // The old timer is stopped before being replaced, so two
                                    // countdowns never write to the same label. Settings: no
                                    // initial delay, one tick per second, 60 ticks in total.
                                    timer = Rx2Timer.builder()
                                            .initialDelay(0)                                    //设置第一次执行的时延
                                            .period(1)                                        //后续都执行间隔
                                            .take(60)                                        //总次数
                                            .unit(TimeUnit.SECONDS)                            //后续执行间隔时间单位
                                            .onEmit { aLong ->
                                                //后续都执行
                                                getCode.text = aLong.toString() + "s"
                                                // The button is made unclickable on every tick, so
                                                // it can't start another request during the
                                                // countdown; onComplete makes it clickable again.
                                                getCode.isClickable = false
                                                getCode.setTextColor(
                                                    ContextCompat.getColor(
                                                        this@WithdrawActivity,
                                                        R.color.black_999
                                                    )
                                                )
                                            }
                                            .onComplete {
                                                //onEmit执行完后执行
                                                getCode.text = "重新发送"
                                                getCode.isClickable = true
                                                getCode.setTextColor(
                                                    ContextCompat.getColor(
                                                        this@WithdrawActivity,
                                                        R.color.black_333
                                                    )
                                                )
                                            }
                                            .build()
                                    timer?.start()


                                }

                            }

                        }

                        // This call is unauthenticated, so its errors are only shown and there is
                        // no session-expired handling.
                        override fun onError(response: Response<String>) {
                            ToastUtil.show(activity, response.exception.message.toString())

                        }
                    })

        } else {
            ToastUtil.show(activity, "手机号输入不正确~")
        }
    }
    /**
     * The countdown is stopped before teardown so its callbacks no longer update this activity's
     * views.
     */
    override fun onDestroy() {
        timer?.stop()
        timer = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_withdraw, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Category "2" opens RecordActivity and every other category opens RecordBiActivity. Both
        // get the same category extra.
        if (item.itemId == R.id.menu_record) {
            if (intent.getStringExtra("category") == "2") {
                startActivity(Intent(activity, RecordActivity::class.java).putExtra("category",  intent.getStringExtra("category")))
            } else {
                startActivity(Intent(activity, RecordBiActivity::class.java).putExtra("category",  intent.getStringExtra("category")))
            }

        }
        // The superclass is called for every item, including the record item, and its result is
        // returned.
        return super.onOptionsItemSelected(item)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the BindActivity launch in toGet_income. The returned "result"
        // string becomes the account, and the field is disabled so the bound value isn't edited.
        if (resultCode == Activity.RESULT_OK&&requestCode == 1) {
            val bundle = data!!.extras
            val scanResult = bundle!!.getString("result")
            widthdraw_account.setText(scanResult)
            widthdraw_account.isEnabled = false

        }
    }
}
