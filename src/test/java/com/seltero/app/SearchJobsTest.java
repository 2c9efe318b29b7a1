/*
 * Runs the search flows end to end. A main tab's search bar opens a search screen, and a keyword
 * (typed, a hot word, a history entry or the clipboard) reaches a results screen in the
 * "string_clip" extra. The home tab leads to per-platform result tabs (SearchFragment pages named
 * by their "title" argument). The mall tab leads to SearchActivity3. The helpers read the goods
 * names out of whichever results list is on screen, so assertions can compare names and their
 * order.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.seltero.app.allpage.MainActivity;
import com.seltero.app.allpage.mainactivityfragment.HomeFragment;
import com.seltero.app.allpage.mainactivityfragment.YxtcMallFragment;
import com.seltero.app.allpage.searchmodule.SearchActivity2;
import com.seltero.app.allpage.searchmodule.SearchActivity3;
import com.seltero.app.allpage.searchmodule.SearchFragment;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.ownView.PopupSearch;
import com.seltero.app.utils.ClipBoardUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Search from the home and mall tabs' search bars and the clipboard search pop-up. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /** The search screen the bar of a main tab opens. */
    private static Activity searchFrom(MainActivity main, int tab, Class<? extends Fragment> fragment) throws Exception {
        // Switches to the tab, clicks its search_toorbar, then starts the intent that click
        // recorded.
        AppRun.tab(main, tab, fragment).findViewById(R.id.search_toorbar).performClick();
        return AppRun.start(AppRun.next(main, "the search screen"));
    }

    /** The names of the goods a results list holds, in order. */
    private static List<String> names(View screen) {
        // Reads the adapter's data, not the visible rows, so every loaded item is counted whether
        // or not it has been laid out. Each item is cast to GoodInfo.
        List<String> names = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.search_recyclerView);
        for (Object g : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((GoodInfo) g).getGoods_name());
        }
        return names;
    }

    /** The view of the result tab of a platform. */
    private static View tab(FragmentActivity results, String platform) {
        // Returns the view of the SearchFragment whose "title" argument matches. It returns null
        // while that fragment has not yet created its view, which lets waitFor keep polling.
        for (Fragment f : results.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchFragment && platform.equals(f.getArguments().getString("title")) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void searchFromAHotWordThenFromHistory() throws Exception {
        MainActivity main = AppRun.startApp();
        Activity search = searchFrom(main, 0, HomeFragment.class);
        // Searching with an empty box only gives the prompt toast and starts nothing.
        search.findViewById(R.id.search_img).performClick();
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        FlowLayout hot = search.findViewById(R.id.search_f2);
        AppRun.waitFor("the hot words", () -> hot.getChildCount() == 5);
        // search_f1 is the history row; it starts empty and later holds 面膜 once the keyword has
        // been saved.
        assertEquals(0, ((FlowLayout) search.findViewById(R.id.search_f1)).getChildCount());
        hot.getChildAt(0).performClick(); // 面膜
        Intent first = AppRun.next(search, "the results");
        // The keyword travels as "string_clip", and the search screen finishes itself once the
        // results screen is started.
        assertEquals("面膜", first.getStringExtra("string_clip"));
        assertTrue(search.isFinishing());
        Activity results = AppRun.start(first);
        AppRun.layout(results);
        // The keyword reaches Allocation's search list only after the results screen has started
        // and been laid out, so the test waits for it there.
        AppRun.waitFor("the keyword kept", () -> Allocation.getAllocation(results).getSearchList().contains("面膜"));

        // A second trip from the home bar shows 面膜 first in the history, and tapping it searches
        // for the same keyword again.
        Activity again = searchFrom(main, 0, HomeFragment.class);
        FlowLayout history = again.findViewById(R.id.search_f1);
        assertEquals("面膜", ((TextView) history.getChildAt(0).findViewById(R.id.search_tab)).getText().toString());
        history.getChildAt(0).performClick();
        assertEquals("面膜", AppRun.next(again, "the results").getStringExtra("string_clip"));
    }

    @Test
    public void rebateGoodsByKeywordOnTwoPlatformsSortedByPrice() throws Exception {
        MainActivity main = AppRun.startApp();
        Activity search = searchFrom(main, 0, HomeFragment.class);
        AppRun.type(search, R.id.search_edit, "T恤");
        ((EditText) search.findViewById(R.id.search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchActivity2 results = (SearchActivity2) AppRun.start(AppRun.next(search, "the results"));
        AppRun.layout(results);
        // 淘宝 has no T恤, so its tab ends with the toast "没有此相关信息".
        AppRun.waitFor("nothing on 淘宝", () -> "没有此相关信息".equals(ShadowToast.getTextOfLatestToast()));
        ((ViewPager) results.findViewById(R.id.viewPager)).setCurrentItem(1);
        AppRun.layout(results);
        AppRun.waitFor("天猫's T恤", () -> tab(results, "天猫") != null && names(tab(results, "天猫")).size() == 3);
        View tmall = tab(results, "天猫");
        // The first tap on 价格 sorts by price with the cheapest first; a second tap, below,
        // reverses it.
        tmall.findViewById(R.id.other_tab02).performClick(); // 价格
        AppRun.waitFor("cheapest first", () -> names(tmall).get(0).equals("纯棉修身T恤"));
        assertEquals(List.of("纯棉修身T恤", "韩版宽松T恤", "法式碎花T恤"), names(tmall));
        tmall.findViewById(R.id.other_tab02).performClick();
        AppRun.waitFor("dearest first", () -> names(tmall).get(0).equals("法式碎花T恤"));
    }

    @Test
    public void mallGoodsByKeyword() throws Exception {
        MainActivity main = AppRun.startApp();
        // Index 2 is the mall tab. Its search screen labels the button 搜商城 and sends the keyword
        // to SearchActivity3.
        Activity search = searchFrom(main, 2, YxtcMallFragment.class);
        assertEquals("搜商城", ((TextView) search.findViewById(R.id.search_img)).getText().toString());
        AppRun.type(search, R.id.search_edit, "坚果");
        search.findViewById(R.id.search_img).performClick();
        Intent intent = AppRun.next(search, "the mall results");
        assertEquals(SearchActivity3.class.getName(), intent.getComponent().getClassName());
        Activity results = AppRun.start(intent);
        // The decor view is passed because names looks the list up by id from a View.
        View screen = results.getWindow().getDecorView();
        AppRun.waitFor("the mall's nuts", () -> names(screen).size() == 2);
        assertEquals(List.of("友信自营 每日坚果 30包", "友信自营 坚果礼盒"), names(screen));
        // A layout pass is needed so the list has child rows to tap.
        AppRun.layout(results);
        ((RecyclerView) results.findViewById(R.id.search_recyclerView)).getChildAt(0).performClick();
        Activity product = AppRun.start(AppRun.next(results, "the product page"));
        AppRun.waitFor("the product shown", () -> AppRun.texts(product.getWindow().getDecorView()).contains("友信自营 每日坚果 30包"));
        // The results screen has its own box and button, so a new keyword is searched in place; 手表
        // finds nothing.
        AppRun.type(results, R.id.search_edit, "手表");
        results.findViewById(R.id.search_img).performClick();
        AppRun.waitFor("nothing found", () -> "没有此相关信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void clipboardSearchPopUp() throws Exception {
        MainActivity main = AppRun.startApp();
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "耳机"));
        // nothing in the app shows the pop-up: shown here as a host would, with the copied text
        PopupSearch popup = new PopupSearch(main, ClipBoardUtils.INSTANCE.getTextFromClip());
        popup.showPopupWindow();
        popup.findViewById(R.id.dialog_search).performClick();
        Intent intent = AppRun.next(main, "the results");
        assertEquals("耳机", intent.getStringExtra("string_clip"));
        FragmentActivity results = (FragmentActivity) AppRun.start(intent);
        AppRun.layout(results);
        // The results open on 淘宝, which for 耳机 holds 新款耳机.
        AppRun.waitFor("淘宝's earphones", () -> tab(results, "淘宝") != null && names(tab(results, "淘宝")).contains("新款耳机"));
    }
}
