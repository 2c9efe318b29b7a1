/*
 * Shows the user's upline details and two summary cards, one for friends and one for community.
 * The data is fetched with one "user/my_team" request on every onResume. onCreate only binds views
 * and sets the title and status bar. The response fills the header and both cards in order inside
 * one try block, so an exception logs and skips whatever rendering remains. Each card opens
 * FriendNextActivity with tag01 1 or 2. A result with request code 5 and RESULT_OK hides the
 * bind-invite entry and can replace the shown invite code.
 */
package com.seltero.app.module.mine.myfriend;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.MyFriendHomeFriendInfo;
import com.seltero.app.entitys.MyFriendHomeInfo;
import com.seltero.app.entitys.MyFriendHomeInfo02;
import com.seltero.app.entitys.MyFriendHomeUserInfo;
import com.seltero.app.module.login.BindInviteCodeActivity;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.ownView.CircleImageView;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.Util;

public class MyFriendActivity extends BaseActivity {

    private MyFriendHomeInfo data;

    /* 头部朋友相关 */
    private CircleImageView mine_friend_avatar; //头像
    private TextView mine_friend_username; //用户名
    /**
     * Invite code text, the bind-invite entry, and the phone number text.
     */
    private TextView mine_friend_code, mine_friend_people, mine_friend_phone; //邀请码
    private ImageView ic_mine_friend_levle_bg; //级别背景
    private LinearLayout rl_bind_comn_vertify_code; //我的朋友头部布局
    private TextView tv_bind_comn_phone; //头部公共标题

