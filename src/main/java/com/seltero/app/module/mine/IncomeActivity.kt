/*
 * IncomeActivity shows the user's income in four tabs: today, yesterday, this month and last
 * month. All four tabs use the same item layout. A page listener passes the chosen page's view and
 * a period code from 1 to 4 to toIncome. toIncome posts a request with the stored user's id and
 * token, then fills that page's text views through spannableString. spannableString builds a label
 * followed by a coloured, enlarged value. If the error message equals the expired-login text, the
 * handler clears the stored user, removes the push alias, opens the login screen and finishes this
 * activity.
 */
package com.seltero.app.module.mine

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.IncomeInfo
import com.seltero.app.module.home.activity.ShengJiActivity
import com.seltero.app.module.login.LoginActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.RegexUtils
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil

import cn.jpush.android.api.JPushInterface

import kotlinx.android.synthetic.main.atc_income.*

/**
 * 说明:收益
 **/
class IncomeActivity : BaseActivity() {
    // One-shot flag. The first page loads its data from onPageScrolled, not onPageSelected. The
    // flag starts at 1 and is raised to 2 after that first load, so later scroll callbacks do not
    // send another request.
    var first = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.atc_income)
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.pink_c70), 0)
        // Page positions 0 to 3 follow the order of these add calls. onPageSelected turns each
        // position into the period code position + 1.
        val adapter = ViewPagerItemAdapter(
                ViewPagerItems.with(this)
                        .add("今日", R.layout.item_income)
                        .add("昨日", R.layout.item_income)
                        .add("本月", R.layout.item_income)
                        .add("上月", R.layout.item_income)
                        .create()
        )
        income_viewpager.adapter = adapter
        // This runs after the adapter is set, so the tab strip can read the four titles from it.
        income_smarttab.setViewPager(income_viewpager)
        income_viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            // The period code is fixed at 1 (today), whatever the position. The first load is only
            // right when this first callback reports position 0.
            override fun onPageScrolled(position: Int, p1: Float, p2: Int) {
                //首次显示时加载今日数据
                if (first == 1) {
                    val page = adapter.getPage(position)
                    toIncome(page, 1)
                    first++
                }

            }

            // Every selection sends a fresh request; results are not cached. For example,
            // selecting the last-month tab at position 3 sends status 4. Returning to a tab
            // fetches its data again.
            override fun onPageSelected(position: Int) {
                val page = adapter.getPage(position)
                //viewpager的切换
                when (position) {
                    0 -> {
                        //今日
                        toIncome(page, 1)
                    }
                    1 -> {
                        //昨日
                        toIncome(page, 2)
                    }
                    2 -> {
                        //本月
                        toIncome(page, 3)
                    }
                    3 -> {
                        //上月
                        toIncome(page, 4)
                    }
                }
            }

        })

        // The button only opens ShengJiActivity and does not change anything on this screen.
        income_button.setOnClickListener {
            startActivity(Intent(activity, ShengJiActivity::class.java))

        }

    }

    /**
     * 类型是1:今日2:昨日3:本月4:上月
     */
    fun toIncome(view: View, title: Int) {
        // user_id and token come from the user stored in Allocation at the time of each request.
        val allocation = Allocation.getAllocation(activity)
        val user = allocation.user
        // These views are looked up inside the page view passed in, not in the activity. Each tab
        // therefore fills its own copy of item_income. The tb, tm, jd and pdd views each come in a
        // count and an income pair.
        val money = view.findViewById<View>(R.id.income_money) as TextView
        val mine_tb_num = view.findViewById<View>(R.id.mine_tb_num) as TextView
        val mine_tb_income = view.findViewById<View>(R.id.mine_tb_income) as TextView
        val mine_tm_num = view.findViewById<View>(R.id.mine_tm_num) as TextView
        val mine_tm_income = view.findViewById<View>(R.id.mine_tm_income) as TextView
        val mine_jd_num = view.findViewById<View>(R.id.mine_jd_num) as TextView
        val mine_jd_income = view.findViewById<View>(R.id.mine_jd_income) as TextView
        val mine_pdd_num = view.findViewById<View>(R.id.mine_pdd_num) as TextView
        val mine_pdd_income = view.findViewById<View>(R.id.mine_pdd_income) as TextView
        val team_tb_num = view.findViewById<View>(R.id.team_tb_num) as TextView
        val team_tb_income = view.findViewById<View>(R.id.team_tb_income) as TextView
        val team_tm_num = view.findViewById<View>(R.id.team_tm_num) as TextView
        val team_tm_income = view.findViewById<View>(R.id.team_tm_income) as TextView
        val team_jd_num = view.findViewById<View>(R.id.team_jd_num) as TextView
        val team_jd_income = view.findViewById<View>(R.id.team_jd_income) as TextView
        val team_pdd_num = view.findViewById<View>(R.id.team_pdd_num) as TextView
        val team_pdd_income = view.findViewById<View>(R.id.team_pdd_income) as TextView

        // One endpoint serves many calls. The api parameter names the operation, and status
        // carries the period code 1 to 4 received as title.
        val api = "user/user_income_detail"
        // The request is tagged with this activity. Any OkGo call made by that tag, such as a
        // cancel, covers it.
        OkGo.post<HttpResult<IncomeInfo>>("https://api.income.example/index.php/app/index/run")
                .tag(this)
                .params("api", api)
                .params("user_id", user.user_id)
                .params("token", user.token)
                .params("status", title)
                .execute(object : DialogCallback<HttpResult<IncomeInfo>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<IncomeInfo>>) {

                        // income_earn belongs to the activity, not the page, so every tab shares
                        // it and the last response overwrites it. total_money gets the 元 suffix
                        // without the numeric formatting used for type 2.
                        income_earn.text = response.body().data.total_money.toString() + "元"
                        // Type 0 goes to the else branch of spannableString. The label is 收益（元）
                        // and fee_income is shown exactly as received.
                        spannableString(money, 0, response.body().data.fee_income)
                        // Each personal row reads only the first element of its fee_order list.
                        // fee_order_jh fills the pdd views. Kotlin's toString turns a null value
                        // into "null", which spannableString shows as 0单 or 0元.
                        spannableString(
                                mine_tb_num, 1, response.body().data.fee_order_tb[0].count.toString()
                                + ""
                        )
                        spannableString(
                                mine_tb_income, 2, response.body().data.fee_order_tb[0].fee.toString() + ""
                        )
                        spannableString(
                                mine_tm_num, 1, response.body().data.fee_order_tm[0].count.toString() + ""
                        )
                        spannableString(
                                mine_tm_income, 2, response.body().data.fee_order_tm[0].fee.toString() + ""
                        )
                        spannableString(
                                mine_jd_num, 1, response.body().data.fee_order_jd[0].count.toString() + ""
                        )
                        spannableString(
                                mine_jd_income, 2, response.body().data.fee_order_jd[0].fee.toString() + ""
                        )
                        spannableString(
                                mine_pdd_num, 1, response.body().data.fee_order_jh[0].count.toString() + ""
                        )
                        spannableString(
                                mine_pdd_income, 2, response.body().data.fee_order_jh[0]
                                .fee.toString() + ""
                        )
                        /**
                         * 团队收益可能为null
                         */
                        if (response.body().data.tj_tb_fee != null) {
                            // This branch fills all eight team views from the tj_* objects. Counts
                            // use type 1 and fees use type 2, the same as the personal rows.
                            spannableString(
                                    team_tb_num,
                                    1,
                                    response.body().data.tj_tb_fee.count.toString() + ""
                            )
                            spannableString(
                                    team_tb_income,
                                    2,
                                    response.body().data.tj_tb_fee.fee.toString() + ""
                            )
                            spannableString(
                                    team_tm_num,
                                    1,
                                    response.body().data.tj_tm_fee.count.toString() + ""
                            )
                            spannableString(
                                    team_tm_income,
                                    2,
                                    response.body().data.tj_tm_fee.fee.toString() + ""
                            )
                            spannableString(
                                    team_jd_num,
                                    1,
                                    response.body().data.tj_jd_fee.count.toString() + ""
                            )
                            spannableString(
                                    team_jd_income,
                                    2,
                                    response.body().data.tj_jd_fee.fee.toString() + ""
                            )
                            spannableString(
                                    team_pdd_num,
                                    1,
                                    response.body().data.tj_jh_fee.count.toString() + ""
                            )
                            spannableString(
                                    team_pdd_income,
                                    2,
                                    response.body().data.tj_jh_fee.fee.toString() + ""
                            )

                        } else {
                            // The zeros go through the same formatting, so a missing team block
                            // shows 0单 and 0元 rather than blank views.
                            spannableString(team_tb_num, 1, "0")
                            spannableString(team_tb_income, 2, "0")
                            spannableString(team_tm_num, 1, "0")
                            spannableString(team_tm_income, 2, "0")
                            spannableString(team_jd_num, 1, "0")
                            spannableString(team_jd_income, 2, "0")
                            spannableString(team_pdd_num, 1, "0")
                            spannableString(team_pdd_income, 2, "0")
                        }

                    }

                    override fun onError(response: Response<HttpResult<IncomeInfo>>) {
                        // The exception message is shown first. It is then compared with the exact
                        // expired-login text, so a message with any other wording only shows the
                        // toast.
                        ToastUtil.show(activity, response.exception.message.toString())
                        if (response.exception.message.toString().equals("登录已过期,请登录后再请求接口")) {
                            // Logout sequence: open login, clear the stored user, delete the JPush
                            // alias with sequence 0, then finish. After this, Allocation no longer
                            // holds the user.
                            activity!!.startActivity(Intent(activity, LoginActivity::class.java))
                            val allocation = Allocation.getAllocation(activity)
                            allocation.user = null
                            JPushInterface.deleteAlias(activity, 0)
                            activity!!.finish()
                        }
                    }

                })
    }

    /**
     * 设置spannableString --type 1订单数(单)，2预估收益(元)，其他为收益（元）
     */
    fun spannableString(view: TextView, type: Int, value: String) {
        // The label defaults to 订单数 for type 1. Type 2 replaces it with 预估收益, and any other type
        // with 收益（元）.
        var title = "订单数"
        var text = value

        when (type) {
            1 -> {
                // A value of "null" or "0" becomes 0单. Any other value gets 单 appended as it is,
                // so "12" becomes 订单数12单.
                if (value.equals("null") || value.equals("0")) {
                    text = "0单"
                } else {
                    text = value + "单"
                }
            }

            2 -> {
                // Any value other than "null" and "0" must parse as a Double, and
                // RegexUtils.charDouble2 does the formatting before 元 is added. A value such as
                // "0.0" is not caught by the zero check and goes through charDouble2.
                if (value.equals("null") || value.equals("0")) {
                    text = "0元"
                } else {
                    text = RegexUtils.charDouble2(value.toDouble()) + "元"
                }
                title = "预估收益"
            }

            else -> title = "收益（元）"
        }
        // Both spans cover only the value that follows the label. For 订单数12单, the label is 3
        // characters long, so the spans run from index 3 to 6.
        val stringBuilder = SpannableString(title + text)
        val c = ContextCompat.getColor(this, R.color.order_pay)
        stringBuilder.setSpan(
                ForegroundColorSpan(c),
                title.length,
                title.length + text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // AbsoluteSizeSpan with a single int argument sets the size in pixels, so the value keeps
        // a fixed pixel size on every screen density.
        stringBuilder.setSpan(
                AbsoluteSizeSpan(50),
                title.length,
                title.length + text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Each call replaces the view's whole text, so a repeat request for the same tab
        // overwrites the old values instead of appending to them.
        view.text = stringBuilder
    }

}
