/*
 * Shows the message centre and refreshes its three notice summaries each time the screen returns
 * to the foreground. onCreate builds the view and title and, unless ScreenUtil.needLogin stops it,
 * wires the four rows to their screens. onResume then calls toCount, whose reply writes the latest
 * notice text and the unread dots into binding. binding is set in onCreate, which runs before
 * onResume, so the reply always has views to write into.
 */
package com.seltero.app.allpage.messagemodule

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.databinding.ActMsgBinding
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.MsgInfo
import com.seltero.app.network.JsonCallback
import com.seltero.app.utils.ScreenUtil

/**
 * Message centre: system notices, order notices and fans' order notices, each with its latest
 * notice and a red dot while some are unread, and the customer-service chat.
 */
class MessageActivity : BaseActivity() {
    lateinit var binding: ActMsgBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActMsgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<TextView>(R.id.toolbar_title).text = "消息中心"
        // When needLogin returns true, the row listeners stay unset, but binding and the title are
        // already in place.
        if (ScreenUtil.needLogin(this)) return
        binding.msgSystemLayout.setOnClickListener {
            startActivity(Intent(activity, NoticeSystemActivity::class.java))
        }
        binding.msgOrderLayout.setOnClickListener {
            startActivity(Intent(activity, NoticeOrderActivity::class.java))
        }
        binding.msgOrderLayout2.setOnClickListener {
            // Opens the same list screen as the order row, with is_team "1" passed to it.
            startActivity(Intent(activity, NoticeOrderActivity::class.java).putExtra("is_team", "1"))
        }
        binding.msgKefuLayout.setOnClickListener { ScreenUtil.openServiceChat(this) }
    }

    override fun onResume() {
        super.onResume()
        // Back from a list the notices read there are no longer counted.
        if (!isFinishing) toCount()
    }

    /**
     * Asks the server for each kind's latest notice and unread count, using the stored user's id
     * and token; each reply only overwrites views, so repeated calls are harmless.
     */
    fun toCount() {
        val user = Allocation.getAllocation(activity).user
        OkGo.post<HttpResult<MsgInfo>>("https://api.example/index.php/app/index/run")
                .params("api", "user/notice_count")
                .params("user_id", user.user_id)
                .params("token", user.token)
                .execute(object : JsonCallback<HttpResult<MsgInfo>>() {
                    override fun onSuccess(response: Response<HttpResult<MsgInfo>>) {
                        // A kind with no notice yet comes as null.
                        val data: MsgInfo = response.body().data ?: return
                        // The system row shows the title, the other two show content; a missing
                        // notice shows 暂无消息.
                        binding.msgSnotice.text = data.notice_1?.title ?: "暂无消息"
                        binding.msgOnotice.text = data.notice_2?.content ?: "暂无消息"
                        binding.msgOnotice3.text = data.notice_3?.content ?: "暂无消息"
                        // A count of 3 shows the dot; 0 hides it.
                        binding.msgSystemRed.visibility = if (data.notice_1_count > 0) View.VISIBLE else View.GONE
                        binding.msgOrderRed.visibility = if (data.notice_2_count > 0) View.VISIBLE else View.GONE
                        binding.msgOrderRed3.visibility = if (data.notice_3_count > 0) View.VISIBLE else View.GONE
                    }

                    override fun onError(response: Response<HttpResult<MsgInfo>>) {
                        // On failure the views keep whatever text they last had.
                        ScreenUtil.onFailure(activity, response.exception)
                    }
                })
    }
}
