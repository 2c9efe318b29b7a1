/*
 * Builds a four-tab pager whose tabs are all CommFragment, created the first time the view exists
 * while the fragment is visible. It also lets callers recolour the fake status bar.
 */
package com.seltero.app.allpage.mainactivityfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.seltero.app.R;
import com.seltero.app.base.BaseFragment;
import com.seltero.app.module.home.fragment.CommFragment;

/**
 * 社区
 */
public class CommunityFragment extends BaseFragment {
    private View parentView = null;
    /**
     * Raised after inflation and cleared before init, so the pager is built at most once per
     * created view.
     */
    private boolean boo = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        parentView = inflater.inflate(R.layout.community_fragment, container, false);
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

        // Every tab uses the same class with no arguments, so the four pages differ only by their
        // titles.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                .add("每日推荐", CommFragment.class)
                .add("分享素材", CommFragment.class)
                .add("新手必发", CommFragment.class)
                .add("bibit商学院", CommFragment.class)
                .create());
        ViewPager viewPager = parentView.findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every other page alive from any position, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        SmartTabLayout viewPagerTab = parentView.findViewById(R.id.tablayout);
        viewPagerTab.setViewPager(viewPager);
    }

    public void setTvTitleBackgroundColor(int color) {
        // Only valid after onCreateView has set parentView.
        parentView.findViewById(R.id.fake_status_bar).setBackgroundColor(color);
    }

}
