/*
 * Exercises the member-centre screens for seeded users: coupons and code redemption, the level
 * conditions and upgrade goods, share-earn progress, the task checklist, the share-material
 * editor, invite posters and the completion screens. Most screens are reached by logging in and
 * tapping a 我的 entry through AppRun.fromMine; some are started directly from an Intent built with
 * the extras they read. layout and rows make rows far down long screens real children, so
 * getChildAt can reach them. clipboard and popup read what a copy or a share tap left behind.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.PathUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import com.seltero.app.allpage.LevelActivity;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.entitys.DetailsInfo;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.home.activity.ShengJiActivity;
import com.seltero.app.module.mine.BindActivity;
import com.seltero.app.module.mine.FinishBgActivity;
import com.seltero.app.module.mine.InviteFriendActivity;
import com.seltero.app.module.mine.RoleActivity;
import com.seltero.app.module.mine.ShareeditActivity;
import com.seltero.app.module.mine.YaofriendsActivity;
import com.seltero.app.module.mine.myfriend.MyFriendActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The member centre's jobs through 我的 and the screens it opens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    /** The member user of catalog.json: VIP, five invitees (one a VIP with one of their own), three coupons. */
    static final String MEMBER = "13200132000", PASSWORD = "132000";

    /** Logs in, opens 我的 and taps one of its entries: the screen it opens. */
    static Activity fromMine(String mobile, String password, int entry) throws Exception {
        // The login has to come first, so the entry opens with this user's data.
        AppRun.login(mobile, password);
        return AppRun.fromMine(entry);
    }

    /** Lays the screen out scrolled in full: its lists sit below long headers. */
    static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // A 6000 px tall exact measure lays out rows that would otherwise sit below a phone-sized
        // window and never become children.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    /** The list's rows once it shows at least that many. */
    static RecyclerView rows(Activity screen, RecyclerView list, int atLeast) {
        AppRun.waitFor("the list's rows", () -> {
            layout(screen);
            // getChildCount counts laid-out rows, not adapter items, so the wait ends only when
            // that many rows exist as views.
            return list.getAdapter() != null && list.getChildCount() >= atLeast;
        });
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; if nothing was copied, getPrimaryClip is null
        // and this throws.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The popup a tap opened last (share sheets, the manage bar). */
    static View popup() {
        // The content view of the most recent popup window is returned, so any share button tapped
        // next must belong to the last popup opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Selects the tab and then takes that page's own list; the tests use 0 for all coupons, 2 for
     * used and 3 for expired.
     */
    private static RecyclerView couponTab(Activity coupons, int tab, int atLeast) {
        ViewPager pager = coupons.findViewById(R.id.coupon_viewpager);
        pager.setCurrentItem(tab);
        View page = ((ViewPagerItemAdapter) pager.getAdapter()).getPage(tab);
        return rows(coupons, page.findViewById(R.id.act_recycler), atLeast);
    }

    @Test
    public void couponsByStatus() throws Exception {
        Activity coupons = fromMine(MEMBER, PASSWORD, R.id.mine_coupon);
        // The member has three coupons, so the all tab waits for three rows.
        RecyclerView all = couponTab(coupons, 0, 3);
        assertEquals("待使用", text(all.getChildAt(0), R.id.coupon_status));
        RecyclerView used = couponTab(coupons, 2, 1);
        assertEquals(1, used.getAdapter().getItemCount());
        assertEquals("已使用", text(used.getChildAt(0), R.id.coupon_status));
        RecyclerView expired = couponTab(coupons, 3, 1);
        assertEquals("已过期", text(expired.getChildAt(0), R.id.coupon_status));
        assertTrue(text(expired.getChildAt(0), R.id.coupon_time).startsWith("有效期至："));
    }

    @Test
    public void redeemACouponCode() throws Exception {
        Activity coupons = fromMine(MEMBER, PASSWORD, R.id.mine_coupon);
        // The count before redeeming, so the list can be checked for exactly one more afterwards.
        int before = couponTab(coupons, 0, 1).getAdapter().getItemCount();
        coupons.findViewById(R.id.coupon_text).performClick();
        Intent redeem = AppRun.next(coupons, "the code screen");
        BindActivity bind = (BindActivity) AppRun.start(redeem);
        // An unknown code only toasts; the screen stays open.
        AppRun.type(bind, R.id.bind_account, "NOSUCHCODE");
        bind.findViewById(R.id.bind_button).performClick();
        AppRun.toasted("券码不存在");
        AppRun.type(bind, R.id.bind_account, "YXVIP2024");
        bind.findViewById(R.id.bind_button).performClick();
        AppRun.toasted("兑换成功");
        assertTrue(bind.isFinishing());
        // Robolectric does not pass results back by itself, so BindActivity's result is delivered
        // to the coupons screen by hand; the test then expects the list to grow by one.
        shadowOf(coupons).receiveResult(redeem, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        RecyclerView all = couponTab(coupons, 0, before + 1);
        // The redeemed coupon is expected at the top of the list.
        assertEquals("友信自营 蚕丝面膜 满99减20", text(all.getChildAt(0), R.id.coupon_name));
    }

    @Test
    public void memberCentreShowsTheUpgradeConditions() throws Exception {
        Activity centre = fromMine(MEMBER, PASSWORD, R.id.mine_update);
        RecyclerView conditions = rows(centre, centre.findViewById(R.id.rv_condition_myLevel), 4);
        assertEquals("VIP会员", ((TextView) centre.findViewById(R.id.tv_level_myLevel)).getText().toString());
        View team = conditions.getChildAt(1), amount = conditions.getChildAt(3);
        // Row 1 is the team condition: 6 done of 10.
        assertEquals("团队好友 6 /10 去升级", text(team, R.id.tv_title_itemMyLevel) + " " + text(team, R.id.tv_finish_itemMyLevel)
                + " " + text(team, R.id.tv_all_itemMyLevel) + " " + text(team, R.id.tv_status_itemMyLevel));
        // 6 of 10 gives a progress of 60.
        assertEquals(60, ((ProgressBar) team.findViewById(R.id.pb_item_myLevel)).getProgress());
        assertEquals("/1", text(amount, R.id.tv_all_itemMyLevel)); // 10000 shown in 万
        team.findViewById(R.id.tv_status_itemMyLevel).performClick();
        assertEquals(InviteFriendActivity.class.getName(), AppRun.next(centre, "the invite screen").getComponent().getClassName());
        amount.findViewById(R.id.tv_status_itemMyLevel).performClick();
        // startpage 2 is the mall tab, the same index MainTabsTest opens the mall with.
        assertEquals(2, AppRun.next(centre, "the mall tab").getIntExtra("startpage", 0));
        // a 一星 member who has not met 一星's conditions: the hint names 一星, over its four tasks
        Activity star = fromMine("13800138000", "123456", R.id.mine_update);
        View invited = rows(star, star.findViewById(R.id.rv_condition_myLevel), 4).getChildAt(0);
        // Row 0 of a 一星 member's list is the direct-invite condition, out of 3.
        assertEquals("直邀VIP好友 /3", text(invited, R.id.tv_title_itemMyLevel) + " " + text(invited, R.id.tv_all_itemMyLevel));
        assertEquals("一星会员", ((TextView) star.findViewById(R.id.tv_updateHint2_myLevel)).getText().toString());
    }

    @Test
    public void upgradeGoodsOpenAProduct() throws Exception {
        Activity centre = fromMine("13900139000", "654321", R.id.mine_update);
        // This user's first condition is the gift-pack purchase, so two rows are enough.
        View gift = rows(centre, centre.findViewById(R.id.rv_condition_myLevel), 2).getChildAt(0);
        assertEquals("购买任意一件升级礼包", text(gift, R.id.tv_title_itemMyLevel));
        gift.findViewById(R.id.tv_status_itemMyLevel).performClick();
        Intent next = AppRun.next(centre, "the upgrade goods");
        assertEquals(LevelActivity.class.getName(), next.getComponent().getClassName());
        Activity level = AppRun.start(next);
        RecyclerView goods = rows(level, level.findViewById(R.id.rv_wuliu), 3); // the header and the goods
        goods.getChildAt(1).performClick();
        Intent product = AppRun.next(level, "the product");
        assertEquals(CommodityDetailsActivity.class.getName(), product.getComponent().getClassName());
        // The product is opened with its id, the mall type and model 1.
        assertEquals("900002", product.getStringExtra("id"));
        assertEquals("友信商城", product.getStringExtra("type"));
        assertEquals(1, product.getIntExtra("model", 0));
    }

    @Test
    public void shareEarnProgressFollowsTheInvitees() throws Exception {
        Activity income = fromMine(MEMBER, PASSWORD, R.id.mine_income);
        income.findViewById(R.id.income_button).performClick();
        Intent next = AppRun.next(income, "the share-earn screen");
        assertEquals(ShengJiActivity.class.getName(), next.getComponent().getClassName());
        Activity earn = AppRun.start(next);
        ProgressBar bar = earn.findViewById(R.id.upgrade_progressbar);
        // A progress of 25 is the value the test waits on for this member's five invitees.
        AppRun.waitFor("the progress of five invitees", () -> bar.getProgress() == 25);
        assertEquals("VIP会员", ((TextView) earn.findViewById(R.id.upgrade_rank)).getText().toString());
        earn.findViewById(R.id.upgrade_invite).performClick();
        assertEquals(InviteFriendActivity.class.getName(), AppRun.next(earn, "the invite screen").getComponent().getClassName());
    }

    @Test
    public void taskChecklistCountsTheInvitees() throws Exception {
        AppRun.login(MEMBER, PASSWORD);
        // The checklist is started directly, with the title to show and the id extra it reads.
        Activity role = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), RoleActivity.class)
                .putExtra("text", "升级一星会员").putExtra("id", "3"));
        RecyclerView tasks = rows(role, role.findViewById(R.id.role_recycler), 5);
        assertEquals("升级一星会员", ((TextView) role.findViewById(R.id.role_title)).getText().toString());
        // Row 0 sums up the tasks as 0 of 4 done; row 2 counts the same 6 of 10 team friends as
        // the member centre.
        assertEquals("已完成0/4", text(tasks.getChildAt(0), R.id.role_process));
        assertEquals("6/10 去完成", text(tasks.getChildAt(2), R.id.role_process) + " " + text(tasks.getChildAt(2), R.id.role_status));
        tasks.getChildAt(2).findViewById(R.id.role_status).performClick();
        assertEquals(InviteFriendActivity.class.getName(), AppRun.next(role, "the invite screen").getComponent().getClassName());
    }

    @Test
    public void editAndShareProductMaterial() throws Exception {
        AppRun.login(MEMBER, PASSWORD);
        // A blank 60×60 PNG, listed twice as a main image, gives the editor two image rows.
        File image = File.createTempFile("goods", ".png");
        ImageIO.write(new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB), "png", image);
        JSONObject goods = new JSONObject().put("goods_id", "600013").put("goods_name", "法式碎花连衣裙")
                .put("plat_type", "淘宝").put("price", "56.90").put("coupon_amount", "5").put("coupon_price", "51.90")
                .put("commission", "2.49").put("model", "【淘宝】法式碎花连衣裙 券后¥51.90")
                .put("main_images", new JSONArray().put(image.getPath()).put(image.getPath()));
        Activity edit = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ShareeditActivity.class)
                .putExtra("share_detailsInfo", DetailsInfo.getDetailsInfo02(goods)));
        View share = edit.findViewById(R.id.include_share);
        // the poster's QR code links the goods and the sharer, and carries no session token
        Bitmap qr = ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.code)).getDrawable()).getBitmap();
        // The QR bitmap's ARGB pixels are fed to ZXing as a luminance source and decoded; the text
        // must end with the sharer's user code.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("http://share.example/index.php/mobile/goods/fenxiang?id=600013&user_id=" + AppRun.user().getUser_code(), new QRCodeReader()
                .decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        share.findViewById(R.id.save_copy).performClick();
        AppRun.toasted("复制成功~");
        // The copied text starts with the name, the original price and the coupon price on
        // separate lines, and later contains the model text.
        assertTrue(clipboard(), clipboard().startsWith("法式碎花连衣裙\n原价：56.90元\n劵后价：51.90元\n"));
        assertTrue(clipboard(), clipboard().contains("【淘宝】法式碎花连衣裙 券后¥51.90"));
        assertEquals(2, rows(edit, edit.findViewById(R.id.rv_img), 1).getAdapter().getItemCount()); // a row for each image, shown before its download ends
        AppRun.waitFor("the downloads, tapping save until they are in", () -> { // until then it says 图片还在下载中...
            share.findViewById(R.id.save_img).performClick();
            return "您还没选择要操作的图片".equals(ShadowToast.getTextOfLatestToast());
        });
        // After selecting every image, the save succeeds and the images are expected under the
        // external Pictures folder.
        edit.findViewById(R.id.bt_allselect).performClick();
        share.findViewById(R.id.save_img).performClick();
        AppRun.toasted("图片已保存至/sdcard/Pictures/bbsj 文件夹");
        File[] saved = new File(PathUtils.getExternalPicturesPath(), "bbsj").listFiles();
        // At least one file was written and it is not empty.
        assertTrue(saved != null && saved.length > 0 && saved[0].length() > 0);
    }

    @Test
    public void inviteFriendsWithAPoster() throws Exception {
        Activity invite = fromMine(MEMBER, PASSWORD, R.id.mine_invite);
        assertEquals("M6N3V8PK", ((TextView) invite.findViewById(R.id.invitecode_tv)).getText().toString());
        invite.findViewById(R.id.copy_invitefriend).performClick();
        AppRun.toasted("复制成功~");
        // The copy button puts the bare code on the clipboard, without its label.
        assertEquals("M6N3V8PK", clipboard());
        // The banner's first child is its ViewPager2, whose first child is the RecyclerView that
        // holds the posters.
        RecyclerView posters = (RecyclerView) ((ViewPager2) ((ViewGroup)
                invite.findViewById(R.id.invite_friend_banner)).getChildAt(0)).getChildAt(0);
        AppRun.waitFor("the posters", () -> {
            AppRun.layout(invite);
            return posters.getAdapter() != null && posters.getChildCount() > 0;
        });
        assertEquals("邀请码：M6N3V8PK", text(posters.getChildAt(0), R.id.banner_invitecode));
        invite.findViewById(R.id.share_poster).performClick();
        // The share sheet's WeChat button toasts, as WeChat is not installed under Robolectric.
        popup().findViewById(R.id.share_wechat).performClick();
        AppRun.toasted("您还没有安装微信");
    }

    @Test
    public void legacyInviteScreenSharesItsQrCode() throws Exception {
        AppRun.login(MEMBER, PASSWORD);
        Activity invite = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), YaofriendsActivity.class));
        // This screen shows the user id as the invite code, not the code the newer screen shows.
        assertEquals("邀请码：" + AppRun.user().getUser_id(), ((TextView) invite.findViewById(R.id.share_friends_invite)).getText().toString());
        // Laid out before the tap on the share button.
        AppRun.layout(invite);
        invite.findViewById(R.id.share_friends_btn).performClick();
        popup().findViewById(R.id.share_wechat).performClick();
        AppRun.toasted("您还没有安装微信");
    }

    @Test
    public void completionScreensLeadOn() throws Exception {
        // Each row holds the tag01 passed in, the title expected, the screen opened next, the
        // extra to check (or null for none) and that extra's expected value.
        Object[][] variants = {
                {3, "登录密码设置成功", MainActivity.class, "id", 3},
                {4, "支付密码设置成功", MainActivity.class, "id", 3},
                {2, "提交成功", MyFriendActivity.class, null, 0},
                {5, "购买成功", MainActivity.class, "startpage", 1}};
        for (Object[] v : variants) {
            FinishBgActivity done = (FinishBgActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(),
                    FinishBgActivity.class).putExtra("tag01", (int) v[0]));
            assertEquals(v[1], ((TextView) done.findViewById(R.id.tv_fininsh_title)).getText().toString());
            done.findViewById(R.id.tv_finish).performClick();
            Intent next = AppRun.next(done, "the screen after " + v[1]);
            assertEquals(((Class<?>) v[2]).getName(), next.getComponent().getClassName());
            // The 提交成功 row opens MyFriendActivity and checks no extra.
            if (v[3] != null) assertEquals(v[4], next.getIntExtra((String) v[3], 0));
        }
    }
}
