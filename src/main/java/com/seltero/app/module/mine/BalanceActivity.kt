/*
 * Shows three balance panels, filled from the server each time the screen comes to the foreground.
 * onCreate styles the status bar and toolbar only. onResume calls toBalance, which posts the
 * stored user's id and token; on success it stores the reply in balanceInfo and then fills every
 * panel through initTab1, initTab2 and initTab3. Each panel gets a title, an amount and two click
 * targets that open the history or withdrawal screen with its own category number. An error with
 * one fixed message logs the user out and closes the screen.
 */
package com.seltero.app.module.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.jpush.android.api.JPushInterface

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.BalanceInfo
import com.seltero.app.entitys.HttpResult
import com.seltero.app.module.login.LoginActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil
import kotlinx.android.synthetic.main.act_balance02.*

class BalanceActivity : BaseActivity() {

    // Null until the first successful reply. The panel methods read it only with safe calls, so
    // they can run before any data arrives.
    var balanceInfo: BalanceInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_balance02)
        // The status bar is made translucent first, then set to light mode, then given a white
        // color with alpha 0.
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null)
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(activity as Activity, ContextCompat.getColor(activity, R.color.white), 0)
        toolbar_left.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        toolbar_left.setImageDrawable(getDrawable(R.mipmap.ic_left_black))
        toolbar_title.setTextColor(resources.getColor(R.color.black_333))
        // setPadding takes pixels, so this is 15 px on the right, not dp.
        toolbar_left.setPadding(0, 0, 15, 0)
    }

    override fun onResume() {
        super.onResume()
        // The fetch runs on every resume, not once in onCreate, so amounts are reloaded after
        // returning from the withdrawal or history screens.
        toBalance()
    }

    fun toBalance() {
        val allocation: Allocation =
                Allocation.getAllocation(activity)
        val user = allocation.user
        val url = "https://api.example/index.php/app/index/run"

        // tag(this) ties the request to this screen, so OkGo can cancel it by that tag.
        OkGo.post<HttpResult<BalanceInfo>>(url)
                .tag(this)
                .params("api", "withdrawals/get_user_money")
                .params("user_id", user.user_id)
                .params("token", user.token)
                .execute(object : DialogCallback<HttpResult<BalanceInfo>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<BalanceInfo>>) {
                        // Each success stores the new data and rebuilds all three panels, which
                        // replaces the click listeners set by the previous success.
                        balanceInfo = response.body().data
                        initTab1()
                        initTab2()
                        initTab3()
                    }

                    override fun onError(response: Response<HttpResult<BalanceInfo>>) {
                        // Every error shows its exception message as a toast, whether or not it
                        // leads to logout.
                        ToastUtil.show(activity, response.exception.message.toString())
                        // 登录过期时跳转登录页
                        if (response.exception.message.toString() == "登录已过期,请登录后再请求接口") {
                            // Logout order: open the login screen, clear the stored user, delete
                            // the push alias with sequence 0, then finish this screen.
                            activity!!.startActivity(Intent(activity, LoginActivity::class.java))

                            // 清除本地登陆数据
                            val allocation = Allocation.getAllocation(activity)
                            allocation.user = null
                            // 清除jpush别名
                            JPushInterface.deleteAlias(activity, 0)
                            activity!!.finish()
                        }
                    }
                })
    }

    fun initTab1() {

        // Both intents are built once per render and reused on every click. putExtra overwrites
        // the same key, so repeated clicks send the same extras.
        val mIntent1 = Intent(activity, WithdrawalHistoryActivity::class.java)
        val mIntent2 = Intent(activity, ToWithdrawalActivity::class.java)

        include_balance01.findViewById<TextView>(R.id.tv_balance_title).text = "bibit省家收益"
        include_balance01.findViewById<TextView>(R.id.tv_balance_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Each panel passes its own category to both target screens: 2 here, 3 in
                // initTab2, 4 in initTab3.
                mIntent1.putExtra("category", 2)
                startActivity(mIntent1)
            }
        })
        include_balance01.findViewById<TextView>(R.id.balance_income_money).text = balanceInfo?.user_money
        // Only this panel hides the frozen-income line. The other two panels show it.
        include_balance01.findViewById<View>(R.id.tv_blance_frozenincome).visibility = View.GONE
        include_balance01.findViewById<TextView>(R.id.tv_blance_frozenincome).text = "冻结收益¥"
        include_balance01.findViewById<Button>(R.id.balance_income).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mIntent2.putExtra("category", 2)
                startActivity(mIntent2)
            }
        })

    }


    fun initTab2() {
        val mIntent1 = Intent(activity, WithdrawalHistoryActivity::class.java)
        val mIntent2 = Intent(activity, ToWithdrawalActivity::class.java)
        include_balance02.findViewById<TextView>(R.id.tv_balance_title).text = "bibit商城收益"
        include_balance02.findViewById<TextView>(R.id.tv_balance_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mIntent1.putExtra("category", 3)
                startActivity(mIntent1)

            }
        })
        // This panel shows zysc_money as its amount, and pay_points in the frozen line.
        include_balance02.findViewById<TextView>(R.id.balance_income_money).text = balanceInfo?.zysc_money
        include_balance02.findViewById<View>(R.id.tv_blance_frozenincome).visibility = View.VISIBLE
        // The prefix is joined to the value as a string. For example, a pay_points value of
        // "12.50" gives "冻结收益¥12.50".
        include_balance02.findViewById<TextView>(R.id.tv_blance_frozenincome).text = "冻结收益¥" + balanceInfo?.pay_points
        include_balance02.findViewById<Button>(R.id.balance_income).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mIntent2.putExtra("category", 3)
                startActivity(mIntent2)
            }
        })
    }

    fun initTab3() {
        val mIntent1 = Intent(activity, WithdrawalHistoryActivity::class.java)
        val mIntent2 = Intent(activity, ToWithdrawalActivity::class.java)
        include_balance03.findViewById<TextView>(R.id.tv_balance_title).text = "bibit商城补贴"
        include_balance03.findViewById<TextView>(R.id.tv_balance_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mIntent1.putExtra("category", 4)
                startActivity(mIntent1)
            }
        })
        // This panel shows frozen_money as its amount, and distribut_money in the frozen line.
        include_balance03.findViewById<TextView>(R.id.balance_income_money).text = balanceInfo?.frozen_money
        include_balance03.findViewById<View>(R.id.tv_blance_frozenincome).visibility = View.VISIBLE
        include_balance03.findViewById<TextView>(R.id.tv_blance_frozenincome).text = "冻结收益¥" + balanceInfo?.distribut_money
        include_balance03.findViewById<Button>(R.id.balance_income).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mIntent2.putExtra("category", 4)
                startActivity(mIntent2)
            }
        })
    }


}
