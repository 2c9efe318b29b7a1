/*
 * Shows the signed-in user's account amounts and a paged list of billing-detail rows, with
 * pull-to-refresh and load-more. The amount fields start from intent extras and are replaced by
 * the income response from getMyAmount, which also supplies the withdrawal limits passed on by the
 * withdraw button. loadAccountDetail shares the page counter with the refresh listener and the
 * EventBus handler, which reset it to 1 so the next response replaces the list instead of
 * appending. The activity registers with EventBus in initView and unregisters in onDestroy, so the
 * "refresh_my_account" message is only received in between.
 */
package com.seltero.app.module.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.LoginInfo
import com.seltero.app.entitys.MIncome
import com.seltero.app.entitys.MyAmountDetaiBean
import com.seltero.app.module.adapter.MyAmountAdapter
import com.seltero.app.network.DialogCallback
import com.seltero.app.network.JsonCallback
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil
import com.seltero.app.utils.Util

import kotlinx.android.synthetic.main.act_my_amount.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyAmountActivity : BaseActivity() {

    /**
     * Created with null data; page 1 results replace its list and later pages are appended.
     */
    private var mAdapter: MyAmountAdapter? = null
    /**
     * The four amount strings start empty, take intent extras when present, and are overwritten
     * once getMyAmount gets an account back.
     */
    private var mTotalAmount = ""
    private var mBalanceAmount = ""
    private var mFrozenAmount = ""
    private var mExpectedAmount = ""
    /**
     * Both limits stay empty until getMyAmount succeeds with an account, so tapping withdraw
     * earlier passes empty limits.
     */
    private var mLimitMin = ""
    private var mLimitMax = ""
    /**
     * Next page to request: it goes up by one after every successful response and is reset to 1 on
     * refresh, so after the first load it is 2.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_my_amount)
        StatusBarUtil.setTranslucentForImageView(activity, 0, null)
        StatusBarUtil.setLightMode(activity)
        initView()
        initData()
    }

    private fun initView(){
        // Must be paired with the unregister in onDestroy; refreshMyAccount only receives messages
        // while registered.
        EventBus.getDefault().register(this)
        iv_back_myAmount.setOnClickListener { finish() }
        srl_my_amount.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED)
        // A key that is absent leaves its field as the empty string.
        if (intent != null){
            if (intent.hasExtra("totalAmount")){
                mTotalAmount = intent.getStringExtra("totalAmount").toString()
            }
            if (intent.hasExtra("balanceAmount")){
                mBalanceAmount = intent.getStringExtra("balanceAmount").toString()
            }
            if (intent.hasExtra("frozenAmount")){
                mFrozenAmount = intent.getStringExtra("frozenAmount").toString()
            }
            if (intent.hasExtra("expectedAmount")){
                mExpectedAmount = intent.getStringExtra("expectedAmount").toString()
            }
        }
        mAdapter = MyAmountAdapter(null)
        val inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null, false)
        mAdapter?.setEmptyView(inflate)
        // Load-more requests whatever page the counter currently holds.
        mAdapter?.setOnLoadMoreListener({
            loadAccountDetail()
        }, rv_myAmount)
        rv_myAmount.layoutManager = LinearLayoutManager(this)
        rv_myAmount.adapter = mAdapter
        // Both requests start together and may finish in either order; they touch separate views.
        getMyAmount()
        loadAccountDetail()
        srl_my_amount.setOnRefreshListener {
            // Resetting to 1 makes the response replace the list rather than append to it.
            page = 1
            loadAccountDetail()
        }
        // Passes whatever values the fields hold at tap time.
        tv_withdraw_myAmount.setOnClickListener {
            startActivity(Intent(this, AmountWithdrawActivity::class.java)
                    .putExtra("balanceAmount", mBalanceAmount)
                    .putExtra("limitMin", mLimitMin)
                    .putExtra("limitMax", mLimitMax))
        }
    }

    private fun initData(){
        val allocation: Allocation = Allocation.getAllocation(this)
        val usersinfo: LoginInfo = allocation.user
        // Name and avatar are filled only for a stored user with a non-empty user_id.
        if (usersinfo.user_id != ""){
            if (TextUtils.isEmpty(usersinfo.nickname)) {
                tv_userName_myAmount.text = usersinfo.mobile
            } else {
                tv_userName_myAmount.text = usersinfo.nickname
            }
            // 相对路径的头像需要拼接服务器地址
            val imgUrl = if (!Util.isHttpUrl(usersinfo.head_pic) && usersinfo.head_pic.contains("public")) {
                "http://api.example" + usersinfo.head_pic
            } else {
                usersinfo.head_pic
            }
            // The avatar is circle-cropped, with the default avatar shown while loading and on
            // failure.
            Glide.with(this)
                    .load(imgUrl)
                    .centerCrop()
                    .placeholder(R.mipmap.ic_mine_avatar)
                    .error(R.mipmap.ic_mine_avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_avatar_myAmount)
        }
    }

    private fun loadAccountDetail(){
        // Always asks for 10 rows, the same number the end-of-list check below compares against.
        OkGo.post<Any>("http://api.example/index.php/app/index/run")
                .params("api", "user/billingDetails")
                .params("user_id", usersinfo.user_id)
                .params("token", usersinfo.token)
                .params("page", page.toString())
                .params("size", "10")
                .execute(object : DialogCallback<HttpResult<MutableList<MyAmountDetaiBean>>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<MutableList<MyAmountDetaiBean>>>) {
                        val body = response.body() as HttpResult<MutableList<MyAmountDetaiBean>>?
                        if (response.body() != null && body?.data != null) {
                            if (page == 1){
                                mAdapter?.setNewData(body.data)
                            } else {
                                mAdapter?.addData(body.data as MutableList<MyAmountDetaiBean>)
                            }
                        }
                        mAdapter?.loadMoreComplete()
                        // Fewer than 10 rows, or none, marks the end so load-more stops firing;
                        // for example, 7 rows on page 3 ends the list.
                        if ((body?.data?.size ?: 0) < 10) {
                            mAdapter?.loadMoreEnd(true)
                        }
                        srl_my_amount.isRefreshing = false
                        page++
                    }

                    override fun onError(response: Response<HttpResult<MutableList<MyAmountDetaiBean>>>) {
                        // The page counter is not advanced here, so a retry asks for the same page
                        // again.
                        dismisLoadDialog()
                        mAdapter?.loadMoreFail()
                        srl_my_amount.isRefreshing = false
                        ToastUtil.show(activity, response.exception.message.toString())
                    }
                })
    }

    private fun getMyAmount() {
        val usersinfo: LoginInfo = Allocation.getAllocation(this).user
        OkGo.post<HttpResult<MIncome>>("http://api.example/index.php/app/index/run")
                .params("api", "user/user_my_income")
                .params("user_id", usersinfo.user_id)
                .params("token", usersinfo.token)
                .execute(object : JsonCallback<HttpResult<MIncome>>() {
                    override fun onSuccess(response: Response<HttpResult<MIncome>>) {
                        val body = response.body().data
                        // Fields are updated only when an account object came back; otherwise the
                        // previous values stay.
                        if (body.account != null){
                            mTotalAmount = body?.account?.total_amount.toString()
                            mFrozenAmount = body?.account?.frozen_amount.toString()
                            mBalanceAmount = body?.account?.balance_amount.toString()
                            mExpectedAmount = body?.account?.expected_account.toString()
                            tv_allAmount_myAmount.text = mTotalAmount
                            tv_frozenAmount_myAmount.text = mFrozenAmount
                            tv_activeAmount_myAmount.text = mBalanceAmount
                            tv_expectAmount_myAmount.text = mExpectedAmount
                            // A null limit becomes the text "null" through toString.
                            mLimitMin = body.account?.withdrawal_limit_min.toString()
                            mLimitMax = body.account?.withdrawal_limit_max.toString()
                        }
                    }

                    override fun onError(response: Response<HttpResult<MIncome>>) {
                        super.onError(response)
                    }
                })
    }

    /**
     * Runs on the main thread because it calls the same loaders as the refresh listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMyAccount(msg: String){
        // Only this exact string triggers a reload; any other String posted on the bus is ignored.
        if (msg == "refresh_my_account"){
            // Resets paging before reloading so the list is replaced, then refetches the amounts
            // too.
            page = 1
            loadAccountDetail()
            getMyAmount()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
