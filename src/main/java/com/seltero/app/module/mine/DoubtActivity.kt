/*
 * Lets the user look up an order by its number and lists the match below the input. The button
 * first checks that the order field is not blank, then toOrder posts the trimmed number to the
 * order lookup API. On success the message, divider and list become visible and the list is filled
 * with an OrderAdapter; on error only the message text is shown. One particular error message is
 * treated as an expired session, which clears the stored user and push alias and opens the login
 * screen.
 */
package com.seltero.app.module.mine

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.StringUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.OrderInfo
import com.seltero.app.module.adapter.OrderAdapter
import com.seltero.app.module.login.LoginActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.ToastUtil

import kotlinx.android.synthetic.main.act_doubt.*

//疑问单
class DoubtActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_doubt)

        // The embedded line breaks split the tip into three lines.
        val string = "订单同步为您在淘宝/天猫等平台通过bibit省家购买了商品，而\nbibit省家在您下单完成一个小时后，系统还没有同步显示订单\n，才需要您在此手动同步订单。"
        val spannableString = SpannableString(string)
        bind_tip.text = spannableString


        doubt_recycler.layoutManager = LinearLayoutManager(this)
        doubt_msg2.setOnClickListener {

            val orderNo = bind_account.text.toString()
            // isTrimEmpty rejects empty or whitespace-only input, so toOrder runs only when the
            // field holds at least one visible character.
            if (StringUtils.isTrimEmpty(orderNo)) {
                ToastUtil.show(activity, "请先输入订单号~")
            } else {
                toOrder()
            }
        }
        // The toolbar is styled once here as a white bar with a dark title and back icon.
        toolbar_left.setImageDrawable(getDrawable(R.mipmap.ic_left_black))
        toolbar_title.setTextColor(context.resources.getColor(R.color.black_333))
        toolbar.setBackgroundColor(context.resources.getColor(R.color.white))
    }

    fun toOrder() {
        val user = Allocation.getAllocation(activity).user
        // Spaces inside the number are removed as well, e.g. " 12 34 " is sent as "1234"; other
        // whitespace inside the number is kept.
        val orderNo = bind_account.text.toString().trim().replace(" ", "")
        OkGo.post<String>("https://api.example/index.php/app/index/run")
                .tag(this)
                .params("api", "order/find_order")
                .params("user_id", user.user_id)
                .params("token", user.token)
                .params("trade_id", orderNo)
                .execute(object : DialogCallback<HttpResult<ArrayList<OrderInfo>>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<ArrayList<OrderInfo>>>) {
                        // The result views are shown only once a lookup has returned.
                        doubt_msg.visibility = View.VISIBLE
                        doubt_view.visibility = View.VISIBLE
                        doubt_recycler.visibility = View.VISIBLE
                        doubt_msg.text = response.body().msg

                        // Each lookup replaces the adapter, so the list shows only the latest
                        // result.
                        val orderAdapter = OrderAdapter(response.body().data)
                        doubt_recycler.adapter = orderAdapter
                    }

                    override fun onError(response: Response<HttpResult<ArrayList<OrderInfo>>>) {
                        // On failure only the message is made visible; the divider and list keep
                        // whatever visibility an earlier success gave them.
                        doubt_msg.visibility = View.VISIBLE

                        doubt_msg.text = response.exception.message.toString()
                        // This exact message marks an expired session. The user is then sent to
                        // LoginActivity, the saved user is cleared, the push alias is deleted and
                        // this screen finishes.
                        if (response.exception.message.toString() == "登录已过期,请登录后再请求接口") {
                            activity!!.startActivity(Intent(activity, LoginActivity::class.java))
                            Allocation.getAllocation(activity).user = null
                            JPushInterface.deleteAlias(activity, 0)
                            activity!!.finish()
                        }
                    }

                })
    }
}
