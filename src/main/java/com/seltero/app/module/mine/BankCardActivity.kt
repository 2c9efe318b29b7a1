/*
 * Collects a user's bank card details and submits them to the server's bindBankCard api, and
 * doubles as an edit screen when launched with a "bankData" extra, which switches the titles and
 * prefills the form. On start it loads the list of bank names into mBankList, which feeds the
 * option picker shown when the bank row is tapped. Requesting an SMS code starts a 60-second
 * countdown on the send button, and the inner Timer restores the button when it ends. The confirm
 * button checks each field in a fixed order and only then calls bindCard, which closes the screen
 * once the request succeeds.
 */
package com.seltero.app.module.mine

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.entitys.BankBean
import com.seltero.app.entitys.BankCardBean
import com.seltero.app.entitys.HttpResult
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil

class BankCardActivity: BaseActivity(){
    /**
     * Set only when the intent carries "bankData"; setBankData reads it once to prefill the form.
     */
    private var mBankInfo:BankCardBean?=null
    /**
     * Filled asynchronously by loadBank, and the picker reads it at tap time, so a tap before the
     * response arrives, or after a failed load, shows an empty picker.
     */
    var mBankList=ArrayList<String>()
    private var  mTimer:Timer ?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_bank_card)
        StatusBarUtil.setTranslucentForImageView(activity, 0, null)
        StatusBarUtil.setLightMode(activity)
        initView()
    }
    private fun initView(){
        // 60000 ms in 1000 ms steps gives about 60 ticks; onTick shows the remaining whole
        // seconds.
        mTimer= Timer(60000,1000)
        if (intent!=null&&intent.hasExtra("bankData")){
            // The cast is to a nullable type, so a null extra leaves mBankInfo null and
            // setBankData then fills nothing.
            mBankInfo=intent.getSerializableExtra("bankData") as BankCardBean?
            var tv=findViewById<TextView>(R.id.tv_title_bankCard)
            tv.text="修改银行卡"
            var tvConfirm=findViewById<TextView>(R.id.tv_confirm_bankCard)
            tvConfirm.text="立即修改 "
            // Prefilling puts the saved bank name into the bank label, so an edit can pass the
            // "请选择" check without opening the picker.
            setBankData()
        }
        loadBank()
        var ivBack=findViewById<ImageView>(R.id.iv_back_bankCard)
        ivBack.setOnClickListener {
            finish()
        }
        var tvSendCode=findViewById<TextView>(R.id.tv_sendCode_bankCard)
        // Only emptiness of the phone field is checked before sending a code; the number's format
        // is left to the server.
        tvSendCode.setOnClickListener {
            var et=findViewById<EditText>(R.id.et_phone_bankCard)
            if (TextUtils.isEmpty(et.text)){
                ToastUtil.show(this,"请输入银行预留的手机号码")
                return@setOnClickListener
            }
            sendCode()
        }
        var tvConfirm=findViewById<TextView>(R.id.tv_confirm_bankCard)
        // Checks run top to bottom and stop at the first missing field with a toast, so bindCard
        // is reached only when all six inputs are filled.
        tvConfirm.setOnClickListener {
            var et=findViewById<EditText>(R.id.et_userName_bankCard)
            if (TextUtils.isEmpty(et.text)){
                ToastUtil.show(this,"请输入姓名")
                return@setOnClickListener
            }
            et=findViewById<EditText>(R.id.et_card_bankCard)
            if (TextUtils.isEmpty(et.text)){
                ToastUtil.show(this,"请输入银行卡号")
                return@setOnClickListener
            }
            var tv=findViewById<TextView>(R.id.tv_bankName_bankCard)
            // The bank label counts as unset when it is empty or still equals the literal text
            // compared here.
            if (TextUtils.isEmpty(tv.text)||tv.text.toString()=="请选择"){
                ToastUtil.show(this,"请选择银行")
                return@setOnClickListener
            }
            et=findViewById<EditText>(R.id.et_subBank_bankCard)
            if (TextUtils.isEmpty(et.text)){
                ToastUtil.show(this,"请输入开户行")
                return@setOnClickListener
            }
             et=findViewById<EditText>(R.id.et_phone_bankCard)
            if (TextUtils.isEmpty(et.text)){
                ToastUtil.show(this,"请输入银行预留手机号")
                return@setOnClickListener
            }
             et=findViewById<EditText>(R.id.et_code_bankCard)
            if (TextUtils.isEmpty(et.text)){
                ToastUtil.show(this,"请输入手机验证码")
                return@setOnClickListener
            }
            bindCard()
        }
        var rlBank=findViewById<RelativeLayout>(R.id.rl_bankName_bandCard)
        rlBank.setOnClickListener {
            // A new picker is built on every tap, so it always reflects the current contents of
            // mBankList.
            val pvOptions = OptionsPickerBuilder(this,
                    OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                        var tv=findViewById<TextView>(R.id.tv_bankName_bankCard)
                        // Only the first-level index is used; the range check skips the assignment
                        // when the list is empty or the index falls outside it.
                        if (options1 in mBankList.indices) tv.text = mBankList[options1]

                    })
                    .setTitleText("请选择到账银行卡")
                    .setDividerColor(Color.parseColor("#E4E4E4"))
                    .setTitleSize(18)
                    .setContentTextSize(16)
                    .setOutSideCancelable(true)
                    .setSubmitColor(Color.parseColor("#EF3C3D"))
                    .setCancelColor(Color.parseColor("#999999"))
                    .setTextColorCenter(Color.parseColor("#EF3C3D"))
                    .build<String>()
            pvOptions.setPicker(mBankList)
            pvOptions?.show()

        }
    }
    private fun loadBank(){
        // All requests in this screen post to the same endpoint, choose the operation with the
        // "api" parameter and identify the user with user_id and token from usersinfo.
        OkGo.post<HttpResult<List<BankBean>>>("https://api.example/index.php/app/index/run")
                .params("api","user/bank")
                .params("user_id",usersinfo.user_id)
                .params("token",usersinfo.token)
                .execute(object : DialogCallback<HttpResult<List<BankBean>>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<List<BankBean>>>?) {

                        // A missing body or data list returns quietly with no toast, leaving the
                        // picker empty.
                        if (response?.body()==null||response.body().data==null){
                            return
                        }
                        var list=response.body().data
                        // Items are appended, not replaced; loadBank runs once per activity
                        // instance from initView, so labels are not duplicated.
                        if (list.isNotEmpty()){
                            for ( i in list){
                                mBankList.add(i.dict_label)
                            }
                        }
                    }

                    // Failures close the loading dialog and show the exception's message as a
                    // toast.
                    override fun onError(response: Response<HttpResult<List<BankBean>>>?) {
                        dismisLoadDialog()
                        ToastUtil.show(activity, response!!.exception.message.toString())
                    }
                })
    }
    /**
     * Reads the current text of each field at submit time; bank_name is sent as the label text as
     * displayed, whether picked or prefilled.
     */
    private fun bindCard(){
        var et=findViewById<EditText>(R.id.et_phone_bankCard)
        var et2=findViewById<EditText>(R.id.et_userName_bankCard)
        var et3=findViewById<EditText>(R.id.et_card_bankCard)
        var tvBank=findViewById<TextView>(R.id.tv_bankName_bankCard)
        var et4=findViewById<EditText>(R.id.et_subBank_bankCard)
        var et5=findViewById<EditText>(R.id.et_code_bankCard)
        OkGo.post<HttpResult<String>>("https://api.example/index.php/app/index/run")
                .params("api","user/bindBankCard")
                .params("user_id",usersinfo.user_id)
                .params("token",usersinfo.token)
                .params("mobile",et.text.toString())
                .params("user_name",et2.text.toString())
                .params("bank_card",et3.text.toString())
                .params("bank_name",tvBank.text.toString())
                .params("sub_branch",et4.text.toString())
                .params("mobile_code",et5.text.toString())
                .execute(object : DialogCallback<HttpResult<String>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<String>>?) {

                        // The server's msg is shown only when non-empty; the activity then closes
                        // on any success callback without inspecting other fields of the body.
                        if (response?.body()!=null&&!TextUtils.isEmpty(response.body().msg)){
                            ToastUtil.show(this@BankCardActivity,response.body().msg)
                        }
                        finish()
                    }

                    override fun onError(response: Response<HttpResult<String>>?) {
                        dismisLoadDialog()
                        ToastUtil.show(activity, response!!.exception.message.toString())
                    }
                })
    }
    /**
     * The phone number is read again here, so the code goes to whatever the field holds at tap
     * time.
     */
    private fun sendCode(){
        var et=findViewById<EditText>(R.id.et_phone_bankCard)
        OkGo.post<HttpResult<String>>("https://api.example/index.php/app/index/run")
                .params("api","user/sendValidateCode")
                .params("user_id",usersinfo.user_id)
                .params("token",usersinfo.token)
                .params("mobile",et.text.toString())
                .execute(object : DialogCallback<HttpResult<String>>(activity){
                    override fun onSuccess(response: Response<HttpResult<String>>?) {
                        // The countdown starts only on success, so a failed send leaves the button
                        // enabled for another try. Greying and disabling the button blocks resends
                        // until Timer.onFinish re-enables it.
                        mTimer?.start()
                        findViewById<TextView>(R.id.tv_sendCode_bankCard).setBackgroundResource(R.mipmap.bg_btn_grey_solid)
                        findViewById<TextView>(R.id.tv_sendCode_bankCard).isEnabled=false
                        findViewById<TextView>(R.id.tv_sendCode_bankCard).setTextColor(Color.parseColor("#999999"))
                    }

                    override fun onError(response: Response<HttpResult<String>>?) {
                        dismisLoadDialog()
                        ToastUtil.show(activity, response!!.exception.message.toString())
                    }
                })
    }
    private fun setBankData(){
       // The mobile number is prefilled but the code field is not, so an edit still requires
       // requesting and entering a fresh code.
       if (mBankInfo!=null){
           var et2=findViewById<EditText>(R.id.et_userName_bankCard)
           et2.setText(mBankInfo?.user_name)
           var et3=findViewById<EditText>(R.id.et_card_bankCard)
           et3.setText(mBankInfo?.bank_card)
           var tvBank=findViewById<TextView>(R.id.tv_bankName_bankCard)
           tvBank.text=mBankInfo?.bank_name
           var et4=findViewById<EditText>(R.id.et_subBank_bankCard)
           et4.setText(mBankInfo?.sub_branch)
           var et=findViewById<EditText>(R.id.et_phone_bankCard)
           et.setText(mBankInfo?.mobile)
       }
    }
    override fun onDestroy() {
        // Cancelling stops pending onTick and onFinish calls from touching views after the
        // activity is destroyed.
        mTimer?.cancel()
        super.onDestroy()
    }
    /**
     * Inner so the callbacks can reach the activity's findViewById to update the send button.
     */
    inner class Timer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Reverses the grey, disabled state set in sendCode's success callback.
         */
        override fun onFinish() {
            //倒计时结束后恢复发送按钮
            findViewById<TextView>(R.id.tv_sendCode_bankCard).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_sendCode_bankCard).setBackgroundResource(R.mipmap.bg_btn_red)
            findViewById<TextView>(R.id.tv_sendCode_bankCard).text = "获取验证码"
            findViewById<TextView>(R.id.tv_sendCode_bankCard).isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, e.g. 59400 ms remaining shows "已发送(59s)".
            findViewById<TextView>(R.id.tv_sendCode_bankCard).text = "已发送(" + (millisUntilFinished / 1000).toString() + "s)"

        }
    }

}
