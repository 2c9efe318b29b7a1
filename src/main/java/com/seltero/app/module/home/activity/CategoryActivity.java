/*
 * Loads a brand's goods a page at a time into a two-column grid. Pull-to-refresh and the first
 * load call toBrand(true), the adapter's load-more calls toBrand(false), and both share the page
 * counter. Each refresh also fills the brand header through showBrand. A tapped item opens
 * CommodityDetailsActivity with its goods id and plat type.
 */
package com.seltero.app.module.home.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.databinding.ActCategoryBinding;
import com.seltero.app.entitys.BrandListInfo02;
import com.seltero.app.entitys.Category;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.OptimaInfo;
import com.seltero.app.module.adapter.CategoryAdapter;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.ownView.CustomizeView;
import com.seltero.app.utils.ImageLoaderOptions;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One brand's shop, by the brand "id" extra: its banner, logo, name and description over its
 * goods, 10 a page. BrandFragment starts it for a result that nothing reads, so it sets none.
 */
public class CategoryActivity extends BaseActivity {
    private ActCategoryBinding binding;
    private CategoryAdapter adapter;
    private String id;
    /**
     * Next page to request: reset to 1 on refresh and raised by one after every successful reply,
     * including an empty one.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        id = getIntent().getStringExtra("id");
        binding.categoryBack.setOnClickListener(v -> finish());
        adapter = new CategoryAdapter(new ArrayList<>());
        binding.categoryRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.categoryRecycler.setAdapter(adapter);
        // Scrolling to the end of the grid appends the next page through toBrand(false).
        adapter.setOnLoadMoreListener(() -> toBrand(false), binding.categoryRecycler);
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(activity, CommodityDetailsActivity.class)
                .putExtra("id", adapter.getData().get(position).getGoods_id())
                .putExtra("type", adapter.getData().get(position).getPlat_type())));
        binding.categoryRefresh.setOnRefreshListener(() -> toBrand(true));
        // The dialog covers only the first load; both callbacks dismiss it and stop the refresh
        // spinner.
        showLoadDialog();
        toBrand(true);
    }

    /** refresh reloads the brand and its first page; else the next page of goods is appended. */
    private void toBrand(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // id and page are read from the fields at call time, and the page size is fixed at 10.
        OkGo.<HttpResult<BrandListInfo02>>post("http://shop.example/index.php/app/index/run")
                .params("api", "brand/get_brand_goods")
                .params("id", id)
                .params("size", "10")
                .params("page", page)
                .execute(new JsonCallback<HttpResult<BrandListInfo02>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<BrandListInfo02>> response) {
                        dismisLoadDialog();
                        binding.categoryRefresh.setRefreshing(false);
                        OptimaInfo brand = response.body().data.getBrand();
                        // A null goods list counts as empty, so the branches below need no null
                        // check.
                        List<Category> goods = brand.getGoods() == null ? new ArrayList<>() : brand.getGoods();
                        page++;
                        // A refresh replaces the list and sets the header with the reply's count,
                        // while a load-more appends. Trace: the first load shows 10 goods and page
                        // becomes 2. A load-more that returns none calls loadMoreEnd(false), which
                        // shows the end footer, and page becomes 3.
                        if (refresh) {
                            showBrand(brand, response.body().count);
                            adapter.setNewData(goods);
                            if (goods.isEmpty()) {
                                adapter.setEmptyView(CustomizeView.EmptyView(activity, R.mipmap.ic_empty_shop, "暂无商品", "可下拉刷新获取最新商品~"));
                            }
                        } else {
                            adapter.addData(goods);
                        }
                        if (goods.isEmpty()) {
                            // On an empty refresh, loadMoreEnd(true) hides the footer and leaves
                            // only the empty view.
                            adapter.loadMoreEnd(refresh);
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<BrandListInfo02>> response) {
                        dismisLoadDialog();
                        binding.categoryRefresh.setRefreshing(false);
                        // page is not raised on failure, so a retry asks for the same page again.
                        adapter.loadMoreFail();
                        ToastUtil.show(activity, response.getException().getMessage());
                    }
                });
    }

    private void showBrand(OptimaInfo brand, String count) {
        binding.tvTitle.setText(brand.getName());
        binding.categoryShop.setText(brand.getName());
        // For example, type "美妆" and count "36" give "美妆 · 共36件商品".
        binding.categoryName.setText(brand.getType() + " · 共" + count + "件商品");
        binding.tvCategoryDesc.setText(brand.getDesc());
        ImageLoaderOptions.displayImage(brand.getBg_image(), binding.categoryImg);
        ImageLoaderOptions.displayImage(brand.getLogo(), binding.categoryShopimg);
    }
}
