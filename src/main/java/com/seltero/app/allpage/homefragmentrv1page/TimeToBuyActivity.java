/*
 * Shows a flash-sale screen with a horizontal strip of time slots above a vertical goods list,
 * both filled from one server response. Opening the screen requests data for the current time. If
 * the response has status -1, setData requests again using the first slot whose status is 1.
 * Tapping a slot marks it chosen, stores its status in mStatus and requests that slot with
 * isRefresh false, so the strip keeps its adapter and only the goods list is rebuilt. Goods taps
 * open the details screen unless mStatus is 2.
 */
package com.seltero.app.allpage.homefragmentrv1page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.TimeToBuyInfo;
import com.seltero.app.entitys.TimeToBuyInfo02;
import com.seltero.app.module.adapter.TimeToBuAdapter02;
import com.seltero.app.module.adapter.TimeToBuyAdapter;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.MyUtil;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeToBuyActivity extends BaseActivity {
    private RecyclerView rv_timetobuy01, rv_timetobuy02;
    private int choosePosition;
    private SmartTabLayout tabLayout;
    /**
     * Created only when a response arrives with isRefresh true, then reused by later slot taps and
     * by initRv1ChooseItem.
     */
    private TimeToBuyAdapter adapter01;
    /**
     * Status of the last tapped slot. It starts at 1, so goods taps after the first load open
     * details, and a value of 2 shows a toast instead.
     */
    private int mStatus = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_time_buy);
        rv_timetobuy01 = findViewById(R.id.rv_timetobuy01);
        rv_timetobuy02 = findViewById(R.id.rv_timetobuy02);
        init();
    }

    private void init() {
        // Sends the current time as the date with isRefresh true, so the first usable response
        // builds the slot strip. The dialog is shown after the asynchronous request is queued, and
        // both callbacks dismiss it.
        getData(true, MyUtil.getTime(new Date(), "yyyy-MM-dd HH:mm:ss"));
        showLoadDialog();
    }

    /**
     * Posts the api and date parameters and passes isRefresh unchanged to setData. On error it
     * dismisses the dialog and shows the exception message as a toast.
     */
    public void getData(Boolean isRefresh, String ddqTime) {
        OkGo.<HttpResult<TimeToBuyInfo>>post("http://api.shop.example/index.php/app/index/run")
                .params("api", "home/flash_sale")
                .params("date", ddqTime)
                .execute(new JsonCallback<HttpResult<TimeToBuyInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<TimeToBuyInfo>> response) {
                        dismisLoadDialog();
                        setData(response,isRefresh);
                    }

                    @Override
                    public void onError(Response<HttpResult<TimeToBuyInfo>> response) {
                        super.onError(response);
                        dismisLoadDialog();
                        ToastUtil.show(getContext(), response.getException().getMessage());
                    }
                });
    }

    private void setData(Response<HttpResult<TimeToBuyInfo>> response, Boolean isRefresh) {
        TimeToBuyInfo body = response.body().data;
        // A response without data leaves both lists as they were, though onSuccess has already
        // dismissed the dialog.
        if (body == null)
            return;
        List<TimeToBuyInfo02> date_list = body.getDate_list();
        //判断当前是否在活动时间  如果不存在活动时间  查询status=1的活动时间
        if (body.getStatus() == -1) {
            // The repeated request uses isRefresh true, so the strip is built from the second
            // response. If no slot has status 1, the loop ends and nothing is shown or requested.
            for (TimeToBuyInfo02 timeToBuyInfo02 : date_list) {
                if (timeToBuyInfo02.getStatus() == 1) {
                    getData(true,timeToBuyInfo02.getDdqTime());
                    showLoadDialog();
                    return;
                }
            }
        } else {
            int position = 0;

            // Marks the first slot with status 1 as chosen and scrolls to it. For example, with
            // slot statuses 0, 0, 1, 2 the position becomes 2. If no slot matches, the position
            // stays 0 and no slot is marked.
            if (isRefresh) {
                for (TimeToBuyInfo02 bean : date_list) {
                    if (bean.getStatus() == 1) {
                        bean.setChoose(true);
                        position = date_list.indexOf(bean);
                        break;
                    }
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                rv_timetobuy01.setLayoutManager(linearLayoutManager);
                adapter01 = new TimeToBuyAdapter(date_list);
                rv_timetobuy01.setAdapter(adapter01);
                rv_timetobuy01.scrollToPosition(position);
            }
            // Set on every response, replacing the previous listener on the same adapter.
            adapter01.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    initRv1ChooseItem(i);
                    // Read after the choice is made, and checked by both goods listeners below.
                    mStatus = adapter01.getData().get(i).getStatus();
                    getData(false,adapter01.getData().get(i).getDdqTime());
                    showLoadDialog();
                }
            });
            // The goods list gets a new layout manager and adapter on every response. A null goods
            // field gives an empty list rather than a null one.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rv_timetobuy02.setLayoutManager(linearLayoutManager);
            List<GoodInfo> list = new ArrayList<>();
            if (body.getGoods() != null) {
                list.addAll(body.getGoods());
            }
            TimeToBuAdapter02 adapter02 = new TimeToBuAdapter02(R.layout.item_time_to_buy02, list);
            rv_timetobuy02.setAdapter(adapter02);
            // Handles taps on the buy button inside a row, with the same status check as a tap on
            // the whole row below.
            adapter02.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_item_time_to_buy_buy:
                            if (mStatus == 2) {
                                ToastUtils.showLong("活动还没开始");
                            } else {
                                Intent intent = new Intent(getContext(), CommodityDetailsActivity.class);
                                // The details screen receives the goods id under "id" and the
                                // platform type under "type".
                                intent.putExtra("id", adapter02.getData().get(position).getGoods_id());
                                intent.putExtra("type", adapter02.getData().get(position).getPlat_type());
                                getContext().startActivity(intent);
                            }
                            break;
                    }
                }
            });
            // Handles taps on a whole goods row, following the same rule as the buy button.
            adapter02.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (mStatus == 2) {
                        ToastUtils.showLong("活动还没开始");
                    } else {
                        Intent intent = new Intent(getContext(), CommodityDetailsActivity.class);
                        intent.putExtra("id", adapter02.getData().get(position).getGoods_id());
                        intent.putExtra("type", adapter02.getData().get(position).getPlat_type());
                        getContext().startActivity(intent);
                    }
                }
            });
        }
    }

    private void initRv1ChooseItem(int position) {
        // Sets the chosen flag on the given index only and clears it on every other slot. It then
        // redraws the whole strip so exactly one slot appears chosen.
        for (int index = 0; index < adapter01.getData().size(); index++) {
            if (index == position) {
                adapter01.getData().get(index).setChoose(true);
            } else {
                adapter01.getData().get(index).setChoose(false);
            }
        }
        adapter01.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs in onStart, so the title is applied again each time the screen becomes visible.
        setTitleBar();
    }

    @Override
    protected void setStatusBar() {
        // Overrides the base status bar setup with a translucent bar and dark mode.
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null);
        StatusBarUtil.setDarkMode(this);
    }

    private void setTitleBar() {
        // The title view id comes from a library's R class. Of the views looked up here, only the
        // title's text and colour are set.
        TextView contentText = findViewById(com.luck.picture.lib.R.id.toolbar_title);
        LinearLayout actionbar = findViewById(R.id.set_layout);
        ImageView leftImg = findViewById(com.sahooz.library.R.id.toolbar_left);
        ImageView rightImg = findViewById(R.id.toolbar_right);

        contentText.setText("限时抢购");
        contentText.setTextColor(getContext().getResources().getColor(R.color.white));

    }
}
