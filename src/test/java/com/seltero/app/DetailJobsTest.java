/*
 * Robolectric tests that run product-detail flows from the home feed or the mall tab and check
 * what the detail screen shows and which screen or intent each button leads to. Feed starts the
 * app, waits for the home list, and pages through it until a card with the given goods id is
 * loaded, then taps it. loaded() waits for the detail's reply, and texts() and clipboard() read
 * back what the user would see. Each test logs in or out first through Allocation or AppRun.login,
 * so the backend answers for that account. The Taobao authorization test sets a session on
 * AlibcLogin and clears it in finally.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.mainactivityfragment.HomeFragment;
import com.seltero.app.allpage.mainactivityfragment.YxtcMallFragment;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.CollectInfo;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.module.web.WebActivity;
import com.seltero.app.module.web.WebDeActivity;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A product's detail, buying, favourites, sharing, customer service and its images, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {

    /** 首页's feed, whose cards open the detail screen. */
    private static final class Feed {
        /**
         * Set once in the constructor and reused for every open, so one test can open several
         * products from the same feed.
         */
        final MainActivity main;
        final RecyclerView list;
        final BaseQuickAdapter<?, ?> cards;

        Feed() throws Exception {
            main = AppRun.startApp();
            View home = AppRun.tab(main, 0, HomeFragment.class);
            // The featured tab's list appears only after the home fragment inflates it, so the
            // wait comes before findViewById.
            AppRun.waitFor("the featured tab", () -> home.findViewById(R.id.optimal_recycler) != null);
            list = home.findViewById(R.id.optimal_recycler);
            AppRun.waitFor("the feed", () -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
            cards = (BaseQuickAdapter<?, ?>) list.getAdapter();
        }

        /** Taps the card of this goods, paging on until it shows; the screen it opens. */
        Activity open(String goodsId) throws Exception {
            int i;
            // Each pass scrolls to the last card, which makes the list ask for its next page, and
            // waits for more data. If the id never turns up, waitFor fails after 15 seconds
            // instead of looping forever.
            while ((i = indexOf(goodsId)) < 0) {
                int loaded = cards.getData().size();
                list.scrollToPosition(cards.getItemCount() - 1);
                AppRun.waitFor("the next page", () -> cards.getData().size() > loaded);
            }
            // A header takes adapter position 0 when present, so data index i sits at adapter
            // position i + 1.
            int row = i + (cards.getHeaderLayout() == null ? 0 : 1);
            list.scrollToPosition(row);
            // Without this layout the row has no view holder, and findViewHolderForAdapterPosition
            // would return null.
            AppRun.layout(main);
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            return AppRun.start(AppRun.next(main, "the detail screen"));
        }

        private int indexOf(String goodsId) {
            for (int i = 0; i < cards.getData().size(); i++) {
                if (goodsId.equals(((GoodInfo) cards.getData().get(i)).getGoods_id())) return i;
            }
            return -1;
        }
    }

    /** The detail screen once the backend's reply is shown. */
    private static Activity loaded(Activity detail) {
        RecyclerView rows = detail.findViewById(R.id.rv_list);
        // The adapter being set is taken as the sign that the backend's reply has been applied.
        AppRun.waitFor("the goods' details", () -> rows.getAdapter() != null);
        AppRun.layout(detail);
        return detail;
    }

    private static List<String> texts(Activity screen) {
        return AppRun.texts(screen.getWindow().getDecorView());
    }

    private static void loggedOut() {
        Allocation.getAllocation(RuntimeEnvironment.getApplication()).setUser(null);
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item of the current primary clip.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void eachPlatformsDetailShowsPricesCouponPointsAndRecommendations() throws Exception {
        loggedOut();
        Feed feed = new Feed();
        // The coupon price is the price minus the coupon: for 600429, ¥200.90 − 15 = ¥185.90.
        String[][] goods = { // id, price, price after the coupon, coupon, category
                {"600429", "¥200.90", "劵后价 ¥185.90", "15元优惠券", "3"}, // 淘宝
                {"100689", "¥162.70", "劵后价 ¥157.70", "5元优惠券", "5"}, // 京东
                {"200559", "¥51.80", "劵后价 ¥48.80", "3元优惠券", "4"}, // 拼多多
                {"300127", "¥399.00", "劵后价 ¥379.00", "20元优惠券", "1"}, // 唯品会
                {"400613", "¥259.00", "劵后价 ¥229.00", "30元优惠券", "6"}}; // 苏宁易购
        for (String[] g : goods) {
            Activity detail = loaded(feed.open(g[0]));
            List<String> shown = texts(detail);
            assertTrue(g[0] + " " + shown, shown.contains(g[1]) && shown.contains(g[2]) && shown.contains(g[3]));
            // Only 300127 is checked for a points label.
            if (g[0].equals("300127")) assertTrue(shown.contains("15.16积分")); // 唯品会 shows the points
            assertEquals(View.VISIBLE, detail.findViewById(R.id.commodity_lin).getVisibility());
            RecyclerView rows = detail.findViewById(R.id.rv_list);
            // The recommendations are the detail list's last row; scrolling there and laying out
            // creates their view.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            AppRun.layout(detail);
            RecyclerView recommended = detail.findViewById(R.id.commoditytj_recycler);
            List<?> same = ((BaseQuickAdapter<?, ?>) recommended.getAdapter()).getData();
            // Each product gets exactly 10 recommendations, all in its own category, the table's
            // last column.
            assertEquals(10, same.size());
            for (Object o : same) assertEquals(g[4], ((GoodInfo) o).getCate_id());
        }
        // a good whose coupon is 0 shows no coupon block
        assertEquals(View.GONE, loaded(feed.open("601301")).findViewById(R.id.commodity_lin).getVisibility());
        // a product taken off the shelf: the notice's button leaves the screen
        Activity gone = feed.open("600975");
        // The dialog is ready only once it is showing and holds btn_log; until then
        // getLatestDialog may be null or a different dialog.
        AppRun.waitFor("the off-shelf notice", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_log) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_log).performClick();
        assertTrue(gone.isFinishing());
    }

    @Test
    public void taobaoBuyAsksForALoginAndAProductNeedingABindingSaysSo() throws Exception {
        loggedOut();
        Feed feed = new Feed();
        Activity detail = loaded(feed.open("600429"));
        // de_zimai_zheng is the buy button. While logged out it toasts and opens LoginActivity02
        // rather than starting the purchase.
        detail.findViewById(R.id.de_zimai_zheng).performClick();
        assertTrue(ShadowToast.showedToast("您需要登录"));
        assertEquals(LoginActivity02.class.getName(), AppRun.next(detail, "the login").getComponent().getClassName());
        // a user without a Taobao binding: the product answers code 400, shown in the binding notice
        AppRun.login("13100131001", "131001");
        feed.open("610988");
        String msg = "该商品需绑定淘宝账号后查看，请先完成淘宝授权";
        AppRun.waitFor("the binding notice", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && msg.equals(((TextView) p.getContentView().findViewById(R.id.dialog_title)).getText().toString());
        });
    }

    @Test
    public void pinduoduoJdVipAndSuningPurchasesOpenTheirPages() throws Exception {
        AppRun.login("13100131001", "131001");
        Feed feed = new Feed();
        String[][] goods = { // id, the page's title and link
                {"200559", "拼多多", "http://127.0.0.1/promotion/200559"}, // no Pinduoduo app: the web page
                {"100689", "京东", "http://127.0.0.1/promotion/100689"}, // the Kepler stand-in hands it to the web page
                {"300127", "唯品会", "http://127.0.0.1/coupon/300127"},
                {"400613", "苏宁易购", "http://127.0.0.1/coupon/400613"}};
        for (String[] g : goods) {
            Activity detail = loaded(feed.open(g[0]));
            // Every one of these buys opens WebDeActivity, carrying the page title and link as the
            // "title" and "url" extras.
            detail.findViewById(R.id.de_zimai_zheng).performClick();
            Intent page = AppRun.next(detail, "the purchase page");
            assertEquals(WebDeActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(g[1], page.getStringExtra("title"));
            assertEquals(g[2], page.getStringExtra("url"));
        }
    }

    @Test
    public void aFavouriteAddedOnTheProductPageShowsInMineAndLeavesIt() throws Exception {
        AppRun.login("13100131001", "131001");
        Feed feed = new Feed();
        Activity detail = loaded(feed.open("600429"));
        TextView label = detail.findViewById(R.id.commodity_sc_text);
        // The same button toggles the favourite, and the label changes between 已收藏 and 收藏.
        detail.findViewById(R.id.commodity_sc).performClick();
        AppRun.waitFor("the favourite", () -> "已收藏".equals(label.getText().toString()));
        // favourites() opens a new app run through 我的, so the list reflects what the backend
        // stored, not this screen's state.
        assertTrue(favourites().contains("600429"));
        detail.findViewById(R.id.commodity_sc).performClick();
        AppRun.waitFor("the favourite removed", () -> "收藏".equals(label.getText().toString()));
        assertFalse(favourites().contains("600429"));
    }

    /** The goods 我的 → 收藏 lists. */
    private static List<String> favourites() throws Exception {
        Activity collect = AppRun.fromMine(R.id.mine_collect);
        RecyclerView list = collect.findViewById(R.id.collect_recycler);
        AppRun.waitFor("the favourites", () -> list.getAdapter() != null);
        List<String> ids = new ArrayList<>();
        for (Object c : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) ids.add(((CollectInfo) c).getGoods_id());
        return ids;
    }

    @Test
    public void sharingAPosterAndCopyingTheTaobaoPassword() throws Exception {
        AppRun.login("13100131001", "131001");
        Activity detail = loaded(new Feed().open("600429"));
        detail.findViewById(R.id.de_share_zheng).performClick();
        Activity poster = AppRun.start(AppRun.next(detail, "the poster"));
        AppRun.layout(poster);
        // The poster shows the coupon, the price after the coupon and the full price.
        assertTrue(texts(poster).containsAll(List.of("15元券", "¥ 185.90", "¥200.90")));
        poster.findViewById(R.id.share_btn).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.share_wechat).performClick();
        // WeChat is not installed under Robolectric, so sharing stops at this toast.
        assertTrue(ShadowToast.showedToast("您还没有安装微信"));
        poster.findViewById(R.id.share_pwd).performClick();
        assertTrue(ShadowToast.showedToast("复制成功~"));
        // The copied text joins the title with the coupon price.
        assertEquals("【淘宝】学生党平价口红 券后¥185.90", clipboard());
    }

    @Test
    public void largeImagesAndCopyingTheTitle() throws Exception {
        loggedOut();
        Activity detail = loaded(new Feed().open("600429"));
        BannerViewPager<?, ?> banner = detail.findViewById(R.id.comm_banner);
        ViewPager2 pager = (ViewPager2) banner.getChildAt(0);
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        Intent images = AppRun.next(detail, "the large images");
        // The viewer receives all 3 images and starts at the banner's current index.
        assertEquals(3, ((ArrayList<?>) images.getSerializableExtra("IMAGE_INFO")).size());
        assertEquals(banner.getCurrentItem(), images.getIntExtra("CURRENT_ITEM", -1));
        // A long click on the title copies it without the coupon text.
        detail.findViewById(R.id.comm_head_title).performLongClick();
        assertTrue(ShadowToast.showedToast("已复制标题"));
        assertEquals("学生党平价口红", clipboard());
    }

    @Test
    public void customerServiceForAMallProduct() throws Exception {
        AppRun.login("13100131001", "131001");
        MainActivity main = AppRun.startApp();
        View mall = AppRun.tab(main, 2, YxtcMallFragment.class);
        RecyclerView list = mall.findViewById(R.id.optimal_recycler);
        AppRun.waitFor("the mall goods", () -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // Same header offset as in Feed: the first product is at position 1 when a header exists.
        int row = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout() == null ? 0 : 1;
        list.scrollToPosition(row);
        AppRun.layout(main);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Activity detail = loaded(AppRun.start(AppRun.next(main, "the mall product")));
        View service = detail.findViewById(R.id.commodity_kf);
        assertEquals(View.VISIBLE, service.getVisibility());
        service.performClick();
        // The text is the toast shown when the chat service cannot be reached.
        assertTrue(ShadowToast.showedToast("int failure")); // the chat stand-in's service is not there
    }

    @Test
    public void authorizationPageOfATaobaoBuyAndItsSuccessLink() throws Exception {
        // buying's last step: a user bound to Taobao, signed in there, with no relation id yet
        AppRun.login("13100131002", "131002");
        // Gives the Taobao SDK a signed-in session. The finally block logs out so later tests do
        // not inherit it.
        AlibcLogin.getInstance().getSession().userid = "2206612345678";
        try {
            Activity detail = loaded(new Feed().open("600429"));
            detail.findViewById(R.id.de_zimai_zheng).performClick();
            Intent auth = AppRun.next(detail, "the authorization page");
            assertEquals(WebActivity.class.getName(), auth.getComponent().getClassName());
            assertTrue(auth.getBundleExtra("bundle").getString("url").startsWith("http://127.0.0.1/oauth/taobao/authorize?"));
            Activity page = AppRun.start(auth);
            WebView web = page.findViewById(R.id.webView);
            // the page reaches the success link: the coupon opens in Taobao and the page goes back
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/index.php/mobile/index/succ?code=1");
            // The success link opens the coupon as a URL in the Taobao app and then finishes the
            // authorization page.
            Intent taobao = shadowOf(page).getNextStartedActivity();
            assertEquals("com.taobao.taobao", taobao.getComponent().getPackageName());
            assertEquals("http://127.0.0.1/coupon/600429", taobao.getDataString());
            assertTrue(page.isFinishing());
            // authorized now: the buy takes the product page's own route to Taobao, not the authorization page
            detail.findViewById(R.id.de_zimai_zheng).performClick();
            // A second buy now goes straight to Taobao instead of back to the authorization page.
            assertEquals("com.taobao.taobao", AppRun.next(detail, "the coupon in Taobao").getComponent().getPackageName());
        } finally {
            AlibcLogin.getInstance().logout(null);
        }
    }
}
