/*
 * Shows a category's goods in a scrolling list with an optional banner, a sort bar and a list/grid
 * switch, loading data through asyncTask requests that onMutual dispatches by start type. The
 * first lazyLoad that finds the fragment visible reads the category id and requests the banner
 * (type 2). Whether that succeeds or fails, it then builds the views and requests the first page
 * of goods (type 1); reaching the bottom requests the next page (type 3). An outer RecyclerView
 * holds two fixed items: a sort bar and a nested RecyclerView whose two adapters both display the
 * goodInfos list. The sort bar exists twice, once in the list and once as a floating copy in
 * rl_main_content, and every sort click recolours both copies and updates the shared sort,
 * sortType and page fields before reloading.
 */
package com.seltero.app.module.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltero.app.R;
import com.seltero.app.base.BaseFragment;
import com.seltero.app.client.Client;
import com.seltero.app.entitys.Advotherhome;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.MultipleItem;
import com.seltero.app.module.adapter.OptimalItemAdapter;
import com.seltero.app.module.home.activity.BangshouActivity;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.module.home.activity.DaejuanActivity;
import com.seltero.app.module.home.activity.GaoyongActivity;
import com.seltero.app.module.home.activity.MiandanActivity;
import com.seltero.app.module.home.activity.QianggouActivity;
import com.seltero.app.module.home.activity.RexiaoActivity;
import com.seltero.app.module.web.WebDeActivity;
import com.seltero.app.network.AsyncTask;
import com.seltero.app.utils.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * isVisible, lazyLoad and asyncTask are inherited rather than declared here; the start type given
 * to asyncTask.startThread decides both the request built in inPut and the handling in
 * operationWin.
 */
public class SuNingYiGouFragment extends BaseFragment {
    /**
     * Root of the inflated layout; every findViewById for the floating sort bar, return_top,
     * qiehuan and srl goes through it, so it must be set before init runs.
     */
    private View parentView = null;
    private SwipeRefreshLayout srl;
    /**
     * Set true when the view is created and cleared by lazyLoad before init, so init runs at most
     * once per created view even if lazyLoad is called repeatedly.
     */
    private boolean boo = false;
    private RecyclerView pinduoduo_recycler;
    private RecyclerView parent_recycler;
    /**
     * Fields without a _1 or 1 suffix come from the floating bar in parentView; the suffixed twins
     * are captured in convert from the in-list bar, and every sort click must restyle both sets so
     * the two bars match.
     */
    private TextView other_zonghe_text;
    private TextView other_zonghe_text1;
    private TextView other_xiaoliang_text;
    private TextView other_xiaoliang_text1;
    private TextView other_jiage_text;
    private TextView other_jiage_text1;
    private ImageView other_zonghe_img;
    private ImageView other_zonghe_img_1;
    private ImageView other_xiaoliang_img2;
    private ImageView other_xiaoliang_img2_1;
    private ImageView other_jiage_img1;
    private ImageView other_jiage_img1_1;
    private ImageView other_jiage_img2;
    private ImageView other_jiage_img2_1;
    private ImageView other_xiaoliang_img1;
    private ImageView other_xiaoliang_img1_1;
    /**
     * Outer adapter holding exactly the two MultipleItem rows from mRecordList, plus the banner
     * header when one was loaded.
     */
    private PinduoduoAdapter pinduoduoAdapter;
    /**
     * Single goods list handed to both item adapters; results are cleared or appended in place and
     * the adapters are then notified, so a list/grid switch keeps the same items and positions.
     */
    private List<GoodInfo> goodInfos = new ArrayList<>();
    /**
     * Grid-style adapter (layout2); like pddItemAdapter it stays null until convert binds item
     * type 2, which is why load results null-check both.
     */
    private OptimalItemAdapter pddItemAdapter2;
    private OptimalItemAdapter pddItemAdapter;
    /**
     * Floating copy of the sort bar, hidden at start and shown only once the list is scrolled past
     * its first position.
     */
    private LinearLayout rl_main_content;
    private LinearLayoutManager layoutManager;
    /**
     * Sent only with the banner request in inPut case 2; the goods requests do not use it.
     */
    private String plat_type = "拼多多";
    private String cate_id;
    /**
     * Marks the active tab: "0" composite, "1" sales, "2" price; tapping composite while it is
     * already "0" does nothing.
     */
    private String sort = "0";
    /**
     * Price direction toggle: from "1" the next price tap sends sortType 4 and stores "2"; from
     * "2" it sends 3 and stores "1".
     */
    private String price_sort = "1";
    /**
     * Sales direction toggle; it only selects which arrow is highlighted, because both directions
     * send sortType 2.
     */
    private String xiaoliang_sort = "1";
    /**
     * Page size sent with every goods request; the load-more check compares result counts against
     * the literal 10, which matches this default.
     */
    private int size = 10;
    /**
     * Next page for load-more. A type 1 load always requests page 1 and then increments this to 2;
     * each successful type 3 load requests this page and increments it again.
     */
    private int page = 1;
    /**
     * Shared by both qiehuan handlers: true means the nested list is showing the two-column grid
     * with pddItemAdapter2.
     */
    private boolean isTwo = false;
    private int sortType = 1; //排序方式 1：综合 2：销量 3/4：价格
    /**
     * Holds the two placeholder rows (view types 1 and 2) that PinduoduoAdapter turns into the
     * sort bar and the nested goods list.
     */
    private List<MultipleItem> mRecordList = new ArrayList<>();
    /**
     * Gate for load-more: cleared when a page request starts, set from the returned batch size on
     * success, and set back to true on failure so the next scroll to the bottom retries.
     */
    private boolean ismoredata;
    /**
     * Banner data from the type 2 request; while null, no header view is added and getHeaderView
     * skips the image and click setup.
     */
    private Advotherhome advotherhome;
    /**
     * Switch icon inside the in-list sort bar; null until convert binds item type 1, so the
     * floating switch handler checks it.
     */
    private ImageView img_qiehuan;

