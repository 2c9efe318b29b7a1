/*
 * Shows brand categories as swipeable tabs, loading them the first time the view exists while the
 * fragment is visible. The inflated view and the boo flag gate lazyLoad, which creates the list
 * and posts the category request. On success a local "全部" entry is put first and initView builds
 * one BrandFragment tab per category, each given its category id. Pending requests tagged with
 * this fragment are cancelled when its view is destroyed.
 */
package com.seltero.app.allpage.mainactivityfragment;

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
import com.seltero.app.base.BaseFragment;
import com.seltero.app.entitys.BrandCate;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.module.home.fragment.BrandFragment;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌商品
 */
public class BrandsFragment extends BaseFragment {
    private View parentView = null;
    /**
     * Set true once the view is inflated and cleared just before init, so the category request
     * runs at most once per created view.
     */
    private boolean boo = false;
    private List<BrandCate> brandCates;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        parentView = inflater.inflate(R.layout.fragment_brands, container, false);
        boo = true;
        lazyLoad();
        return parentView;
    }

    @Override
    protected void lazyLoad() {
        // isVisible is inherited from BaseFragment; boo also ensures parentView exists before init
        // touches it.
        if (isVisible && boo) {
            boo = false;
            init();
        }
    }

    private void init() {
        // The list must exist before the request so onSuccess can clear and fill it.
        brandCates = new ArrayList<>();
        getCate();
    }

    private void initView() {
        FragmentPagerItems pages = new FragmentPagerItems(getActivity());
        for (int i = 0; i < brandCates.size(); i++) {
            // The tab title is the category name, and the id is handed to BrandFragment under the
            // key "id"; the first tab, "全部", gets "0".
            pages.add(FragmentPagerItem.of(brandCates.get(i).getName(), BrandFragment.class, new Bundler().putString("id", brandCates.get(i).getId()).get()));
        }
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), pages);
        ViewPager viewPager =  parentView.findViewById(R.id.brand_viewpager);
        viewPager.setAdapter(adapter);
        SmartTabLayout viewPagerTab = parentView.findViewById(R.id.brand_smarttab);
        viewPagerTab.setViewPager(viewPager);
    }


    public void getCate() {
        // Tagging the request with this fragment lets onDestroyView cancel it by tag.
        OkGo.<HttpResult<List<BrandCate>>>post("http://api.example/index.php/app/index/run").tag(this).params("api", "brand/get_brand_cate").execute(new JsonCallback<HttpResult<List<BrandCate>>>() {
            @Override
            public void onSuccess(Response<HttpResult<List<BrandCate>>> response) {
                // Clearing first keeps a repeated response from stacking duplicate categories.
                brandCates.clear();
//              "全部" category goes first
                brandCates.add(new BrandCate("0", "全部", "", false, new ArrayList(), "", "全部", "", false, null, "0"));
                // Server categories are appended after the local entry, so pager index 0 is "全部"
                // and server data starts at index 1.
                brandCates.addAll(response.body().data);
                initView();
            }

            @Override
            public void onError(Response<HttpResult<List<BrandCate>>> response) {
                super.onError(response);
                // The error is shown to the user as a toast built from the exception message.
                ToastUtil.show(getActivity(), response.getException().getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super stops requests from this fragment that are still pending while
        // the view is torn down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    public void setTvTitleBackgroundColor(int color) {
        // parentView is only set in onCreateView, so this must not be called before the view is
        // created.
        parentView.findViewById(R.id.fake_status_bar).setBackgroundColor(color);
    }
}