    /* 分页tab */
    private View my_friend_tab; //tab 朋友
    private View my_society_tab; //tab 社区



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_myfriend);


        mine_friend_avatar = findViewById(R.id.mine_friend_avatar);
        mine_friend_username = findViewById(R.id.mine_friend_username);
        mine_friend_code = findViewById(R.id.mine_friend_code);
        mine_friend_people = findViewById(R.id.mine_friend_people);
        my_friend_tab = findViewById(R.id.my_friend_tab);
        my_society_tab = findViewById(R.id.my_society_tab);
        ic_mine_friend_levle_bg = findViewById(R.id.ic_mine_friend_levle_bg);
        mine_friend_phone = findViewById(R.id.mine_friend_phone);


        setTitleBar();
        setStatusBar();
    }

    /**
     * Fills the header from first_leader_info; the click listener on the bind entry is set again
     * on each reload.
     */
    private void inintView(MyFriendHomeInfo02 info) {
        mine_friend_people.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), BindInviteCodeActivity.class)
                    .putExtra("tag01", 2));
        });


        MyFriendHomeUserInfo first_leader_info = info.getFirst_leader_info();


        //绑定邀请码入口
        if(info.is_update_leader()==0) mine_friend_people.setVisibility(View.VISIBLE);
        else if(info.is_update_leader()==1) mine_friend_people.setVisibility(View.GONE);

        //头像
        String url = first_leader_info.getHead_pic();
        // Only non-http paths containing "public" get the host prefixed; absolute URLs and other
        // relative paths are passed to Glide unchanged.
        if(url != null && !Util.isHttpUrl(url)){
            if(url.contains("public")) url = "http://app.example" + url;
        }
        // The default avatar shows while loading and again if the load fails; both the source and
        // the transformed image are cached on disk.
        Glide.with(this).load(url)
                .centerCrop()
                .placeholder(R.mipmap.ic_mine_avatar)
                .error(R.mipmap.ic_mine_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mine_friend_avatar);


        mine_friend_username.setText(first_leader_info.getNickname()); //用户名

        mine_friend_code.setText("邀请码：" + first_leader_info.getUser_code()); //邀请码
        mine_friend_phone.setText("手机号：" + first_leader_info.getMobile()); //手机号

        initLevelBg(first_leader_info.getLevel(), ic_mine_friend_levle_bg); //级别 背景
    }

    /**
     * Levels 1 to 5 pick the matching badge, and any other level keeps the level-1 badge loaded
     * before the switch, e.g. level 0 or 7 shows ic_tag_levle01.
     */
    private void initLevelBg(int level, ImageView ic_mine_friend_levle_bg) {
        Drawable leveBg = getResources().getDrawable(R.mipmap.ic_tag_levle01);
        switch(level){
            case 1: leveBg = getResources().getDrawable(R.mipmap.ic_tag_levle01); break;
            case 2: leveBg = getResources().getDrawable(R.mipmap.ic_tag_levle02); break;
            case 3: leveBg = getResources().getDrawable(R.mipmap.ic_tag_levle03); break;
            case 4: leveBg = getResources().getDrawable(R.mipmap.ic_tag_levle04); break;
            case 5: leveBg = getResources().getDrawable(R.mipmap.ic_tag_levle05); break;
        }
        ic_mine_friend_levle_bg.setImageDrawable(leveBg);
    }

    /**
     * Fills the friend card from zt_info, looking up the views inside that card only, since both
     * cards share the same child ids.
     */
    private void inintFriendTabView(MyFriendHomeInfo02 info) {
        MyFriendHomeFriendInfo zt_info = info.getZt_info();

        TextView all_people_num = (TextView) my_friend_tab.findViewById(R.id.all_people_num);
        TextView today_add = (TextView) my_friend_tab.findViewById(R.id.today_add);
        TextView tv_friend_month = (TextView) my_friend_tab.findViewById(R.id.tv_friend_month);
        TextView tv_friend_livefen = (TextView) my_friend_tab.findViewById(R.id.tv_friend_livefen);

        all_people_num.setText(zt_info.getCount());
        today_add.setText(zt_info.getCount_today());
        tv_friend_month.setText(zt_info.getCount_month());
        // The yesterday count goes into tv_friend_livefen.
        tv_friend_livefen.setText(zt_info.getCount_yeday());


        my_friend_tab.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), FriendNextActivity.class);
            intent.putExtra("tag01", 1);
            startActivity(intent);
        });

    }
    private void inintSocietyTabView(MyFriendHomeInfo02 info) {
        // Same steps as the friend card, but with jt_info and the community card's own child
        // views.
        MyFriendHomeFriendInfo jt_info = info.getJt_info();

        TextView all_people_num = (TextView) my_society_tab.findViewById(R.id.all_people_num);
        TextView today_add = (TextView) my_society_tab.findViewById(R.id.today_add);
        TextView tv_friend_livefen = (TextView) my_society_tab.findViewById(R.id.tv_friend_livefen);
        TextView tv_friend_month = (TextView) my_society_tab.findViewById(R.id.tv_friend_month);
        all_people_num.setText(jt_info.getCount());
        today_add.setText(jt_info.getCount_today());
        tv_friend_livefen.setText(jt_info.getCount_yeday());
        tv_friend_month.setText(jt_info.getCount_month());

        // Opens the list screen with tag01 2.
        my_society_tab.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), FriendNextActivity.class);
            intent.putExtra("tag01", 2);
            startActivity(intent);
        });
    }


    //standView
    private void setTitleBar() {
        TextView toolbar_title = findViewById(com.luck.picture.lib.R.id.toolbar_title);
        final ImageView toolbar_left = findViewById(com.sahooz.library.R.id.toolbar_left);

        toolbar_title.setText("我的好友");
        toolbar_title.setTextColor(getContext().getResources().getColor(R.color.black_333));
        toolbar_left.setImageDrawable(getDrawable(R.mipmap.ic_left_black));
        toolbar_left.setOnClickListener(v->finish());
    }
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(activity ,null);
        StatusBarUtil.setLightMode(activity);
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity,R.color.white),0);
    }


    //接收邀请码页面回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 5 with RESULT_OK is handled; the invite code text changes only when a
        // non-empty "result" extra is returned.
        if(requestCode==5 && resultCode== Activity.RESULT_OK){
            mine_friend_people.setVisibility(View.GONE);
            String result = data.getStringExtra("result");

            if(!StringUtils.isEmpty(result)) mine_friend_code.setText("邀请码：" + result);
        }
    }



    //获取朋友相关的数据
    @Override
    public void onResume() {
        // Reloading on every resume refreshes the counts when the user returns from the list or
        // invite screens.
        super.onResume();
        getData();
    }
    //获取—朋友相关的数据
    private void getData(){
        // The dialog is dismissed in both the success and error callbacks.
        showLoadDialog();
        OkGo.<HttpResult<MyFriendHomeInfo02>>post("https://app.example/index.php/app/index/run")
                .params("api","user/my_team")
                .params("level", usersinfo.getLevel())
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .execute(new JsonCallback<HttpResult<MyFriendHomeInfo02>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<MyFriendHomeInfo02>> response) {
                        MyFriendHomeInfo02 info = response.body().data;
                        dismisLoadDialog();
                        // With no data the dialog is still dismissed, and the views keep their
                        // previous contents.
                        if (info == null) return;
                        // The three renderers run in order, so an exception in one skips the rest,
                        // e.g. a failure in inintView leaves both cards unfilled and not clickable
                        // until a later reload succeeds.
                        try {
                            inintView(info); //初始化头部
                            inintFriendTabView(info); //初始化朋友Tab
                            inintSocietyTabView(info); //初始化社区Tab
                        }catch (Exception e){
                            Log.e("MyFriendActivity", "render my_team failed", e);
                        }
                    }
                    @Override
                    public void onError(Response<HttpResult<MyFriendHomeInfo02>> response) {
                        super.onError(response);
                        dismisLoadDialog();
                    }
                });
    }

}