    /**
     * Inflates the layout and marks the view as fresh, then tries lazyLoad at once so an already
     * visible fragment starts loading without waiting.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        parentView = inflater.inflate(R.layout.pinduoduo_fragment, container, false);
        boo = true;
        lazyLoad();
        return parentView;
    }

    /**
     * Runs init only when isVisible is set and the view is fresh; if isVisible is false here, boo
     * stays true and a later lazyLoad call starts loading.
     */
    @Override
    protected void lazyLoad() {
        if (!isVisible || !boo)
            return;
        boo = false;
        init();
    }

    /**
     * Wires pull-to-refresh, then starts the banner request; the views are built later in onMutual
     * once that request finishes either way.
     */
    private void init() {
        srl = parentView.findViewById(R.id.srl);
        srl.setColorSchemeColors(Color.BLUE);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads from the first page; the type 1 request ignores page and
                // always asks for page 1, and success moves page on to 2.
                page = 1;
                asyncTask.startThread(1, onMutual);
            }
        });
        // The fragment must be created with an arguments bundle holding the category id under
        // "id"; it is read once here and used by every later request.
        cate_id = getArguments().getString("id");
        // The banner is requested before any goods, because initView must know whether
        // advotherhome is set to decide on the header.
        asyncTask.startThread(2, onMutual);
    }

    /**
     * Called only after the banner request ends, from operationWin or serviceExceptionError. It
     * binds the floating bar views, sets up the outer vertical list, creates its adapter and
     * attaches listeners.
     */
    private void initView() {
        other_zonghe_img = (ImageView) parentView.findViewById(R.id.other_zonghe_img);
        other_xiaoliang_img1 = (ImageView) parentView.findViewById(R.id.other_xiaoliang_img1);
        other_xiaoliang_img2 = (ImageView) parentView.findViewById(R.id.other_xiaoliang_img2);
        other_jiage_img1 = (ImageView) parentView.findViewById(R.id.other_jiage_img1);
        other_jiage_img2 = (ImageView) parentView.findViewById(R.id.other_jiage_img2);
        other_zonghe_text = (TextView) parentView.findViewById(R.id.other_zonghe_text);
        other_xiaoliang_text = (TextView) parentView.findViewById(R.id.other_xiaoliang_text);
        other_jiage_text = (TextView) parentView.findViewById(R.id.other_jiage_text);
        rl_main_content = parentView.findViewById(R.id.rl_main_content);
        // The floating bar starts hidden; the scroll listener shows it once the in-list bar can
        // have scrolled away.
        rl_main_content.setVisibility(View.GONE);
        pinduoduo_recycler = (RecyclerView) parentView.findViewById(R.id.pinduoduo_recycler);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pinduoduo_recycler.setLayoutManager(layoutManager);
        initAdapter();
        initListener();
    }

    /**
     * Fills the outer list with its two fixed rows and adds the banner header only when
     * advotherhome was loaded, so the header count is decided once per view.
     */
    private void initAdapter() {
        // Clearing first keeps exactly two rows even if mRecordList still holds entries from an
        // earlier view of this fragment.
        mRecordList.clear();
        mRecordList.add(new MultipleItem(1));
        mRecordList.add(new MultipleItem(2));
        pinduoduoAdapter = new PinduoduoAdapter(mRecordList);
        pinduoduoAdapter.openLoadAnimation();
        pinduoduo_recycler.setAdapter(pinduoduoAdapter);
        if (advotherhome != null) {
            pinduoduoAdapter.addHeaderView(getHeaderView());
        }
    }

    /**
     * Attaches handlers to the floating controls and the outer scroll listener; the in-list bar
     * gets its own equivalent handlers in convert.
     */
    private void initListener() {
        parentView.findViewById(R.id.return_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps the outer list back to its first position, which is the banner header when
                // one exists.
                pinduoduo_recycler.scrollToPosition(0);
            }
        });
        pinduoduo_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any first visible position past 0 shows the floating bar. With a banner header,
                // position 0 is the banner, so the bar appears as soon as the banner has scrolled
                // off.
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    rl_main_content.setVisibility(View.VISIBLE);
                } else {
                    rl_main_content.setVisibility(View.GONE);
                }
                // The scroll position is checked on the outer list only; the nested goods list has
                // no listener of its own here.
                if (ismoredata && isSlideToBottom(recyclerView)) {
                    // Cleared before the request so further scroll events cannot start duplicate
                    // page loads while this one is pending.
                    ismoredata = false;
                    asyncTask.startThread(3, onMutual);
                }
            }
        });
        // Floating composite tab: scrolls to the top, then restyles both bars and reloads, but
        // only if composite is not already the active tab.
        parentView.findViewById(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // Both scroll calls target position 0; the second, with offset 0, aligns that
                  // item exactly with the top edge.
                  pinduoduo_recycler.scrollToPosition(0);
                ((LinearLayoutManager) pinduoduo_recycler.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                if (!sort.equals("0")) {
                    other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                    other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                    other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                    other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                    other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                    other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                    other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                    other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                    other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    sort = "0";
                    sortType = 1;
                    page = 1;
                    asyncTask.startThread(1, onMutual);
                }
            }
        });
        // Floating sales tab: unlike composite it reloads on every tap, flipping xiaoliang_sort
        // each time.
        parentView.findViewById(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 pinduoduo_recycler.scrollToPosition(0);
                ((LinearLayoutManager) pinduoduo_recycler.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                sort = "1";
                page = 1;
                other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                // Either direction sends sortType 2; the branches differ only in which sales arrow
                // gets the hongseshang or hongsexia drawable.
                if (xiaoliang_sort.equals("1")) {
                    xiaoliang_sort = "2";
                    sortType = 2;
                    other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                    other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                    other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                } else {
                    xiaoliang_sort = "1";
                    sortType = 2;
                    other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                    other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                    other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                }
                asyncTask.startThread(1, onMutual);
            }
        });
        // Floating price tab: reloads on every tap, alternating between sortType 4 and 3.
        parentView.findViewById(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 pinduoduo_recycler.scrollToPosition(0);
                ((LinearLayoutManager) pinduoduo_recycler.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                sort = "2";
                page = 1;
                other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                // Example: starting from price_sort "1", the first tap sends 4 with the
                // hongseshang arrow, the second sends 3 with the hongsexia arrow, and the third
                // sends 4 again.
                if (price_sort.equals("1")) {
                    price_sort = "2";
                    sortType = 4;
                    other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                    other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                } else {
                    price_sort = "1";
                    sortType = 3;
                    other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                    other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                    other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                }
                asyncTask.startThread(1, onMutual);
            }
        });
        // Floating list/grid switch; it does nothing until convert has created parent_recycler.
        parentView.findViewById(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent_recycler != null) {
                    isTwo = !isTwo;
                    if (isTwo) {
                        // Two-column grid using pddItemAdapter2; both adapters display goodInfos,
                        // so switching does not reload.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                        parent_recycler.setLayoutManager(gridLayoutManager);
                        parent_recycler.setAdapter(pddItemAdapter2);
                        ((ImageView) parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan));
                        // Keeps the in-list switch icon in step, if that bar has been bound yet.
                        if (img_qiehuan != null)
                            img_qiehuan.setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan));
                    } else {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        parent_recycler.setLayoutManager(linearLayoutManager);
                        parent_recycler.setAdapter(pddItemAdapter);
                        ((ImageView) parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan2));
                        if (img_qiehuan != null)
                            img_qiehuan.setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan2));
                    }
                }
            }
        });
    }

    /**
     * True once the visible extent plus the scroll offset reaches the total range. Example: range
     * 5000, extent 1200, offset 3800 gives 5000 >= 5000, so it returns true; a null view returns
     * false.
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()) {
            return true;
        }
        return false;
    }

    /**
     * Builds the banner header from tianmaofragment_head_layout. The image and click handler are
     * only set up when advotherhome is non-null, otherwise the bare inflated view is returned.
     */
    private View getHeaderView() {
        // Inflated against the outer list's parent with attach false, so the view gets layout
        // params without being added there.
        View view = getLayoutInflater().inflate(R.layout.tianmaofragment_head_layout, (ViewGroup) pinduoduo_recycler.getParent(), false);
        ImageView advother_img = view.findViewById(R.id.advother_img);
        if (advotherhome != null) {
            // A full URL is used as given; anything else is treated as a path and appended to the
            // fixed image host prefix.
            if (advotherhome.getAd_code().startsWith("http"))
                ImageLoaderOptions.displayImage(advotherhome.getAd_code(), advother_img);
            else
                ImageLoaderOptions.displayImage("http://img.example" + advotherhome.getAd_code(), advother_img);
            // The click routes on media_type: "1" opens goods details, "2" opens a web page, "3"
            // opens BangshouActivity, and any other value falls back to type_id.
            advother_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (advotherhome.getMedia_type().equals("1")) {
                        Intent detailsIntent = new Intent(getActivity(), CommodityDetailsActivity.class);
                        detailsIntent.putExtra("id", advotherhome.getGoods_id());
                        getActivity().startActivity(detailsIntent);
                    } else if (advotherhome.getMedia_type().equals("2")) {
                        Intent intent = new Intent(getActivity(), WebDeActivity.class);
                        intent.putExtra("url", advotherhome.getAd_link());
                        intent.putExtra("title", advotherhome.getAd_name());
                        getActivity().startActivity(intent);
                    } else if (advotherhome.getMedia_type().equals("3")) {
                        Intent intent = new Intent(getActivity(), BangshouActivity.class);
                        intent.putExtra("cate_id", advotherhome.getCate_id());
                        // An empty plat_type is passed, so BangshouActivity gets only the category
                        // and the banner name as its title.
                        intent.putExtra("plat_type", "");
                        intent.putExtra("first_name", advotherhome.getAd_name());
                        getActivity().startActivity(intent);
                    } else {
                        // Type ids "1" to "5" each open their own activity; any other type_id
                        // makes the click do nothing.
                        switch (advotherhome.getType_id()) {
                            case "1":
                                Intent miandanIntent = new Intent(getActivity(), MiandanActivity.class);
                                startActivity(miandanIntent);
                                break;
                            case "2":
                                //抢购
                                Intent qianggouIntent = new Intent(getActivity(), QianggouActivity.class);
                                startActivity(qianggouIntent);
                                break;
                            case "3":
                                //热销
                                Intent rexiaoIntent = new Intent(getActivity(), RexiaoActivity.class);
                                startActivity(rexiaoIntent);
                                break;
                            case "4":
                                //大卷
                                Intent daejuanIntent = new Intent(getActivity(), DaejuanActivity.class);
                                startActivity(daejuanIntent);
                                break;
                            case "5":
                                //高佣
                                Intent gaoyongIntent = new Intent(getActivity(), GaoyongActivity.class);
                                startActivity(gaoyongIntent);
                                break;
                        }
                    }
                }
            });
        }
        return view;
    }

    /**
     * Shared callback for all three request types; which branch runs in each method depends on
     * asyncTask.getStartType().
     */
    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {


        @Override
        public Message inPut() {
            // 1 is a first-page goods load, 2 the banner lookup, 3 a further page; all goods
            // requests carry cate_id, sortType as a string and size.
            switch (asyncTask.getStartType()) {
                case 1:
                    // Always page 1 regardless of the page field; operationWin then advances page
                    // so load-more continues from page 2.
                    return new Client().get_sn_list(getActivity(), "home/getSuNingGoods", cate_id, sortType + "", size, 1);
                case 2:
                    return new Client().get_pdd_ad_position(getActivity(), "home/get_pdd_ad_position", plat_type, cate_id);
                case 3:
                    return new Client().get_sn_list(getActivity(), "home/getSuNingGoods", cate_id, sortType + "", size, page);
            }
            // Any other start type builds no request.
            return null;
        }

        @Override
        public void operationWin(Message msg) {
            switch (asyncTask.getStartType()) {
                // First-page result: stops the spinner, replaces the list, and sets page from 1 to
                // 2 for the next load-more.
                case 1:
                    if (msg.obj instanceof List) {
                        // The spinner is stopped only inside this List branch, so a non-List
                        // result leaves it running.
                        srl.setRefreshing(false);
                        page++;
                        goodInfos.clear();
                        goodInfos.addAll((List<GoodInfo>) msg.obj);
                        // The item adapters do not exist until convert binds item type 2; until
                        // then the data waits in goodInfos for that bind.
                        if (pddItemAdapter != null)
                            pddItemAdapter.notifyDataSetChanged();
                        if (null != pddItemAdapter2)
                            pddItemAdapter2.notifyDataSetChanged();
                        // Fewer than 10 items means the last page was reached. Example: 7 items
                        // sets ismoredata false, so scrolling to the bottom requests nothing more.
                        if (goodInfos.size() < 10) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }
                    }
                    break;
                case 2:
                    // The result becomes the banner data; initView then decides on the header from
                    // it.
                    advotherhome = (Advotherhome) msg.obj;
                    initView();
                    // Goods are only requested after the views exist, so the first results have a
                    // place to appear.
                    asyncTask.startThread(1, onMutual);
                    break;
                case 3:
                    // Appends a further page; page advances so the next load-more asks for the
                    // following one.
                    if (msg.obj instanceof List) {
                        page++;
                        goodInfos.addAll((List<GoodInfo>) msg.obj);
                        // Uses this batch's size, not the total list size. Example: 10 items keeps
                        // load-more on, 4 turns it off.
                        if (((List<GoodInfo>) msg.obj).size() < 10) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }
                        if (pddItemAdapter != null)
                            pddItemAdapter.notifyDataSetChanged();
                        if (null != pddItemAdapter2)
                            pddItemAdapter2.notifyDataSetChanged();
                    }
                    break;
            }
        }


        @Override
        public void serviceExceptionError(Message msg) {
            // A failed request stops the refresh spinner and, for load-more, allows another try.
            // Loaded items and page are kept.
            srl.setRefreshing(false);
            if (asyncTask.getStartType() == 3)
                ismoredata = true;
            // A failed banner request still builds the views and loads goods; advotherhome is left
            // as it was, so normally no header is added.
            if (asyncTask.getStartType() == 2) {
                initView();
                asyncTask.startThread(1, onMutual);
            }
        }
    };

    /**
     * Outer adapter with two view types: type 1 binds the in-list sort bar, type 2 binds the
     * nested goods RecyclerView and creates its item adapters.
     */
    private class PinduoduoAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

        public PinduoduoAdapter(List<MultipleItem> data) {
            super(data);
            // The ids given to addItemType must match the MultipleItem types added in initAdapter.
            addItemType(1, R.layout.layout_sticky_header_view);
            addItemType(2, R.layout.parent_recyclerview);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultipleItem item) {
            switch (helper.getItemViewType()) {
                case 1:
                    // Captures the in-list bar's views into the suffixed fields that the floating
                    // handlers also restyle.
                    other_zonghe_img_1 = helper.getView(R.id.other_zonghe_img);
                    other_xiaoliang_img1_1 = helper.getView(R.id.other_xiaoliang_img1);
                    other_xiaoliang_img2_1 = helper.getView(R.id.other_xiaoliang_img2);
                    other_jiage_img1_1 = helper.getView(R.id.other_jiage_img1);
                    other_jiage_img2_1 = helper.getView(R.id.other_jiage_img2);
                    other_zonghe_text1 = helper.getView(R.id.other_zonghe_text);
                    other_xiaoliang_text1 = helper.getView(R.id.other_xiaoliang_text);
                    other_jiage_text1 = helper.getView(R.id.other_jiage_text);
                    // In-list composite tab: same state changes as the floating one, but without
                    // scrolling to the top.
                    helper.getView(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!sort.equals("0")) {
                                other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                                other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                                other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                sort = "0";
                                sortType = 1;
                                page = 1;
                                other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                                other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                                other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                                other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                                other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                                other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                                asyncTask.startThread(1, onMutual);
                            }
                        }
                    });
                    // In-list sales tab: resets page, toggles xiaoliang_sort and always reloads
                    // with sortType 2.
                    helper.getView(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sort = "1";
                            page = 1;
                            // The arrow choice matches the floating handler: from "1" the
                            // hongseshang sales arrow, otherwise hongsexia.
                            if (xiaoliang_sort.equals("1")) {
                                xiaoliang_sort = "2";
                                sortType = 2;
                                other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                                other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                                other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                            } else {
                                xiaoliang_sort = "1";
                                sortType = 2;
                                other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                                other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                                other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                            }
                            other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                            other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                            other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                            other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                            other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                            other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                            asyncTask.startThread(1, onMutual);
                        }
                    });
                    // In-list price tab: same toggling between sortType 4 and 3 as the floating
                    // tab, without scrolling.
                    helper.getView(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sort = "2";
                            page = 1;
                            if (price_sort.equals("1")) {
                                price_sort = "2";
                                sortType = 4;
                                other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                                other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                            } else {
                                price_sort = "1";
                                sortType = 3;
                                other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_zonghe_img_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                                other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_xiaoliang_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                                other_jiage_img1_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                                other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                                other_jiage_img2_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                            }
                            other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                            other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                            other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                            other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                            other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                            other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                            asyncTask.startThread(1, onMutual);
                        }
                    });
                    // Stored so the floating switch handler can update this icon too.
                    img_qiehuan = helper.getView(R.id.qiehuan);
                    helper.getView(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shares isTwo with the floating switch, so either control flips the
                            // same layout state.
                            isTwo = !isTwo;
                            if (isTwo) {
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                                parent_recycler.setLayoutManager(gridLayoutManager);
                                parent_recycler.setAdapter(pddItemAdapter2);
                                // Updates both switch icons so the two bars show the same state.
                                helper.setImageDrawable(R.id.qiehuan, getActivity().getDrawable(R.mipmap.qiehuan));
                                ((ImageView) parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan));
                            } else {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                parent_recycler.setLayoutManager(linearLayoutManager);
                                parent_recycler.setAdapter(pddItemAdapter);
                                helper.setImageDrawable(R.id.qiehuan, getActivity().getDrawable(R.mipmap.qiehuan2));
                                ((ImageView) parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan2));
                            }
                        }
                    });
                    break;
                // Binds the nested goods list; parent_recycler is null until this runs.
                case 2:
                    parent_recycler = (RecyclerView) helper.getView(R.id.parent_recycler);
                    LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
                    linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                    parent_recycler.setLayoutManager(linearLayoutManager1);
                    // Each bind makes fresh adapters on goodInfos and installs the list-style one,
                    // replacing whatever adapter and layout the nested list had.
                    pddItemAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout1, goodInfos);
                    pddItemAdapter.openLoadAnimation();
                    pddItemAdapter2 = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, goodInfos);
                    pddItemAdapter2.openLoadAnimation();
                    parent_recycler.setAdapter(pddItemAdapter);
                    // Positions index goodInfos directly; both adapters display that same list, so
                    // the two click handlers read the same item.
                    pddItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                            // The details screen receives the goods id, plat_type and supplierCode
                            // of the clicked item.
                            intent.putExtra("id", goodInfos.get(position).getGoods_id());
                            intent.putExtra("type", goodInfos.get(position).getPlat_type());
                            intent.putExtra("supplierCode", goodInfos.get(position).getSupplierCode());
                            startActivity(intent);
                        }
                    });
                    pddItemAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                            intent.putExtra("id", goodInfos.get(position).getGoods_id());
                            intent.putExtra("type", goodInfos.get(position).getPlat_type());
                            intent.putExtra("supplierCode", goodInfos.get(position).getSupplierCode());
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }
}
