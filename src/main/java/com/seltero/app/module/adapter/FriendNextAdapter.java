/*
 * Fills one row per MyFriendListInfo with nickname, leader text, phone, registration time, weekly
 * and monthly income and fan count. It then loads the avatar, picks a level badge and shows a
 * marker when the order count is "0". The avatar path gets the image host prepended only when it
 * is not already an HTTP URL and contains "public". initLevelBg maps levels 1 to 5 onto five badge
 * drawables.
 */
package com.seltero.app.module.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltero.app.R;
import com.seltero.app.entitys.MyFriendListInfo;
import com.seltero.app.ownView.CircleImageView;
import com.seltero.app.utils.Util;

import java.util.List;

public class FriendNextAdapter extends BaseQuickAdapter<MyFriendListInfo, BaseViewHolder> {
    public FriendNextAdapter(int layoutResId, @Nullable List<MyFriendListInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFriendListInfo item) {

        // Each setText returns the same holder, so all fields are chained; the phone number gets a
        // fixed label prefix.
        helper.setText(R.id.tv_friendnext_name, item.getNickname())
                .setText(R.id.tv_tuan_medal, item.is_leader())
                .setText(R.id.tv_friendnext_phone, "手机号：" + item.getMobile())
                .setText(R.id.tv_friendnext_time, item.getReg_time())
                .setText(R.id.mine_today, item.getWeek_income())
                .setText(R.id.tv_friendnext_yes, item.getMonth_income())
                .setText(R.id.tv_friendnext_fans, item.getCount_user());

        //加载头像
        String imgurl = item.getHead_pic();
        String url = new String();
        // A relative path such as "/public/a.jpg" becomes the host plus "/public/a.jpg". Other
        // non-HTTP paths and HTTP URLs are used unchanged.
        if (!Util.isHttpUrl(imgurl))
            if (imgurl.contains("public"))
                url = "http://img.example" + imgurl;
            else
                url = imgurl;
        else
            url = imgurl;
        CircleImageView head = helper.getView(R.id.iv_friend_head);
        Glide.with(mContext)
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.ic_mine_avatar)
                .error(R.mipmap.ic_mine_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(head);

        //初始化等级标签
        ImageView ic_mine_levle_bg = helper.getView(R.id.ic_mine_levle_bg);
        int level = item.getLevel();
        initLevelBg(level, ic_mine_levle_bg);

        //未下单标签
        helper.getView(R.id.tv_friend_potentail).setVisibility("0".equals(item.getOrder_count()) ? View.VISIBLE : View.INVISIBLE);
    }


    //    设置等级标签
    private void initLevelBg(int level, ImageView iv) {
        // Starts from the level-1 badge, so a level of 0, a negative level or one above 5 shows
        // the same badge as level 1. Levels 2 to 5 replace it; for example, level 3 selects
        // ic_tag_levle03.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_tag_levle01);
        switch (level) {
            case 1:
                drawable = mContext.getResources().getDrawable(R.mipmap.ic_tag_levle01);
                break;
            case 2:
                drawable = mContext.getResources().getDrawable(R.mipmap.ic_tag_levle02);
                break;
            case 3:
                drawable = mContext.getResources().getDrawable(R.mipmap.ic_tag_levle03);
                break;
            case 4:
                drawable = mContext.getResources().getDrawable(R.mipmap.ic_tag_levle04);
                break;
            case 5:
                drawable = mContext.getResources().getDrawable(R.mipmap.ic_tag_levle05);
                break;
        }
        iv.setImageDrawable(drawable);
    }
}
