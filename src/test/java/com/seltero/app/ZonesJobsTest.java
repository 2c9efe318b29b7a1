/*
 * Tests the zone and platform channel screens: goods lists, sorting bars, banners, tab pages and
 * the screens their rows open. show starts a screen while holding the backend's lock, so it is
 * laid out before any reply, and await then pumps the main looper one task at a time, laying out
 * after each, until a condition holds or 15 seconds pass. goods reads a BaseQuickAdapter's data
 * list once it is long enough, values turns up to ten entries into numbers, and ascending and
 * descending test their order; tapBanner, tabPage and tapRow find and tap the views the tests go
 * through. Calls must follow show, then await or a helper that awaits, then taps, since views
 * exist only after layout and data only after the backend answers.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import com.seltero.app.allpage.searchmodule.SearchActivity1;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.module.free.MineActivity;
import com.seltero.app.module.free.MyAddressActivity;
import com.seltero.app.module.home.activity.BangshouActivity;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.home.activity.DaejuanActivity;
import com.seltero.app.module.home.activity.GaoyongActivity;
import com.seltero.app.module.home.activity.HeadlineActivity;
import com.seltero.app.module.home.activity.JingDongActivity;
import com.seltero.app.module.home.activity.JuhuasuanActivity;
import com.seltero.app.module.home.activity.MarketActivity;
import com.seltero.app.module.home.activity.MiandanActivity;
import com.seltero.app.module.home.activity.NewpeopleActivity;
import com.seltero.app.module.home.activity.OneActivity;
import com.seltero.app.module.home.activity.PinduoduoActivity;
import com.seltero.app.module.home.activity.QianggouActivity;
import com.seltero.app.module.home.activity.RexiaoActivity;
import com.seltero.app.module.home.activity.SuNingYiGouActivity;
import com.seltero.app.module.home.activity.TaobaoActivity;
import com.seltero.app.module.home.activity.TianmaoActivity;
import com.seltero.app.module.home.activity.VideoActivity;
import com.seltero.app.module.home.activity.WeiPinghuiActivity;
import com.seltero.app.module.login.LoginActivity;
import com.seltero.app.module.web.WebActivity;
import com.seltero.app.module.web.WebDeActivity;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/** The older zones and platform channels against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ZonesJobsTest {

    /**
     * Obtained before each test so every screen in it calls the same backend; the returned value
     * is not needed here.
     */
    @Before
    public void backend() throws Exception {
        AppRun.backend();
    }

    /**
     * Starts a screen as Android would and draws it before the backend answers its first calls, as
     * a phone does (the stand-in answers one call at a time, holding its own lock).
     */
    private static Activity show(Intent intent) throws Exception {
        // The method returns inside the block, so the lock is released only after the first
        // layout; calls the screen made meanwhile are answered after that.
        synchronized (AppRun.backend()) {
            Activity screen = AppRun.start(intent);
            AppRun.layout(screen);
            return screen;
        }
    }

    private static Activity show(Class<? extends Activity> screen) throws Exception {
        return show(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The next screen an activity opens, shown as Android would. */
    private static Activity open(Activity from, Class<? extends Activity> screen) throws Exception {
        // The simple name only labels the wait; the assertion fails if a different screen was
        // started.
        Intent next = AppRun.next(from, screen.getSimpleName());
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return show(next);
    }

    /** Runs the main looper one message at a time, drawing the screen after each, until the condition holds. */
    private static void await(Activity screen, String what, BooleanSupplier condition) throws InterruptedException {
        // Each round runs main-looper tasks one by one, laying out after each, until the looper is
        // idle, and only then tests the condition; the 20 ms sleep gives background threads time
        // to post replies before the next round.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // do-while lays the screen out at least once even when the looper is already idle.
            do {
                if (!main.isIdle()) main.runOneTask();
                AppRun.layout(screen);
            } while (!main.isIdle());
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search for the first view of the given class, the root included; null when none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The rows of a list once it has at least that many. */
    private static RecyclerView rows(Activity screen, RecyclerView list, int atLeast) throws InterruptedException {
        await(screen, "a list of " + atLeast, () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= atLeast);
        return list;
    }

    /** The goods a screen's list (by id, inside root) shows once it has at least that many. */
    @SuppressWarnings("unchecked")
    private static List<GoodInfo> goods(Activity screen, View root, int listId, int atLeast) throws InterruptedException {
        // A one-element array so the lambda can hand out the list it last read.
        List<GoodInfo>[] shown = new List[1];
        await(screen, "a list of " + atLeast + " goods", () -> {
            RecyclerView list = root.findViewById(listId);
            if (list == null || !(list.getAdapter() instanceof BaseQuickAdapter)) return false;
            // The list handed back is the adapter's own data object, which the sorting checks
            // later read again after their taps.
            shown[0] = ((BaseQuickAdapter<GoodInfo, ?>) list.getAdapter()).getData();
            return shown[0].size() >= atLeast;
        });
        return shown[0];
    }

    private static List<GoodInfo> goods(Activity screen, int atLeast) throws InterruptedException {
        // Most channel screens list their goods in parent_recycler somewhere in the window.
        return goods(screen, screen.getWindow().getDecorView(), R.id.parent_recycler, atLeast);
    }

    /** The first page's values of one field, in list order. */
    private static List<Double> values(List<GoodInfo> goods, Function<GoodInfo, String> field) {
        List<Double> out = new ArrayList<>();
        // Parses the field of at most the first ten goods, reading from a copy of the list; with 3
        // goods, all 3 are used.
        for (GoodInfo g : new ArrayList<>(goods).subList(0, Math.min(10, goods.size()))) out.add(Double.parseDouble(field.apply(g)));
        return out;
    }

    /**
     * Equal neighbours count as ordered, so [5, 5, 3] passes and [3, 5] fails; fewer than two
     * values never pass, so an empty list cannot look sorted.
     */
    private static boolean descending(List<Double> l) {
        for (int i = 1; i < l.size(); i++) if (l.get(i) > l.get(i - 1)) return false;
        return l.size() > 1;
    }

    /**
     * The same test in the other direction: [1, 2, 2] passes, [2, 1] fails, and fewer than two
     * values fail.
     */
    private static boolean ascending(List<Double> l) {
        for (int i = 1; i < l.size(); i++) if (l.get(i) < l.get(i - 1)) return false;
        return l.size() > 1;
    }

    /** Taps one image of a banner (a page of its endless pager) once it shows the server's images. */
    private static void tapBanner(Activity screen, int bannerId, int index) throws InterruptedException {
        BannerViewPager<?, ?> banner = screen.findViewById(bannerId);
        ViewPager2 pager = (ViewPager2) banner.getChildAt(0);
        await(screen, "the banner", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > index);
        // The banner's own current item is the logical image index and the pager's is a position
        // in its long adapter, so their difference is where the current round of images starts;
        // pager at 1000 and banner at 2 gives 998 for image 0.
        int position = pager.getCurrentItem() - banner.getCurrentItem() + index;
        pager.setCurrentItem(position, false);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // A view holder exists for a position only after a layout pass has bound it, which await's
        // layouts bring about.
        await(screen, "the banner's page", () -> pages.findViewHolderForAdapterPosition(position) != null);
        pages.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The view of a channel's tab page, by the category id the page was given. */
    private static View tabPage(Activity channel, String key, String value) throws InterruptedException {
        View[] page = new View[1];
        await(channel, "the tab page " + value, () -> {
            // Scans every fragment for arguments holding the value under the key and a created
            // view; the last match wins.
            for (Fragment f : ((FragmentActivity) channel).getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && value.equals(f.getArguments().getString(key)) && f.getView() != null) page[0] = f.getView();
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** Taps a row of a list (headers not counted). */
    private static void tapRow(Activity screen, View root, int listId, int position) throws InterruptedException {
        AppRun.layout(screen);
        RecyclerView list = root.findViewById(listId);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // A header takes adapter position 0, so with one the first row is position 1.
        int row = position + (rows.getHeaderLayout() == null ? 0 : 1);
        await(screen, "the row", () -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    private static String opened(Activity from) {
        // Only the started screen's class name is returned, for comparison with an expected class.
        return AppRun.next(from, "the next screen").getComponent().getClassName();
    }

    @Test
    public void freeOrderZoneFromAWebPageShowsBothTabsTheRulesAndMine() throws Exception {
        AppRun.login("13800138000", "123456");
        // a web page's script calls the app's bridge: 国庆节 opens the zone on its second tab
        Activity web = show(new Intent(RuntimeEnvironment.getApplication(), WebDeActivity.class)
                .putExtra("url", "http://127.0.0.1/h5/newcomer.html").putExtra("title", "新人专享"));
        // The bridge class is reached by reflection, so hello is looked up by name and called as
        // the page's script would.
        Object bridge = shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("test");
        Method hello = bridge.getClass().getMethod("hello", String.class);
        hello.invoke(bridge, "国庆节");
        Activity zone = open(web, MiandanActivity.class);
        // Tab titles are fixed in the adapter, so they are checked at once without waiting.
        ViewPager pages = zone.findViewById(R.id.miandan_viewpage);
        assertEquals("星级活动免单", pages.getAdapter().getPageTitle(0));
        assertEquals("分享活动免单", pages.getAdapter().getPageTitle(1));
        await(zone, "the second tab", () -> pages.getCurrentItem() == 1);
        AppRun.layout(zone);
        ViewPagerItemAdapter tabs = (ViewPagerItemAdapter) pages.getAdapter();
        // At least two rows on the second tab, of which one must show the sharing rule text.
        RecyclerView shared = rows(zone, tabs.getPage(1).findViewById(R.id.team_recycler), 2);
        AppRun.layout(zone);
        assertTrue(AppRun.texts(shared).contains("分享活动免单，每人限领1份"));
        pages.setCurrentItem(0);
        AppRun.layout(zone);
        rows(zone, tabs.getPage(0).findViewById(R.id.team_recycler), 3);
        // Counted before the fast switch so answered can tell which dialogs came from it.
        int dialogs = ShadowDialog.getShownDialogs().size();
        pages.setCurrentItem(1); // and at once back: the first tab never lists the second's gifts
        pages.setCurrentItem(0);
        List<Integer> sizes = AppRun.sizes(((RecyclerView) tabs.getPage(0).findViewById(R.id.team_recycler)).getAdapter());
        AppRun.answered(dialogs);
        // Three is the first tab's row count and two the second tab's, so a size of 2 would mean
        // the second tab's gifts reached the first tab's list.
        assertTrue(sizes.contains(3) && !sizes.contains(2));
        // the second tab, left for the first as soon as it shows its end: the first lists its own three
        pages.setCurrentItem(1);
        sizes = AppRun.leftAtItsEnd(zone, pages, R.id.team_recycler, 2, 0);
        // Every size recorded after leaving the second tab must be the first tab's own three, and
        // at least one must have been recorded.
        assertTrue(!sizes.isEmpty() && sizes.stream().allMatch(n -> n == 3));
        zone.findViewById(R.id.right_title).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        ((ViewGroup) rules.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(rules.isShowing());
        zone.findViewById(R.id.miandan_mine).performClick();
        Activity mine = open(zone, MineActivity.class);
        assertEquals("友信小助手", ((TextView) mine.findViewById(R.id.mine_name)).getText().toString());
    }

    @Test
    public void freeOrderGiftAsksForAnAddressThenIsClaimedOnce() throws Exception {
        AppRun.login("13300133101", "133101");
        Activity zone = show(MiandanActivity.class);
        ViewPager pages = zone.findViewById(R.id.miandan_viewpage);
        AppRun.layout(zone);
        RecyclerView stars = rows(zone, ((ViewPagerItemAdapter) pages.getAdapter()).getPage(0).findViewById(R.id.team_recycler), 3);
        AppRun.layout(zone);
        // The click lands on adapter position 1 of the star tab's list.
        stars.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent gift = AppRun.next(zone, "the gift's page");
        assertEquals(WebActivity.class.getName(), gift.getComponent().getClassName());
        // no address yet: the address screen opens to add one
        Activity page = AppRun.start(gift);
        page.findViewById(R.id.web_submit).performClick();
        AppRun.toasted("请先填写收货地址");
        Intent address = AppRun.next(page, "the address screen");
        assertEquals(MyAddressActivity.class.getName(), address.getComponent().getClassName());
        // The address screen is opened in category 3.
        assertEquals("3", address.getStringExtra("category"));
        // with an address: claimed, then the order page; a second claim is refused
        AppRun.login("13300133102", "133102");
        page = AppRun.start(gift);
        page.findViewById(R.id.web_submit).performClick();
        AppRun.toasted("领取成功");
        Intent order = AppRun.next(page, "the order page");
        assertEquals(WebDeActivity.class.getName(), order.getComponent().getClassName());
        // After a claim the order page opens, its URL pointing at md_order.
        assertTrue(order.getStringExtra("url").contains("md_order"));
        // The same gift page started again for the account that has just claimed it.
        page = AppRun.start(gift);
        page.findViewById(R.id.web_submit).performClick();
        AppRun.toasted("您已领取过该商品,每人限领一次");
    }

    @Test
    public void panicBuyZoneFromTheFreeOrderBannerListsEachHourAndHoldsBackTheComingOnes() throws Exception {
        Activity free = show(MiandanActivity.class);
        // The free-order banner's first image opens the panic-buy zone.
        tapBanner(free, R.id.miandan_banner, 0);
        Activity zone = open(free, QianggouActivity.class);
        ViewPager hours = zone.findViewById(R.id.viewPager);
        await(zone, "the hours", () -> hours.getAdapter() != null && hours.getAdapter().getCount() == 6);
        // The first hour can be labelled either way depending on the time, so both forms are made
        // to read alike before the comparison.
        assertEquals("00:00\n已开抢", hours.getAdapter().getPageTitle(0).toString().replace("抢购中", "已开抢"));
        // the app's own clock decides whether an hour's goods are open yet
        Time now = new Time();
        now.setToNow();
        // open ends as the last hour not after now and coming as the first hour after it; with
        // titles 00, 10, 13, 15 at eleven o'clock, open is 1 and coming is 2.
        int open = 0, coming = -1;
        for (int i = 0; i < 6; i++) {
            int hour = Integer.parseInt(hours.getAdapter().getPageTitle(i).toString().substring(0, 2));
            if (hour <= now.hour) open = i;
            else if (coming < 0) coming = i;
        }
        hours.setCurrentItem(open);
        // Each hour's page is the fragment whose time argument equals the full tab title.
        View slot = tabPage(zone, "time", hours.getAdapter().getPageTitle(open).toString());
        goods(zone, slot, R.id.recyclerview, 2);
        tapRow(zone, slot, R.id.recyclerview, 0);
        assertEquals(CommodityDetailsActivity.class.getName(), opened(zone));
        hours.setCurrentItem(coming);
        View later = tabPage(zone, "time", hours.getAdapter().getPageTitle(coming).toString());
        goods(zone, later, R.id.recyclerview, 2);
        tapRow(zone, later, R.id.recyclerview, 0);
        // A slot whose hour is still to come only shows this toast and opens nothing.
        AppRun.toasted("此商品未开抢");
    }

    @Test
    public void hotSaleBigCouponAndHighCommissionZonesFromTheFreeOrderBannerSortByTheirBars() throws Exception {
        Activity free = show(MiandanActivity.class);
        // 爆款: the best sellers first; 销量 turns them round on its second tap
        tapBanner(free, R.id.miandan_banner, 1);
        Activity hot = open(free, RexiaoActivity.class);
        List<GoodInfo> sold = goods(hot, 10);
        assertTrue(descending(values(sold, GoodInfo::getVolume)));
        hot.findViewById(R.id.other_xiaoliang).performClick();
        hot.findViewById(R.id.other_xiaoliang).performClick();
        // Re-reads the same data list until the second tap's reply has re-sorted it.
        await(hot, "sales up", () -> ascending(values(sold, GoodInfo::getVolume)));
        // 大额券: coupons of 30 and more; 价格 sorts by the price after the coupon
        tapBanner(free, R.id.miandan_banner, 2);
        Activity big = open(free, DaejuanActivity.class);
        List<GoodInfo> coupons = goods(big, 10);
        // Every listed good has a coupon of at least 30.
        for (GoodInfo g : coupons) assertTrue(Double.parseDouble(g.getCoupon_amount()) >= 30);
        big.findViewById(R.id.other_jiage).performClick();
        // One tap on the price bar is enough to get prices from high to low.
        await(big, "prices down", () -> descending(values(coupons, GoodInfo::getCoupon_price)));
        // 高佣: the highest rates first; 价格 sorts them too
        tapBanner(free, R.id.miandan_banner, 3);
        Activity high = open(free, GaoyongActivity.class);
        List<GoodInfo> rates = goods(high, 10);
        assertTrue(descending(values(rates, GoodInfo::getCommission_rate)));
        high.findViewById(R.id.other_jiage).performClick();
        await(high, "prices down", () -> descending(values(rates, GoodInfo::getCoupon_price)));
    }

    @Test
    public void vipChannelListsItsGoodsAndOpensThemAsVipGoods() throws Exception {
        Activity vip = show(WeiPinghuiActivity.class);
        List<GoodInfo> shown = goods(vip, 5);
        // The channel lists only goods of its own platform.
        for (GoodInfo g : shown) assertEquals("唯品会", g.getPlat_type());
        vip.findViewById(R.id.other_xiaoliang).performClick();
        await(vip, "sales down", () -> descending(values(shown, GoodInfo::getVolume)));
        tapRow(vip, vip.getWindow().getDecorView(), R.id.parent_recycler, 0);
        Intent details = AppRun.next(vip, "the goods");
        assertEquals("唯品会", details.getStringExtra("type"));
        // The details screen is told the platform and the good's goods_id.
        assertEquals(shown.get(0).getGoods_id(), details.getStringExtra("id"));
    }

    @Test
    public void juhuasuanListsItsChannelsGoodsByPrice() throws Exception {
        Activity jhs = show(JuhuasuanActivity.class);
        List<GoodInfo> shown = goods(jhs, 10);
        for (GoodInfo g : shown) assertTrue(g.getPlat_type().equals("淘宝") || g.getPlat_type().equals("天猫"));
        jhs.findViewById(R.id.other_jiage).performClick();
        // Two taps on the price bar put prices from low to high.
        jhs.findViewById(R.id.other_jiage).performClick();
        await(jhs, "prices up", () -> ascending(values(shown, GoodInfo::getCoupon_price)));
    }

    @Test
    public void tmallSupermarketListsItsGoodsAndOpensOne() throws Exception {
        Activity market = show(NewpeopleActivity.class);
        // This screen lists in newpeople_recycler, not in the usual parent_recycler.
        List<GoodInfo> shown = goods(market, market.getWindow().getDecorView(), R.id.newpeople_recycler, 8);
        for (GoodInfo g : shown) assertEquals("天猫", g.getPlat_type());
        tapRow(market, market.getWindow().getDecorView(), R.id.newpeople_recycler, 1);
        // Here the row opens by the good's id field, not goods_id.
        assertEquals(shown.get(1).getId(), AppRun.next(market, "the goods").getStringExtra("id"));
        market.findViewById(R.id.search_toorbar).performClick();
        assertEquals(SearchActivity1.class.getName(), opened(market));
    }

    @Test
    public void taobaoChannelTabsAreTheCategoriesWithTheirTaobaoGoods() throws Exception {
        Activity taobao = show(TaobaoActivity.class);
        ViewPager tabs = taobao.findViewById(R.id.viewPager);
        await(taobao, "the tabs", () -> tabs.getAdapter() != null && tabs.getAdapter().getCount() > 1);
        assertEquals("女装", tabs.getAdapter().getPageTitle(0));
        // the first tab is the category's hot list, the others its list
        for (int tab = 0; tab < 2; tab++) {
            tabs.setCurrentItem(tab);
            // Tab index 0 holds category 1, so cate is the tab index plus one.
            String cate = String.valueOf(tab + 1);
            List<GoodInfo> shown = goods(taobao, tabPage(taobao, "id", cate), R.id.taobao_fragment_recyclerView, 3);
            for (GoodInfo g : shown) {
                assertEquals("淘宝", g.getPlat_type());
                assertEquals(cate, g.getCate_id());
            }
        }
    }

    @Test
    public void tmallChannelTabsShowTmallGoodsAndSearch() throws Exception {
        Activity tmall = show(TianmaoActivity.class);
        ViewPager tabs = tmall.findViewById(R.id.vp);
        await(tmall, "the tabs", () -> tabs.getAdapter() != null && tabs.getAdapter().getCount() > 1);
        // Tab index 2 is the fragment whose id argument is 3.
        tabs.setCurrentItem(2);
        List<GoodInfo> shown = goods(tmall, tabPage(tmall, "id", "3"), R.id.parent_recycler, 3);
        for (GoodInfo g : shown) assertEquals("天猫", g.getPlat_type());
        tmall.findViewById(R.id.search_home).performClick();
        // The search screen is started with the int extra title set to 1.
        assertEquals(1, AppRun.next(tmall, "the search").getIntExtra("title", 0));
    }

    @Test
    public void categoryListFromTheTmallHeaderShowsTheCategorysGoodsByPrice() throws Exception {
        Activity tmall = show(TianmaoActivity.class);
        View first = tabPage(tmall, "id", "1");
        // Waiting for a good means the page and its header have loaded before the header image is
        // tapped.
        goods(tmall, first, R.id.parent_recycler, 1);
        first.findViewById(R.id.advother_img).performClick();
        Activity list = open(tmall, BangshouActivity.class);
        assertTrue(AppRun.texts(list.getWindow().getDecorView()).contains("天猫美妆"));
        List<GoodInfo> shown = goods(list, 10);
        // The header's category list shows only goods of category 3.
        for (GoodInfo g : shown) assertEquals("3", g.getCate_id());
        list.findViewById(R.id.other_jiage).performClick();
        await(list, "prices down", () -> descending(values(shown, GoodInfo::getCoupon_price)));
    }

    @Test
    public void pinduoduoAndJdChannelsShowTheirPlatformsGoodsAndHeaders() throws Exception {
        Activity pdd = show(PinduoduoActivity.class);
        View page = tabPage(pdd, "id", "1");
        for (GoodInfo g : goods(pdd, page, R.id.parent_recycler, 3)) assertEquals("拼多多", g.getPlat_type());
        page.findViewById(R.id.advother_img).performClick();
        assertEquals(WebDeActivity.class.getName(), opened(pdd));
        Activity jd = show(JingDongActivity.class);
        page = tabPage(jd, "id", "1");
        for (GoodInfo g : goods(jd, page, R.id.parent_recycler, 3)) assertEquals("京东", g.getPlat_type());
        page.findViewById(R.id.advother_img).performClick();
        // The JD header image opens the good 100208 instead of a web page.
        assertEquals("100208", AppRun.next(jd, "the goods").getStringExtra("id"));
    }

    @Test
    public void suningChannelTabsAreItsCategoriesSortedBySales() throws Exception {
        AppRun.login("13800138000", "123456");
        Activity suning = show(SuNingYiGouActivity.class);
        ViewPager tabs = suning.findViewById(R.id.vp);
        // Exactly three tabs, the first being the appliances category checked next.
        await(suning, "the tabs", () -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        assertEquals("家电", tabs.getAdapter().getPageTitle(0));
        View page = tabPage(suning, "id", "50000");
        List<GoodInfo> shown = goods(suning, page, R.id.parent_recycler, 3);
        page.findViewById(R.id.other_xiaoliang).performClick();
        await(suning, "sales down", () -> descending(values(shown, GoodInfo::getVolume)));
        tapRow(suning, page, R.id.parent_recycler, 0);
        Intent details = AppRun.next(suning, "the goods");
        assertEquals(shown.get(0).getGoods_id(), details.getStringExtra("id"));
        // Suning goods also pass their supplier code to the details screen.
        assertEquals("0070067633", details.getStringExtra("supplierCode"));
        assertEquals("苏宁易购", details.getStringExtra("type"));
        // its detail by the Suning call; 立即购买 opens the Suning page
        Activity detail = show(details);
        await(detail, "the goods' details", () -> ((RecyclerView) detail.findViewById(R.id.rv_list)).getAdapter() != null);
        detail.findViewById(R.id.de_zimai_zheng).performClick();
        // The buy button opens a page titled with the platform name.
        assertEquals("苏宁易购", AppRun.next(detail, "the Suning page").getStringExtra("title"));
    }

    @Test
    public void marketingEntriesOpenByTheirType() throws Exception {
        // Logged out, so the first entry, a page for users, must open the login screen.
        Allocation.getAllocation(RuntimeEnvironment.getApplication()).setUser(null);
        Activity market = show(MarketActivity.class);
        rows(market, market.findViewById(R.id.headline_recycler), 4);
        View root = market.getWindow().getDecorView();
        // a page for users only: logged out, the login screen
        tapRow(market, root, R.id.headline_recycler, 0);
        assertEquals(LoginActivity.class.getName(), opened(market));
        // a category entry: its goods list
        tapRow(market, root, R.id.headline_recycler, 3);
        Intent list = AppRun.next(market, "the category list");
        assertEquals(BangshouActivity.class.getName(), list.getComponent().getClassName());
        // A category entry opens the list with its category and platform as extras.
        assertEquals("4", list.getStringExtra("cate_id"));
        assertEquals("天猫", list.getStringExtra("plat_type"));
        // logged in, the page gets the user
        AppRun.login("13800138000", "123456");
        tapRow(market, root, R.id.headline_recycler, 0);
        Intent page = AppRun.next(market, "the page");
        assertEquals(WebDeActivity.class.getName(), page.getComponent().getClassName());
        // Once logged in the same entry opens a web page whose URL starts with the user's id.
        assertTrue(page.getStringExtra("url").startsWith("http://127.0.0.1/h5/invite.html?user_id=" + AppRun.user().getUser_id()));
    }

    @Test
    public void headlinesOpenByTheirType() throws Exception {
        // Logged out, so the first headline must open the login screen.
        Allocation.getAllocation(RuntimeEnvironment.getApplication()).setUser(null);
        Activity news = show(HeadlineActivity.class);
        rows(news, news.findViewById(R.id.headline_recycler), 3);
        View root = news.getWindow().getDecorView();
        tapRow(news, root, R.id.headline_recycler, 0);
        assertEquals(LoginActivity.class.getName(), opened(news));
        tapRow(news, root, R.id.headline_recycler, 1);
        // The second headline opens a good, the third a category.
        assertEquals("610676", AppRun.next(news, "the goods").getStringExtra("id"));
        tapRow(news, root, R.id.headline_recycler, 2);
        assertEquals("3", AppRun.next(news, "the category").getStringExtra("cate_id"));
    }

    @Test
    public void oneBuyListShowsCheapGoodsAndOpensThem() throws Exception {
        Activity one = show(OneActivity.class);
        rows(one, one.findViewById(R.id.one_recycler), 5);
        tapRow(one, one.getWindow().getDecorView(), R.id.one_recycler, 0);
        Intent details = AppRun.next(one, "the goods");
        assertEquals(CommodityDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The opened goods carry a non-empty platform type.
        assertTrue(details.getStringExtra("type").length() > 0);
    }

    @Test
    public void videoScreenSetsItsStreamOnTheVideoView() throws Exception {
        Activity video = show(VideoActivity.class);
        VideoView view = video.findViewById(R.id.videoView);
        // The shadow VideoView reports the path the screen set on it.
        assertEquals("http://ivi.bupt.edu.cn/hls/cctv6hd.m3u8", shadowOf(view).getVideoPath());
    }
}
