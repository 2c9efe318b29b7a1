/*
 * Shows an order confirmation screen for one product passed in the intent, lets the user change
 * the quantity and choose a delivery address, then submits the order. On creation it requests the
 * user's default address. When an address exists, it triggers a shipping price request, and the
 * returned price is added into the running total. Quantity changes and shipping results both
 * recompute the total into toPlainString, which is later sent as total_amount. An address picked
 * in AddressActivity comes back through onActivityResult and repeats the same display and shipping
 * fetch. Submitting requires an address and, on success, opens ConfirmOrderPayActivity with the
 * returned order.
 */
package com.seltero.app.allpage.ordermodule

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.Address
import com.seltero.app.entitys.AddressInfo
import com.seltero.app.entitys.GoodInfo
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.LoginInfo
import com.seltero.app.entitys.OrderInfo
import com.seltero.app.module.free.AddressActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.MyUtil
import com.seltero.app.utils.ToastUtil
import java.math.BigDecimal

class ConfirmOrderActivity() : BaseActivity() {

    /**
     * Stays null until the default-address response or the address picker sets it. The submit
     * button checks it, while dataExpressPrice and dataToSubmit dereference it with !!.
     */
    var address: Address? = null
    /**
     * Every request below reads user_id and token through login!!, so it must be set before any of
     * them run.
     */
    var login: LoginInfo? = null
    var goodsinfo: GoodInfo = GoodInfo()
    /**
     * Holds the last computed total as a plain decimal string, e.g. coupon_price "9.90", quantity
     * 2 and shipping "5" give "24.80". It is sent unchanged as total_amount.
     */
    var toPlainString: String = ""
    var mNum = 1
    /**
     * Empty until the shipping request succeeds. While it is empty, the total covers the goods
     * only.
     */
    private var mShipPrice: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_confrim_order)
        // Must come before dataDefaultAddress on the next lines, because that request reads login
        // immediately. The cast on the following line throws if the "goodsinfo" extra is absent.
        login = Allocation.getAllocation(activity).user
        goodsinfo = intent.getSerializableExtra("goodsinfo") as GoodInfo
        // Asynchronous: its callback runs later, after the views below have been filled.
        dataDefaultAddress()
        findViewById<TextView>(R.id.tv_confirmorder_title).text = goodsinfo.goods_name
        findViewById<TextView>(R.id.tv_confirmorder_spec).text = goodsinfo.spec
        findViewById<TextView>(R.id.tv_confirmorder_price).text = "¥ ${goodsinfo.coupon_price}"
        // This unit price is overwritten at once by the total from initPriceShow.
        findViewById<TextView>(R.id.tv_confirmorder_goodsprice).text = "¥ ${goodsinfo.coupon_price}"
        findViewById<TextView>(R.id.tv_activity).text = goodsinfo.activity

        Glide.with(getContext())
                .load(MyUtil.getHttpImgUrl(goodsinfo.main_img))
                .centerCrop()
                .placeholder(R.mipmap.ic_default_picture)
                .error(R.mipmap.ic_default_picture)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(findViewById<ImageView>(R.id.iv_confirmorder_goods))

        initPriceShow(mNum)
        findViewById<TextView>(R.id.tv_confirmorder_plus).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mNum += 1
                initPriceShow(mNum)
            }
        })
        findViewById<TextView>(R.id.tv_confirmorder_minus).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Keeps the quantity at 1 or more; at 1 a toast is shown instead.
                if (mNum > 1) {
                    mNum -= 1
                    initPriceShow(mNum)
                } else
                    ToastUtils.showShort("商品最少数量为1")
            }
        })
        findViewById<TextView>(R.id.bt_confirmorder_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Submitting is blocked until the default-address response or the picker has
                // supplied an address.
                if (address == null) {
                    ToastUtils.showShort("请填写收货地址")
                    return
                }
                // The dialog shown here is dismissed in both callbacks of dataToSubmit.
                showLoadDialog()
                dataToSubmit()
            }
        })
    }

    /**
     * Recomputes the total with BigDecimal parsed from strings, so decimal prices keep their exact
     * digits. A non-numeric price makes BigDecimal throw NumberFormatException. Example:
     * coupon_price "12.5" and 3 items give 37.5; with shipping "6.00" the sum is "43.50", since
     * the result keeps the larger scale.
     */
    private fun initPriceShow(num: Int) {
        findViewById<TextView>(R.id.tv_confirmorder_goodsnum).text = "共${num}件商品 小计"
        if (!TextUtils.isEmpty(mShipPrice)) {
            val bigMultiply = BigDecimal(goodsinfo.coupon_price).multiply(BigDecimal(mNum))
            // trim removes whitespace around the server-supplied shipping value before parsing.
            val add = bigMultiply.add(BigDecimal(mShipPrice.trim()))
            toPlainString = add.toPlainString()
        } else {
            toPlainString = BigDecimal(goodsinfo.coupon_price).multiply(BigDecimal(num)).toPlainString()
        }
        findViewById<TextView>(R.id.tv_confirmorder_goodsprice).text = "¥${toPlainString}"
        // dataToSubmit reads goods_num from this view, so it must be kept in step with mNum.
        findViewById<TextView>(R.id.tv_confirmorder_num).text = "${num}"
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible, so the toolbar styling and title are
        // applied again on every return.
        findViewById<TextView>(R.id.toolbar_title).setTextColor(ContextCompat.getColor(activity, R.color.black_333))
        findViewById<ImageView>(R.id.toolbar_left).setImageResource(R.mipmap.ic_left_black)
        findViewById<TextView>(R.id.toolbar_title).text = "确认订单"
    }

    /**
     * 提交订单
     */
    fun dataToSubmit() {
        // Every request goes to the same endpoint and chooses the operation with the "api"
        // parameter. total_amount is the client-side total, which includes shipping only if the
        // shipping response has already arrived.
        OkGo.post<HttpResult<OrderInfo>>("https://shop.example/index.php/app/index/run")
                .params("api", "goods/submit_zy_order")
                .params("user_id", login!!.user_id)
                .params("token", login!!.token) //id-商品id
                .params("id", goodsinfo.id) //goods_num 商品数量
                .params("goods_num", findViewById<TextView>(R.id.tv_confirmorder_num).text.toString()) //total_amount 总价
                .params("total_amount", toPlainString)
                .params("address_id", address!!.address_id)
                .execute(object : DialogCallback<HttpResult<OrderInfo>>(activity) {
                    // Shows the server message and passes the returned OrderInfo under "OrderInfo"
                    // to the payment screen. This activity is not finished, so it stays on the
                    // back stack.
                    override fun onSuccess(response: Response<HttpResult<OrderInfo>>) {
                        dismisLoadDialog()
                        ToastUtils.showShort(response.body().msg)
                        startActivity(Intent(getContext(), ConfirmOrderPayActivity::class.java)
                                .putExtra("OrderInfo", response.body().data))
                    }

                    // The failure message comes from the exception carried by the OkGo response.
                    override fun onError(response: Response<HttpResult<OrderInfo>>) {
                        dismisLoadDialog()
                        ToastUtil.show(activity, response.exception.message.toString())
                    }
                })
    }


    /**
     * 获取快递费用
     */
    fun dataExpressPrice() {
        // Called each time an address is set, either from the default-address response or from
        // onActivityResult. It needs address to be non-null.
        OkGo.post<HttpResult<String>>("https://shop.example/index.php/app/index/run")
                .params("api", "goods/get_zy_shipping_price")
                .params("user_id", login!!.user_id)
                .params("token", login!!.token) //id-商品id
                .params("id", goodsinfo.id)
                .params("address_id", address!!.address_id)
                .execute(object : DialogCallback<HttpResult<String>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<String>>) {
                        dismisLoadDialog()
                        findViewById<TextView>(R.id.tv_express_price).text = "快递价格¥" + response.body().data
                        // Storing the shipping price lets later quantity changes in initPriceShow
                        // include it. The total is then recomputed here with the current mNum,
                        // e.g. price "10", mNum 2 and shipping "8" give "28".
                        mShipPrice = response.body().data
                        val bigMultiply = BigDecimal(goodsinfo.coupon_price).multiply(BigDecimal(mNum))
                        val add = bigMultiply.add(BigDecimal(mShipPrice.trim()))
                        toPlainString = add.toPlainString()
                        findViewById<TextView>(R.id.tv_confirmorder_goodsprice).text = "¥${toPlainString}"
                    }

                    override fun onError(response: Response<HttpResult<String>>) {
                        dismisLoadDialog()
                        ToastUtil.show(activity, response.exception.message.toString())
                    }
                })
    }

    /**
     * 获取默认地址
     */
    fun dataDefaultAddress() {
        // Sends only the user credentials. The response may carry a list of addresses, and only
        // its first entry is used.
        OkGo.post<HttpResult<AddressInfo>>("https://shop.example/index.php/app/index/run")
                .params("api", "user/get_default_address")
                .params("user_id", login!!.user_id)
                .params("token", login!!.token)
                .execute(object : DialogCallback<HttpResult<AddressInfo>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<AddressInfo>>) {
                        // If data is null or the list is empty, the address-entry prompt is shown
                        // and address stays null, so submitting remains blocked.
                        if (response.body().data != null && response.body().data.address.size != 0) {
                            findViewById<LinearLayout>(R.id.ll_confirmorder_input_address).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_confirmorder_adress_adress).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_confirmorder_adress_name).visibility = View.VISIBLE
                            address = response.body().data.address[0]
                            // Runs after address is assigned, because dataExpressPrice
                            // dereferences it.
                            dataExpressPrice()
                            findViewById<TextView>(R.id.tv_confirmorder_adress_name).text = address?.consignee
                            findViewById<TextView>(R.id.tv_confirmorder_adress_phone).text = address?.mobile
                            findViewById<TextView>(R.id.tv_confirmorder_adress_adressdetail).text =
                                    address?.province.toString() + " " + address?.city.toString() + " " + address?.district.toString() + " " + address?.address.toString()
                        } else {
                            findViewById<LinearLayout>(R.id.ll_confirmorder_input_address).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_confirmorder_adress_adress).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_confirmorder_adress_name).visibility = View.GONE
                        }
                        // These listeners are attached only inside onSuccess, in both branches.
                        // Until the default-address request succeeds, none of the three rows opens
                        // the picker. Each row starts AddressActivity with request code 1 and
                        // tag01 set to 1.
                        findViewById<LinearLayout>(R.id.ll_confirmorder_input_address).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                startActivityForResult(Intent(getContext(), AddressActivity::class.java)
                                        .putExtra("tag01", 1), 1)
                            }
                        })
                        findViewById<LinearLayout>(R.id.ll_confirmorder_adress_adress).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                startActivityForResult(Intent(getContext(), AddressActivity::class.java)
                                        .putExtra("tag01", 1), 1)
                            }
                        })
                        findViewById<LinearLayout>(R.id.ll_confirmorder_adress_name).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                startActivityForResult(Intent(getContext(), AddressActivity::class.java)
                                        .putExtra("tag01", 1), 1)
                            }
                        })
                    }

                    // On failure no listeners are attached and address stays null, so these rows
                    // cannot open the address picker.
                    override fun onError(response: Response<HttpResult<AddressInfo>>) {
                        ToastUtil.show(activity, response.exception.message.toString())
                    }
                })
    }

    /**
     * Reacts only to result code 1, whatever the request code. The returning activity must put an
     * Address under "address"; a null intent or a missing extra makes the non-null cast throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1) {
            if (resultCode == 1) {
                findViewById<LinearLayout>(R.id.ll_confirmorder_input_address).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_confirmorder_adress_adress).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_confirmorder_adress_name).visibility = View.VISIBLE
                address = data?.getSerializableExtra("address") as Address
                // Fetches shipping for the new address. Until that response arrives, toPlainString
                // still holds the total with the previous shipping price.
                dataExpressPrice()
                findViewById<TextView>(R.id.tv_confirmorder_adress_name).text = address?.consignee
                findViewById<TextView>(R.id.tv_confirmorder_adress_phone).text = address?.mobile
                findViewById<TextView>(R.id.tv_confirmorder_adress_adressdetail).text =
                        address?.province.toString() + " " + address?.city.toString() + " " + address?.district.toString() + " " + address?.address.toString()
            }
        }
    }
}
