/*
 * Shows the signed-in user's profile settings and lets the user edit them: avatar, nickname,
 * Alipay name, WeChat binding, phone, password, address, cache and logout. onCreate registers with
 * EventBus and calls initView, which reads the stored LoginInfo into login, fills the labels from
 * it and attaches the click handlers. Name and Alipay edits made in BindActivity come back through
 * onActivityResult, keyed by request code. The avatar flow goes from the picker to toUphead, which
 * uploads the image and writes the new head_pic back into the stored user. WeChat binding sends an
 * auth request, and a matching EventBus string makes onMessageEvent rerun initView; logout and
 * session expiry both clear the stored user and the push alias.
 */
package com.seltero.app.module.mine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.jpush.android.api.JPushInterface

import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.seltero.app.R
import com.seltero.app.allpage.MainActivity
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.LoginInfo
import com.seltero.app.module.free.AddressActivity
import com.seltero.app.module.login.LoginActivity02
import com.seltero.app.module.login.RegisterActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.ownView.CircleImageView
import com.seltero.app.utils.CleanDataUtils
import com.seltero.app.utils.GlideEngine
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil
import com.seltero.app.utils.Util

import java.io.File

import me.ele.uetool.UETool

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseActivity() {
    /**
     * Created lazily on the first WeChat click and reused afterwards, so later clicks do not build
     * a new API instance.
     */
    var api: IWXAPI? = null
    /**
     * Snapshot of the stored user taken in initView; toUphead and logout read user_id and token
     * from it, and toUphead mutates head_pic on it before saving it back.
     */
    var login: LoginInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration on the next line is paired with the unregister in onDestroy; without
        // that unregister the bus would keep a reference to a destroyed activity.
        setContentView(R.layout.act_setting02)
        EventBus.getDefault().register(this)
        val tv_version = findViewById<TextView>(R.id.set_version)
        tv_version.text = "版本号" + AppUtils.getAppVersionName()
        initView()
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // Makes the bar translucent first, then tints it with the light gray color at alpha 0, and
        // finally switches to dark status icons so they stay readable on the light background.
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null)
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.gray_f5f), 0)
        StatusBarUtil.setLightMode(this)
    }

    /**
     * Runs from onCreate and again from onMessageEvent, so it must be safe to repeat: it re-reads
     * the user and refreshes the labels, and setting each listener again replaces the previous one
     * rather than stacking a second one.
     */
    fun initView() {
        if (AppUtils.isAppDebug()){
            UETool.showUETMenu()
        }
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = "个人设置"
        this@SettingActivity.findViewById<TextView>(R.id.toolbar_title).setTextColor(context.getResources().getColor(R.color.black_333))
        this@SettingActivity.findViewById<ImageView>(R.id.toolbar_left).setImageDrawable(getDrawable(R.mipmap.ic_left_black))
        // Both the allocation and its user must be non-null here, or the double-bang throws
        // NullPointerException before any view is filled.
        login = Allocation.getAllocation(this@SettingActivity)!!.getUser()!!
        // Labels are filled only when user_id is non-empty; otherwise the layout's default texts
        // stay as they are.
        if (login!!.user_id != "") {
            var headPic = login!!.head_pic
            // Relative paths from the server are prefixed with the host
            if (!Util.isHttpUrl(headPic) && headPic.contains("public")) headPic =
                "https://api.example$headPic"
            Glide.with(this@SettingActivity)
                .load(headPic)
                .centerCrop()
                .placeholder(R.mipmap.ic_mine_avatar)
                .error(R.mipmap.ic_mine_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this@SettingActivity.findViewById<CircleImageView>(R.id.set_avatar))
            // Falls back to the mobile number when there is no nickname, so the name row is never
            // shown blank for a user who has a phone.
            if (login!!.nickname == "") {
                val tvName = findViewById<TextView>(R.id.set_name)
                tvName.text = login!!.mobile
            } else {
                val tvName = findViewById<TextView>(R.id.set_name)
                tvName.text = login!!.nickname
            }
            // The literal written here is the same one the set_wx handler compares against, so a
            // bound account makes later WeChat clicks do nothing.
            if (login!!.openid != null && login!!.openid != "") {
                val tvName = findViewById<TextView>(R.id.set_wehcat)
                tvName.text = "已绑定"
            }
            // Any ali_name other than the literal "0" is treated as a bound account name and
            // displayed.
            if (login!!.ali_name != "0") {
                val tvZfb = findViewById<TextView>(R.id.set_alipay)
                    tvZfb.text = login!!.ali_name
            }
            // An empty password swaps the row label, but the row still opens RegisterActivity in
            // setpwd mode either way.
            if (login!!.password == "") {
                val tvZfb = findViewById<TextView>(R.id.set_mm)
                tvZfb.text = "设置密码"
            }
        }
        this@SettingActivity.findViewById<LinearLayout>(R.id.set_avatar_ll).setOnClickListener {
            val rxPermissions = RxPermissions(this)
            // The camera permission is required because the picker below is opened with
            // isCamera(true); on denial the user only gets a toast and the picker is not opened.
            rxPermissions.request(Manifest.permission.CAMERA).subscribe {
                if (it) {
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .maxSelectNum(1)
                        .enableCrop(false)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: List<LocalMedia>) {
                                LogUtils.d("===$result")
                                if (result.isNotEmpty() && result.size >= 1) {
                                    val media = result[0]
                                    var path = media.path
                                    if (media.isCompressed) {
                                        path = media.compressPath
                                    }
                                    if (!media.isCompressed) {
                                        if (path != null && path.startsWith("content://")) {
                                            path = media.realPath
                                        }
                                    }
                                    toUphead(File(path))
                                }
                            }

                            // Cancelling the picker does nothing, so the avatar and the stored
                            // user stay untouched.
                            override fun onCancel() {}
                        })
                }else{
                    ToastUtil.show(activity, "权限授权失败,请手动设置打开~")
                }
            }
        }
        this@SettingActivity.findViewById<LinearLayout>(R.id.ll_setting_about_us).setOnClickListener {
            val intent = Intent(this@SettingActivity.activity, AboutUsActivity::class.java)
            this@SettingActivity.startActivity(intent)
        }
        this@SettingActivity.findViewById<LinearLayout>(R.id.set_mz).setOnClickListener {
            val intent = Intent(this@SettingActivity.activity, BindActivity::class.java)
            // The category extra picks which field BindActivity edits, and request code 0 routes
            // the returned value to set_name in onActivityResult.
            intent.putExtra("category", "bibi_name")
            this@SettingActivity.startActivityForResult(intent, 0)
        }
        this@SettingActivity.findViewById<LinearLayout>(R.id.set_zfb).setOnClickListener {
            val intent = Intent(this@SettingActivity.activity, BindActivity::class.java)
            intent.putExtra("category", "ali_name")
            // Request code 1 routes the returned value to set_alipay.
            this@SettingActivity.startActivityForResult(intent, 1)
        }
        this@SettingActivity.findViewById<LinearLayout>(R.id.set_wx).setOnClickListener {
            val isbinding = (findViewById<TextView>(R.id.set_wehcat)).text.toString()
            // Compares the displayed text rather than login.openid, so the check reflects whatever
            // the label currently shows.
            if (isbinding != "已绑定") {
                // 通过WXAPIFactory工厂获取IWXApI的示例
                if (api == null){
                    api = WXAPIFactory.createWXAPI(applicationContext, "YOUR_WECHAT_APP_ID", false)
                }
                val api_temp = api!!
                // 判断设备是否安装微信
                if (!api_temp.isWXAppInstalled) {
                    ToastUtil.show(this, "没有安装微信")
                    return@setOnClickListener
                }else{
                    // 将应用的appId注册到微信
                    api_temp.registerApp("YOUR_WECHAT_APP_ID")
                    // SendAuth.Req asks WeChat for an authorization; no result is read in this
                    // method.
                    val req = SendAuth.Req()
                    //应用授权作用域，获取用户个人信息则填写snsapi_userinfo
                    req.scope = "snsapi_userinfo"
                    //用于保持请求和回调的状态，授权请求或原样带回
                    req.state = "com.jensen.example"
                    api_temp.sendReq(req)
                }
            }
        }
        this@SettingActivity.findViewById<LinearLayout>(R.id.ll_address).setOnClickListener {
            val intent = Intent(this@SettingActivity.activity, AddressActivity::class.java)
            this@SettingActivity.startActivity(intent)
        }
        this@SettingActivity.findViewById<TextView>(R.id.set_sjh).setOnClickListener {
            val intent = Intent(this@SettingActivity.activity, RegisterActivity::class.java)
            intent.putExtra("type", "setphone")
            this@SettingActivity.startActivity(intent)
        }
        this@SettingActivity.findViewById<TextView>(R.id.set_mm).setOnClickListener {
            val intent = Intent(this@SettingActivity.activity, RegisterActivity::class.java)
            intent.putExtra("type", "setpwd")
            this@SettingActivity.startActivity(intent)
        }
        this@SettingActivity.findViewById<LinearLayout>(R.id.ll_acountsafety).setOnClickListener {
            val intent = Intent(this@SettingActivity.activity, AcountsafetyActivity::class.java)
            this@SettingActivity.startActivity(intent)
        }
        this@SettingActivity.findViewById<LinearLayout>(R.id.set_follow).setOnClickListener {
            this@SettingActivity.startActivity(Intent(this@SettingActivity.activity, OfficialActivity::class.java))
        }
        // Any exception from reading the cache size at setup is shown as a toast instead of
        // stopping initView; the logout handler below is still attached.
        try {
            this@SettingActivity.findViewById<LinearLayout>(R.id.ll_setting_clear_cache).setOnClickListener {
                // The size label is recomputed after clearing so it shows whatever cache is left,
                // not a hard-coded zero.
                CleanDataUtils.clearAllCache(this@SettingActivity.context)
                this@SettingActivity.findViewById<TextView>(R.id.tv_clear_cache).text = CleanDataUtils.getTotalCacheSize(this@SettingActivity.context)
                ToastUtils.showShort("缓存清除成功")
            }
            this@SettingActivity.findViewById<TextView>(R.id.tv_clear_cache).text = CleanDataUtils.getTotalCacheSize(this@SettingActivity.context)
        } catch (e: Exception) {
            ToastUtils.showShort(e.toString())
        }
        this@SettingActivity.findViewById<TextView>(R.id.set_login).setOnClickListener {
            // Logout posts pub/login_out with the current user_id and token. Only after the server
            // replies successfully is local state torn down.
            OkGo.post<HttpResult<String>>("https://api.example/index.php/app/index/run")
                .tag(this@SettingActivity)
                .params("api", "pub/login_out")
                .params("user_id", login!!.user_id)
                .params("token", login!!.token)
                .execute(object : DialogCallback<HttpResult<String>>(this@SettingActivity.activity) {
                    override fun onSuccess(response: Response<HttpResult<String>>) {
                        // The Alibaba login session is logged out as well, and both of its
                        // callbacks are left empty, so its outcome does not affect the steps that
                        // follow.
                        AlibcLogin.getInstance().logout(object : AlibcLoginCallback {
                            override fun onSuccess(i: Int, s: String, s1: String) {}
                            override fun onFailure(i: Int, s: String) {}
                        })
                        Allocation.getAllocation(this@SettingActivity)!!.user = null
                        // Alias removal uses sequence 0. MainActivity is then started with id 0,
                        // and this screen finishes so Back cannot return to a logged-out settings
                        // page.
                        JPushInterface.deleteAlias(this@SettingActivity, 0)
                        this@SettingActivity.startActivity(Intent(this@SettingActivity.activity, MainActivity::class.java).putExtra("id", 0))
                        this@SettingActivity.finish()
                    }

                    override fun onError(response: Response<HttpResult<String>>) {
                        ToastUtil.show(this@SettingActivity.activity, response.exception!!.message.toString())
                        // Only the server's session-expired message forces a re-login; any other
                        // error just shows its message and leaves the user signed in.
                        if (response.exception!!.message.toString() == "登录已过期,请登录后再请求接口") {
                            this@SettingActivity.activity.startActivity(Intent(this@SettingActivity.activity, LoginActivity02::class.java))
                            Allocation.getAllocation(this@SettingActivity.activity)!!.user = null
                            JPushInterface.deleteAlias(this@SettingActivity.activity, 0)
                            this@SettingActivity.activity.finish()
                        }
                    }
                })
        }
    }

    /**
     * Requests launched from set_mz use code 0 and those from set_zfb use code 1. Code 2 writes
     * into the WeChat label.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so a cancelled or failed BindActivity leaves the labels
        // unchanged.
        if (resultCode != -1) return
        when (requestCode) {
            0 -> {
                // Each branch expects the returned Intent to carry extras with a "result" string
                // and writes it straight into its label; the stored user is not updated here.
                val b = data!!.extras
                val str = b!!.getString("result")
                val tvName = findViewById<TextView>(R.id.set_name)
                tvName.text = str
            }
            1 -> {
                val b = data!!.extras
                val str = b!!.getString("result")
                val tvZfb = findViewById<TextView>(R.id.set_alipay)
                tvZfb.text = str
            }
            2 -> {
                val b = data!!.extras
                val str = b!!.getString("result")
                val tvName = findViewById<TextView>(R.id.set_wehcat)
                tvName.text = str
            }
        }
    }

    /**
     * Builds a subfolder of the app-specific pictures directory. mkdirs also returns false when
     * the folder already exists, so the error log can appear even though the returned File is
     * usable.
     */
    fun getPath(context: Context, albumName: String): File {
        val documentPath =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File(documentPath, albumName)
        if (!file.mkdirs()) {
            Log.e("===", "Directory not created")
        }
        return file
    }

    /**
     * Sends the image as a multipart field head_pic, together with the user_id and token taken
     * from login, to the change_head_pic API.
     */
    fun toUphead(path: File) {
        OkGo.post<HttpResult<LoginInfo>>("https://api.example/index.php/app/index/run")
            .isMultipart(true)
            .params("api", "user/change_head_pic")
            .params("user_id", login!!.user_id)
            .params("token", login!!.token)
            .params("head_pic", path)
            .execute(object : DialogCallback<HttpResult<LoginInfo>>(this@SettingActivity.activity) {
                override fun onSuccess(response: Response<HttpResult<LoginInfo>>) {
                    ToastUtil.show(this@SettingActivity.activity, response.body().msg)
                    // The new head_pic is written into login and then saved back through
                    // Allocation, so the next initView, here or on another screen, loads the new
                    // avatar.
                    login!!.head_pic = response.body().data.head_pic
                    Allocation.getAllocation(this@SettingActivity.activity)!!.user = login
                    // Any exception from Glide here is caught and dropped, after the user has
                    // already been saved.
                    try {
                        Glide.with(this@SettingActivity)
                                .load(response.body().data.head_pic)
                                .centerCrop()
                                .placeholder(R.mipmap.ic_mine_avatar)
                                .error(R.mipmap.ic_mine_avatar)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(this@SettingActivity.findViewById<CircleImageView>(R.id.set_avatar))
                    } catch (e: Exception) {
                    }

                }

                // Same session-expiry handling as logout: the login screen is opened, the stored
                // user and push alias are cleared, and this screen finishes.
                override fun onError(response: Response<HttpResult<LoginInfo>>) {
                    ToastUtil.show(this@SettingActivity.activity, response.exception!!.message.toString())
                    if (response.exception!!.message.toString() == "登录已过期,请登录后再请求接口") {
                        this@SettingActivity.activity.startActivity(Intent(this@SettingActivity.activity, LoginActivity02::class.java))
                        Allocation.getAllocation(this@SettingActivity.activity)!!.user = null
                        JPushInterface.deleteAlias(this@SettingActivity.activity, 0)
                        this@SettingActivity.activity.finish()
                    }
                }
            })
    }

    /**
     * 订阅事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: String) {
        // Only this exact string triggers a refresh. Rerunning initView re-reads the stored user,
        // so a newly saved openid turns the WeChat label into the bound text.
        if (message == "微信绑定") {
            initView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
