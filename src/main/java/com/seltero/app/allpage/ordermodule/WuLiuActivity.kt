/*
 * Shows the shipping progress of one order. onCreate reads the logged-in user and the OrderInfo
 * passed under "orderinfo", and it must do so before initView and dataWuLiu, since both read these
 * fields. initView fills the header (carrier, tracking number, goods title, spec, price, shipping
 * time, image) and attaches an empty list. dataWuLiu then posts order/search_invoice_no and swaps
 * in an adapter holding the returned entries. Tapping the tracking number copies it to the
 * clipboard.
 */
package com.seltero.app.allpage.ordermodule

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.allpage.ordermodule.adapter.WuliuAdapter
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.LoginInfo
import com.seltero.app.entitys.OrderInfo
import com.seltero.app.entitys.Wuliu
import com.seltero.app.network.DialogCallback
import com.seltero.app.utils.MyUtil
import com.seltero.app.utils.ToastUtil

class WuLiuActivity :BaseActivity(){
    /**
     * Set from Allocation in onCreate; dataWuLiu dereferences it with !!, so a null user throws
     * when the request is built.
     */
    var login: LoginInfo? = null
    var orderinfo: OrderInfo?=null
    var order_id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_wuliu)
        login = Allocation.getAllocation(activity).user
        // The cast is to a non-nullable type, so a missing or differently typed extra throws here
        // and the screen never reaches initView.
        orderinfo=intent.getSerializableExtra("orderinfo") as OrderInfo

        initView()

        // Both request callbacks dismiss this dialog, so it stays up until the request succeeds or
        // fails.
        showLoadDialog()
        dataWuLiu()

    }

    override fun setStatusBar() {
        super.setStatusBar()
    }

    override fun setTitleBars() {
        super.setTitleBars()
        //Toolbar背景设为透明
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundColor(ContextCompat.getColor(this,android.R.color.transparent))
        findViewById<TextView>(R.id.toolbar_title).setTextColor(ContextCompat.getColor(activity,R.color.black_333))
        findViewById<TextView>(R.id.toolbar_title).text = "订单详情"
        findViewById<ImageView>(R.id.toolbar_left).setImageResource(R.mipmap.ic_left_black)

    }

    private  fun initView(){
        val layoutManager= LinearLayoutManager(getContext())
        findViewById<RecyclerView>(R.id.rv_wuliu).layoutManager=layoutManager

        // Starts with an empty adapter so the list has one attached before data arrives; onSuccess
        // replaces the adapter rather than updating this one.
        findViewById<RecyclerView>(R.id.rv_wuliu).adapter= WuliuAdapter(ArrayList(),)

        findViewById<TextView>(R.id.tv_wuliu_company_name).text=orderinfo?.shipping_name
        findViewById<TextView>(R.id.tv_wuliu_number).text=orderinfo?.invoice_no
        findViewById<TextView>(R.id.tv_wuliu_number).setOnClickListener {
            // Copies only the text after the first full-width colon, as copyClipboard trims it.
            copyClipboard(""+orderinfo?.invoice_no)
        }
        findViewById<TextView>(R.id.tv_confirmorder_title).text=orderinfo?.goods_name
        findViewById<TextView>(R.id.tv_confirmorder_spec).text=orderinfo?.spec_key_name
        findViewById<TextView>(R.id.tv_confirmorder_price).text="¥ "+orderinfo?.total_amount
        findViewById<TextView>(R.id.tv_confirmorder_time).text=orderinfo?.shipping_time

        Glide.with(getContext())
            .load(MyUtil.getHttpImgUrl(orderinfo?.goods_img))
            .centerCrop()
            .placeholder(R.mipmap.ic_default_picture).error(R.mipmap.ic_default_picture)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(findViewById<ImageView>(R.id.iv_confirmorder_goods))


    }

    fun dataWuLiu(){

        OkGo.post<Any>("https://api.example/index.php/app/index/run")
            .params("api","order/search_invoice_no")
            .params("user_id", login!!.user_id)
            .params("token", login!!.token)
            .params("order_id", orderinfo?.order_id)
            .execute(object : DialogCallback<HttpResult<List<Wuliu>>>(activity) {
                override fun onSuccess(response: Response<HttpResult<List<Wuliu>>>) {
                    dismisLoadDialog()
                    // The body is cast to the callback's generic type; httpResult.data is handed
                    // to the adapter unchecked.
                    val httpResult: HttpResult<List<Wuliu>> = response.body() as HttpResult<List<Wuliu>>
                    findViewById<RecyclerView>(R.id.rv_wuliu).adapter= WuliuAdapter(httpResult.data)

                }
                override fun onError(response: Response<HttpResult<List<Wuliu>>>) {
                    //异常回调
                    dismisLoadDialog()
                    // toString() shows "null" when the exception carries no message.
                    ToastUtil.show(activity,response.exception.message.toString())
                }
            })



    }

    private fun copyClipboard(copyText:String){
        //1.获取剪贴板管理器：
        val cm = getActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("Label", copyText.substring(copyText.indexOf("：")+1))
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        // The toast is shown right after setPrimaryClip returns, whatever text was copied.
        ToastUtil.show(getActivity(),"复制成功~")

    }


}
