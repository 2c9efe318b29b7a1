/*
 * Opens the phone login the way the Mine tab does. The chooser is built with type "true", its
 * login button starts the phone screen, and that intent is launched. One test picks the second
 * area code and gets an SMS code; as a new number it is sent to the invite-code screen, whose
 * submit registers the user and finishes every screen in the chain. The other test switches to
 * password mode for a known number. chooser is a field so the tests can also check that it
 * finishes.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.seltero.app.module.login.BindInviteCodeActivity;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.module.login.LoginActivity03;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login chooser (as MainActivity opens it for the Mine tab), the phone login
 * with an area code, and for a new phone the invite-code screen that registers it.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    private LoginActivity02 chooser;

    private LoginActivity03 openPhoneLogin() throws Exception {
        // Called only for its effect before any screen is built; its result is not used here.
        AppRun.backend();
        chooser = Robolectric.buildActivity(LoginActivity02.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity02.class).putExtra("type", "true")).setup().get();
        chooser.findViewById(R.id.login_button).performClick();
        // The started intent is read straight from the chooser's shadow and then launched.
        return (LoginActivity03) AppRun.start(shadowOf(chooser).getNextStartedActivity());
    }

    @Test
    public void newHongKongPhoneRegistersThroughTheInviteCode() throws Exception {
        LoginActivity03 login = openPhoneLogin();
        login.findViewById(R.id.tv_area_code).performClick();
        // Item 1 of the area-code dialog is the one whose label the next line checks.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("+852", ((android.widget.TextView) login.findViewById(R.id.tv_area_code)).getText().toString());
        String phone = "61234567";
        com.seltero.stub.backend.BackendServer backend = AppRun.backend();
        AppRun.type(login, R.id.login_phone, phone);
        login.findViewById(R.id.login_get_code).performClick();
        AppRun.waitFor("the SMS code", () -> backend.lastCode(phone) != null);
        AppRun.type(login, R.id.login_code, backend.lastCode(phone));
        login.findViewById(R.id.login_button).performClick();
        Intent next = AppRun.next(login, "the invite-code screen");
        assertEquals(BindInviteCodeActivity.class.getName(), next.getComponent().getClassName());
        // The area code passed on to the invite-code screen has no plus sign.
        assertEquals("852", next.getStringExtra("area_code"));

        BindInviteCodeActivity bind = (BindInviteCodeActivity) AppRun.start(next);
        AppRun.type(bind, R.id.loginPhone, "44JGZHMC");
        bind.findViewById(R.id.loginButton).performClick();
        // Registration finishes all three screens; the check is polled because the answer arrives
        // later.
        AppRun.waitFor("the registration", () -> bind.isFinishing() && login.isFinishing() && chooser.isFinishing());
        assertEquals(phone, AppRun.user().getMobile());
        // A non-empty first leader shows that the invite code linked the new user to an inviter.
        assertTrue(!AppRun.user().getFirst_leader().isEmpty());
        // The phone screen reports RESULT_OK to whatever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void knownPhoneLogsInWithItsPassword() throws Exception {
        LoginActivity03 login = openPhoneLogin();
        // The switch turns the screen to password login, so the password field is used instead of
        // an SMS code.
        login.findViewById(R.id.login_switch).performClick();
        AppRun.type(login, R.id.login_phone, "13900139000");
        AppRun.type(login, R.id.login_pwd, "654321");
        login.findViewById(R.id.login_button).performClick();
        // A known number logs in directly and finishes both screens without the invite step.
        AppRun.waitFor("the login", () -> login.isFinishing() && chooser.isFinishing());
        assertEquals("13900139000", AppRun.user().getMobile());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
