/*
 * Shows a refreshable list of marketing entries fetched from the server and routes each tap
 * according to the entry's type. setHead posts the request, builds a new MarkerAdapter from the
 * returned list and hands that same list to onClick, which installs the item click listener. Type
 * 1 entries open a web page, with the user's id and token added when the entry requires login.
 * Type 3 entries need an Alibc (Taobao) session and then run async task 5 through onMutual, whose
 * result decides between a PopupBinding dialog and the web page. Any other type opens
 * BangshouActivity.
 */
package com.seltero.app.module.home.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ali.auth.third.core.model.Session
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.seltero.app.R
import com.seltero.app.base.BaseActivity
import com.seltero.app.client.Client
import com.seltero.app.constant.Allocation
import com.seltero.app.entitys.HttpResult
import com.seltero.app.entitys.MarketInfo
import com.seltero.app.module.adapter.MarkerAdapter
import com.seltero.app.module.login.LoginActivity
import com.seltero.app.module.web.WebDeActivity
import com.seltero.app.network.AsyncTask
import com.seltero.app.network.JsonCallback
import com.seltero.app.ownView.CustomizeView
import com.seltero.app.ownView.PopupBinding
import com.seltero.app.utils.ToastUtil

class MarketActivity :BaseActivity(){

    /**
     * Overwritten from the tapped entry on every click, before the member Intent(url, name) reads
     * it into the extras.
     */
    var plat_type:String=""
    var theme_id:String=""
    /**
     * Set only in the type 3 branch and read later in operationWin, so it carries the tapped entry
     * across the async binding call.
     */
    var Authorize_url:String?=null
    var Authorize_title:String?=null
    /**
     * Must be set before asyncTask.startThread(5, onMutual), because inPut dereferences it with
     * !!.
     */
    var session :Session?= null
    var markerAdapter:MarkerAdapter?=null
    var marketInfoList=ArrayList<MarketInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_headline)
        initView()
    }

    /**
     * A swipe-to-refresh and the first load both call setHead, so each refresh rebuilds the
     * adapter from scratch.
     */
    fun initView(){
        findViewById<SwipeRefreshLayout>(R.id.headline_refresh).setColorSchemeColors(Color.BLUE,Color.GREEN,Color.RED)
        findViewById<SwipeRefreshLayout>(R.id.headline_refresh).setOnRefreshListener( object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
               setHead()
            }

        })

        findViewById<RecyclerView>(R.id.headline_recycler).layoutManager=LinearLayoutManager(this)
        setHead()
    }
    /**
     * Resolves the inner Intent(activity, class) call to the Android constructor because its
     * arguments differ from this member's (String, String). The "type" extra is "true" here and
     * "false" on the post-binding page.
     */
    fun Intent(url :String,name: String){
        val intent = Intent(activity,WebDeActivity::class.java)
        intent.putExtra("url",url)
        intent.putExtra("title",name)
        intent.putExtra("type","true")
        intent.putExtra("media_type","2")
        intent.putExtra("plat_type",plat_type)
        intent.putExtra("theme_id",theme_id)
        startActivity(intent)
    }

    fun setHead(){
        // Sends a POST to the shared endpoint, choosing the handler through the "api" parameter
        // "home/marketing".
        OkGo.post<HttpResult<MutableList<MarketInfo>>>("https://api.example/index.php/app/index/run").params("api","home/marketing").execute(object : JsonCallback<HttpResult<MutableList<MarketInfo>>>() {
            override fun onSuccess(response: Response<HttpResult<MutableList<MarketInfo>>>) {
                // A new adapter replaces any earlier one, so the footer and the click listener are
                // attached again on every successful load.
                markerAdapter = MarkerAdapter(response.body().data)
                findViewById<RecyclerView>(R.id.headline_recycler).adapter = markerAdapter
                markerAdapter!!.addFooterView(CustomizeView.FootView(activity))
                // The listener indexes this same list, so click positions match the rows the
                // adapter was built from.
                onClick(response.body().data)

                findViewById<SwipeRefreshLayout>(R.id.headline_refresh).isRefreshing = false
            }
            override fun onError(response: Response<HttpResult<MutableList<MarketInfo>>>) {
                super.onError(response)
                // Shows the exception's message, and the refresh spinner is cleared on both paths.
                ToastUtil.show(activity,response.exception.message)
                findViewById<SwipeRefreshLayout>(R.id.headline_refresh).isRefreshing = false
            }
        })
    }

    fun onClick(marketInfo: List<MarketInfo>){
        markerAdapter!!.setOnItemClickListener { _, _, i ->
            plat_type=marketInfo[i].plat_type
            theme_id=marketInfo[i].theme_id
            // Type 1 is a web page, type 3 needs a Taobao binding, and any other type opens a
            // category screen.
            if (marketInfo[i].type==1){
                if (marketInfo[i].is_login==1){
                    if (Allocation.getAllocation(activity).user.user_id != ""){
                        // For example, url "U", user_id "7" and token "abc" open
                        // "U?user_id=7&token=abc".
                        Intent(marketInfo[i].url+"?user_id="+Allocation.getAllocation(activity).user.user_id+"&token="+Allocation.getAllocation(activity).user.token,marketInfo[i].name)
                    }else{
                        // An empty user_id means nobody is logged in, so the login screen opens
                        // with type "false" instead of the page.
                        startActivity(Intent(activity,LoginActivity::class.java)
                            .putExtra("type", "false"))
                    }
                }else{
                    Intent(marketInfo[i].url,marketInfo[i].name)
                }
            }else if (marketInfo[i].type==3){
                Authorize_url=marketInfo[i].url
                Authorize_title=marketInfo[i].name
                // Taobao authorization is only attempted for a user logged into the app; otherwise
                // the login screen opens without extras.
                if (Allocation.getAllocation(activity).user.user_id != "") {
                    val alibcLogin = AlibcLogin.getInstance()
                    // An existing Alibc session skips the login prompt, and both routes store the
                    // session before starting task 5.
                    if (alibcLogin.isLogin) {
                        session=alibcLogin.session
                        asyncTask.startThread(5,onMutual)
                    } else {
                        alibcLogin.showLogin(object :AlibcLoginCallback{
                            override fun onSuccess(loginResult: Int, openId: String, userNick: String) {
                                session=alibcLogin.session
                                asyncTask.startThread(5,onMutual)
                            }

                            override fun onFailure(code: Int, msg: String) {
                                Log.d("===", "onFailure: $code===$msg")
                                Toast.makeText(activity,"请您进行淘宝授权后再进行操作", Toast.LENGTH_LONG).show()
                            }

                        })
                    }
                }else{
                    startActivity(Intent(activity,LoginActivity::class.java))
                }
            } else{
                // Passes the entry's cate_name under the key "first_name".
                val Intent = Intent(activity,BangshouActivity::class.java)
                Intent.putExtra("cate_id",marketInfo[i].cate_id)
                Intent.putExtra("plat_type",marketInfo[i].plat_type)
                Intent.putExtra("first_name",marketInfo[i].cate_name)
                startActivity(Intent)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, giving the toolbar a white background, dark
        // title text and a black back icon.
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this,android.R.color.white))
        findViewById<TextView>(R.id.toolbar_title).setTextColor(ContextCompat.getColor(this,R.color.black_333))
        findViewById<ImageView>(R.id.toolbar_left).setImageResource(R.mipmap.ic_left_black)
    }

    // Task type 5 binds the Taobao account to the logged-in user
    val onMutual: AsyncTask.OnMutual =object :AsyncTask.OnMutual{
        override fun inPut(): Message {
            var message: Message? = null
            // Every startThread call in this class passes 5, so this branch supplies the message
            // that the !! on the return requires.
            when (asyncTask.startType) {
                // Sends the Taobao user id, nick and access token from the stored session together
                // with the app's user id.
                5-> message = Client().binding_tb_id(activity, "home/binding_tb_id", session!!.userid, Allocation.getAllocation(activity).user.user_id, session!!.nick, session!!.topAccessToken)
            }
            return message!!
        }
        override fun operationWin(message: Message) {
            when (asyncTask.startType) {
                5 -> {
                    // A result code of 1001 leads to the PopupBinding dialog. Its onLikeClick logs
                    // out of Alibc, and a logout failure shows a toast. Any other code opens the
                    // page saved in Authorize_url.
                    if (message.arg2 == 1001) {
                        PopupBinding(activity).setOnCommentPopupClickListener(object :PopupBinding.OnCommentPopupClickListener{
                            override fun onLikeClick() {
                                AlibcLogin.getInstance().logout(object :AlibcLoginCallback{
                                    override fun onSuccess(loginResult: Int, openId: String, userNick: String) {
                                        Log.d("===", "onSuccess: $loginResult===$openId===$userNick")
                                    }

                                    override fun onFailure(code: Int, msg: String) {
                                        Toast.makeText(activity,"程序说错了，请联系客服", Toast.LENGTH_LONG).show()
                                    }

                                })
                            }

                        })
                    } else {
                        val Intent = Intent(activity, WebDeActivity::class.java)
                        Intent.putExtra("url", Authorize_url)
                        Intent.putExtra("title", Authorize_title)
                        Intent.putExtra("type", "false")
                        startActivity(Intent)
                    }
                }
            }
        }

        override fun serviceExceptionError(message: Message) {
            // Shows message.obj as text, so obj must not be null here.
            ToastUtil.show(activity,message.obj.toString())
        }
    }

}
