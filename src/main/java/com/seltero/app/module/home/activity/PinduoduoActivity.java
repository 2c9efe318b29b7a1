/*
 * Shows goods grouped into category tabs. One request fetches the category list, and on success a
 * ViewPager gets one PinduoduoFragment per category, each given its category id through its
 * arguments. The TabLayout is linked to the pager and takes its titles from the category names.
 * goodsCateList drives the adapter's count and titles, so it must be filled before initView builds
 * the pager.
 */
package com.seltero.app.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.seltero.app.module.home.fragment.PinduoduoFragment;
import com.seltero.app.network.AsyncTask;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼多多
 */
public class PinduoduoActivity extends BaseActivity{
    private TabLayout tabLayout;
    private List<GoodsCate> goodsCateList;
    private List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pinduoduo_activity);
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.white),0);
        findViewById(R.id.search_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SearchActivity1.class);
                // Opens search with an int extra "title" set to 2.
                intent.putExtra("title",2);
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

    private void init() {
        goodsCateList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // There is only one request type here, so inPut does not read the start type.
        asyncTask.startThread(1,onMutual);
    }

    private void initView() {
        tabLayout = findViewById(R.id.tablayout);
        // Fragments are created one per category in the same order, so fragmentList and
        // goodsCateList share indexes.
        for (int i = 0; i < goodsCateList.size(); i++) {
            fragmentList.add(new PinduoduoFragment());
        }
        ViewPager viewPager = findViewById(R.id.vp);
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive: with 5 categories the limit is 4, so all five fragments stay
        // created while the user swipes.
        viewPager.setOffscreenPageLimit(fragmentList.size()-1);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return goodsCateList.get(position).getCate_name();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built for this index and sets its arguments to a bundle holding
            // the category id under "id".
            Fragment fragment =  fragmentList.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id",goodsCateList.get(position).getCate_id());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return goodsCateList.size();
        }
    }

    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        @Override
        public Message inPut() {
            return new Client().get_pdd_goods_cate(activity, "home/get_pdd_goods_cate");
        }

        @Override
        public void operationWin(Message input) {
            // A null or non-list reply leaves the screen without tabs.
            if (input.obj == null)return;
            if (input.obj instanceof List){
                goodsCateList.clear();
                goodsCateList.addAll((List<GoodsCate>) input.obj);
                initView();
            }
        }

        @Override
        public void serviceExceptionError(Message input) {
            // A failure only shows the message carried in input.obj as a toast; the pager is not
            // built.
            ToastUtil.show(activity,input.obj.toString());
        }
    };
}
