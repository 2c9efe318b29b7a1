/*
 * Shows the splash layout and, after a fixed 500 ms delay, opens MainActivity and finishes itself,
 * so the splash screen does not stay in the back stack. The delay runs as an RxJava timer, and its
 * result is delivered on the main thread. The subscription is kept so onDestroy can cancel it if
 * the activity goes away first. RxTimer builds a second, countdown-style path through Rx2Timer
 * that drives a skip button and ends in the same hand-off to MainActivity.
 */
package com.seltero.app.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.seltero.app.R
import com.seltero.app.allpage.MainActivity
import com.seltero.app.base.BaseActivity
import com.seltero.app.utils.Rx2Timer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.splash_activity.*
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity() {
    var timer: Rx2Timer? = null
    /**
     * Held only so onDestroy can cancel the pending jump; stays null until onCreate subscribes.
     */
    private var splashDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        setContentView(R.layout.splash_activity)
        // observeOn(mainThread) matters because the callback starts an activity; the emitted Long
        // is ignored, and only the moment it fires is used.
        splashDisposable = Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<Long?> {
            @Throws(Exception::class)
            override fun accept(aLong: Long?) {
                val intent = Intent(this@SplashActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        })
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy keeps the timer from starting MainActivity after this
        // screen has closed, for example when the user backs out within the first 500 ms.
        splashDisposable?.dispose()
        super.onDestroy()
    }

    fun RxTimer() {
        timer = Rx2Timer.builder()
                .initialDelay(0)
                .period(1)
                .take(3)
                .unit(TimeUnit.SECONDS)
                .onEmit(object : Consumer<Long?> {
                    @Throws(Exception::class)
                    override fun accept(aLong: Long?) {
                        // Runs for each emitted tick: the button is made visible, its click
                        // listener is set again and its label shows the tick value passed in.
                        splash_jump.visibility = View.VISIBLE
                        splash_jump.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // The timer is stopped before navigating, so the countdown no
                                // longer runs once the user has chosen to skip.
                                timer!!.stop()
                                val intent = Intent(this@SplashActivity, MainActivity::class.java)
                                startActivity(intent)
                                finish()
                            }
                        })
                        splash_jump.text = "跳过($aLong" + "s)"
                    }
                }).onComplete(object : Action {
                    @Throws(Exception::class)
                    override fun run() {
                        // On completion the label is set to zero before the same MainActivity
                        // hand-off that onCreate and the skip button use.
                        splash_jump.text = "跳过(0s)"
                        val intent = Intent(this@SplashActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }).build().start()
    }
}
