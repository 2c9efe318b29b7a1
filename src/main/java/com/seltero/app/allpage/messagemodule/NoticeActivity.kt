package com.seltero.app.allpage.messagemodule

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.databinding.ActNoticeBinding
import com.seltero.app.entitys.NoticeInfo

/**
 * One notice in full: the title, time and text of the NoticeInfo passed as "notice" (the list has
 * only its brief).
 */
class NoticeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<TextView>(R.id.toolbar_title).text = "消息详情"
        val notice = intent.getSerializableExtra("notice") as NoticeInfo
        binding.noticeTitle.text = notice.title
        binding.noticeTime.text = notice.publish_time
        binding.noticeContent.text = if (TextUtils.isEmpty(notice.content)) notice.brief else notice.content
    }
}
