/*
 * Shows one tab per goods category fetched from the server, and each tab is backed by a
 * JingDongFragment that receives that category's id. onCreate wires the search and back buttons,
 * then init empties the two lists and starts background request type 1. That request's inPut
 * fetches the categories, and operationWin copies the returned list into goodsCateList before
 * initView builds the fragments, pager and tabs. The adapter reads both lists by the same index,
 * so they must keep the same length and order.
 */
package com.seltero.app.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltero.app.R;
import com.seltero.app.allpage.searchmodule.SearchActivity1;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.client.Client;
import com.seltero.app.entitys.GoodsCate;
import com.seltero.app.module.home.fragment.JingDongFragment;
import com.seltero.app.network.AsyncTask;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the category tabs; the pager is only built after the category request succeeds.
 */
public class JingDongActivity extends BaseActivity {
    private TabLayout tabLayout;
    //Fragment集合
    private List<Fragment> fragmentList;
    //title集合
    private List<GoodsCate> goodsCateList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pinduoduo_activity);
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.white), 0);
        findViewById(R.id.search_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SearchActivity1.class);
                // The search screen receives the integer extra "title" with value 3.
                intent.putExtra("title", 3);
                startActivity(intent);
            }
        });
        findViewById(R.id.back_toobar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        goodsCateList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // The tab count depends on the category list, so building the views waits for onMutual's
        // success callback instead of happening here.
        asyncTask.startThread(1, onMutual);
    }

    private void initView() {
        tabLayout = findViewById(R.id.tablayout);
        // One fragment is created per category in category order, so fragment i always pairs with
        // category i.
        for (int i = 0; i < goodsCateList.size(); i++) {
            fragmentList.add(new JingDongFragment());
        }

        final ViewPager viewPager = findViewById(R.id.vp);
        //设置Adapter
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());

        // The pager is linked before its adapter is set, and TabLayout then takes its tab labels
        // from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(adapter);

        //注意啦~~~tab要与fragment一一对应
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
    }


    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        @Override
        public Message inPut() {
            return new Client().get_pdd_goods_cate(activity, "home/get_jd_goods_cate");
        }

        @Override
        public void operationWin(Message msg) {
            // A null or non-list result leaves the screen without tabs, since initView is never
            // reached.
            if (msg.obj != null && msg.obj instanceof List) {
                goodsCateList.clear();
                goodsCateList.addAll(((List<GoodsCate>) msg.obj));
                initView();
            }
        }

        @Override
        public void serviceExceptionError(Message msg) {
            // Server errors only show msg.obj's text as a toast; no tabs are built.
            ToastUtil.show(activity, msg.obj.toString());
        }
    };


    private class MyPagerAdapter extends FragmentPagerAdapter {


        public MyPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        //标题的总数
        @Override
        public int getCount() {
            return goodsCateList.size();
        }

        //标题名字
        @Override
        public CharSequence getPageTitle(int position) {
            return goodsCateList.get(position).getCate_name();
        }

        //关联Fragment
        @Override
        public Fragment getItem(int position) {
            // Reuses the fragment built in initView and gives it the same-index category id as
            // argument "id"; for example, position 2 gets the third category's cate_id.
            Fragment fragment = fragmentList.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", goodsCateList.get(position).getCate_id());
            fragment.setArguments(bundle);
            return fragment;

        }
    }
}
