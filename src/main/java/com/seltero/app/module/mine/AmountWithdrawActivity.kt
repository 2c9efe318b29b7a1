/*
 * Runs the withdrawal screen: it shows the balance and allowed range passed in the launching
 * Intent, loads the user's bound bank card, sends a verification code, and submits the withdrawal.
 * Setup happens once in onCreate through initView, while the bank card is fetched again on every
 * onResume. That fetch sets mHasBankCard, which both the send-code and confirm buttons check
 * before doing any network call. A successful code request starts the shared 60-second Timer,
 * which keeps the send button disabled until it finishes. A successful withdrawal broadcasts a
 * refresh event and moves on to the finish screen.
 */
package com.seltero.app.module.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.BankCardBean
import com.seltero.app.entitys.HttpResult
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil
import com.seltero.app.utils.Tools

import java.io.Serializable

import kotlinx.android.synthetic.main.act_amount_withdraw.*
import org.greenrobot.eventbus.EventBus

/**
 * @description 提现
 */
class AmountWithdrawActivity : BaseActivity() {

    /**
     * Set only by loadBankCard from the server reply; every onResume overwrites it, so it reflects
     * the latest card state.
     */
    private var mHasBankCard: Boolean = false      //默认没有绑定银行卡
    /**
     * Created in initView and started only after a code request succeeds; cancelled in onDestroy.
     */
    private var mTimer: Timer? = null
    /**
     * Copied into the amount field by the "all" button, so it must hold the raw balance text from
     * the Intent.
     */
    private var mBalanceAmount: String = ""
    /**
     * Last card returned by the server, handed to BankCardActivity when changing the card; stays
     * null until a card loads.
     */
    private var mBankInfo: BankCardBean? = null

