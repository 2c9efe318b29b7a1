/*
 * Shows an image and a copy button. Tapping the image asks for external-storage write permission
 * and, once it is granted, saves a bundled picture as a JPEG in a "trader" folder and asks the
 * media scanner to index it. Tapping copy puts a fixed text on the clipboard.
 */
package com.seltero.app.module.mine

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Vibrator

import androidx.core.content.ContextCompat

import com.tbruyelle.rxpermissions2.RxPermissions
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil

import kotlinx.android.synthetic.main.act_official.*

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class OfficialActivity : BaseActivity() {

    /**
     * The Disposable returned by subscribe is not kept, hence the suppression.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_official)
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.pink_c70), 0)
        official_img.setOnClickListener {
            val rxPermissions = RxPermissions(this)
            // The callback gets true only when the permission is granted; denial shows a toast
            // asking the user to enable it by hand.
            rxPermissions.request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_official)
                            saveImageToGallery(this, bitmap)
                        } else {
                            ToastUtil.show(activity, "权限授权失败,请手动设置打开~")
                        }
                    }
        }
        official_copy.setOnClickListener {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies a fixed account string under the label "text".
            val clip = ClipData.newPlainText("text", "sample_account01")
            cmb.primaryClip = clip
            ToastUtil.show(activity, "复制成功~")
        }
    }

    /**
     * Files are named after the current time in milliseconds, so saves made in different
     * milliseconds never overwrite each other.
     */
    fun saveImageToGallery(context: Context, bmp: Bitmap) {
        // 首先保存图片
        val appDir = File(Environment.getExternalStorageDirectory(), "trader")
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            // Vibrates for one second, only after the stream has been written and closed.
            vibrator.vibrate(1000)
            ToastUtil.show(activity, "保存成功~")

        } catch (e: FileNotFoundException) {
            // On either failure a toast is shown and the scan broadcast below is still sent.
            ToastUtil.show(activity, "保存失败~")
            e.printStackTrace()
        } catch (e: IOException) {
            ToastUtil.show(activity, "保存失败~")
            e.printStackTrace()
        }
        //发送广播通知媒体库扫描该文件
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(file.path))))
    }
}
