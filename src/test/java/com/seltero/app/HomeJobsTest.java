/*
 * Drives the home tab and the screens its banners, icon strip and header links open, running
 * MainActivity under Robolectric and checking started intents, visible texts, toasts, popups and
 * the clipboard. Helpers lay out the home page, find an icon by its label through OptimCate's
 * list, or find a banner page by an ad id in a reply fetched straight from the backend with call,
 * so test and app read the same data. next drains started intents until one of the wanted class
 * appears, which lets tests pass over screens started in between. Most tests begin logged out via
 * loggedOut; the rest log in a fixed member first.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.homefragmentrv1page.BangshouActivity02;
import com.seltero.app.allpage.homefragmentrv1page.BrandsActivity;
import com.seltero.app.allpage.homefragmentrv1page.JingDongActivity02;
import com.seltero.app.allpage.homefragmentrv1page.TimeToBuyActivity;
import com.seltero.app.allpage.mainactivityfragment.CommunityFragment;
import com.seltero.app.allpage.mainactivityfragment.HomeFragment;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.OptimCate;
import com.seltero.app.entitys.OptimaInfo;
import com.seltero.app.entitys.TimeToBuyInfo02;
import com.seltero.app.module.home.activity.CategoryActivity;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.module.web.WebDeActivity;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The home tab's banners, icon strip and the screens they open, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Starts the backend through AppRun, then clears the stored user in Allocation so the app runs
     * logged out.
     */
    private static void loggedOut() throws Exception {
        AppRun.backend();
        Allocation.getAllocation(RuntimeEnvironment.getApplication()).setUser(null);
    }

    /** The home tab's featured page with its header (banners, icon strip, 今日必抢) laid out. */
    private static View home(MainActivity main) {
        // Tab 0 holds HomeFragment; its strip fills in after loading, so layout is repeated inside
        // the wait until the strip has children.
        View home = AppRun.tab(main, 0, HomeFragment.class);
        AppRun.waitFor("the icon strip", () -> {
            AppRun.layout(main);
            RecyclerView strip = home.findViewById(R.id.item_optimal_recycler);
            return strip != null && strip.getChildCount() > 0;
        });
        return home;
    }

    /** Taps an icon of the home strip (two rows, scrolled to the icon's column). */
    private static void icon(MainActivity main, View home, String label) {
        RecyclerView strip = home.findViewById(R.id.item_optimal_recycler);
        // The strip's order is taken to follow OptimCate.getCateList(); a label not in that list
        // runs the search past the end and throws IndexOutOfBoundsException.
        List<OptimCate> icons = OptimCate.getCateList();
        int at = 0;
        while (!icons.get(at).getCate_name().equals(label)) at++;
        // Icons fill two rows per column, so list position 5 sits in column 5 / 2 = 2; scrolling
        // there puts it on screen before withText searches the laid-out views.
        strip.scrollToPosition(at / 2);
        AppRun.layout(main);
        View v = AppRun.withText(strip, label);
        while (v.getId() != R.id.advother_cate_lin1 && v.getId() != R.id.advother_cate_lin2) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps the banner's page of the ad with this id in the server's reply to that call. */
    static void banner(Activity screen, BannerViewPager<?, ?> banner, String api, String adId) throws Exception {
        // Reads the same ad list the app loads, so the ad's index in data.ad is its banner page;
        // an id absent from the reply runs past the end and throws.
        JsonArray ads = call("api=" + api).getAsJsonObject("data").getAsJsonArray("ad");
        int index = 0;
        while (!ads.get(index).getAsJsonObject().get("ad_id").getAsString().equals(adId)) index++;
        // The banner's first child is taken to be its ViewPager2.
        ViewPager2 pager = (ViewPager2) banner.getChildAt(0);
        int n = index;
        // n copies index because the lambda needs an effectively final value; the wait lasts until
        // the adapter holds the ad's page.
        AppRun.waitFor("the banner", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > n);
        // The pager position may differ from the banner's item index, so the difference is kept,
        // e.g. pager item 500 showing banner item 2 gives 500 - 2 + 1 = 499 for ad index 1.
        int target = pager.getCurrentItem() - banner.getCurrentItem() + index;
        // Jumps without smooth scrolling so the target page is bound by the layout pass below.
        pager.setCurrentItem(target, false);
        AppRun.layout(screen);
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(target).itemView.performClick();
    }

    /** The next screen of this class the app starts, past any other. */
    private static Intent next(Activity from, Class<? extends Activity> screen) {
        // A one-element array lets the lambda hand back the matched intent; each poll drains
        // queued starts, and intents of other classes are dropped for good.
        Intent[] found = new Intent[1];
        AppRun.waitFor(screen.getSimpleName(), () -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static JsonObject call(String form) throws Exception {
        // The base URL comes from the seltero.backend system property; setDoOutput makes
        // HttpURLConnection send a POST carrying the form.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("seltero.backend") + "/index.php/app/index/run").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The whole reply is read as UTF-8 and parsed as one JSON object; an error status makes
        // getInputStream throw.
        return new Gson().fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
    }

    private static boolean shows(Activity a, String text) {
        // Lays out first so texts set by callbacks since the last pass are in the tree, then
        // accepts any text containing the phrase.
        AppRun.layout(a);
        return AppRun.texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /** A toast of this text, shown as Android's toast or in the screen's window as blankj's ToastUtils may. */
    private static boolean toasted(Activity screen, String text) {
        Toast latest = ShadowToast.getLatestToast();
        // Checks in turn the shadow's record of shown toasts, a custom view inside the latest
        // toast, and the screen's own window.
        return ShadowToast.showedToast(text) || latest != null && latest.getView() != null && AppRun.withText(latest.getView(), text) != null
                || AppRun.withText(screen.getWindow().getDecorView(), text) != null;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(RecyclerView list) {
        // No adapter yet counts as no rows, so waits can poll before the list is wired; the cast
        // is unchecked and assumes a BaseQuickAdapter.
        return list.getAdapter() == null ? List.of() : ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Lays out the list and taps its row at this adapter position. */
    private static void tapRow(Activity screen, RecyclerView list, int position) {
        // Scrolls and lays out first because findViewHolderForAdapterPosition returns null for a
        // position with no laid-out holder.
        list.scrollToPosition(position);
        AppRun.layout(screen);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void bannersFollowTheirMediaTypes() throws Exception {
        loggedOut();
        MainActivity main = AppRun.startApp();
        View home = home(main);
        // a web page, the mall tab, and an activity ad's ad area
        banner(main, home.findViewById(R.id.optimal_banner), "home/get_index_ad_list", "1301");
        Intent web = next(main, WebDeActivity.class);
        assertEquals("http://127.0.0.1/h5/coupon-guide.html", web.getStringExtra("url"));
        assertEquals("领券省钱攻略", web.getStringExtra("title"));
        banner(main, home.findViewById(R.id.optimal_banner), "home/get_index_ad_list", "1302");
        // The mall-tab ad restarts MainActivity with startpage 2; 0 is only the default for a
        // missing extra.
        assertEquals(2, next(main, MainActivity.class).getIntExtra("startpage", 0));
        banner(main, home.findViewById(R.id.optimal_banners), "home/get_activity_ad_list", "1303");
        Intent area = next(main, BangshouActivity02.class);
        // Tag 7 marks the ad area; the intent is then started for real to check the screen's title
        // and goods.
        assertEquals(7, area.getIntExtra("tag", 0));
        // the ad area is titled by the server's area name and lists its mall goods
        Activity list = AppRun.start(area);
        AppRun.waitFor("the area's goods", () -> shows(list, "友信自营 保温杯"));
        assertEquals("自营好物节", ((TextView) list.findViewById(com.luck.picture.lib.R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void eachIconOfTheStripOpensItsScreen() throws Exception {
        loggedOut();
        MainActivity main = AppRun.startApp();
        View home = home(main);
        // All icons are tapped in one MainActivity; tag01 is 0 for 京东 and 1 for 拼多多, and the -1
        // default shows up a missing extra.
        icon(main, home, "京东");
        assertEquals(0, next(main, JingDongActivity02.class).getIntExtra("tag01", -1));
        icon(main, home, "拼多多");
        assertEquals(1, next(main, JingDongActivity02.class).getIntExtra("tag01", -1));
        icon(main, home, "品牌好货");
        next(main, BrandsActivity.class);
        icon(main, home, "限时抢购");
        next(main, TimeToBuyActivity.class);
        icon(main, home, "9.9包邮");
        // The 9.9 icon opens BangshouActivity02 with tag 1, passing a category id and its label as
        // first_name.
        Intent nine = next(main, BangshouActivity02.class);
        assertEquals(1, nine.getIntExtra("tag", 0));
        assertEquals("19599324", nine.getStringExtra("cate_id"));
        assertEquals("9.9包邮", nine.getStringExtra("first_name"));
    }

    @Test
    public void tmallPageThroughTaobaoAuthorization() throws Exception {
        // logged out: the login screen first
        loggedOut();
        MainActivity main = AppRun.startApp();
        icon(main, home(main), "天猫国际");
        // Logged out, this icon opens LoginActivity02 with its type extra set to the string true.
        assertEquals("true", next(main, LoginActivity02.class).getStringExtra("type"));
        // Empties the queue of started intents so the repeated login start cannot reach a later
        // next call.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the code opens the login screen a second time
        }
        // a user of this test's own, on a device no Taobao account has signed in on yet
        AlibcLogin.getInstance().logout(null);
        AppRun.login("13600136013", "136013");
        MainActivity again = AppRun.startApp();
        // Once logged in, the 1304 activity ad opens the page itself, with type false, media_type
        // 2 and its plat_type.
        banner(again, home(again).findViewById(R.id.optimal_banners), "home/get_activity_ad_list", "1304");
        Intent page = next(again, WebDeActivity.class);
        assertEquals("http://127.0.0.1/h5/tmall-brand-day.html", page.getStringExtra("url"));
        assertEquals("false", page.getStringExtra("type"));
        assertEquals("2", page.getStringExtra("media_type"));
        assertEquals("天猫", page.getStringExtra("plat_type"));
        String session = "user_id=" + AppRun.user().getUser_id() + "&token=" + AppRun.user().getToken();
        // The user info, fetched with this user's id and token, must now report ss_tb as 1.
        assertEquals("1", call("api=user/get_user_info&" + session).getAsJsonObject("data").get("ss_tb").getAsString());
        // another user, with that Taobao account still signed in: refused, the pop-up signs it out
        AppRun.login("13800138000", "123456");
        MainActivity other = AppRun.startApp();
        banner(other, home(other).findViewById(R.id.optimal_banners), "home/get_activity_ad_list", "1304");
        // The refusal is a PopupWindow, polled from the application's shadow because it appears
        // asynchronously.
        AppRun.waitFor("the refusal", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && AppRun.withText(p.getContentView(), "该淘宝账号已绑定其他账号，请退出淘宝账号后重新授权") != null;
        });
        // Confirming the dialog must leave AlibcLogin logged out.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_submit).performClick();
        assertFalse(AlibcLogin.getInstance().isLogin());
    }

    @Test
    public void themedListsWithTheirSortBarAndEmptyText() throws Exception {
        loggedOut();
        MainActivity main = AppRun.startApp();
        View home = home(main);
        icon(main, home, "9.9包邮");
        Activity nine = AppRun.start(next(main, BangshouActivity02.class));
        AppRun.waitFor("the 9.9 goods", () -> shows(nine, "包邮 加厚百洁抹布"));
        // check_baoyou_tab02 switches to the second list, which the backend leaves empty, so the
        // empty-list text must appear.
        nine.findViewById(R.id.check_baoyou_tab02).performClick();
        AppRun.waitFor("the empty 19.9 list", () -> shows(nine, "暂无内容"));
        // 今日必抢's 更多, sorted by price from its sort bar
        View more = home.findViewById(R.id.head_more_one);
        // 更多 gets its listener only after the header data loads; clicking earlier would do
        // nothing.
        AppRun.waitFor("今日必抢", more::hasOnClickListeners);
        more.performClick();
        Activity today = AppRun.start(next(main, BangshouActivity02.class));
        RecyclerView list = today.findViewById(R.id.gaoyong_recycler);
        AppRun.waitFor("today's deals", () -> rows(list).size() > 3);
        // The unsorted list must not already be in price order, or the later check would pass
        // without the sort bar doing anything.
        assertFalse(byPrice(rows(list)));
        today.findViewById(R.id.other_tab02).performClick();
        // other_tab02 is the sort bar's price tab; the wait also requires more than three rows so
        // the order check means something.
        AppRun.waitFor("the deals by price", () -> rows(list).size() > 3 && byPrice(rows(list)));
    }

    /**
     * True when coupon prices never decrease, e.g. 9.9, 12, 12 passes and 12, 9.9 fails; lists of
     * zero or one item count as sorted, and a non-numeric price throws NumberFormatException.
     */
    private static boolean byPrice(List<GoodInfo> goods) {
        for (int i = 1; i < goods.size(); i++) {
            if (Double.parseDouble(goods.get(i - 1).getCoupon_price()) > Double.parseDouble(goods.get(i).getCoupon_price())) return false;
        }
        return true;
    }

    @Test
    public void jdAndPinduoduoChannels() throws Exception {
        AppRun.login("13800138000", "123456");
        MainActivity main = AppRun.startApp();
        View home = home(main);
        icon(main, home, "京东");
        Activity jd = AppRun.start(next(main, JingDongActivity02.class));
        // the category tabs, the first one's goods all JD
        assertTrue(firstTabGoods(jd).stream().allMatch(g -> "京东".equals(g.getPlat_type())));
        // the banner follows its ad: a JD page with the user's id
        banner(jd, jd.findViewById(R.id.optimal_banner), "home/get_jd_ad_position", "1311");
        Intent page = next(jd, WebDeActivity.class);
        // The ad's URL gets the logged-in user's id appended as user_id, which is why this test
        // logs in.
        assertEquals("http://127.0.0.1/h5/jd-seckill.html?user_id=" + AppRun.user().getUser_id(), page.getStringExtra("url"));
        // the menu opens a JD list
        RecyclerView menu = jd.findViewById(R.id.recycler);
        View coupons = AppRun.withText(menu, "好券商品");
        while (coupons.getId() != R.id.advother_cate_lin1) coupons = (View) coupons.getParent();
        coupons.performClick();
        Intent theme = next(jd, BangshouActivity02.class);
        // status 1 is expected on the themed list's intent; the -1 default shows up a missing
        // extra.
        assertEquals(1, theme.getIntExtra("status", -1));
        Activity themed = AppRun.start(theme);
        RecyclerView list = themed.findViewById(R.id.gaoyong_recycler);
        AppRun.waitFor("the JD list", () -> rows(list).size() > 3);
        assertTrue(HomeJobsTest.<GoodInfo>rows(list).stream().allMatch(g -> "京东".equals(g.getPlat_type())));
        // Pinduoduo
        icon(main, home, "拼多多");
        // The same channel screen opened from the 拼多多 icon; its first tab must hold only that
        // platform's goods.
        Activity pdd = AppRun.start(next(main, JingDongActivity02.class));
        assertTrue(firstTabGoods(pdd).stream().allMatch(g -> "拼多多".equals(g.getPlat_type())));
    }

    /**
     * Waits for six category pages in the ViewPagerItemAdapter, then polls page 0's goods list
     * with layout until rows arrive and returns them.
     */
    private static List<GoodInfo> firstTabGoods(Activity channel) {
        ViewPager tabs = channel.findViewById(R.id.vp);
        AppRun.waitFor("the category tabs", () -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 6);
        RecyclerView goods = ((ViewPagerItemAdapter) tabs.getAdapter()).getPage(0).findViewById(R.id.order_recycler);
        AppRun.waitFor("the first tab's goods", () -> {
            AppRun.layout(channel);
            return !rows(goods).isEmpty();
        });
        return rows(goods);
    }

    @Test
    public void flashSaleBySlot() throws Exception {
        loggedOut();
        MainActivity main = AppRun.startApp();
        icon(main, home(main), "限时抢购");
        Activity sale = AppRun.start(next(main, TimeToBuyActivity.class));
        RecyclerView slots = sale.findViewById(R.id.rv_timetobuy01);
        RecyclerView goods = sale.findViewById(R.id.rv_timetobuy02);
        AppRun.waitFor("the slots and their goods", () -> !rows(slots).isEmpty() && !rows(goods).isEmpty());
        // the current slot (by the server's clock) is the chosen one
        List<TimeToBuyInfo02> row = rows(slots);
        // Finds the first slot with status 2; the slot before it must have status 1 and be chosen.
        // A first slot already at status 2 makes later - 1 negative and throws.
        int later = 0;
        while (row.get(later).getStatus() != 2) later++;
        assertTrue(row.get(later - 1).getStatus() == 1 && row.get(later - 1).isChoose());
        // The adapter instance is kept because the wait below treats a replaced goods adapter as
        // the sign of the new slot's data.
        RecyclerView.Adapter<?> before = goods.getAdapter();
        tapRow(sale, slots, later);
        AppRun.waitFor("the later slot's goods", () -> goods.getAdapter() != before && !rows(goods).isEmpty());
        tapRow(sale, goods, 0);
        // A product from a slot that has not started must toast rather than open.
        AppRun.waitFor("the not-started message", () -> toasted(sale, "活动还没开始"));
    }

    @Test
    public void brandsByCategoryWithGoodsAndShop() throws Exception {
        loggedOut();
        MainActivity main = AppRun.startApp();
        icon(main, home(main), "品牌好货");
        Activity brands = AppRun.start(next(main, BrandsActivity.class));
        ViewPager pager = brands.findViewById(R.id.brand_viewpager);
        // Seven category pages are expected; tab 3's fragment view exists only once the pager
        // creates it, hence the null check.
        AppRun.waitFor("the categories", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 7);
        ((SmartTabLayout) brands.findViewById(R.id.brand_smarttab)).getTabAt(3).performClick();
        AppRun.waitFor("美妆's brands", () -> {
            View page = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(3).getView();
            return page != null && !rows(page.findViewById(R.id.brand_recycler)).isEmpty();
        });
        RecyclerView list = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(3).getView().findViewById(R.id.brand_recycler);
        List<OptimaInfo> shown = rows(list);
        // Every brand shown on that page must have a name starting with 美妆.
        assertTrue(shown.stream().allMatch(b -> b.getName().startsWith("美妆")));
        // a brand's goods, then its shop
        AppRun.layout(brands);
        // The first brand card holds a nested goods list and an optimal_more button; the first
        // goods row opens that goods' details.
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        tapRow(brands, card.findViewById(R.id.optimal_recycler), 0);
        Intent goods = next(brands, CommodityDetailsActivity.class);
        assertEquals(shown.get(0).getList().get(0).getGoods_id(), goods.getStringExtra("id"));
        card.findViewById(R.id.optimal_more).performClick();
        // optimal_more opens CategoryActivity with the brand's id.
        assertEquals(shown.get(0).getId(), next(brands, CategoryActivity.class).getStringExtra("id"));
    }

    @Test
    public void shareMaterialsTabsAndCopies() throws Exception {
        AppRun.login("13800138000", "123456");
        // CommunityFragment is hosted in a bare FragmentActivity, and commitNow makes its view
        // exist at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommunityFragment community = new CommunityFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, community).commitNow();
        SmartTabLayout tabs = community.getView().findViewById(R.id.tablayout);
        // The newest post text expected in each of the first four tabs, in tab order.
        String[] newest = {"春日出游必备", "加入友信", "新手第一天", "第一课"};
        for (int i = 0; i < newest.length; i++) {
            tabs.getTabAt(i).performClick();
            String text = newest[i];
            AppRun.waitFor("the tab's posts", () -> shows(host, text));
        }
        // 每日推荐's first post: copy its password, then its text
        View post = AppRun.withText(host.getWindow().getDecorView(), "春日出游必备，法式碎花连衣裙，领券立减5元！");
        while (!(post.getParent() instanceof RecyclerView)) post = (View) post.getParent();
        ClipboardManager clipboard = host.getSystemService(ClipboardManager.class);
        post.findViewById(R.id.comm_copy).performClick();
        // comm_copy puts the shown command on the clipboard, which must start with ￥, and toasts
        // success; comm_copywrite then replaces it with the post's text.
        assertEquals(((TextView) post.findViewById(R.id.comm_command)).getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("￥"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        post.findViewById(R.id.comm_copywrite).performClick();
        assertEquals("春日出游必备，法式碎花连衣裙，领券立减5元！", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