    /**
     * Stay "0.00" when the Intent lacks the extra; with both at "0.00" the range check in the
     * confirm handler only accepts zero.
     */
    private var mLimitMin: String = "0.00"
    private var mLimitMax: String = "0.00"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_amount_withdraw)
        StatusBarUtil.setTranslucentForImageView(activity, 0, null)
        //亮色状态栏
        StatusBarUtil.setLightMode(getActivity())
        initView()
    }

    private fun initView() {

        // 60 秒倒计时，每秒刷新一次
        mTimer = Timer(60000L, 1000L)
        iv_back_amountWithdraw.setOnClickListener { finish() }

        val allocation = Allocation.getAllocation(this)
        val user = allocation.getUser()
        tv_phone_amountWithdraw.text = "提现将发送验证码至" + Tools.hideMobile(user.mobile)

        if (intent != null && intent.hasExtra("balanceAmount")) {
            mBalanceAmount = intent.getStringExtra("balanceAmount").toString() + ""
            tv_amount_amountWithdraw.text = mBalanceAmount
        }

        if (intent != null && intent.hasExtra("limitMin")) {
            mLimitMin = intent.getStringExtra("limitMin").toString() + ""
        }
        if (intent != null && intent.hasExtra("limitMax")) {
            mLimitMax = intent.getStringExtra("limitMax").toString() + ""
        }
        tv_range_amountWithdraw.text = "提现额度范围：$mLimitMin ~ $mLimitMax"

        tv_all_amountWithdraw.setOnClickListener {
            et_num_amountWithdraw.setText(mBalanceAmount)
        }

        rl_noBank_amountWithdraw.setOnClickListener {
            startActivity(Intent(this@AmountWithdrawActivity, BankCardActivity::class.java))
        }
        tv_changeBank_amountWithdraw.setOnClickListener {
            startActivity(
                Intent(this@AmountWithdrawActivity, BankCardActivity::class.java).putExtra(
                    "bankData",
                    mBankInfo as Serializable?
                )
            )
        }

        // Requires a bound card first, since the code is requested for a withdrawal to that card.
        tv_sendCode_amountWithdraw.setOnClickListener {
            if (!mHasBankCard) {
                ToastUtil.show(this, "请先绑定银行卡")
            } else {
                sendCode()
            }
        }

        // Checks run in a fixed order, and the first failure shows its toast and stops, so only
        // fully valid input reaches handleWithdraw.
        tv_confirm_amountWithdraw.setOnClickListener {
            if (TextUtils.isEmpty(et_num_amountWithdraw.text)) {
                ToastUtil.show(this, "请输入提现金额")
            } else if (!mHasBankCard) {
                ToastUtil.show(this, "请先绑定银行卡")
            } else if (TextUtils.isEmpty(et_code_amountWithdraw.text)) {
                ToastUtil.show(this, "请输入验证码")
            } else if (!TextUtils.isEmpty(mLimitMin) && !TextUtils.isEmpty(mLimitMax)) {
                // Non-numeric text, such as a lone ".", gets the same prompt as an empty field.
                if (et_num_amountWithdraw.text.toString().toDoubleOrNull() == null) {
                    ToastUtil.show(this, "请输入提现金额")
                } else if (et_num_amountWithdraw.text.toString().toDouble() < mLimitMin.toDouble()) {
                    ToastUtil.show(this, "最低提现额度为" + mLimitMin)
                } else if (et_num_amountWithdraw.text.toString().toDouble() > mLimitMax.toDouble()) {
                    ToastUtil.show(this, "最高提现额度为" + mLimitMax)
                } else {
                    handleWithdraw()
                }
            } else {
                // With either limit empty, any non-empty amount is submitted without a range
                // check.
                handleWithdraw()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means that after binding or changing a card in BankCardActivity and
        // coming back, the card panel and mHasBankCard update.
        loadBankCard()
    }

    override fun onDestroy() {
        // Cancelling first stops later ticks from writing to the send button after the screen is
        // gone.
        mTimer?.cancel()
        super.onDestroy()
    }

    private fun loadBankCard() {
        OkGo.post<HttpResult<BankCardBean>>("https://app-server.example/index.php/app/index/run")
            .params("api", "user/bindBankCardInformation")
            .params("user_id", usersinfo.user_id)
            .params("token", usersinfo.token)
            .execute(object : DialogCallback<HttpResult<BankCardBean>>(activity) {
                override fun onSuccess(response: Response<HttpResult<BankCardBean>>) {
                    // A card counts as bound only if the body, its data and a non-empty bank_card
                    // are all present; anything else shows the "no bank" panel.
                    if (response.body() != null && response.body().data != null && !TextUtils.isEmpty(
                            response.body().data.bank_card
                        )
                    ) {
                        mHasBankCard = true
                        rl_noBank_amountWithdraw.visibility = View.GONE
                        ll_bankInfo_amountWithdraw.visibility = View.VISIBLE
                        val bankCardBean = response.body().data
                        mBankInfo = response.body().data
                        tv_bankUser_amountWithdraw.text = bankCardBean.user_name
                        tv_bankCard_amountWithdraw.text = bankCardBean.bank_card
                    } else {
                        mHasBankCard = false
                        rl_noBank_amountWithdraw.visibility = View.VISIBLE
                        ll_bankInfo_amountWithdraw.visibility = View.GONE

                    }
                }

                override fun onError(response: Response<HttpResult<BankCardBean>>) {
                    // The loading dialog is closed here before the error message is shown as a
                    // toast.
                    dismisLoadDialog()
                    ToastUtil.show(activity, response.exception.message + "")
                }
            })
    }

    private fun handleWithdraw() {
        OkGo.post<HttpResult<String>>("https://app-server.example/index.php/app/index/run")
            .params("api", "user/withdrawDeposit")
            .params("user_id", usersinfo.user_id)
            .params("token", usersinfo.token)
            .params("amount", et_num_amountWithdraw.text.toString())
            .params(" mobile_code", et_code_amountWithdraw.text.toString())
            .execute(object : DialogCallback<HttpResult<String>>(activity) {
                override fun onSuccess(response: Response<HttpResult<String>>) {
                    // Subscribers to "refresh_my_account" on the default EventBus can reload the
                    // balance after the withdrawal.
                    EventBus.getDefault().post("refresh_my_account")
                    startActivity(
                        Intent(
                            this@AmountWithdrawActivity,
                            WithdrawFinishActivity::class.java
                        )
                    )
                    // Closing this screen keeps a completed withdrawal from being submitted again
                    // by going back.
                    finish()
                }

                override fun onError(response: Response<HttpResult<String>>) {
                    dismisLoadDialog()
                    ToastUtil.show(activity, response.exception.message + "")
                }
            })
    }

    private fun sendCode() {
        OkGo.post<HttpResult<String>>("https://app-server.example/index.php/app/index/run")
            .params("api", "user/sendWithdrawDepositValidateCode")
            .params("user_id", usersinfo.user_id)
            .params("token", usersinfo.token)
            .execute(object : DialogCallback<HttpResult<String>>(activity) {
                override fun onSuccess(response: Response<HttpResult<String>>) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the button usable.
                    mTimer?.start()
                    tv_sendCode_amountWithdraw.setBackgroundResource(R.mipmap.bg_btn_grey_solid)
                    tv_sendCode_amountWithdraw.isEnabled = false
                    tv_sendCode_amountWithdraw.setTextColor(Color.parseColor("#999999"))
                }

                override fun onError(response: Response<HttpResult<String>>) {
                    dismisLoadDialog()
                    ToastUtil.show(activity, response.exception.message + "")
                }
            })
    }

    /**
     * Inner so it can reach the activity's views; onFinish undoes the grey, disabled look set in
     * sendCode.
     */
    inner class Timer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            tv_sendCode_amountWithdraw.setTextColor(Color.parseColor("#FFFFFF"))
            tv_sendCode_amountWithdraw.setBackgroundResource(R.mipmap.bg_btn_red)
            tv_sendCode_amountWithdraw.text = "获取验证码"
            tv_sendCode_amountWithdraw.isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the remaining time, so for example 45500 ms left shows
            // "45s".
            tv_sendCode_amountWithdraw.text = "已发送(" + millisUntilFinished / 1000 + "s)"
        }
    }

}
