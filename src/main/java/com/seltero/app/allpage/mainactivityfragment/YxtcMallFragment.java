/*
 * Runs the self-run mall tab: a two-column goods grid whose header shows the mall categories and
 * up to three upgrade goods. On the first visible view creation, init builds the grid and header
 * and then calls refresh, which sends three independent requests for categories, upgrade goods and
 * page 1 of the goods. Pull-to-refresh calls refresh again, reaching the end loads the next page,
 * and a return button shows while the grid is scrolled away from the top. Goods from both goods
 * requests pass through mallGoods before they reach an adapter and the details screen.
 */
package com.seltero.app.allpage.mainactivityfragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.allpage.homefragmentrv1page.BangshouActivity02;
import com.seltero.app.allpage.searchmodule.SearchActivity1;
import com.seltero.app.base.BaseFragment;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.GoodsCate;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.module.adapter.ChooseRvAdapter02;
import com.seltero.app.module.adapter.OptimalItemAdapter;
import com.seltero.app.module.adapter.OptimalShopAdapter;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城: the self-run mall. Categories (BangshouActivity02 tag 3), the upgrade goods (tag 4), the
 * mall search (SearchActivity1 tag01 1) and the mall goods feed.
 */
public class YxtcMallFragment extends BaseFragment {
    private View parentView = null;
    private boolean boo = false;
    /**
     * Next goods page, reset to 1 by refresh and incremented after each successful goods response.
     */
    private int page = 1;
    private RecyclerView optimal_recycler;
    private SwipeRefreshLayout optimal_refresh;
    private OptimalItemAdapter goodsAdapter;
    private ChooseRvAdapter02 cateAdapter;
    private OptimalShopAdapter patternAdapter;
    /**
     * Kept so the upgrade-goods response can show or hide its block inside the header.
     */
    private View headView;
    /**
     * The same list object backs cateAdapter and the category click listener, so a clicked
     * position always indexes the shown data.
     */
    private List<GoodsCate> goodsCateList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        parentView = inflater.inflate(R.layout.optimization_fragment02, container, false);
        boo = true;
        lazyLoad();
        return parentView;
    }

    @Override
    protected void lazyLoad() {
        if (isVisible && boo) {
            boo = false;
            init();
        }
    }

    private void init() {
        parentView.findViewById(R.id.search_toorbar).setOnClickListener(view ->
                startActivity(new Intent(getActivity(), SearchActivity1.class).putExtra("tag01", 1)));
        optimal_refresh = parentView.findViewById(R.id.optimal_refresh);
        optimal_refresh.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED);
        optimal_refresh.setOnRefreshListener(() -> refresh());
        View optimal_return = parentView.findViewById(R.id.optimal_return);
        // Starts hidden; onScrolled shows it whenever the grid can still scroll up.
        optimal_return.setVisibility(View.GONE);
        optimal_return.setOnClickListener(view -> {
            optimal_return.setVisibility(View.GONE);
            // Hides itself and jumps back to the top without animation.
            optimal_recycler.scrollToPosition(0);
        });

        optimal_recycler = parentView.findViewById(R.id.optimal_recycler);
        optimal_recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        goodsAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, new ArrayList<>());
        goodsAdapter.setTag(3);
        optimal_recycler.setAdapter(goodsAdapter);
        // Reaching the end of the grid requests the page held in page and appends it.
        goodsAdapter.setOnLoadMoreListener(() -> getDataList(false), optimal_recycler);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> toDetails(goodsAdapter.getData().get(position), false));
        optimal_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(-1) is true whenever the grid is not at its top.
                optimal_return.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        });
        headView = getHeaderView();
        goodsAdapter.addHeaderView(headView);
        // Called only after the header exists, because the responses write into cateAdapter,
        // patternAdapter and headView.
        refresh();
    }

    private View getHeaderView() {
        // Inflated with the grid's parent only for layout parameters, not attached; it becomes the
        // goods adapter's header.
        View head = getLayoutInflater().inflate(R.layout.optimization_head_layout02, (ViewGroup) optimal_recycler.getParent(), false);
        // Parts of the shared header the mall has no data for.
        for (int id : new int[]{R.id.optimal_banner, R.id.ll_item_optimization_recycler, R.id.head_more_bb, R.id.head_more_ll,
                R.id.optimal_recycler_bb, R.id.optimal_recycler_ll}) {
            // Each listed section is hidden once; nothing here shows them again.
            head.findViewById(id).setVisibility(View.GONE);
        }
        // Categories: each opens its mall goods.
        RecyclerView cateRecycler = head.findViewById(R.id.item_optimal_recycler);
        // Five categories per row.
        cateRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        cateAdapter = new ChooseRvAdapter02(goodsCateList);
        cateRecycler.setAdapter(cateAdapter);
        // Each category opens its goods screen with cate_id, name and tag 3 and an empty
        // sub-category and platform.
        cateAdapter.setOnItemChildClickListener((adapter, view, position) -> startActivity(new Intent(getActivity(), BangshouActivity02.class)
                .putExtra("cate_id", goodsCateList.get(position).getCate_id())
                .putExtra("cate_two_id", "")
                .putExtra("plat_type", "")
                .putExtra("first_name", goodsCateList.get(position).getCate_name())
                .putExtra("tag", 3)));
        // Upgrade goods: three of them, 更多 opens the list.
        RecyclerView patternRecycler = head.findViewById(R.id.optimal_recycler_one);
        patternRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        patternAdapter = new OptimalShopAdapter(R.layout.item_optimal_shop_layout2, new ArrayList<>());
        patternRecycler.setAdapter(patternAdapter);
        patternAdapter.setOnItemClickListener((adapter, view, position) -> toDetails(patternAdapter.getData().get(position), true));
        // 更多 opens the full upgrade list with tag 4 and an empty category.
        head.findViewById(R.id.head_more_one).setOnClickListener(view -> startActivity(new Intent(getActivity(), BangshouActivity02.class)
                .putExtra("cate_id", "")
                .putExtra("plat_type", "")
                .putExtra("first_name", "会员升级")
                .putExtra("tag", 4)));
        return head;
    }

    /**
     * Opens details by the good's id and platform; only upgrade goods add model 1.
     */
    private void toDetails(GoodInfo goodInfo, boolean pattern) {
        Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class)
                .putExtra("id", goodInfo.getId())
                .putExtra("type", goodInfo.getPlat_type());
        if (pattern) intent.putExtra("model", 1);
        startActivity(intent);
    }

    private void refresh() {
        // Must precede getDataList(true), so a refresh asks for page 1 and replaces the grid.
        page = 1;
        getDataCate();
        getDataPattern();
        getDataList(true);
    }

    private void getDataCate() {
        OkGo.<HttpResult<List<GoodsCate>>>post("http://shop.example/index.php/app/index/run").params("api", "home/get_goods_cate")
                .execute(new JsonCallback<HttpResult<List<GoodsCate>>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<List<GoodsCate>>> response) {
                        // Clears and refills the shared list before handing it to the adapter; a
                        // null response leaves it empty.
                        goodsCateList.clear();
                        if (response.body().data != null) goodsCateList.addAll(response.body().data);
                        cateAdapter.setNewData(goodsCateList);
                    }

                    @Override
                    public void onError(Response<HttpResult<List<GoodsCate>>> response) {
                        super.onError(response);
                        ToastUtil.show(getActivity(), response.getException().getMessage());
                    }
                });
    }

    private void getDataPattern() {
        // Always asks for the first 3 goods for the stored user's level.
        OkGo.<HttpResult<List<GoodInfo>>>post("http://api.mall.example/index.php/app/index/run")
                .params("api", "goods/get_pattern_goods")
                .params("level", Allocation.getAllocation(getContext()).getUser().getLevel())
                .params("size", 3)
                .params("page", 1)
                .execute(new JsonCallback<HttpResult<List<GoodInfo>>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<List<GoodInfo>>> response) {
                        List<GoodInfo> goods = mallGoods(response.body().data);
                        patternAdapter.setNewData(goods);
                        // The upgrade block shows only when at least one good came back.
                        headView.findViewById(R.id.ll_item_optimal_toplist).setVisibility(goods.isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Response<HttpResult<List<GoodInfo>>> response) {
                        super.onError(response);
                        ToastUtil.show(getActivity(), response.getException().getMessage());
                    }
                });
    }

    private void getDataList(boolean isRefresh) {
        // Pages of 10 goods with fixed sort settings and no category filter.
        OkGo.<HttpResult<List<GoodInfo>>>post("http://api.mall.example/index.php/app/index/run")
                .params("api", "goods/get_zy_cate_goods")
                .params("level", Allocation.getAllocation(getContext()).getUser().getLevel())
                .params("size", 10)
                .params("page", page)
                .params("sort", "0")
                .params("cate_id", "")
                .params("subcid", "")
                .params("price_sort", "1")
                .execute(new JsonCallback<HttpResult<List<GoodInfo>>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<List<GoodInfo>>> response) {
                        optimal_refresh.setRefreshing(false);
                        List<GoodInfo> goods = mallGoods(response.body().data);
                        if (isRefresh) {
                            goodsAdapter.setNewData(goods);
                        } else {
                            goodsAdapter.addData(goods);
                        }
                        page++;
                        // A short page means the last page: page 1 with 10 goods moves to page 2
                        // and allows more; page 2 with 4 goods appends them and ends paging with
                        // the footer shown.
                        if (goods.size() < 10) {
                            goodsAdapter.loadMoreEnd(isRefresh);
                        } else {
                            goodsAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<List<GoodInfo>>> response) {
                        super.onError(response);
                        optimal_refresh.setRefreshing(false);
                        // After an error paging stops until a pull-to-refresh starts over at page
                        // 1.
                        goodsAdapter.loadMoreEnd(true);
                        ToastUtil.show(getActivity(), response.getException().getMessage());
                    }
                });
    }

    /** Mall goods are shown and opened as 友信商城 goods, as BangshouActivity02 does. */
    private static List<GoodInfo> mallGoods(List<GoodInfo> goods) {
        // A null response becomes an empty list; otherwise the given list is changed in place and
        // returned.
        if (goods == null) return new ArrayList<>();
        for (GoodInfo goodInfo : goods) {
            goodInfo.setPlat_type("友信商城");
        }
        return goods;
    }

    /**
     * parentView is null until onCreateView has run, so callers must wait for the view to exist.
     */
    public void setTvTitleBackgroundColor(int color) {
        parentView.findViewById(R.id.fake_status_bar).setBackgroundColor(color);
    }
}
