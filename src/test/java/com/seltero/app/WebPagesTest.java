/*
 * Tests WebDeActivity pages reached from the home banner of MainActivity. banner pages through the
 * banner's ViewPager2, tapping each item until one starts a page with the wanted title; webView
 * and loaded then find the page's WebView and read the URL it last loaded through the Robolectric
 * shadow. One test checks a plain page's URL and that an ad of media type 2 gets its link from the
 * backend; the other calls the page's JavaScript interface named test and checks which screen each
 * value opens and that the pay call reports a missing WeChat.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.messagemodule.MessageActivity;
import com.seltero.app.allpage.mainactivityfragment.HomeFragment;
import com.seltero.app.constant.Allocation;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.home.activity.MiandanActivity;
import com.seltero.app.module.login.RegisterActivity;
import com.seltero.app.module.mine.InviteFriendActivity;
import com.seltero.app.module.web.WebDeActivity;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The in-app web pages, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /** Taps the pages of 首页's top banner in turn until one opens the web page of this ad; that page. */
    private static WebDeActivity banner(MainActivity main, String adName) throws Exception {
        // The banner's inner ViewPager2 gets its adapter only after the home data has loaded; each
        // poll lays the screen out so the banner is attached and measured.
        View home = AppRun.tab(main, 0, HomeFragment.class);
        AppRun.waitFor("the top banner", () -> {
            AppRun.layout(main);
            BannerViewPager<?, ?> b = home.findViewById(R.id.optimal_banner);
            return b != null && ((ViewPager2) b.getChildAt(0)).getAdapter() != null;
        });
        ViewPager2 pager = (ViewPager2) ((BannerViewPager<?, ?>) home.findViewById(R.id.optimal_banner)).getChildAt(0);
        // Drains intents started before the taps, so the first intent read after a tap belongs to
        // that tap.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens opened before the taps
        }
        // At most 20 pages are tried; each round taps the holder at the current item, keeps the
        // intent only if its title extra matches, and otherwise moves one page on without
        // animation. With the ad on the third page, two taps start other screens that are dropped
        // and the third returns.
        for (int page = 0; page < 20; page++) {
            AppRun.layout(main);
            ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && adName.equals(next.getStringExtra("title"))) return (WebDeActivity) AppRun.start(next);
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        }
        throw new AssertionError(adName + " is not in the banner");
    }

    /**
     * Depth-first search of the view tree returning the first WebView found, or null when there is
     * none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) view).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    private static String loaded(Activity page) {
        // The URL stays null until the page has asked its WebView to load one.
        return shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl();
    }

    @Test
    public void aWebPageAndAnAdPageWhoseLinkGoesThroughTheBackend() throws Exception {
        // Logged out, the ad link below ends with an empty user_id.
        Allocation.getAllocation(RuntimeEnvironment.getApplication()).setUser(null);
        MainActivity main = AppRun.startApp();
        WebDeActivity page = banner(main, "新人专享 免单好物");
        assertEquals("新人专享 免单好物", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("http://127.0.0.1/h5/newcomer.html", loaded(page));
        // a key that the page does not use leaves it as it is
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(0, shadowOf(webView(page.getWindow().getDecorView())).getReloadInvocations());
        // a Pinduoduo ad: the page asks the backend (home/get_ad) for the link to load
        WebDeActivity ad = banner(main, "拼多多百亿补贴");
        // Media type 2 is the kind whose link the page fetches from the backend.
        assertEquals("2", ad.getIntent().getStringExtra("media_type"));
        // Holding the backend's lock keeps it from answering while a second instance of the ad
        // page starts and pauses, so the link arrives only after the page has been left.
        synchronized (AppRun.backend()) { // the backend answers nothing until the page is left
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(AppRun.start(ad.getIntent()));
        }
        AppRun.waitFor("the ad's link", () -> loaded(ad) != null);
        // user_id is empty because nobody is logged in.
        assertEquals("http://127.0.0.1/h5/pdd-subsidy.html?user_id=", loaded(ad));
    }

    @Test
    public void thePagesBridgeOpensTheAppsScreensAndAsksWeChatToPay() throws Exception {
        // Logged in, the rush-sale URL in the table carries this user's id.
        AppRun.login("13100131001", "131001");
        WebDeActivity page = banner(AppRun.startApp(), "新人专享 免单好物");
        // The page registers its bridge under the name test; reading it from the shadow lets the
        // test call it as a script would.
        WebDeActivity.AndroidtoJs js = (WebDeActivity.AndroidtoJs) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("test");
        // Each row holds the value passed to hello, the screen it must start, and an optional
        // name=value extra that intent must carry.
        Object[][] calls = { // the page's value, the screen, an extra it sends
                {"星级活动", MiandanActivity.class, null}, {"国庆节", MiandanActivity.class, "type=1"},
                {"邀请好友", InviteFriendActivity.class, "id=3"}, {"休长假", InviteFriendActivity.class, null},
                {"十一", MessageActivity.class, null}, {"个人中心", MainActivity.class, "id=3"},
                {"首页", MainActivity.class, "id=0"}, {"登录密码设置", RegisterActivity.class, "type=setpwd"},
                {"限时抢购", WebDeActivity.class, "url=http://api.shop.example/#/rush?user_id=" + AppRun.user().getUser_id()},
                {"600429", CommodityDetailsActivity.class, "id=600429"}};
        for (Object[] call : calls) {
            js.hello((String) call[0]);
            // Each hello call starts exactly one screen, read here before the next call.
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals((String) call[0], ((Class<?>) call[1]).getName(), next.getComponent().getClassName());
            if (call[2] != null) {
                String[] extra = ((String) call[2]).split("=", 2);
                // String.valueOf lets int extras such as id 3 compare with the table's text.
                assertEquals(extra[1], String.valueOf(next.getExtras().get(extra[0])));
            }
        }
        // WeChat is not installed in this test, so the pay call only shows the not-installed
        // toast.
        js.appWechatPay("{\"partnerid\":\"1900000109\",\"prepayid\":\"wx2014102720093955\",\"noncestr\":\"5K8264ILTKCH16CQ\",\"timestamp\":1412000000,\"sign\":\"C380BEC2BFD727A4\"}");
        assertTrue(ShadowToast.showedToast("您还没有安装微信"));
    }
}
