/*
 * Reaches the pay-password screen by two routes. Each route is unlocked by an SMS code the test
 * requests and then reads from the backend object. setPayPassword checks that the screen was
 * opened in pay-password mode, enters matching values, and verifies the finish screen and the
 * user's stored pay password. logIn runs first in each test, so the backend object and AppRun.user
 * belong to the signed-in account.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.seltero.app.module.mine.AcountsafetyActivity;
import com.seltero.app.module.mine.FinishBgActivity;
import com.seltero.app.module.mine.PayPasswardSetActivity;
import com.seltero.app.module.mine.PhoneVerifyActivity;
import com.seltero.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pay password after account security's SMS check, and after withdrawal's phone check. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    private static final String PHONE = "13900139000";

    private static Activity next(Activity from, String what) {
        try {
            // The checked exception is wrapped in an AssertionError, so callers can chain screens
            // without declaring it.
            return AppRun.start(AppRun.next(from, what));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private BackendServer logIn() throws Exception {
        AppRun.login(PHONE, "654321");
        return AppRun.backend();
    }

    /** The password screen opened for the pay password: sets it and shows the finish screen. */
    private void setPayPassword(Activity screen) {
        // tag01 selects the screen's mode: both routes must pass 4, and the default of 3 makes a
        // missing extra fail.
        assertEquals(4, screen.getIntent().getIntExtra("tag01", 3));
        AppRun.type(screen, R.id.reg_pwd, "2468");
        AppRun.type(screen, R.id.reg_npwd, "2468");
        screen.findViewById(R.id.reg_button).performClick();
        Activity done = next(screen, "the finish screen");
        assertEquals(FinishBgActivity.class, done.getClass());
        // The password is checked on the stored user, not only on the screen that follows.
        assertEquals("2468", AppRun.user().getPaypwd());
    }

    @Test
    public void accountSecuritySetsThePayPasswordAfterTheSmsCheck() throws Exception {
        BackendServer backend = logIn();
        AcountsafetyActivity safety = Robolectric.buildActivity(AcountsafetyActivity.class).setup().get();
        safety.findViewById(R.id.set_zfmm).performClick();
        Activity check = next(safety, "the SMS check");
        check.findViewById(R.id.tv_bind_comn_vertify_code).performClick();
        // lastCode stays null until the code request has been answered, so the wait must come
        // before it is read.
        AppRun.waitFor("the SMS code", () -> backend.lastCode(PHONE) != null);
        AppRun.type(check, R.id.et_bind_comn_vertify_code, backend.lastCode(PHONE));
        check.findViewById(R.id.loginButton).performClick();
        setPayPassword(next(check, "the password screen"));
    }

    @Test
    public void phoneVerifyOpensThePayPassword() throws Exception {
        BackendServer backend = logIn();
        PhoneVerifyActivity verify = Robolectric.buildActivity(PhoneVerifyActivity.class).setup().get();
        verify.findViewById(R.id.reg_get_code).performClick();
        // The same wait guards the second route's code request before the code is typed.
        AppRun.waitFor("the SMS code", () -> backend.lastCode(PHONE) != null);
        AppRun.type(verify, R.id.reg_code, backend.lastCode(PHONE));
        verify.findViewById(R.id.reg_button).performClick();
        Activity screen = next(verify, "the password screen");
        assertEquals(PayPasswardSetActivity.class, screen.getClass());
        setPayPassword(screen);
    }
}
