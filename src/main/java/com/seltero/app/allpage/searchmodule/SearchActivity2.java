/*
 * Shows search results under four fixed tabs, one SearchFragment per ViewPager page, starting on
 * the tab index given by the title extra, with the box prefilled from string_clip. The search
 * button, the keyboard search action and each page switch call setRef on the current fragment with
 * the box's text. fragmentList is shared with the adapter: it starts with placeholder fragments
 * that getItem hands out, and instantiateItem then overwrites each entry with the instance
 * actually attached.
 */
package com.seltero.app.allpage.searchmodule;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity2 extends BaseActivity {

    private List<String> list;
    private MyPagerAdapter adapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String keyword = "";

    private EditText etSearch;

    private List<SearchFragment> fragmentList;

    private int title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        // Without extras the keyword stays empty and title stays 0, so the first tab opens with an
        // empty box.
        if (getIntent().getExtras()!=null){
            keyword = getIntent().getExtras().getString("string_clip");
            title = getIntent().getExtras().getInt("title");
        }
        findViewById(R.id.search_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.search_img).setOnClickListener(v -> {
            if (!etSearch.getText().toString().equals("")) {
                //请求搜索
                fragmentList.get(viewPager.getCurrentItem()).setRef(etSearch.getText().toString());
            } else {
                ToastUtil.show(activity, "请输入需要搜索的内容");
            }
        });
        init();
    }


    private void init() {
        // Must run first, because it fills list, and list sizes the fragment list, the tabs and
        // the adapter.
        getTabView();
        // Assigned before the adapter is set, because getItem reads this box's text into each
        // fragment's arguments.
        etSearch = (EditText) findViewById(R.id.search_edit);

//        给编辑框赋值上一个页面的搜索值
        etSearch.setText(keyword);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fragmentList.get(viewPager.getCurrentItem()).setRef(etSearch.getText().toString());
                }
                return false;
            }
        });
        fragmentList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++)
            fragmentList.add(new SearchFragment());
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        for (int i = 0; i < list.size(); i++)
            tabLayout.addTab(tabLayout.newTab().setText(list.get(i)));
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all four pages alive, so the fragmentList entries
        // stay attached across tab switches.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // title is used as a page index; with four tabs, 2 opens the third.
        viewPager.setCurrentItem(title);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs reruns the search on the newly selected page with the box's
                // current text.
                fragmentList.get(position).setRef(etSearch.getText().toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // The FragmentManager may return a fragment it already holds instead of the one from
            // getItem; storing it here keeps setRef reaching the live page.
            fragmentList.set(position, (SearchFragment) item);
            return item;
        }

        @Override
        public Fragment getItem(int position) {
            SearchFragment fragment = fragmentList.get(position);
            //通过bundle传递给fragment参数
            Bundle bundle = new Bundle();
            bundle.putString("title", list.get(position));
            // The box is read when each page is created, so edits made before a page is built
            // carry into its arguments.
            bundle.putString("keyword",etSearch.getText().toString());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        public void setChanged() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged, including setChanged, rebuild all
            // pages.
            return PagerAdapter.POSITION_NONE;
        }
    }


    /**
     * Replaces list on each call; the label order fixes the page indices that title refers to.
     */
    public List<String> getTabView() {
        list = new ArrayList<>();
        list.add("淘宝");
        list.add("天猫");
        list.add("拼多多");
        list.add("京东");
        return list;
    }
}
