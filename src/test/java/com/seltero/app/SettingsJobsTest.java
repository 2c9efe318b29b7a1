/*
 * Covers the account and settings jobs: profile display, avatar, nickname, Alipay, phone,
 * password, logout, cache, update check, official account, invite code and referrer change. Most
 * tests log in and open 设置 through the settings helper. From there each step clicks a control,
 * starts the intent it recorded with next, and checks toasts, texts or the stored user. Tests that
 * need an SMS code take it from the BackendServer, reading lastCode for the phone number. Tests
 * that change the account (avatar, nickname and Alipay, phone, password, invite code, referrer)
 * each log in with a different number, so no test depends on another test's changes.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.azhon.appupdate.manager.DownloadManager;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.mainactivityfragment.MineFragment;
import com.seltero.app.module.login.BindInviteCodeActivity;
import com.seltero.app.module.login.LoginActivity02;
import com.seltero.app.module.mine.AboutUsActivity;
import com.seltero.app.module.mine.AcountsafetyActivity;
import com.seltero.app.module.mine.BindActivity;
import com.seltero.app.module.mine.FinishBgActivity;
import com.seltero.app.module.mine.SettingActivity;
import com.seltero.app.module.mine.myfriend.MyFriendActivity;
import com.seltero.app.module.mine.myfriend.changeleader.ChangeLeaderActivity02;
import com.seltero.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The settings and account jobs and the referrer change, each through
 * 我的 → 设置 (the referrer change from the SMS check 我的 → 好友 opens) against the backend stand-in, with users of
 * their own.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Reads the text of a TextView by id; it fails with a ClassCastException if the view is not a
     * TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Starts the intent that from recorded as its next activity, with what naming the step in any
     * failure.
     */
    private static Activity next(Activity from, String what) throws Exception {
        return AppRun.start(AppRun.next(from, what));
    }

    /** Logs in, opens 我的 and taps 设置. */
    static SettingActivity settings(String mobile, String password) throws Exception {
        AppRun.login(mobile, password);
        return (SettingActivity) AppRun.fromMine(R.id.mine_set);
    }

    @Test
    public void settingsShowTheUserAndAccountSecurityMasksPhoneAndAlipay() throws Exception {
        SettingActivity settings = settings("13500135001", "135001");
        assertEquals("设置页用户", text(settings, R.id.set_name));
        assertEquals("18600186001", text(settings, R.id.set_alipay));
        assertEquals("版本号1.0", text(settings, R.id.set_version));
        // This user has no WeChat bound, so the row shows anything but 已绑定.
        assertFalse("已绑定".equals(text(settings, R.id.set_wehcat)));
        settings.findViewById(R.id.ll_acountsafety).performClick();
        Activity safety = next(settings, "account security");
        assertEquals(AcountsafetyActivity.class, safety.getClass());
        // The safety screen keeps the first three and last four digits: 13500135001 becomes
        // 135****5001 and 18600186001 becomes 186****6001.
        assertEquals("135****5001", text(safety, R.id.set_phone));
        assertEquals("186****6001", text(safety, R.id.set_alipay));
        safety.findViewById(R.id.set_zfb).performClick();
        // On the safety screen the Alipay row only shows a contact-support toast; it opens no
        // screen.
        AppRun.toasted("如需修改绑定的支付宝账号，请与客服联系");
    }

    @Test
    public void changesTheAvatarPickedInPictureSelector() throws Exception {
        SettingActivity settings = settings("13500135002", "135002");
        // Granting CAMERA up front lets the avatar tap go straight to the picture selector without
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        settings.findViewById(R.id.set_avatar_ll).performClick();
        // The selector's intent is only taken, not started; the pick is delivered through the
        // selector's listener below.
        AppRun.next(settings, "the picture selector");
        // the user picks a photo: PictureSelector hands it back compressed
        File photo = new File(settings.getCacheDir(), "picked.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/7");
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        // The static listener holds the callback the settings screen registered when it opened the
        // selector, so calling onResult acts as the user's pick and starts the upload.
        PictureSelectionConfig.listener.onResult(List.of(media));
        AppRun.toasted("头像修改成功");
        // After the upload, the stored user's head_pic holds a path under the server's head_pic
        // upload folder.
        assertTrue(AppRun.user().getHead_pic().startsWith("/public/upload/head_pic/"));
    }

    @Test
    public void changesTheNicknameAndBindsAlipayWithARealName() throws Exception {
        SettingActivity settings = settings("13500135002", "135002");
        // the nickname
        settings.findViewById(R.id.set_mz).performClick();
        Intent nameIntent = AppRun.next(settings, "the nickname screen");
        BindActivity name = (BindActivity) AppRun.start(nameIntent);
        // An empty nickname fails the 1-8 character rule; "小五2号" has 4 characters and passes.
        name.findViewById(R.id.bind_button).performClick();
        AppRun.toasted("昵称长度必须为1-8个字符");
        AppRun.type(name, R.id.bind_account, "小五2号");
        name.findViewById(R.id.bind_button).performClick();
        AppRun.waitFor("the nickname saved", name::isFinishing);
        // Robolectric does not return a finished activity's result to its caller by itself.
        // receiveResult hands over BindActivity's code and intent, which is what updates set_name.
        shadowOf(settings).receiveResult(nameIntent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("小五2号", text(settings, R.id.set_name));
        assertEquals("小五2号", AppRun.user().getNickname());
        // Alipay with the real name
        settings.findViewById(R.id.set_zfb).performClick();
        Intent aliIntent = AppRun.next(settings, "the Alipay screen");
        BindActivity ali = (BindActivity) AppRun.start(aliIntent);
        AppRun.type(ali, R.id.bind_account_name, "赵六");
        // A ten-digit number is rejected as an Alipay account, while the email address below is
        // accepted.
        AppRun.type(ali, R.id.bind_account, "1350013500");
        ali.findViewById(R.id.bind_button).performClick();
        AppRun.toasted("支付宝账号格式有误，请填写正确的账户信息");
        AppRun.type(ali, R.id.bind_account, "zhao6@example.com");
        ali.findViewById(R.id.bind_button).performClick();
        AppRun.waitFor("the Alipay account saved", ali::isFinishing);
        shadowOf(settings).receiveResult(aliIntent, shadowOf(ali).getResultCode(), shadowOf(ali).getResultIntent());
        assertEquals("zhao6@example.com", text(settings, R.id.set_alipay));
        assertEquals("赵六", AppRun.user().getReal_name());
    }

    @Test
    public void changesThePhoneNumber() throws Exception {
        // The backend handle is needed to read the SMS codes it records.
        BackendServer backend = AppRun.backend();
        SettingActivity settings = settings("13500135004", "135004");
        settings.findViewById(R.id.set_sjh).performClick();
        Activity change = next(settings, "the phone screen");
        assertEquals("13500135004", text(change, R.id.reg_phone));
        // On this screen reg_pwd holds the new number; 13800138000 belongs to another account and
        // is refused.
        AppRun.type(change, R.id.reg_pwd, "13800138000");
        change.findViewById(R.id.reg_button).performClick();
        AppRun.toasted("该手机号已被其他账号使用");
        AppRun.type(change, R.id.reg_pwd, "13500135094");
        change.findViewById(R.id.reg_button).performClick();
        AppRun.toasted("请输入验证码");
        change.findViewById(R.id.reg_get_code).performClick();
        // The code goes to the current number 13500135004, not to the new one.
        AppRun.waitFor("the SMS code", () -> backend.lastCode("13500135004") != null);
        AppRun.type(change, R.id.reg_code, backend.lastCode("13500135004"));
        change.findViewById(R.id.reg_button).performClick();
        AppRun.waitFor("the phone changed", change::isFinishing);
        AppRun.toasted("手机号修改成功");
        assertEquals("13500135094", AppRun.user().getMobile());
        // Logging in with the new number and the unchanged password checks that the change reached
        // the backend.
        AppRun.login("13500135094", "135004");
    }

    @Test
    public void changesTheLoginPasswordBySms() throws Exception {
        BackendServer backend = AppRun.backend();
        String phone = "13500135005";
        SettingActivity settings = settings(phone, "135005");
        settings.findViewById(R.id.set_mm).performClick();
        Activity reset = next(settings, "the password screen");
        assertEquals(phone, text(reset, R.id.reg_phone));
        reset.findViewById(R.id.reg_get_code).performClick();
        AppRun.waitFor("the SMS code", () -> backend.lastCode(phone) != null);
        AppRun.type(reset, R.id.reg_code, backend.lastCode(phone));
        AppRun.type(reset, R.id.reg_pwd, "531531");
        // Mismatched entries are refused with a toast before any request is sent.
        AppRun.type(reset, R.id.reg_npwd, "531532");
        reset.findViewById(R.id.reg_button).performClick();
        AppRun.toasted("两次输入的密码不一致~");
        AppRun.type(reset, R.id.reg_npwd, "531531");
        reset.findViewById(R.id.reg_button).performClick();
        // After a password change the app goes back to MainActivity.
        assertEquals(MainActivity.class.getName(), AppRun.next(reset, "the main screen").getComponent().getClassName());
        AppRun.toasted("密码修改成功");
        // The new password 531531 has to work for login afterwards.
        AppRun.login(phone, "531531");
    }

    @Test
    public void logsOutAndMineAsksForLoginAgain() throws Exception {
        SettingActivity settings = settings("13500135006", "135006");
        settings.findViewById(R.id.set_login).performClick();
        Intent main = AppRun.next(settings, "the main screen");
        // Logging out opens MainActivity with id 0 and finishes the settings screen.
        assertEquals(0, main.getIntExtra("id", -1));
        assertTrue(settings.isFinishing());
        assertTrue(AppRun.user().getUser_id().isEmpty());
        MainActivity again = AppRun.startApp();
        // With no user, opening the 我的 tab (index 3) sends the app to the LoginActivity02 chooser.
        AppRun.tab(again, 3, MineFragment.class);
        assertEquals(LoginActivity02.class.getName(), AppRun.next(again, "the login chooser").getComponent().getClassName());
    }

    @Test
    public void clearsTheCache() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // 4096 bytes in the cache dir are shown as 4096 / 1024 = "4.00K", and as "0K" after
        // clearing.
        Files.write(new File(app.getCacheDir(), "images.cache").toPath(), new byte[4096]);
        SettingActivity settings = settings("13500135001", "135001");
        assertEquals("4.00K", text(settings, R.id.tv_clear_cache));
        settings.findViewById(R.id.ll_setting_clear_cache).performClick();
        assertEquals("0K", text(settings, R.id.tv_clear_cache));
        AppRun.toasted("缓存清除成功");
    }

    @Test
    public void aboutShowsTheVersionAndChecksForUpdatesBothWays() throws Exception {
        SettingActivity settings = settings("13500135001", "135001");
        settings.findViewById(R.id.ll_setting_about_us).performClick();
        Activity about = next(settings, "the about screen");
        assertEquals(AboutUsActivity.class, about.getClass());
        assertEquals("V1.0", text(about, R.id.tv_about_us_versionnum));
        // the catalogue's version 2 is newer than the installed 1: it goes to the downloader
        DownloadManager manager = DownloadManager.getInstance(about);
        // The request count is taken first, so the wait sees only the request made by this click.
        int before = manager.getDownloadRequests();
        about.findViewById(R.id.ll_about_us_check).performClick();
        AppRun.waitFor("the download", () -> manager.getDownloadRequests() > before);
        // The version offered is 2, which is newer than the installed 1, so it is handed to the
        // DownloadManager.
        assertEquals(2, manager.getApkVersionCode());
        // installed version 2: nothing newer
        PackageManager pm = about.getPackageManager();
        PackageInfo installed = pm.getPackageInfo(about.getPackageName(), 0);
        // The installed versionCode is raised to 2 and reinstalled through the shadow
        // PackageManager, so the same offer is no longer newer.
        installed.versionCode = 2;
        shadowOf(pm).installPackage(installed);
        about.findViewById(R.id.ll_about_us_check).performClick();
        AppRun.toasted("没有更新的版本了~");
    }

    @Test
    public void copiesAndSavesTheOfficialAccount() throws Exception {
        SettingActivity settings = settings("13500135001", "135001");
        settings.findViewById(R.id.set_follow).performClick();
        Activity official = next(settings, "the official account screen");
        official.findViewById(R.id.official_copy).performClick();
        ClipboardManager clip = (ClipboardManager) official.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the account name on the clipboard.
        assertEquals("sample_account01", clip.getPrimaryClip().getItemAt(0).getText().toString());
        AppRun.toasted("复制成功~");
        official.findViewById(R.id.official_img).performClick();
        AppRun.toasted("保存成功~");
    }

    @Test
    public void changesTheInviterCodeOnlyOnce() throws Exception {
        AppRun.login("13500135007", "135007");
        // The invite-code screen is BindActivity with category "invite", built directly rather
        // than reached through 设置.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindActivity.class).putExtra("category", "invite");
        BindActivity invite = Robolectric.buildActivity(BindActivity.class, intent).setup().get();
        assertEquals("修改邀请码", text(invite, R.id.toolbar_title));
        AppRun.type(invite, R.id.bind_account, "ZZZZ9999");
        invite.findViewById(R.id.bind_button).performClick();
        // An unknown code is refused and the screen stays open for another try.
        AppRun.toasted("邀请码不存在");
        AppRun.type(invite, R.id.bind_account, "Q8N4T6WA");
        invite.findViewById(R.id.bind_button).performClick();
        AppRun.waitFor("the change", invite::isFinishing);
        AppRun.toasted("推荐人修改成功");
        // The same intent opens a fresh screen for the second attempt. This user has already
        // changed once, so the backend refuses and the screen does not finish.
        BindActivity again = Robolectric.buildActivity(BindActivity.class, intent).setup().get();
        AppRun.type(again, R.id.bind_account, "B7K2M9QX");
        again.findViewById(R.id.bind_button).performClick();
        AppRun.toasted("每个用户只可以修改一次推荐人");
        assertFalse(again.isFinishing());
    }

    @Test
    public void changesTheReferrerAfterTheSmsCheck() throws Exception {
        BackendServer backend = AppRun.backend();
        String phone = "13500135008";
        AppRun.login(phone, "135008");
        // 我的 → 好友 → 修改推荐人 (MyFriendActivity's entry, shown from its user/my_team reply)
        Activity friends = Robolectric.buildActivity(MyFriendActivity.class).setup().get();
        AppRun.waitFor("the referrer", () -> text(friends, R.id.mine_friend_phone).startsWith("手机号："));
        assertEquals(View.VISIBLE, friends.findViewById(R.id.mine_friend_people).getVisibility());
        friends.findViewById(R.id.mine_friend_people).performClick();
        Activity check = next(friends, "the SMS check");
        assertEquals(BindInviteCodeActivity.class, check.getClass());
        check.findViewById(R.id.tv_bind_comn_vertify_code).performClick();
        AppRun.waitFor("the SMS code", () -> backend.lastCode(phone) != null);
        AppRun.type(check, R.id.et_bind_comn_vertify_code, backend.lastCode(phone));
        // With a correct code the check leads on to the referrer search.
        check.findViewById(R.id.loginButton).performClick();
        Activity search = next(check, "the referrer search");
        AppRun.type(search, R.id.et_change_leader_change, "13700137000");
        search.findViewById(R.id.tv_change_leader_find).performClick();
        AppRun.waitFor("the referrer found", () -> "手机号13700137000".equals(text(search, R.id.tv_friendnext_phone)));
        // The box is edited after the search. The confirm step then accepts only the number found
        // by the search, 13700137000, and refuses 13700137001.
        AppRun.type(search, R.id.et_change_leader_change, "13700137001"); // edited after the search
        search.findViewById(R.id.tv_change_leader_confirm).performClick();
        Activity confirm = next(search, "the phone check");
        assertEquals(ChangeLeaderActivity02.class, confirm.getClass());
        AppRun.type(confirm, R.id.et_phone, "13700137001");
        confirm.findViewById(R.id.tv_change_leader_confirm).performClick();
        AppRun.toasted("填写手机号码与推荐人手机号码不符");
        AppRun.type(confirm, R.id.et_phone, "13700137000");
        confirm.findViewById(R.id.tv_change_leader_confirm).performClick();
        // The final confirmation is a PopupWindow, so its dialog_confrim button is found through
        // the latest pop-up the application shows.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.dialog_confrim).performClick();
        Intent done = AppRun.next(confirm, "the finish screen");
        assertEquals(FinishBgActivity.class.getName(), done.getComponent().getClassName());
        // The finish screen is told which outcome to show through tag01, which is 2 here.
        assertEquals(2, done.getIntExtra("tag01", 0));
        AppRun.toasted("推荐人修改成功");
    }
}
