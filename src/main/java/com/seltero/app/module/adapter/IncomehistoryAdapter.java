/*
 * Binds each IncomeStatisticsInfo period row: estimated fee, own and friends' income, and total,
 * own and friends' order counts, plus the period's time label. The right arrow and the time label
 * are forced visible on each bind, so a recycled view never keeps them hidden.
 */
package com.seltero.app.module.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltero.app.R;
import com.seltero.app.entitys.IncomeStatisticsInfo;

import java.util.List;

/**
 * 首页 收益预估
 */
public class IncomehistoryAdapter extends BaseQuickAdapter<IncomeStatisticsInfo, BaseViewHolder> {
    public IncomehistoryAdapter(int layoutResId, List<IncomeStatisticsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeStatisticsInfo i) {

        //右侧箭头 点击跳转时间
        helper.getView(R.id.iv_right).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_incometime).setVisibility(View.VISIBLE);

        // Each setText returns the holder, which lets all seven fields be chained.
        helper.setText(R.id.tv_yugu_income, i.getFee())  //预估收益 ¥
                .setText(R.id.tv_mine_income, i.getMy_order_income())  //我的收益  ¥
                .setText(R.id.tv_friend_income, i.getFriends_order_income())  //好友贡献 ¥
                .setText(R.id.tv_pay_ordernum, i.getCount()) //付款订单数
                .setText(R.id.tv_mine_num, i.getMy_order_count())  //个人订单数
                .setText(R.id.tv_friend_num, i.getFriends_order_count()) //好友订单数
                .setText(R.id.tv_incometime, i.getTime());

    }
}
