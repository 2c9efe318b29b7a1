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



import com.seltero.app.activity.SplashActivity;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.module.login.LoginActivity;
import com.seltero.stub.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    /** The launcher activity, its hand-over to MainActivity after 500 ms, and MainActivity shown. */
    public static MainActivity startApp() throws Exception {
        backend();
        Application app = RuntimeEnvironment.getApplication();
        // the user accepts the permission dialogs
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor("the splash to open the next screen", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return (MainActivity) start(next[0]);
    }

    /** Logs in through the app's login screen with a phone and password. */
    public static void login(String mobile, String password) throws Exception {
        backend();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_pwd)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        waitFor("the login", () -> !Allocation.getAllocation(login).getUser().getUser_id().isEmpty());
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
}
