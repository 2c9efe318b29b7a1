/*
 * Checks the friends, fans, community and team screens opened from the mine tab, logged in as the
 * seeded user in the class comment. Each test logs in, opens a screen through fromMine, then waits
 * for server data before comparing texts, counts and list sizes. Small helpers read a TextView,
 * lay out an activity before collecting its texts, and fetch a ViewPagerItemAdapter page or its
 * adapter's row count. The expected numbers follow from the invitation tree described in the class
 * comment.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Friends and team from 我的. 林小满 (13400134001, seeded) was invited by 团队长 and
 * invited 周一一 (today), 吴二二 (yesterday) and 郑四四; 周一一 invited 王三三 (today).
 */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {

    /**
     * Logs in first so the screen loads this user's tree; entry is the id of the clicked view on
     * the mine tab.
     */
    private static Activity fromMine(int entry) throws Exception {
        AppRun.login("13400134001", "134001");
        return AppRun.fromMine(entry);
    }

    private static boolean shows(Activity a, String text) {
        // Lays out first so rows bound since the last pass are attached before their texts are
        // collected. contains matches a whole text, not part of one.
        AppRun.layout(a);
        return AppRun.texts(a.getWindow().getDecorView()).contains(text);
    }

    private static String text(View parent, int id) {
        // The cast requires the id to name a TextView; getText is turned into a String so equals
        // compares contents.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The view of a ViewPagerItemAdapter's page. */
    private static View page(Activity a, int pager, int position) {
        return ((ViewPagerItemAdapter) ((ViewPager) a.findViewById(pager)).getAdapter()).getPage(position);
    }

    private static int rows(View page, int list) {
        // Counts the adapter's data list rather than attached views, so rows scrolled off screen
        // still count.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(list)).getAdapter()).getData().size();
    }

    @Test
    public void friendsOverviewShowsTheReferrer() throws Exception {
        Activity friends = fromMine(R.id.mine_friend);
        AppRun.waitFor("the referrer", () -> shows(friends, "邀请码：T6A8K3LP"));
        assertEquals("团队长", text(friends, R.id.mine_friend_username));
        assertEquals("手机号：13400134000", text(friends, R.id.mine_friend_phone));
        View fans = friends.findViewById(R.id.my_friend_tab), community = friends.findViewById(R.id.my_society_tab);
        // Three direct invitees, one of them added today; the community holds the one member
        // invited by an invitee.
        assertEquals("3", text(fans, R.id.all_people_num));
        assertEquals("1", text(fans, R.id.today_add));
        assertEquals("1", text(fans, R.id.tv_friend_livefen));
        assertEquals("1", text(community, R.id.all_people_num));
        // the referrer has not been changed yet: the entry to change it shows
        assertEquals(View.VISIBLE, friends.findViewById(R.id.mine_friend_people).getVisibility());
    }

    @Test
    public void fansAndCommunityByPeriod() throws Exception {
        Activity friends = fromMine(R.id.mine_friend);
        AppRun.waitFor("the counts", () -> shows(friends, "邀请码：T6A8K3LP"));
        friends.findViewById(R.id.my_friend_tab).performClick();
        Activity fans = AppRun.start(AppRun.next(friends, "my fans"));
        AppRun.waitFor("all fans", () -> shows(fans, "郑四四") && shows(fans, "没有更多数据了"));
        ((ViewPager) fans.findViewById(R.id.vp_friendnext)).setCurrentItem(1); // 今日
        // The page is fetched after selecting index 1; with one fan added today, its list must
        // settle at exactly one row.
        View today = page(fans, R.id.vp_friendnext, 1);
        AppRun.waitFor("today's fans", () -> rows(today, R.id.rv_vptab) == 1);
        // Lays out before reading texts so the new row's views are bound.
        AppRun.layout(fans);
        assertTrue(AppRun.texts(today).contains("周一一"));

        friends.findViewById(R.id.my_society_tab).performClick();
        Activity community = AppRun.start(AppRun.next(friends, "my community"));
        AppRun.waitFor("the community", () -> shows(community, "王三三") && shows(community, "没有更多数据了"));
        ((ViewPager) community.findViewById(R.id.vp_friendnext)).setCurrentItem(2); // 昨日
        // No one joined the community yesterday, so the period shows its empty-state text.
        AppRun.waitFor("no one yesterday", () -> shows(community, "暂无内容"));
    }

    @Test
    public void myTeamAndAMemberFoundBySearch() throws Exception {
        Activity team = fromMine(R.id.mine_team);
        // Four in total: three direct invitees and one below them. The two joined today are one
        // direct invitee and that lower member.
        AppRun.waitFor("the team", () -> shows(team, "总人数4人"));
        assertEquals("团队长", text(team, R.id.team_name));
        assertEquals("2人", text(team, R.id.team_today));
        assertEquals("1人", text(team, R.id.team_morn));
        assertEquals("3人", text(team, R.id.team_directly));
        assertEquals("1人", text(team, R.id.team_subordinate));
        AppRun.waitFor("today's members", () -> shows(team, "王三三") && shows(team, "没有更多数据了"));

        ((ViewPager) team.findViewById(R.id.team_viewpager)).setCurrentItem(2); // 分享会员
        View fans = page(team, R.id.team_viewpager, 2);
        // All three direct invitees are listed before any search.
        AppRun.waitFor("the fans", () -> rows(fans, R.id.team_recycler) == 3);
        EditText search = fans.findViewById(R.id.team_search);
        search.setText("吴二二");
        // The search runs on the editor action, not on text change, so the action is sent after
        // setText.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor("the member found", () -> rows(fans, R.id.team_recycler) == 1);
        AppRun.layout(team);
        assertTrue(AppRun.texts(fans).contains("13400134003"));
        // never logged in: the row's mark says so
        fans.findViewById(R.id.team_doubt).performClick();
        assertEquals("用户已注册未下载APP为未登录用户", ShadowToast.getTextOfLatestToast());
        // For a number with no member, only the not-found toast is checked; the list is left as it
        // was.
        search.setText("13900139000");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor("no such member", () -> "未找到该用户".equals(ShadowToast.getTextOfLatestToast()));
        // 今日, left at once for 我的社区: the community never lists 今日's two members
        ViewPager pager = team.findViewById(R.id.team_viewpager);
        // The number of dialogs shown so far is taken before switching, for AppRun.answered below.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Selecting 0 and then 3 at once leaves today's request in flight while the community tab
        // loads. Every size the community list takes must avoid 2, today's row count, and its own
        // single member must show as 1.
        pager.setCurrentItem(0);
        pager.setCurrentItem(3);
        List<Integer> sizes = AppRun.sizes(((RecyclerView) page(team, R.id.team_viewpager, 3).findViewById(R.id.team_recycler)).getAdapter());
        AppRun.answered(dialogs);
        assertTrue(sizes.contains(1) && !sizes.contains(2));
        // 我的社区, left for 分享会员 as soon as it shows its end: its next page is not asked for there
        sizes = AppRun.leftAtItsEnd(team, pager, R.id.team_recycler, 1, 2);
        assertTrue(!sizes.isEmpty() && sizes.stream().allMatch(n -> n == 3));
    }
}
