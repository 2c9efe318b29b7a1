/*
 * Displays an invitation screen built around the signed-in user's id. init, run once from
 * onCreate, encodes an invite link into a QR code, shows the id as the invitation code and wires a
 * bottom share popup. The two share options snapshot share_friends_layout into a bitmap and pass
 * it to ThirdParties for sharing. onStart restyles the toolbar each time the screen becomes
 * visible.
 */
package com.seltero.app.module.mine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.network.JsonCallback
import com.seltero.app.utils.ToastUtil
import com.seltero.app.wxapi.ThirdParties
import com.yzq.zxinglibrary.encode.CodeCreator

import org.json.JSONException
import org.json.JSONObject

import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

/**
 * description:邀请好友
 */
class YaofriendsActivity : BaseActivity() {

    /**
     * Holds the generated QR code; it is set in init and shown in qc_img.
     */
    var bitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.youfriends_activity)
        init()
    }

    fun init() {
        // Decoded from resources so it can be embedded as the QR code's logo.
        val logo = BitmapFactory.decodeResource(resources, R.mipmap.ic_login_title)
        val allocations = Allocation.getAllocation(activity)
        // Encodes the invite URL, with the user's id appended, as a 250 by 250 pixel QR code.
        bitmap = CodeCreator.createQRCode(
            "http://app-server.example/index.php/mobile/index/invite?user_id=" + allocations.user.user_id,
            250,
            250,
            logo
        )
        findViewById<ImageView>(R.id.qc_img).setImageBitmap(bitmap)
        val tx = findViewById<TextView>(R.id.share_friends_invite)
        val allocation = Allocation.getAllocation(activity)
        // The invitation code shown is the same user_id that is embedded in the QR link.
        tx.text = "邀请码：" + allocation.user.user_id

        // Each tap builds and shows a new popup aligned to the bottom. Every option is registered
        // with auto-dismiss set to true, so the popup closes after any click. The close option has
        // an empty listener and only dismisses.
        findViewById<Button>(R.id.share_friends_btn).setOnClickListener {
            QuickPopupBuilder.with(activity)//建造者方式配置（可连缀）
                .contentView(R.layout.dialog_share)//设置contentview
                .config(
                    QuickPopupConfig()//快速配置类
                        .gravity(Gravity.BOTTOM)//弹出的对齐方式
                        .withClick(R.id.share_wechat,  //根据id进行点击事件绑定
                            View.OnClickListener {

                                // Captures share_friends_layout as it looks at click time and
                                // passes that bitmap to the WeChat image share; the snapshot is
                                // rebuilt on every click, not cached.
                                ThirdParties().toImgWXApp(activity, createViewBitmap(findViewById<RelativeLayout>(R.id.share_friends_layout)))//点击事件逻辑主体
                            }, true)    //是否需要点击后自动关闭
                        .withClick(R.id.share_moments,  //根据id进行点击事件绑定
                            View.OnClickListener {
                                ThirdParties().toImgWXpy(activity, createViewBitmap(findViewById<RelativeLayout>(R.id.share_friends_layout)))//点击事件逻辑主体
                            },  //点击事件的逻辑执行
                            true)    //是否需要点击后自动关闭
                        .withClick(R.id.share_close,  //根据id进行点击事件绑定
                            View.OnClickListener { },  //点击事件的逻辑执行
                            true    //是否需要点击后自动关闭
                        )
                )
                .show()//最终需要调用此方法才会显示弹窗
        }
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of the view's current size. The view must already
     * be laid out, because Bitmap.createBitmap throws on zero width or height. For example, a 720
     * by 1000 view gives a bitmap of about 2.9 MB at 4 bytes per pixel.
     */
    fun createViewBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Runs after onCreate has set the layout, and again whenever the screen returns to view,
     * setting a white background, a dark title and a black back arrow.
     */
    override fun onStart() {
        super.onStart()
        findViewById<View>(R.id.include_title).setBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        findViewById<TextView>(R.id.toolbar_title).setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.black_333
            )
        )
        findViewById<ImageView>(R.id.toolbar_left).setImageResource(R.mipmap.ic_left_black)
    }


    /**
     * 请求邀请图片
     */
    private fun toMain() {
        // The user's id and token, read from the stored Allocation, are sent as form params; the
        // api param names the server action.
        val allocation = Allocation.getAllocation(this)
        val user = allocation.user
        OkGo.post<String>("http://app-server.example/index.php/app/index/run")
            .params("api", "user/get_invite_pic")
            .params("user_id", user.user_id)
            .params("token", user.token)
            .execute(object : JsonCallback<String>() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        JSONObject(response.body())

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // Shows the message of the exception that failed the request.
                    ToastUtil.show(activity, response.exception.message)
                }
            })
    }
}
