/*
 * Shows the signed-in user's sharing-earnings profile: their name, avatar and level, plus a
 * progress bar that fills up to a tier percentage. init posts the stored user id and token. On
 * success, it maps `first_count` to a target percentage and starts an RxJava interval on the main
 * thread that raises the bar one step every 80 ms. The subscription is held in `disposable` and
 * released in onDestroy. If the error message says the login has expired, the screen opens login,
 * clears the stored user, deletes the push alias and finishes. The invite button opens
 * InviteFriendActivity.
 */
package com.seltero.app.module.home.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.ShareInfo
import com.seltero.app.module.login.LoginActivity02
import com.seltero.app.module.mine.InviteFriendActivity
import com.seltero.app.network.DialogCallback
import com.seltero.app.ownView.CircleImageView
import com.seltero.app.utils.StatusBarUtil
import com.seltero.app.utils.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ShengJiActivity : BaseActivity() {

    /**
     * Target bar value from the tier mapping; it is null until a response arrives, and the ticker
     * is created only after it is set.
     */
    var progress: Int? = null

    /**
     * The interval subscription, kept so that onDestroy can stop the ticks.
     */
    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_shengji)
        StatusBarUtil.setTranslucentForImageView(activity, 0, null)
        init()
        findViewById<Button>(R.id.upgrade_invite).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(activity, InviteFriendActivity::class.java))
            }
        })
    }

    fun init() {
        val allocation = Allocation.getAllocation(activity)
        val user = allocation.user
        // The request carries the `user_id` and `token` of the stored user.
        OkGo.post<HttpResult<ShareInfo>>("https://shop-api.example/index.php/app/index/run")
                .params("api", "user/share_earn")
                .params("user_id", user.user_id)
                .params("token", user.token)
                .execute(object : DialogCallback<HttpResult<ShareInfo>>(activity) {
                    override fun onSuccess(response: Response<HttpResult<ShareInfo>>) {
                        // A null or empty nickname falls back to showing the mobile number.
                        if (response.body().data.nickname == null || response.body().data.nickname == "") {
                            findViewById<TextView>(R.id.upgrade_name).text = response.body().data.mobile
                        } else {
                            findViewById<TextView>(R.id.upgrade_name).text = response.body().data.nickname
                        }
                        //头像
                        Glide
                                .with(this@ShengJiActivity)
                                .load("http://shop-api.example" + response.body().data.head_pic)
                                .centerCrop()
                                .placeholder(R.mipmap.ic_mine_avatar)
                                .error(R.mipmap.ic_mine_avatar)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(findViewById<CircleImageView>(R.id.upgrade_avatar))
                        findViewById<TextView>(R.id.upgrade_rank).text = response.body().data.level_name
                        // The first matching bound sets the target. For example, a `first_count`
                        // of 7 fails `< 3` and `< 5`, then matches `< 10`, giving 25; 100 or more
                        // gives 100.
                        when {
                            response.body().data.first_count < 3 -> progress = 0
                            response.body().data.first_count < 5 -> progress = 10
                            response.body().data.first_count < 10 -> progress = 25
                            response.body().data.first_count < 30 -> progress = 41
                            response.body().data.first_count < 60 -> progress = 58
                            response.body().data.first_count < 100 -> progress = 75
                            else -> progress = 100
                        }

                        // Ticks 0, 1, 2 and so on arrive every 80 ms starting at once, so a target
                        // of 25 is reached after about 2 seconds (25 × 80 ms).
                        disposable = Observable
                                .interval(0, 80, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : Consumer<Long> {
                                    override fun accept(t: Long) {
                                        // Ticks past the target are ignored, but the interval
                                        // keeps emitting until it is disposed in onDestroy.
                                        if (t.toInt() <= progress!!) {
                                            Log.d("===", t.toString())
                                            findViewById<ProgressBar>(R.id.upgrade_progressbar).progress = t.toInt()
                                        }
                                    }

                                })

                    }

                    override fun onError(response: Response<HttpResult<ShareInfo>>) {
                        ToastUtil.show(activity, response.exception.message.toString())
                        // Only this exact server message counts as an expired session; any other
                        // error only shows the toast.
                        if (response.exception.message.toString() == "登录已过期,请登录后再请求接口") {
                            activity!!.startActivity(Intent(activity, LoginActivity02::class.java))
                            val allocation = Allocation.getAllocation(activity)
                            // Clearing the stored user and deleting the push alias signs the
                            // device out before this screen finishes.
                            allocation.user = null
                            JPushInterface.deleteAlias(activity, 0)
                            activity!!.finish()
                        }
                    }
                })

    }

    override fun onDestroy() {
        super.onDestroy()
        // The checks skip disposal when no response ever started the ticker or when it is already
        // disposed.
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
    }
}
