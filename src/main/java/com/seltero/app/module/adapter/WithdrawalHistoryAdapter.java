/*
 * Shows balance records in one of two forms, chosen per item by getInfostatus. A value of 0 shows
 * the record's own description, amount, date and type text. Any other value shows a withdrawal
 * request with a "¥" amount, a review status mapped from the status code and a formatted creation
 * time.
 */
package com.seltero.app.module.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltero.app.R;
import com.seltero.app.entitys.Record;
import com.seltero.app.utils.MyUtil;

import java.util.Date;
import java.util.List;

public class WithdrawalHistoryAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {

    int category = 2;

    public WithdrawalHistoryAdapter(int layoutResId, @Nullable List<Record> data, int category) {
        super(layoutResId, data);
        this.category = category;
    }

    @Override
    protected void convert(BaseViewHolder helper, Record item) {
        if (item.getInfostatus() == 0) {
            helper.setText(R.id.tv_balancehistoryitem_title, item.getDesc())    //标题
                    .setText(R.id.tv_balancehistoryitem_num, item.getMoney())  //金额
                    .setText(R.id.tv_balancehistoryitem_time, item.getDate()) //时间
                    .setText(R.id.tv_balancehistoryitem_status, item.getType());  //状态

        } else {
            // Status codes "0", "1" and "-1" map to under review, approved and failed. Any other
            // code leaves the status text empty.
            String str = "";
            if ("0".equals(item.getStatus()))
                str = "审核中";
            else if ("1".equals(item.getStatus()))
                str = "审核通过";
            else if ("-1".equals(item.getStatus()))
                str = "审核失败";

            // create_time is in seconds and Date expects milliseconds, so it is multiplied by
            // 1000L; for example, 5 becomes 5000. The long literal keeps the product from
            // overflowing int.
            helper.setText(R.id.tv_balancehistoryitem_title, "申请提现")
                    .setText(R.id.tv_balancehistoryitem_num, "¥" + item.getMoney())
                    .setText(R.id.tv_balancehistoryitem_status, str)
                    .setText(R.id.tv_balancehistoryitem_time, MyUtil.getTime(new Date(item.getCreate_time() * 1000L), "yyyy-MM-dd HH:mm:ss"));
        }

    }
}
