/*
 * Loads categories through asyncTask with start type 1, using the same request as TaobaoActivity,
 * then builds one TianmaoFragment per category in a tabbed pager. The search and back buttons are
 * wired in onCreate before the data arrives, so they work while loading. The adapter pairs
 * fragmentList and goodsCateList by index and gives each page its category id and position.
 */
package com.seltero.app.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltero.app.R;
import com.seltero.app.allpage.searchmodule.SearchActivity1;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.client.Client;
import com.seltero.app.entitys.GoodsCate;
import com.seltero.app.module.home.fragment.TianmaoFragment;
import com.seltero.app.network.AsyncTask;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/*
* 天猫的页面
* */
public class TianmaoActivity extends BaseActivity {
    private TabLayout tabLayout;
    private List<GoodsCate> goodsCateList;
    private List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tianmao_activity);
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity,R.color.white),0);
        findViewById(R.id.search_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity,SearchActivity1.class);
                // The search screen receives title 1 from here.
                intent.putExtra("title",1);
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
        // The start type 1 is what operationWin checks before using the result.
        asyncTask.startThread(1,onMutual);

    }

    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        @Override
        public Message inPut() {
            Client client = new Client();
            // Same endpoint and arguments as TaobaoActivity, so both screens list the same
            // categories.
            return client.get_goods_cate(activity,"home/get_goods_cate","","1");
        }

        @Override
        public void operationWin(Message msg) {
            if(asyncTask.getStartType()==1){
                // Only a non-null List result builds the view; clear followed by addAll replaces
                // goodsCateList's contents.
                if(msg.obj!=null&&(msg.obj instanceof List<?>)){
                    goodsCateList.clear();
                    goodsCateList.addAll((List<GoodsCate>)msg.obj);
                    initView();
                }
            }
        }

        @Override
        public void serviceExceptionError(Message msg) {
            // Shows the text of msg.obj as the error.
            ToastUtil.show(activity,msg.obj.toString());
        }
    };

    private void initView() {

        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        for (int i = 0; i < goodsCateList.size(); i++) {
            fragmentList.add(new TianmaoFragment());
        }

        ViewPager viewPager = (ViewPager) findViewById(R.id.vp);

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(adapter);
        // One less than the page count, so every page except the current one stays alive once
        // created.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);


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
         * Returns the prebuilt fragment at index i and sets its "id" and "position" arguments each
         * time the pager asks for it.
         */
        public Fragment getItem(int i) {
            Fragment fragment = fragmentList.get(i);
            Bundle bundle = new Bundle();
            bundle.putString("id", goodsCateList.get(i).getCate_id());
            bundle.putInt("position",i);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return goodsCateList.size();
        }
    }
}
