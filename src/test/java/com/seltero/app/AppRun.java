package com.seltero.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;

import com.seltero.app.activity.SplashActivity;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.mainactivityfragment.MineFragment;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.module.login.LoginActivity;
import com.seltero.stub.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app as a user does: the backend stand-in, the launcher, the screens it opens. */
public final class AppRun {

    private static BackendServer backend;

    private AppRun() {
    }

    /** The backend stand-in, started once, with the app's backend setting pointed at it. */
    public static synchronized BackendServer backend() throws Exception {
        if (backend == null) {
            String setting = System.getProperty("seltero.backend", "");
            int port = setting.matches("http://127\\.0\\.0\\.1:\\d+") && !setting.endsWith(":0")
                    ? Integer.parseInt(setting.substring(setting.lastIndexOf(':') + 1)) : 0;
            try {
                backend = BackendServer.start(port);
            } catch (java.net.BindException inUse) {
                backend = BackendServer.start(0);
            }
            System.setProperty("seltero.backend", "http://127.0.0.1:" + backend.port());
        }
        return backend;
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The intent of the next screen an activity starts, once it has started one. */
    public static Intent next(Activity from, String what) {
        Intent[] next = new Intent[1];
        waitFor(what, () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Types a text into a field of a screen. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The stored user (user_id "" when logged out). */
    public static LoginInfo user() {
        return Allocation.getAllocation(RuntimeEnvironment.getApplication()).getUser();
    }

    /** The launcher activity, its hand-over to MainActivity after 500 ms, and MainActivity shown with its home loaded. */
    public static MainActivity startApp() throws Exception {
        backend();
        Application app = RuntimeEnvironment.getApplication();
        // the user accepts the permission dialogs
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = (MainActivity) start(next(splash, "the splash to open the next screen"));
        // the home's first replies land in this test, not in the next one's start
        settled();
        return main;
    }

    /** Waits until no call is running and the main looper is idle. */
    public static void settled() {
        waitFor("the replies", () -> com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher()
                .runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Once the pager's shown list (by id) holds this many rows, draws the screen, so that the list
     * shows its end and asks for more, and at once, before that request goes out, moves to another
     * tab: the sizes that tab's list has from then on, until every call is answered.
     */
    public static List<Integer> leftAtItsEnd(Activity screen, ViewPager pager, int list, int rows, int to) throws InterruptedException {
        ViewPagerItemAdapter tabs = (ViewPagerItemAdapter) pager.getAdapter();
        RecyclerView shown = tabs.getPage(pager.getCurrentItem()).findViewById(list);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15000;
        // one message at a time: the list is drawn right after the one that brings its rows
        while (shown.getAdapter() == null || ((BaseQuickAdapter<?, ?>) shown.getAdapter()).getData().size() != rows) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the tab's rows");
            if (main.isIdle()) Thread.sleep(20);
            else main.runOneTask();
        }
        layout(screen);
        pager.setCurrentItem(to);
        List<Integer> sizes = sizes(((RecyclerView) tabs.getPage(to).findViewById(list)).getAdapter());
        settled();
        return sizes;
    }

    /** Logs in through the app's login screen with a phone and password. */
    public static void login(String mobile, String password) throws Exception {
        backend();
        Allocation.getAllocation(RuntimeEnvironment.getApplication()).setUser(null);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone, mobile);
        type(login, R.id.login_pwd, password);
        login.findViewById(R.id.login_button).performClick();
        waitFor("the login", () -> !user().getUser_id().isEmpty());
    }

    /**
     * Logs in, then the same account logs in on another phone: this device keeps the session the
     * server has since ended.
     */
    public static void staleLogin(String mobile, String password) throws Exception {
        login(mobile, password);
        LoginInfo here = user();
        login(mobile, password);
        Allocation.getAllocation(RuntimeEnvironment.getApplication()).setUser(here);
    }

    /** Taps a tab of the main shell's bottom bar; the view of the fragment shown there. */
    public static View tab(MainActivity main, int index, Class<? extends Fragment> fragment) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(0)).getChildAt(index).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return f.getView();
        }
        throw new AssertionError(fragment.getSimpleName() + " not shown");
    }

    /** Lays the screen out, so that list rows and headers exist. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Starts the activity an intent names, as Android would. */
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts shown on a screen, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
    /** Waits for a toast with this text: the app's own (Toast.makeText) or utilcode's (a view of its own). */
    public static void toasted(String text) {
        waitFor("the toast " + text, () -> {
            if (org.robolectric.shadows.ShadowToast.showedToast(text)) return true;
            for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                if (toast.getView() != null && hasText(toast.getView(), text)) return true;
            }
            return false;
        });
    }

    private static boolean hasText(View view, String text) {
        return withText(view, text) != null;
    }

    /** The first view under root that shows this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the shown view with this text (a dialog's button, say). */
    public static void tap(View root, String text) {
        View found = withText(root, text);
        if (found == null) throw new AssertionError(text + " not shown");
        found.performClick();
    }

    /** The sizes an adapter's list has at each of its changes from now on. */
    public static List<Integer> sizes(RecyclerView.Adapter<?> adapter) {
        List<Integer> sizes = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                sizes.add(((BaseQuickAdapter<?, ?>) adapter).getData().size());
            }
        });
        return sizes;
    }

    /** Waits until the loading dialogs shown since the count of dialogs was this are gone: their requests are answered. */
    public static void answered(int from) {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        waitFor("the replies", () -> shown.subList(from, shown.size()).stream().noneMatch(android.app.Dialog::isShowing));
    }

    /** 我的 for the user logged in: taps one of its entries; the screen that opens. */
    public static Activity fromMine(int entry) throws Exception {
        MainActivity main = startApp();
        tab(main, 3, MineFragment.class);
        waitFor("the entries of 我的", () -> {
            layout(main); // the entries are the list's header
            return main.findViewById(entry) != null;
        });
        settled(); // 我的's replies are in before the user goes on
        main.findViewById(entry).performClick();
        return start(next(main, "the screen 我的 opens"));
    }
}
