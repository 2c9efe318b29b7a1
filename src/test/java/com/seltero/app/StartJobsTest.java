/*
 * Drives the app's start and the main shell's tabs end to end under Robolectric, with every screen
 * talking to the backend reached through AppRun. Most tests call AppRun.startApp and then use
 * AppRun.waitFor with a condition until server data has reached a view, and only then assert. The
 * one local helper looks up a list and waits until it holds more than three rows. Some state
 * outlives a single test, such as SPUtils preferences and the DownloadManager instance, so it is
 * cleared or measured before use. Push handling is tested by calling the receiver directly and
 * reading the application's queue of started activities.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltero.app.activity.SplashActivity;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.mainactivityfragment.ElectFragment02;
import com.seltero.app.allpage.mainactivityfragment.HomeFragment;
import com.seltero.app.allpage.mainactivityfragment.MineFragment;
import com.seltero.app.application.CaApplication;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.module.jiguang.JipushReceiver;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.module.web.WebDeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start and the main shell's jobs, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Looks the list up once, so the id must already be inflated under root when this is called.
     * The wait then ends only when an adapter is set and holds at least four items; three or fewer
     * keeps it waiting.
     */
    private static RecyclerView shown(View root, int id) {
        RecyclerView list = root.findViewById(id);
        AppRun.waitFor("a list with rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
        return list;
    }

    @Test
    public void launchOpensTheMainShellWithTheHomeFeed() throws Exception {
        MainActivity main = AppRun.startApp();
        assertTrue(RuntimeEnvironment.getApplication() instanceof CaApplication);
        // Launch must end in MainActivity with its outer pager on the first tab, index 0.
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        // the featured feed shows the server's goods and pages on scroll
        View home = AppRun.tab(main, 0, HomeFragment.class);
        // The fragment's view exists before its feed list does; shown() would read a null list if
        // it were called before this wait.
        AppRun.waitFor("the featured tab", () -> home.findViewById(R.id.optimal_recycler) != null);
        RecyclerView feed = shown(home, R.id.optimal_recycler);
        // Paging is proven only by the count growing past the first page's size, for example 10
        // rows becoming more than 10 after scrolling to row 9.
        int first = feed.getAdapter().getItemCount();
        feed.scrollToPosition(first - 1);
        AppRun.waitFor("the next page", () -> feed.getAdapter().getItemCount() > first);
    }

    @Test
    public void launchWithStorageDeniedStillShowsTheTabs() throws Exception {
        // This test builds SplashActivity by hand instead of going through AppRun.startApp, so the
        // backend is obtained first.
        AppRun.backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The cast throws ClassCastException unless the screen the splash opens is MainActivity.
        MainActivity main = (MainActivity) AppRun.start(AppRun.next(splash, "the splash to open the next screen"));
        // A denial for request code 1 is fed straight into the callback. The activity must toast
        // its permission text and still have a pager adapter, so the tabs are built whether or not
        // the grant is given.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        AppRun.toasted("请开启打开读写文件权限");
        assertNotNull(((ViewPager) main.findViewById(R.id.viewpager)).getAdapter());
        AppRun.settled();
    }

    @Test
    public void mineTabOpensLoginWhenLoggedOutAndCategoryTabShowsTwoPanes() throws Exception {
        MainActivity main = AppRun.startApp();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Picking tab 3 while logged out does not stay on it: the pager returns to index 0 and the
        // login screen is started.
        AppRun.tab(main, 3, MineFragment.class);
        AppRun.waitFor("the tab back on 首页", () -> pager.getCurrentItem() == 0);
        // getNextStartedActivity removes and returns the oldest intent in main's started queue,
        // which here is the one the tab switch produced.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity02.class.getName(), login.getComponent().getClassName());
        // 分类 shows the top categories and their sub-categories side by side
        View categories = AppRun.tab(main, 1, ElectFragment02.class);
        AppRun.waitFor("the category tab", () -> pager.getCurrentItem() == 1);
        // Both panes of the category tab must each reach more than three rows, checked one after
        // the other.
        shown(categories, R.id.rv_elect1);
        shown(categories, R.id.rv_elect2);
        // the 高佣精选 row's H5 banner opens its page
        AppRun.waitFor("the banner", () -> {
            // The banner is only found after a layout pass, so each check lays main out before
            // looking for it.
            AppRun.layout(main);
            return categories.findViewById(R.id.baner_comn1) != null;
        });
        // Reuses HomeJobsTest's banner helper with this row's endpoint path and id. Afterwards the
        // next activity started from main must be the web page, carrying its address in the "url"
        // extra.
        HomeJobsTest.banner(main, categories.findViewById(R.id.baner_comn1), "home/get_gy_ad_list", "21");
        Intent h5 = AppRun.next(main, "the H5 page");
        assertEquals(WebDeActivity.class.getName(), h5.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/gaoyong.html", h5.getStringExtra("url"));
    }

    @Test
    public void aCategoryTabShowsItsGoods() throws Exception {
        MainActivity main = AppRun.startApp();
        // home_viewpage is the category pager inside the home tab, not the shell's viewpager.
        // Waiting for more than one page makes index 1 valid before setCurrentItem.
        ViewPager home = main.findViewById(R.id.home_viewpage);
        AppRun.waitFor("the category tabs", () -> home.getAdapter() != null && home.getAdapter().getCount() > 1);
        home.setCurrentItem(1);
        // A one-element array lets the lambda hand back the page it found, since a lambda cannot
        // assign a local variable.
        View[] page = new View[1];
        AppRun.waitFor("the category's goods", () -> {
            // A page's child index is not its adapter position, and neighbouring pages stay
            // attached. Every child is therefore scanned for a goods list with more than three
            // rows.
            for (int i = 0; i < home.getChildCount(); i++) {
                RecyclerView goods = home.getChildAt(i).findViewById(R.id.rv_sticky_example);
                if (goods != null && goods.getAdapter() != null && goods.getAdapter().getItemCount() > 3) {
                    page[0] = home.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        // a sub-category lists its goods under the sort bar, laid out with a height
        RecyclerView feed = page[0].findViewById(R.id.rv_sticky_example);
        // The sub-category list sits in the adapter's header layout rather than among its rows, so
        // it is reached through BaseQuickAdapter.getHeaderLayout.
        RecyclerView subs = ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getHeaderLayout().findViewById(R.id.rv_sticky_example1);
        AppRun.waitFor("the sub-categories", () -> subs.getAdapter().getItemCount() > 0);
        // Scrolling to 0 and laying out gives the header's first sub-category a bound ViewHolder.
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        feed.scrollToPosition(0);
        AppRun.layout(main);
        subs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.advother_cate_lin1).performClick();
        Activity sub = AppRun.start(shadowOf(main).getNextStartedActivity());
        RecyclerView goods = sub.findViewById(R.id.gaoyong_recycler);
        AppRun.waitFor("the sub-category's goods", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 1);
        AppRun.layout(sub);
        assertTrue(sub.findViewById(R.id.ll_layout_sticky_header_view03).isShown());
        // Requiring more than 1000 px shows the list was given a real height rather than
        // collapsing to its content.
        assertTrue(goods.getHeight() > 1000);
    }

    @Test
    public void updateCheckAndDeviceReportReachTheirTargets() throws Exception {
        SPUtils.getInstance().clear(); // SPUtils keeps its preferences across tests
        DownloadManager manager = DownloadManager.getInstance(RuntimeEnvironment.getApplication());
        int before = manager.getDownloadRequests(); // the downloader is kept across tests
        AppRun.startApp();
        // the server's version reaches the update downloader
        AppRun.waitFor("the update check", () -> manager.getDownloadRequests() > before);
        assertEquals("1.0.1", manager.getApkVersionName());
        assertEquals(2, manager.getApkVersionCode());
        // the device report is sent once, then remembered
        AppRun.waitFor("the device report", () -> SPUtils.getInstance().getBoolean("isPutImei", false));
    }

    @Test
    public void resumeRefreshesTheStoredUserAndToastsAnEndedSession() throws Exception {
        // a stored copy older than the account on the server is replaced on resume
        AppRun.login("13800138000", "123456");
        Allocation allocation = Allocation.getAllocation(RuntimeEnvironment.getApplication());
        LoginInfo old = allocation.getUser();
        // The stored nickname is changed before start, so a refresh on resume shows up as the
        // value switching back to the server's one.
        old.setNickname("旧昵称");
        allocation.setUser(old);
        AppRun.startApp();
        AppRun.waitFor("the refreshed user", () -> "友信小助手".equals(allocation.getUser().getNickname()));
        // the account has logged in on another phone: the refresh says so
        AppRun.staleLogin("13800138000", "123456");
        // After AppRun.staleLogin, the next start's user refresh must end in the expiry toast.
        AppRun.startApp();
        AppRun.waitFor("the expiry toast", () -> ShadowToast.showedToast("登录已过期,请登录后再请求接口"));
    }

    @Test
    public void openedPushLeadsToLoginOrToTheWebPage() throws Exception {
        // The extra is the JSON payload the receiver reads for the title and url.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"title\":\"活动\",\"url\":\"http://127.0.0.1/act\"}");
        // Called directly rather than as a broadcast. While logged out, the login screen is the
        // activity started on the application context.
        new JipushReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity02.class.getName(), next.getComponent().getClassName());

        AppRun.login("13800138000", "123456");
        new JipushReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other activities may be started before the web page, so the queue is drained until a
        // WebDeActivity intent turns up or the queue is empty.
        while (next != null && !WebDeActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Once logged in, the pushed url gains the user's id and token as query parameters, after
        // a "?" because the pushed url has none.
        assertTrue(next.getStringExtra("url").startsWith("http://127.0.0.1/act?user_id=10001&token="));
    }
}
