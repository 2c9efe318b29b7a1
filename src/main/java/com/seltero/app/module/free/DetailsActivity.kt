/*
 * Shows one free-gift order. onCreate sets the title, stops at the login check, wires customer
 * service and calls toDetails. The goodsPromote/get_order_detail reply from toDetails is passed to
 * show, which fills every field of the layout. No state is kept besides the view binding, so each
 * creation of the screen fetches the order again.
 */
package com.seltero.app.module.free

import android.os.Bundle
import android.widget.TextView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.databinding.ActDetailsBinding
import com.seltero.app.entitys.FdetailsInfo
import com.seltero.app.entitys.HttpResult
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.ImageLoaderOptions
import com.seltero.app.utils.ScreenUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One free-gift order, by the "order_id" extra: its state, the delivery address, the goods and
 * what was paid (the goods are free, the freight is not).
 */
class DetailsActivity : BaseActivity() {
    lateinit var binding: ActDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<TextView>(R.id.toolbar_title).text = "订单详情"
        // When needLogin returns true, the screen keeps only its title and no request is sent.
        if (ScreenUtil.needLogin(this)) return
        binding.detailsService.text = "联系客服"
        binding.detailsService.setOnClickListener { ScreenUtil.openServiceChat(this) }
        // A missing extra becomes the text "null" through toString and is sent as order_id.
        toDetails(intent.getStringExtra("order_id").toString())
    }

    fun toDetails(order_id: String) {
        val user = Allocation.getAllocation(activity).user
        // The request carries the signed-in user's user_id and token from Allocation, and
        // DialogCallback shows a progress dialog while it runs. Replies whose code JsonCallback
        // does not handle arrive in onError, so onSuccess renders data as it comes.
        OkGo.post<HttpResult<FdetailsInfo>>("https://shop-api.example/index.php/app/index/run")
                .params("api", "goodsPromote/get_order_detail")
                .params("user_id", user.user_id)
                .params("token", user.token)
                .params("order_id", order_id)
                .execute(object : DialogCallback<HttpResult<FdetailsInfo>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<FdetailsInfo>>) {
                        show(response.body().data)
                    }

                    override fun onError(response: Response<HttpResult<FdetailsInfo>>) {
                        ScreenUtil.onFailure(activity, response.exception)
                    }
                })
    }

    fun show(info: FdetailsInfo) {
        // Status 2 appends the carrier name and tracking number after "已发货" and two spaces. Any
        // value other than 1 to 3 leaves the line blank.
        binding.detailsStatus.text = when (info.shipping_status) {
            1 -> "已领取"
            2 -> "已发货  " + info.shipping_name + " " + info.invoice_no
            3 -> "已收货"
            else -> ""
        }
        binding.detailsName.text = info.consignee
        binding.detailsTel.text = info.mobile
        // The four address parts are joined with no separators.
        binding.detailsAddress.text = info.province + info.city + info.district + info.address
        binding.detailsPrice.text = info.goods_name + "  单价￥" + info.goods_price
        binding.detailsNumber.text = "订单编号：" + info.order_sn
        binding.detailsFreight.text = "运费：¥" + info.shipping_price
        binding.detailsRelief.text = "免单优惠：-¥" + info.discount
        binding.detailsTotal.text = "合计：¥" + info.total_amount
        binding.detailsPayment.text = "实付款：¥" + info.paid_money
        // add_time is in seconds.
        binding.detailsTime.text = "下单时间：" + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(info.add_time * 1000))
        // goods_img is appended directly to the image host.
        ImageLoaderOptions.displayImage("http://img.shop.example" + info.goods_img, binding.detailsImg)
    }
}
