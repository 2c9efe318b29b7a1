/*
 * Adds, edits or deletes a saved shipping address, or changes the address on one order, depending
 * on the "category" extra. onCreate fills the form from an Address or OrderInfo extra and copies
 * its region into the province, city and district fields. The city picker opens at those fields
 * and overwrites them, and the submit handler sends them with the typed fields to one of two POST
 * calls. Each request uses the same endpoint, picks its action with an "api" parameter, and
 * carries the user_id and token from Allocation. On success each request shows the server's msg
 * and closes the screen; the order call also returns RESULT_OK.
 */
package com.seltero.app.module.free

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import cn.jpush.android.api.JPushInterface

import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.Address
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.OrderInfo
import com.seltero.app.module.login.LoginActivity02
import com.seltero.app.network.DialogCallback
import com.seltero.app.ownView.SmoothCheckBox
import com.seltero.app.utils.MyUtil
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil
import com.zhy.autolayout.AutoRelativeLayout

import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.widget.QuickPopup

class  MyAddressActivity :BaseActivity(){
    /**
     * Mode code compared as a string: 1 sends submits to the order call, 0 and 3 to the address
     * call, and only 0 shows the delete button.
     */
    var category: String //0 编辑 1 下单编辑 3添加
    var address: Address? = null
    var orderInfo: OrderInfo? = null
    /**
     * One picker instance serves the whole screen; onCreate must call init before the area click
     * listener can open it through wheel.
     */
    var mPicker: CityPickerView = CityPickerView()
    /**
     * Filled only in mode 0; it is sent as address_id by both toUpdate and toDelete.
     */
    var ads_id = ""
    /**
     * These defaults set the picker's first selection when nothing is loaded. They are the values
     * submitted, not the area text, so a submit sends them as they stand.
     */
    var province = "湖南省"
    var city = "长沙市"
    var district = "岳麓区"
    /**
     * String flag "0" or "1", set from the checkbox at submit time and sent as is_default.
     */
    var check = "0"

