package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.homefragmentrv1page.BangshouActivity02;
import com.seltero.app.allpage.mainactivityfragment.HomeFragment;
import com.seltero.app.allpage.mainactivityfragment.YxtcMallFragment;
import com.seltero.app.allpage.searchmodule.SearchActivity1;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.module.mine.MyAmountActivity;
import com.seltero.app.module.mine.SettingActivity;
import com.seltero.stub.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** J2, J118–J121: the four tabs of MainActivity, fed by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private BackendServer backend;
    private String previous;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        previous = System.getProperty("seltero.backend");
        System.setProperty("seltero.backend", "http://127.0.0.1:" + backend.port());
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.stop();
        if (previous == null) System.clearProperty("seltero.backend");
        else System.setProperty("seltero.backend", previous);
    }

    @Test
    public void fourTabsShowTheirDataAndOpenTheirScreens() throws Exception {
        login("13800138000", "123456");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewPager pages = main.findViewById(R.id.viewpager);

        // 首页: 精选 plus one tab per top category
        View homeTab = tab(main, HomeFragment.class);
        ViewPager home = homeTab.findViewById(R.id.home_viewpage);
        waitFor(() -> home.getAdapter() != null && home.getAdapter().getCount() > 1);
        assertEquals("精选", home.getAdapter().getPageTitle(0));
        assertEquals("女装", home.getAdapter().getPageTitle(1));
        homeTab.findViewById(R.id.search_toorbar).performClick();
        assertEquals(SearchActivity1.class.getName(), nextStarted(main).getComponent().getClassName());

        // 分类: top categories left (高佣精选 first), sub-categories right
        pages.setCurrentItem(1, false);
        RecyclerView left = main.findViewById(R.id.rv_elect1);
        RecyclerView right = main.findViewById(R.id.rv_elect2);
        waitFor(() -> left.getAdapter() != null && left.getAdapter().getItemCount() > 1);
        assertEquals(left.getAdapter().getItemCount(), right.getAdapter().getItemCount());

        // 商城: mall goods feed; a category opens its mall goods
        pages.setCurrentItem(2, false);
        RecyclerView mall = tab(main, YxtcMallFragment.class).findViewById(R.id.optimal_recycler);
        waitFor(() -> mall.getAdapter() != null && mall.getAdapter().getItemCount() > 2);
        RecyclerView cates = mall.findViewById(R.id.item_optimal_recycler);
        waitFor(() -> cates.getAdapter().getItemCount() > 0);
        layout(main);
        cates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.advother_cate_lin1).performClick();
        Intent category = nextStarted(main);
        assertEquals(BangshouActivity02.class.getName(), category.getComponent().getClassName());
        assertEquals(3, category.getIntExtra("tag", 0));

        // 我的: the user's figures and the entries to the mine screens
        pages.setCurrentItem(3, false);
        waitFor(() -> {
            layout(main); // the figures are the list's header
            TextView name = main.findViewById(R.id.mine_name);
            TextView amount = main.findViewById(R.id.tv_amount_mine);
            return name != null && "友信小助手".equals(name.getText().toString()) && amount.getText().length() > 0;
        });
        TextView amount = main.findViewById(R.id.tv_amount_mine);
        main.findViewById(R.id.mine_set).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        main.findViewById(R.id.rl_amount_mine).performClick();
        Intent wallet = nextStarted(main);
        assertEquals(MyAmountActivity.class.getName(), wallet.getComponent().getClassName());
        assertEquals(amount.getText().toString(), wallet.getStringExtra("balanceAmount"));
        controller.pause().stop().destroy();
    }

    private void login(String mobile, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/index.php/app/index/run").openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String form = "api=pub/login&mobile=" + mobile + "&mobile_code=&password=" + URLEncoder.encode(password, "UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reply = new Gson().fromJson(body, JsonObject.class);
        LoginInfo user = new Gson().fromJson(reply.get("data"), LoginInfo.class);
        Allocation.getAllocation(RuntimeEnvironment.getApplication()).setUser(user);
    }

    private static View tab(MainActivity main, Class<?> fragment) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return f.getView();
        }
        throw new AssertionError(fragment.getSimpleName() + " not added");
    }

    private static Intent nextStarted(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    private static void layout(MainActivity main) {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the replies of the backend have been handled. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
