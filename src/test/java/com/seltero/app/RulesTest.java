/*
 * Three checks of the networking and user-state rules the screens depend on, each run under
 * Robolectric against the backend that AppRun.backend() prepares. Callbacks run asynchronously, so
 * each test stores what they receive in a small Object array. AppRun.waitFor polls until the
 * needed slots are filled, and only then do the assertions run. The third test needs no request of
 * its own beyond AppRun.login and works on the shared Allocation user directly.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.client.Client;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.entitys.UpdateInfo;
import com.seltero.app.network.AsyncTask;
import com.seltero.app.network.JsonCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The rules the jobs rest on: the callback's split of success and server error, the hand-back to the main thread, logout. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Calls AppRun.backend() before every request, then posts the api name, a fixed user_id of
     * 10001 and the given token as form fields to the run endpoint. The callback is the only way
     * the result comes back to the test.
     */
    private static <T> void post(String api, String token, JsonCallback<T> callback) throws Exception {
        AppRun.backend();
        OkGo.<T>post("http://api.example/index.php/app/index/run").params("api", api)
                .params("user_id", "10001").params("token", token).execute(callback);
    }

    @Test
    public void jsonCallbackSplitsSuccessFromServerErrors() throws Exception {
        // Slot 0 holds the update reply's data and slot 1 holds the outcome of the wrong-token
        // call. An array is used because the anonymous callbacks can only write to effectively
        // final locals.
        Object[] got = new Object[2];
        post("home/get_app_update", "", new JsonCallback<HttpResult<UpdateInfo>>() {
            @Override
            public void onSuccess(Response<HttpResult<UpdateInfo>> response) {
                got[0] = response.body().data;
            }
        });
        // The token "wrong" is expected to route this reply to onError rather than onSuccess, so
        // slot 1 becomes the error message instead of "success".
        post("user/get_user_info", "wrong", new JsonCallback<HttpResult<LoginInfo>>() {
            @Override
            public void onSuccess(Response<HttpResult<LoginInfo>> response) {
                got[1] = "success";
            }

            @Override
            public void onError(Response<HttpResult<LoginInfo>> response) {
                // The base onError runs first, and only then is the message recorded.
                super.onError(response);
                got[1] = response.getException().getMessage();
            }
        });
        // The two requests run concurrently and may answer in either order, so the test waits
        // until both slots are set.
        AppRun.waitFor("both replies", () -> got[0] != null && got[1] != null);
        assertEquals("1.0.1", ((UpdateInfo) got[0]).getVersionNum());
        // The server's expired-login text arrives as the exception message, which shows
        // JsonCallback turns a server error into an onError with that message.
        assertEquals("登录已过期,请登录后再请求接口", got[1]);
    }

    @Test
    public void asyncTaskRunsTheRequestOffTheMainThreadAndAnswersOnIt() throws Exception {
        AppRun.backend();
        Context context = RuntimeEnvironment.getApplication();
        // Slot 0 records whether inPut ran on the main looper, slot 1 whether operationWin did,
        // and slot 2 holds the result or an error string.
        Object[] got = new Object[3];
        new AsyncTask().startThread(1, new AsyncTask.OnMutual() {
            @Override
            public Message inPut() {
                got[0] = Looper.myLooper() == Looper.getMainLooper();
                // The Message built by Client is returned from inPut; its obj is what operationWin
                // receives.
                return new Client().gethome_hot_list(context, "home/hot_list", "", "", "1", "", 10, 1);
            }

            @Override
            public void operationWin(Message msg) {
                got[1] = Looper.myLooper() == Looper.getMainLooper();
                got[2] = msg.obj;
            }

            @Override
            public void serviceExceptionError(Message msg) {
                // On failure a String goes into slot 2 so the wait still ends. The List cast at
                // the final assertion then fails instead of leaving the test hanging.
                got[2] = "error: " + msg.obj;
            }
        });
        // Waiting on slot 2 is enough, because inPut writes slot 0 earlier and operationWin writes
        // slot 1 before slot 2.
        AppRun.waitFor("the answer", () -> got[2] != null);
        assertEquals(false, got[0]);
        assertEquals(true, got[1]);
        assertTrue(((List<GoodInfo>) got[2]).size() > 0);
    }

    @Test
    public void logoutLeavesAnEmptyUser() throws Exception {
        Allocation allocation = Allocation.getAllocation(RuntimeEnvironment.getApplication());
        AppRun.login("13800138000", "123456");
        assertEquals("10001", allocation.getUser().getUser_id());
        // setss_tb is expected to land on the stored user, as getUser().getSs_tb() shows.
        allocation.setss_tb("1");
        assertEquals("1", allocation.getUser().getSs_tb());
        // Clearing with null still leaves a user object, with empty-string id and token rather
        // than nulls.
        allocation.setUser(null);
        assertEquals("", allocation.getUser().getUser_id());
        assertEquals("", allocation.getUser().getToken());
    }
}
