/*
 * Reads the text of the first item on the system clipboard and hands it back as a string, with an
 * empty string whenever there is no clipboard service, no clip, no item, no text or an exception.
 * On Android Q and later, when an activity is given, the read is posted to that activity's decor
 * view and the result arrives later through the callback. Otherwise the callback gets a
 * synchronous read made through the application context.
 */
package com.seltero.app.utils

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.seltero.app.application.CaApplication

object ClipBoardUtils {


    fun interface Function {
        fun invoke(text: String)
    }

    fun getClipBoardText(activity: Activity?, f: (String) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && activity != null) {
            getTextFromClipFroAndroidQ(activity, f)
        } else {
            f.invoke(getTextFromClip())
        }
    }


    private fun getTextFromClipFroAndroidQ(activity: Activity, f: (String) -> Unit) {
        val runnable = Runnable {
            try {
                val clipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                    val clipData = clipboardManager.primaryClip
                    if (clipData != null && clipData.itemCount >= 1) {
                        val itemAt = clipData.getItemAt(0)
                        val charSequence = itemAt?.text ?: ""
                        f.invoke(charSequence.toString())
                    } else {
                        f.invoke("")
                    }
                } else {
                    f.invoke("")
                }
            } catch (e: Exception) {
                f.invoke("")
            }
        }
        // Posting defers the read to the view's message queue, so the callback runs after this
        // method returns, not during it.
        activity.window.decorView.post(runnable)
    }

    fun getTextFromClip(): String {

        var result = ""
        try {
            val clipboardManager = CaApplication.application
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                val clipData = clipboardManager.primaryClip
                if (clipData != null && clipData.itemCount >= 1) {
                    val itemAt = clipData.getItemAt(0)
                    if (itemAt != null) {
                        val charSequence = itemAt.text ?: ""
                        // Null text and empty text both end as an empty string, so callers never
                        // receive null.
                        result = if (TextUtils.isEmpty(charSequence)) "" else charSequence.toString()
                    }
                }
            }
        } catch (e: Exception) {
        }
        // Any exception in the try block leaves result at its initial empty string.
        return result
    }

}
