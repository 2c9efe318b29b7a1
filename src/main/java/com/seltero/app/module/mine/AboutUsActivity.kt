/*
 * Shows the installed version and offers three actions: an update check against the server, and
 * two web pages opened in WebDeActivity through "url" and "title" extras. The update check posts
 * an "api" parameter. Its JsonCallback compares the returned version code with the installed one.
 * Only a higher server code passes the download details and a prebuilt UpdateConfiguration to the
 * DownloadManager instance. The toolbar is styled in onStart rather than onCreate, so the styling
 * is applied again each time the screen becomes visible.
 */
package com.seltero.app.module.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.UpdateInfo
import com.seltero.app.module.web.WebDeActivity
import com.seltero.app.network.JsonCallback
import com.seltero.app.utils.StatusBarUtil

class AboutUsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_about_us)
        initView()
    }

    private fun initView() {
        // The version name gets a "V" prefix, so 1.2.0 is shown as V1.2.0.
        findViewById<TextView>(R.id.tv_about_us_versionnum).text = "V" + AppUtils.getAppVersionName()
        findViewById<LinearLayout>(R.id.ll_about_us_check).setOnClickListener {
            LogUtils.d(TAG, "ll_about_us_check.setOnClick 执行");
            toUpdate()
        }
        findViewById<LinearLayout>(R.id.ll_about_us_user_agreement).setOnClickListener {
            val intent = Intent(activity, WebDeActivity::class.java)
            intent.putExtra("url", "http://api-host.example/xieyi.html")
            intent.putExtra("title", "用户协议")
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.ll_about_us_privacy_agreement).setOnClickListener {
            val intent = Intent(activity, WebDeActivity::class.java)
            intent.putExtra("url", "http://api-host.example/yinsi.html")
            intent.putExtra("title", "隐私政策")
            startActivity(intent)
        }
    }

    override fun setStatusBar() {
        // The translucent status bar style is applied before the base class runs its own
        // setStatusBar logic.
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null)
        super.setStatusBar()
    }

    fun toUpdate() {
        // The configuration is built before the request so that the callback can capture it and
        // set the forced-upgrade flag once the server has answered.
        val updateConfiguration = UpdateConfiguration()
            .setEnableLog(true)
            .setJumpInstallPage(true)
            .setDialogButtonColor(ContextCompat.getColor(context, R.color.pink_c3d))
            .setDialogProgressBarColor(ContextCompat.getColor(context, R.color.pink_c3d))
            .setDialogButtonTextColor(Color.WHITE)
            .setShowNotification(true)
            .setShowBgdToast(true)
        val manager = DownloadManager.getInstance(context)
        // The request is tagged with this activity, so OkGo can find it by that tag.
        OkGo.post<HttpResult<UpdateInfo>>("http://api-host.example/index.php/app/index/run").tag(this)
            .params("api", "home/get_app_update")
            .execute(object : JsonCallback<HttpResult<UpdateInfo>>() {
                override fun onSuccess(response: Response<HttpResult<UpdateInfo>>?) {
                    // A null response, body or data leaves updateInfo null and falls into the
                    // no-update branch below.
                    val updateInfo = response?.body()?.data
                    // Only newer server versions trigger a download
                    if (updateInfo == null || updateInfo.VersionCode <= AppUtils.getAppVersionCode()) {
                        // Equal codes also count as no update: a server code of 12 against an
                        // installed 12 lands here, and only 13 or more goes on to download.
                        ToastUtils.showShort("没有更新的版本了~")
                        return
                    }
                    // Any Type other than 0 forces the upgrade, so both 1 and -1 make it forced.
                    updateConfiguration.setForcedUpgrade(updateInfo.Type != 0)
                    // The manager is fully set up through the chained setters before download() is
                    // called, so the configuration and APK details are in place when the download
                    // starts.
                    manager.setApkName("yxtc-app.apk")
                        .setApkUrl(updateInfo.AppUrl)
                        .setSmallIcon(R.mipmap.ic_launcher3)
                        .setConfiguration(updateConfiguration)
                        .setApkVersionCode(updateInfo.VersionCode)
                        .setApkVersionName(updateInfo.VersionNum)
                        .setApkSize(updateInfo.FileSize)
                        .setApkDescription(updateInfo.Text)
                        .download()
                }

                override fun onError(response: Response<HttpResult<UpdateInfo>>?) {
                    super.onError(response)
                    // The toast shows the exception message, which can be null when the response
                    // or its exception is null.
                    ToastUtils.showShort(response?.exception?.message)
                }
            })
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStart() {
        super.onStart()
        findViewById<ImageView>(R.id.toolbar_left).setImageResource(R.mipmap.ic_left_black)
        findViewById<TextView>(R.id.toolbar_title).text = "关于我们"
        findViewById<TextView>(R.id.toolbar_title).setTextColor(
            ContextCompat.getColor(this, R.color.black_333)
        )
        findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
    }
}
