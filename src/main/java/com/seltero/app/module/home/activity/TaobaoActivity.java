/*
 * Loads goods categories on a worker through asyncTask with start type 1, then builds one
 * TaobaoFragment per category behind a tab strip and pager. The OnMutual object supplies the
 * request in inPut and receives the result in operationWin. operationWin checks the start type and
 * that the result is a List before replacing goodsCateList and calling initView. initView also
 * wires two back controls and two search entries, plus an app bar listener that shows a cover
 * search bar once the bar is more than 80 percent collapsed.
 */
package com.seltero.app.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.seltero.app.R;
import com.seltero.app.allpage.searchmodule.SearchActivity1;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.client.Client;
import com.seltero.app.entitys.GoodsCate;
import com.seltero.app.module.home.fragment.TaobaoFragment;
import com.seltero.app.network.AsyncTask;
import com.seltero.app.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/*
* 淘宝的页面
* */
public class TaobaoActivity extends BaseActivity {
    private TabLayout tabLayout;
    private AppBarLayout app_bar;
    private AutoLinearLayout rlSearchBarCoverLayout;
    private List<GoodsCate> goodsCateList;
    /**
     * Filled in initView with one entry per category, index-aligned with goodsCateList.
     */
    private List<TaobaoFragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taobao_activity);
        init();
    }

    private void init() {
        goodsCateList = new ArrayList<>();
        fragmentList = new ArrayList<>();

        // The 1 passed here is the start type that operationWin checks; any other value would skip
        // building the view.
        asyncTask.startThread(1,onMutual);
    }

    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        @Override
        public Message inPut() {
            Client client = new Client();
            // Runs off the main thread; on success the returned Message holds the category list in
            // obj.
            return client.get_goods_cate(activity,"home/get_goods_cate","","1");
        }

        @Override
        public void operationWin(Message msg) {
            if(asyncTask.getStartType()==1){
                // A null or non-List result leaves the screen without tabs; the unchecked cast
                // assumes the list holds GoodsCate.
                if(msg.obj!=null&&(msg.obj instanceof List<?>)){
                    // Clearing before addAll makes the delivered list replace the categories
                    // instead of being appended to them.
                    goodsCateList.clear();
                    goodsCateList.addAll((List<GoodsCate>)msg.obj);
                    initView();
                }
            }
        }

        @Override
        public void serviceExceptionError(Message msg) {
            // The toast text is whatever msg.obj's toString returns.
            ToastUtil.show(activity,msg.obj.toString());
        }
    };


    private void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        app_bar = (AppBarLayout) findViewById(R.id.app_bar);
        rlSearchBarCoverLayout = (AutoLinearLayout) findViewById(R.id.rlSearchBarCoverLayout);

        for (int i = 0; i < goodsCateList.size(); i++) {
            fragmentList.add(new TaobaoFragment());
        }

        ViewPager viewpager = (ViewPager) findViewById(R.id.viewPager);

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        tabLayout.setupWithViewPager(viewpager);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(fragmentList.size() - 1);




        // Both back controls leave the screen, and both search entries below open SearchActivity1
        // without extras.
        findViewById(R.id.back_toobar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        findViewById(R.id.back_toobar1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        findViewById(R.id.rlSearchBarCoverLayout_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, SearchActivity1.class));
            }
        });
        findViewById(R.id.rlSearchBar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, SearchActivity1.class));
            }
        });

        // The cover bar is hidden at offset 0 (fully expanded) and shown once fully collapsed.
        // Between those points it is shown only when the collapsed fraction exceeds 0.8. With a
        // range of 200, an offset of -170 gives 0.85 and shows it, while -150 gives 0.75 and hides
        // it. Alpha is only ever 0 or 1, so the switch is abrupt rather than a fade.
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {



            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    rlSearchBarCoverLayout.setVisibility(View.GONE);
                    rlSearchBarCoverLayout.setAlpha(0f);
                } else {
                  /*AppBarLayout 状态变化时的回调函数，verticalOffset 是 AppBarLayout 的属性。
                  说明：

                      AppBarLayout 完全展开时，verticalOffset 为 0；
                      AppBarLayout 完全折叠时，verticalOffset 为 - AppBarLayout.getTotalScrollRange()。
                   */
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        rlSearchBarCoverLayout.setVisibility(View.VISIBLE);
                        rlSearchBarCoverLayout.setAlpha(1f);

                    }
                    else {
                        // Cannot divide by zero here: this branch needs a nonzero offset whose
                        // magnitude is below the range, so the range is above zero.
                        float total = (float) appBarLayout.getTotalScrollRange();
                        float offset = (float) Math.abs(verticalOffset);

                        if (offset * 1.0f / total > 0.8) {
                            rlSearchBarCoverLayout.setVisibility(View.VISIBLE);
                            rlSearchBarCoverLayout.setAlpha(1f);
                        }
                        else {
                            rlSearchBarCoverLayout.setVisibility(View.GONE);
                            rlSearchBarCoverLayout.setAlpha(0f);
                        }
                    }
                }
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

        public Fragment getItem(int i) {
            Fragment fragment = fragmentList.get(i);
            Bundle bundle = new Bundle();
            bundle.putString("id", goodsCateList.get(i).getCate_id());
            // Besides the category id, each page also receives its index under "position".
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
