/*
 * Shows a tabbed category browser. onCreate wires the search and back buttons, then getData posts
 * to the app API for a category list. Each returned entry is turned into a GoodsCate, and only
 * after that list is filled does initView create one SuNingYiGouFragment per category and attach
 * the pager and tabs. The adapter reads goodsCateList and fragmentList by the same index, so the
 * two lists must keep the same length and order.
 */
package com.seltero.app.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.seltero.app.R;
import com.seltero.app.allpage.searchmodule.SearchActivity1;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.GoodsCate;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.SuNingCateInfo;
import com.seltero.app.module.home.fragment.SuNingYiGouFragment;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/*
* 苏宁易购的页面
* */
public class SuNingYiGouActivity extends BaseActivity {
    private TabLayout tabLayout;
    /**
     * Filled from the server response; its size sets the tab count, and each entry supplies a page
     * title and that page's "id" argument.
     */
    private List<GoodsCate> goodsCateList;
    private List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pinduoduo_activity);
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity,R.color.white),0);
        findViewById(R.id.search_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity,SearchActivity1.class);
                // The search screen receives title 2 from here, whereas TianmaoActivity passes 1.
                intent.putExtra("title",2);
                startActivity(intent);
            }
        });
        findViewById(R.id.back_toobar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        init();
    }

    private void init() {
        goodsCateList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // No views are bound here; initView runs only from the success callback, after the
        // categories have arrived.
        getData();
    }

    private void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        for (int i = 0; i < goodsCateList.size(); i++) {
            // One new fragment per category, in the same order, so fragmentList.get(i) matches
            // goodsCateList.get(i).
            fragmentList.add(new SuNingYiGouFragment());
        }

        ViewPager viewPager = (ViewPager) findViewById(R.id.vp);

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        // The tabs take their labels from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(adapter);
        // Keeps every page other than the current one alive once created; for example, five
        // categories give a limit of 4.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
    }

    public void getData(){
        // The token and user_id are read from the stored user on each call, and the endpoint is
        // chosen by the api parameter.
        PostRequest postRequest = OkGo.<HttpResult<List<SuNingCateInfo>>>post("http://app.example/index.php/app/index/run")
                .params("api","home/getSuNingCate")
                .params("token",Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id",Allocation.getAllocation(getContext()).getUser().getUser_id());
        postRequest.execute(new JsonCallback<HttpResult<List<SuNingCateInfo>>>() {
            @Override
            public void onSuccess(Response<HttpResult<List<SuNingCateInfo>>> response) {
                List<SuNingCateInfo> data = response.body().data;
                for(SuNingCateInfo temp : data){
                    GoodsCate g = new GoodsCate();
                    // The sale category code becomes the id passed to each page, and the keyword
                    // becomes the tab name.
                    g.setCate_id(temp.getSaleCategoryCode());
                    g.setCate_name(temp.getKeyword());
                    goodsCateList.add(g);
                }
                initView();
                dismisLoadDialog();
            }

            @Override
            public void onError(Response<HttpResult<List<SuNingCateInfo>>> response) {
                super.onError(response);
                // On failure the exception message is shown and no tabs are built; the load dialog
                // is dismissed on both paths.
                ToastUtil.show(getContext(),response.getException().getMessage());
                dismisLoadDialog();
            }
        });
    }

    private class MyPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public MyPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return goodsCateList.get(position).getCate_name();
        }

        /**
         * Attaches the category id under "id" to the prebuilt fragment at the same index before
         * the pager receives it.
         */
        public Fragment getItem(int i) {
            Fragment fragment = fragmentList.get(i);
            Bundle bundle = new Bundle();
            bundle.putString("id", goodsCateList.get(i).getCate_id());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return goodsCateList.size();
        }
    }
}