    init {
       // Preset before onCreate, which overwrites it from the intent.
       category = "3"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_myaddress)
        category = intent.getStringExtra("category").toString()
        if ("0" == category) {
            // Mode 0 expects a Serializable Address under the "address" key.
            address = intent.getSerializableExtra("address") as Address
            findViewById<EditText>(R.id.myaddress_name).setText(address!!.consignee)
            findViewById<EditText>(R.id.myaddress_tel).setText(address!!.mobile)
            // The region parts are joined with no separator; with the defaults this would read
            // 湖南省长沙市岳麓区.
            findViewById<TextView>(R.id.myaddress_area).text = address!!.province + address!!.city + address!!.district
            findViewById<EditText>(R.id.myaddress_address).setText(address!!.address)
            ads_id = address!!.address_id
            // Only the value 1 ticks the box; any other value leaves the checkbox as the layout
            // defines it.
            if (address!!.is_default == 1) {
                findViewById<SmoothCheckBox>(R.id.address_check).isChecked = true
            }
            // The stored region is copied so that an unchanged submit resends it and the picker
            // opens on it.
            province = address!!.province
            city = address!!.city
            district = address!!.district
        } else if ("1" == category) {
            // Mode 1 reuses the "address" key but expects an OrderInfo, which also supplies
            // order_id for toOrderupdate.
            orderInfo = intent.getSerializableExtra("address") as OrderInfo
            findViewById<EditText>(R.id.myaddress_name).setText(orderInfo!!.consignee)
            findViewById<EditText>(R.id.myaddress_tel).setText(orderInfo!!.mobile)
            findViewById<TextView>(R.id.myaddress_area).text = orderInfo!!.province + orderInfo!!.city + orderInfo!!.district
            findViewById<EditText>(R.id.myaddress_address).setText(orderInfo!!.address)

            province = orderInfo!!.province
            city = orderInfo!!.city
            district = orderInfo!!.district
            // The default-address row is hidden here because the order call sends no is_default.
            findViewById<AutoRelativeLayout>(R.id.address_layout).visibility = View.GONE
        }
        mPicker.init(this)
        findViewById<TextView>(R.id.myaddress_area).setOnClickListener { wheel() }
        findViewById<TextView>(R.id.myaddress_submit).setOnClickListener {
            // The checkbox is read on every tap, so unticking it after loading sends "0".
            if (findViewById<SmoothCheckBox>(R.id.address_check).isChecked) {
                check = "1"
            } else {
                check = "0"
            }
            // The area text is filled only by loaded data or a picker choice, so in mode 3 the
            // user must pick a region first. No other field is checked before sending.
            if (findViewById<TextView>(R.id.myaddress_area).text.toString() == "") {
                ToastUtil.show(activity, "请选择省市区")
            } else {
                if ("0" == category || "3" == category) {
                        toUpdate(findViewById<EditText>(R.id.myaddress_name).text.toString(),
                                findViewById<EditText>(R.id.myaddress_tel).text.toString(),
                                province, city, district,
                                findViewById<EditText>(R.id.myaddress_address).text.toString(), ads_id, check)
                } else {
                        toOrderupdate(findViewById<EditText>(R.id.myaddress_name).text.toString(),
                                findViewById<EditText>(R.id.myaddress_tel).text.toString(),
                                province, city, district,
                                findViewById<EditText>(R.id.myaddress_address).text.toString())
                }
            }
    }
        // Delete is offered only when an existing saved address was loaded, because it needs
        // ads_id.
        if ("0" == category) {
            findViewById<TextView>(R.id.myaddress_delete).visibility = View.VISIBLE
            findViewById<TextView>(R.id.myaddress_delete).setOnClickListener { showComnConfirmDialog() }
        } else {
            findViewById<TextView>(R.id.myaddress_delete).visibility = View.GONE
            MyUtil.setMargins02(findViewById<TextView>(R.id.myaddress_submit), 25, 0, 25, 0)
        }
    }

    override fun setStatusBar() {
        // The translucent status bar is set before the base class applies its own setup.
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null)
        super.setStatusBar()
    }

    /**
     * The true passed with each click binding closes the popup after that click; cancel has an
     * empty listener, so it only closes the popup.
     */
    private fun showComnConfirmDialog(): QuickPopup {
        return QuickPopupBuilder
                .with(context)
                .contentView(R.layout.dialog_common_confirm)
                .config(
                        QuickPopupConfig()
                                .gravity(Gravity.CENTER)
                                .outSideTouchable(false)
                                .outSideDismiss(true)
                                .blurBackground(false)
                                .withClick(R.id.tv_conmmonconfirm_cancel, View.OnClickListener {
                                }, true)
                                .withClick(R.id.tv_conmmonconfirm_confrim, View.OnClickListener {
                                    // Deletes the address whose id onCreate loaded in mode 0.
                                    toDelete(ads_id)
                                }, true)

                )
                .show()
    }

    /**
     * Posts user/delete_address. On error it only shows the exception message and, unlike the
     * update calls, does not handle an expired session.
     */
    fun toDelete(address_id: String) {
        val allocation = Allocation.getAllocation(activity)
        val user = allocation.user
        // Tagging with the activity lets OkGo cancel this request by that tag.
        OkGo.post<HttpResult<String>>("https://api.example/index.php/app/index/run")
                .tag(this)
                .params("api", "user/delete_address")
                .params("user_id", user.user_id)
                .params("token", user.token)
                .params("address_id", address_id)
                .execute(object : DialogCallback<HttpResult<String>>(activity) {
                    override fun onError(response: Response<HttpResult<String>>) {
                        ToastUtil.show(activity, response.exception.message.toString())
                    }

                    override fun onSuccess(response: Response<HttpResult<String>>) {
                        ToastUtil.show(activity, response.body().msg)
                        finish()
                    }
                })

    }

    override fun onStart() {
        super.onStart()
        // The toolbar is restyled on every start, not once in onCreate.
        findViewById<ImageView>(R.id.toolbar_left).setImageResource(R.mipmap.ic_left_black)
        findViewById<TextView>(R.id.toolbar_title).setTextColor(ContextCompat.getColor(this, R.color.black_333))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        // A title is set only for modes 1 and 3; mode 0 keeps whatever title the layout gives.
        if ("1" == category) {
            findViewById<TextView>(R.id.toolbar_title).text = "编辑地址"
        } else if ("3" == category) {
            findViewById<TextView>(R.id.toolbar_title).text = "添加新地址"
        }

    }

    /**
     * Edit (0) and add (3) both post user/add_address. In the request they differ only in
     * address_id, which is the loaded id in mode 0 and empty in mode 3.
     */
    fun toUpdate(consignee: String, mobile: String, province: String, city: String, district: String,
                 address: String, address_id: String, is_default: String) {
        val allocation = Allocation.getAllocation(activity)
        val user = allocation.user
        OkGo.post<HttpResult<String>>("https://api.example/index.php/app/index/run")
                .tag(this)
                .params("api", "user/add_address")
                .params("user_id", user.user_id)
                .params("token", user.token)
                .params("consignee", consignee)
                .params("mobile", mobile)
                .params("province", province)
                .params("city", city)
                .params("district", district)
                .params("address", address)
                .params("address_id", address_id)
                .params("is_default", is_default)
                .execute(object : DialogCallback<HttpResult<String>>(activity) {
                    override fun onError(response: Response<HttpResult<String>>) {
                        ToastUtil.show(activity, response.exception.message.toString())

                        // Matched against the exact message text. On a match it opens the login
                        // screen, clears the stored user, removes the push alias with sequence 0,
                        // and then finishes this activity.
                        if ("登录已过期,请登录后再请求接口" == response.exception.message) {
                            activity!!.startActivity(Intent(activity, LoginActivity02::class.java))
                            val allocation = Allocation.getAllocation(activity)
                            allocation.user = null
                            JPushInterface.deleteAlias(activity, 0)
                            activity!!.finish()
                        }
                    }

                    override fun onSuccess(response: Response<HttpResult<String>>) {
                        ToastUtil.show(activity, response.body().msg)
                        finish()
                    }
                })
    }

    /**
     * Posts order/zysc_order_modify_address for orderInfo's order_id, so it needs the OrderInfo
     * that onCreate loads in mode 1. No address_id or default flag is sent.
     */
    fun toOrderupdate(consignee: String, mobile: String, province: String, city: String, district: String,
                      address: String) {
        val allocation = Allocation.getAllocation(activity)
        val user = allocation.user
        OkGo.post<HttpResult<String>>("https://api.example/index.php/app/index/run")
                .tag(this)
                .params("api", "order/zysc_order_modify_address")
                .params("user_id", user.user_id)
                .params("token", user.token)
                .params("order_id", orderInfo!!.order_id)
                .params("consignee", consignee)
                .params("mobile", mobile)
                .params("province", province)
                .params("city", city)
                .params("district", district)
                .params("address", address)
                .execute(object : DialogCallback<HttpResult<String>>(activity) {
                    override fun onError(response: Response<HttpResult<String>>) {
                        ToastUtil.show(activity, response.exception.message.toString())

                        if ("登录已过期,请登录后再请求接口" == response.exception.message) {
                            activity!!.startActivity(Intent(activity, LoginActivity02::class.java))
                            val allocation = Allocation.getAllocation(activity)
                            allocation.user = null
                            JPushInterface.deleteAlias(activity, 0)
                            activity!!.finish()
                        }
                    }

                    override fun onSuccess(response: Response<HttpResult<String>>) {
                        ToastUtil.show(activity, response.body().msg)
                        // An empty RESULT_OK intent tells the caller only that the change
                        // succeeded.
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                })
    }


    /**
     * 开始创建城市选择器
     */
    fun wheel() {
        // The config is rebuilt on each opening from the current fields, so after picking a
        // region, reopening starts at that choice.
        val cityConfig = CityConfig.Builder().title("请选择地址").titleTextSize(18)
                .titleTextColor("#333333").titleBackgroundColor("#ffffff")
                .confirTextColor("#3471FB").confirmText("确定").confirmTextSize(16).cancelTextColor("#3471FB").cancelText("取消")
                .cancelTextSize(16).setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .province(province).city(city).district(district).setShowGAT(true).build()
        mPicker.setConfig(cityConfig)

        // The listener is replaced on each opening, so only the latest one receives the selection.
        mPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(provinces: ProvinceBean?, citys: CityBean?, districts: DistrictBean?) {
                //返回结果
                //ProvinceBean 省份信息
                //CityBean     城市信息
                //DistrictBean 区县信息
                val tip = StringBuilder()
                tip.append("")
                // Each level is handled only when non-null; a null level leaves its field
                // unchanged and adds nothing to the text.
                provinces?.let {
                    tip.append(it.name)
                    province = it.name
                }
                citys?.let {
                    tip.append(it.name)
                    city = it.name
                }
                districts?.let {
                    tip.append(it.name)
                    district = it.name
                }
                // For example, picking 湖南省, 长沙市, 岳麓区 shows 湖南省长沙市岳麓区, while the three fields keep
                // the separate names for submitting.
                findViewById<TextView>(R.id.myaddress_area).text = tip.toString()
            }

            override fun onCancel() {
                // Cancelling leaves the fields and the area text unchanged.
                ToastUtil.show(activity, "已取消")
            }
        })
        mPicker.showCityPicker()

    }
}
