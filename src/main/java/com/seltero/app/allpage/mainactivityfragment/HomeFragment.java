/*
 * Builds the home tab once its view exists and it is visible. It wires the search bar and the
 * category button, then fetches the top categories and fills a ViewPager with a fixed 精选 page
 * followed by one OtherFragment per category, bound to a SmartTabLayout. When the category request
 * fails, the pager is still built with only the 精选 page.
 */
package com.seltero.app.allpage.mainactivityfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.seltero.app.R;
import com.seltero.app.allpage.homefragmentsfragment.OptimalFragment;
import com.seltero.app.allpage.homefragmentsfragment.OtherFragment;
import com.seltero.app.allpage.searchmodule.SearchActivity1;
import com.seltero.app.base.BaseFragment;
import com.seltero.app.entitys.GoodsCate;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.module.home.activity.ElectActivity;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.ToastUtil;

import java.util.List;

/**
 * 首页: 精选 (OptimalFragment) and one OtherFragment per top category from the server, a search
 * bar and the category button.
 */
public class HomeFragment extends BaseFragment {
    private View parentView = null;
    /**
     * Same once-per-view gate as the other tabs: init runs only on the first lazyLoad that finds
     * the fragment visible after onCreateView.
     */
    private boolean boo = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        parentView = inflater.inflate(R.layout.home_fragment, container, false);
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
                startActivity(new Intent(getActivity(), SearchActivity1.class)));
        parentView.findViewById(R.id.home_elect).setOnClickListener(view ->
                startActivity(new Intent(getActivity(), ElectActivity.class)));
        getCate();
    }

    private void getCate() {
        OkGo.<HttpResult<List<GoodsCate>>>post("http://shop.example/index.php/app/index/run").params("api", "home/get_goods_cate").execute(new JsonCallback<HttpResult<List<GoodsCate>>>() {
            @Override
            public void onSuccess(Response<HttpResult<List<GoodsCate>>> response) {
                // A null data list is passed through, and initView then builds only the 精选 page.
                initView(response.body().data);
            }

            @Override
            public void onError(Response<HttpResult<List<GoodsCate>>> response) {
                super.onError(response);
                ToastUtil.show(getActivity(), response.getException().getMessage());
                // 精选 does not depend on the categories.
                initView(null);
            }
        });
    }

    private void initView(List<GoodsCate> cates) {
        // The response can arrive after the fragment has left its activity; without an activity
        // there is no context for FragmentPagerItems, so nothing is built.
        if (getActivity() == null) return;
        FragmentPagerItems pages = new FragmentPagerItems(getActivity());
        // Each page gets its key as the "id" argument, 精选 for the fixed page and cate_id for each
        // category: categories A (7) and B (9) give tabs 精选, A, B with ids 精选, 7 and 9.
        pages.add(FragmentPagerItem.of("精选", OptimalFragment.class, new Bundler().putString("id", "精选").get()));
        if (cates != null) {
            for (GoodsCate cate : cates) {
                pages.add(FragmentPagerItem.of(cate.getCate_name(), OtherFragment.class, new Bundler().putString("id", cate.getCate_id()).get()));
            }
        }
        ViewPager viewPager = parentView.findViewById(R.id.home_viewpage);
        // The pages are nested inside this fragment, so they use the child fragment manager.
        viewPager.setAdapter(new FragmentPagerItemAdapter(getChildFragmentManager(), pages));
        SmartTabLayout tabLayout = parentView.findViewById(R.id.home_tablayout);
        tabLayout.setViewPager(viewPager);
    }
}
