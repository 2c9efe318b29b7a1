/*
 * Shows a paged, vertically scrolling list of promoted goods for one hour-long slot whose start
 * hour comes from the "time" argument. Creating the view arms a one-shot flag and calls lazyLoad,
 * which runs init only once the fragment is visible. init derives the slot's start and end time
 * strings, wires the list and adapter, and starts the first request. The shared asyncTask runs the
 * onMutual callbacks, whose start type (1 for the first page, 2 for the next page) picks both the
 * request sent and how its result is merged. The page counter and goodInfos list are shared by
 * these callbacks, setData and the item click handler.
 */
package com.seltero.app.module.home.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.Time;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltero.app.R;
import com.seltero.app.base.BaseFragment;
import com.seltero.app.client.Client;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.network.AsyncTask;
import com.seltero.app.ownView.ProgressView;
import com.seltero.app.utils.ImageLoaderOptions;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PanicBuyingFragment extends BaseFragment {
    private RecyclerView recyclerview;
    private List<GoodInfo> goodInfos;
    private PanicBuyingAdapter panicBuyingAdapter;
    /**
     * Hour of the slot, parsed from the first two characters of the "time" argument; item clicks
     * compare it with the current hour.
     */
    private int date;
    private String time;
    private boolean ismoredata;
    private View parentView = null;
    /**
     * Set when a new view is inflated and cleared by lazyLoad, so init runs at most once per
     * created view even if lazyLoad is called again.
     */
    private boolean boo = false;

    private String plat_type = "2";//平台类型
    private String price_sort = "";//券后价排序
    private String sort = "";//总量
    private String start_time = "";//开始时间
    private String end_time = "";//结束时间
    /**
     * Next page number to request in a load-more; setData raises it after every successful
     * response, including empty ones.
     */
    private int page = 1;//页数
    private LinearLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        parentView = inflater.inflate(R.layout.panicbuying_fragment, container, false);
        boo = true;
        lazyLoad();
        return parentView;
    }
    @Override
    protected void lazyLoad() {
        if (!isVisible || !boo) return; //当视图展示的时候才去加载数据
        boo = false;
        init();
    }

    private void init() {
        time = getArguments().getString("time");
        // A "time" string beginning with "09" gives date 9; a string shorter than two characters
        // throws here, and non-digit leading characters make parseInt throw.
        date = Integer.parseInt(time.substring(0, 2));
        goodInfos = new ArrayList<>();
        // Pads single-digit hours so the bound is always HH:00:00, e.g. date 8 gives "08:00:00" to
        // "09:00:00".
        if (date < 10) {
            start_time = "0" + date + ":00:00";
        } else {
            start_time = date + ":00:00";
        }
        // The end bound uses the next hour, so it needs padding only below 9: date 9 gives
        // "10:00:00" unpadded.
        if (date < 9) {
            end_time = "0" + (date + 1) + ":00:00";
        } else {
            end_time = date + 1 + ":00:00";
        }
        recyclerview = parentView.findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        initAdapter();
        // Start type 1 fetches page 1 and replaces the list; the adapter must exist first because
        // the result callbacks use it.
        asyncTask.startThread(1, onMutual);
    }

    private void initAdapter() {
        panicBuyingAdapter = new PanicBuyingAdapter(goodInfos);
        panicBuyingAdapter.openLoadAnimation();
        panicBuyingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Start type 2 requests the page held in the page field and appends it.
                asyncTask.startThread(2, onMutual);
            }
        }, recyclerview);
        recyclerview.setAdapter(panicBuyingAdapter);
        panicBuyingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Time t = new Time();
                t.setToNow();
                // Items open only once the slot has started: with date 14, a tap at 13:59 shows
                // the not-started toast, while any time from 14:00 on opens the details screen
                // with the goods id.
                if (t.hour >= date) {
                    Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                    intent.putExtra("id", goodInfos.get(position).getGoods_id());
                    getActivity().startActivity(intent);
                } else {
                    ToastUtil.show(getActivity(), "此商品未开抢");
                }
            }
        });
    }

    /**
     * True when the visible extent plus the scroll offset reaches the total scroll range, meaning
     * the list cannot scroll further down; a null view counts as not at the bottom.
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        @Override
        public Message inPut() {
            switch (asyncTask.getStartType()) {
                case 1:
                    // A first load always asks for page 1 with 10 items per page, ignoring the
                    // page field.
                    return new Client().goodsPromote(getActivity(), "goodsPromote/get_goods_list", plat_type, sort,
                            price_sort, start_time, end_time, 10, 1, 0);
                case 2:
                    return new Client().goodsPromote(getActivity(), "goodsPromote/get_goods_list", plat_type, sort,
                            price_sort, start_time, end_time, 10, page, 0);
            }
            return null;
        }

        @Override
        public void operationWin(Message msg) {
            switch (asyncTask.getStartType()) {
                case 1:
                    // A fresh load discards earlier items; goodInfos must keep the adapter's row
                    // order because the click handler looks items up in it by position.
                    goodInfos.clear();
                    goodInfos.addAll((List<GoodInfo>) msg.obj);
                    // Reset to 1 here and raised to 2 by setData, so the next load-more asks for
                    // page 2.
                    page = 1;
                    setData(true, (List<GoodInfo>) msg.obj);
                    panicBuyingAdapter.setEnableLoadMore(true);
                    break;
                case 2:
                    goodInfos.addAll((List<GoodInfo>) msg.obj);
                    setData(false, (List<GoodInfo>) msg.obj);
                    break;
            }
        }

        @Override
        public void serviceExceptionError(Message msg) {
            // Runs for both start types, so a failed first load also marks the load-more footer as
            // failed.
            panicBuyingAdapter.loadMoreFail();
            ToastUtil.show(getActivity(), "加载失败");
        }
    };

    private void setData(boolean isRefresh, List<GoodInfo> data) {
        // Incremented before the checks, so an empty page still advances the counter.
        page++;
        if (isRefresh) {
            if (data.size() > 0) {
                panicBuyingAdapter.setNewData(data);
            } else {
                // Inflated against the RecyclerView's parent so the empty layout gets matching
                // layout params, but attached only through the adapter.
                View view = getLayoutInflater().inflate(R.layout.empty_layout, (ViewGroup) recyclerview.getParent(), false);
                panicBuyingAdapter.setEmptyView(view);
            }
        } else {
            if (data.size() > 0) {
                panicBuyingAdapter.addData(data);
            }
        }
        // An empty response ends paging; on a first load loadMoreEnd gets true and hides the end
        // footer, while an empty load-more passes false and leaves it visible.
        if (data.size() == 0) {
            panicBuyingAdapter.loadMoreEnd(isRefresh);
        } else {
            panicBuyingAdapter.loadMoreComplete();
        }
    }

    //自定义adapter
    private class PanicBuyingAdapter extends BaseQuickAdapter<GoodInfo, BaseViewHolder> {
        public PanicBuyingAdapter(@Nullable List<GoodInfo> data) {
            super(R.layout.panicbuying_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodInfo item) {
            // Only these two platform labels set text and background; any other value leaves the
            // label as the layout or a recycled row left it.
            switch (item.getPlat_type()) {
                case "淘宝":
                    helper.setText(R.id.panicbuyitem_platform, "淘宝");
                    helper.setBackgroundRes(R.id.panicbuyitem_platform, R.drawable.radio_f5761e_f5761e_7px);

                    break;
                case "天猫":
                    helper.setText(R.id.panicbuyitem_platform, "天猫");
                    helper.setBackgroundRes(R.id.panicbuyitem_platform, R.drawable.shape_commodity_head);
                    break;
            }
            // A category name of "0" falls back to the goods name.
            if (item.getCate_name().equals("0")) {
                helper.setText(R.id.panicbuyitem_commodity_name, item.getGoods_name());
            } else {
                helper.setText(R.id.panicbuyitem_commodity_name, item.getCate_name());
            }

            ImageLoaderOptions.displayImage(item.getMain_img(),(ImageView) helper.getView(R.id.optimitem_img));

            //商品原价
            TextView now_price2 = helper.getView(R.id.optimitem_now_price2);
            // setFlags replaces the paint's existing flags, keeping only strike-through and
            // anti-aliasing for the original price.
            now_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            //商品价格
            SpannableString spannableString = new SpannableString("¥ " + item.getCoupon_price());
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.34F);
            // The span starts at index 1, so the currency sign stays normal size while the space
            // and coupon price are drawn 1.34 times larger.
            spannableString.setSpan(sizeSpan, 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.optimitem_now_price, spannableString);
            //商品原价
            helper.setText(R.id.optimitem_now_price2, "¥" + item.getPrice());

            helper.setText(R.id.pro_total, "共" + item.getCoupon_total() + "单");
            helper.setText(R.id.pro_pus, "剩余" + item.getCoupon_surplus() + "单");

            helper.setText(R.id.optimitem_commission, "预估收益¥" + item.getCommission());

            helper.setText(R.id.optimitem_coupon, item.getCoupon_amount() + "元券");

            ProgressView progressView = helper.getConvertView().findViewById(R.id.progressview);
            progressView.setColor(getResources().getColor(R.color.colorAccent));
            progressView.setRadius(14);
            // Skipping a zero total avoids dividing by zero; the value uses integer arithmetic,
            // e.g. total 100 with 25 left gives 75 * 216 / 100 = 162.
            if (item.getCoupon_total() != 0) {
                progressView.setProgress((item.getCoupon_total() - item.getCoupon_surplus()) * 216 / item.getCoupon_total());
            }
            progressView.startAnim();
        }
    }
}
