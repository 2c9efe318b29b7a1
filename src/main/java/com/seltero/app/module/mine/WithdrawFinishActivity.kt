/*
 * Shows the finished-withdrawal screen: initView styles the toolbar with a dark title and back
 * arrow on white, and both the toolbar back area and the finish button simply close the activity.
 */
package com.seltero.app.module.mine

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.seltero.app.R
import com.seltero.app.base.BaseActivity

class WithdrawFinishActivity : BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because every findViewById there looks up views
        // inside it.
        setContentView(R.layout.act_withdraw_finish)
        initView()
    }

    private fun initView() {

        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.parseColor("#FFFFFF"))
        findViewById<ImageView>(R.id.toolbar_left).setImageResource(R.mipmap.ic_left_black)
        findViewById<RelativeLayout>(R.id.toolbar_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.parseColor("#333333"))

        findViewById<TextView>(R.id.tv_finish_withdrawFinish).setOnClickListener { finish() }
    }
}
