/*
 * Shows one category's goods in a vertical list with a sort bar, an optional ad banner and a one-
 * or two-column switch. onCreateView inflates the layout, and lazyLoad runs init once the fragment
 * is visible. init starts a type 2 request for the ad slot, and its result or failure calls
 * initView and then starts a type 1 request for the first page. Scrolling to the bottom starts
 * type 3 requests that add later pages. The inherited asyncTask start type picks the branch both
 * when the request is built and when its result is handled, and sort, page and goodInfos are
 * shared by every handler.
 */
package com.seltero.app.module.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Two copies of the sort controls exist. The fields without a suffix come from the fragment
 * layout's floating bar, and the fields ending in 1 or _1 come from the header row of the outer
 * list. Every sort handler repaints both copies so they stay in step.
 */
public class TianmaoFragment extends BaseFragment {
    /**
     * tianmao_recycler is the outer list of two marker rows. parent_recycler is the inner goods
     * list, assigned only when the adapter binds row type 2, so it stays null until then.
     */
    private RecyclerView tianmao_recycler, parent_recycler;
    private ImageView other_zonghe_img, other_xiaoliang_img1, other_xiaoliang_img2, other_jiage_img1, other_jiage_img2, img_qiehuan;
    private ImageView other_zonghe_img_1, other_xiaoliang_img1_1, other_xiaoliang_img2_1, other_jiage_img1_1, other_jiage_img2_1;
    /**
     * boo is set true by onCreateView and cleared by the first lazyLoad that passes, so init runs
     * once per created view.
     */
    private boolean boo = false;
    /**
     * parentView is the inflated fragment layout, and init, initView, initListener and the toggle
     * handlers all look up views through it.
     */
    private View parentView = null;
    private TextView other_zonghe_text, other_xiaoliang_text, other_jiage_text;
    private TextView other_zonghe_text1, other_xiaoliang_text1, other_jiage_text1;
    private TianmaoAdapter tianmaoAdapter;
    private String cate_id;
    /**
     * goodInfos is the single list behind both inner adapters. A type 1 result replaces its
     * contents, and a type 3 result appends to it.
     */
    private List<GoodInfo> goodInfos = new ArrayList<>();
    /**
     * cate_two_id is sent only with get_home_list. Pull-to-refresh sets it back to "0", and
     * nothing else in this class changes it.
     */
    private String cate_two_id = "0";
    /**
     * sort picks the ordering sent to the server as "0", "1" or "2". xiaoliang_sort and price_sort
     * each flip between "1" and "2" on every tap of their button, and inPut sends only one of
     * them. For example, sort "1" sends xiaoliang_sort, and any other sort sends price_sort.
     */
    private String plat_type = "天猫",
            sort = "0",
            price_sort = "1",
            xiaoliang_sort = "1";
    /**
     * size is the page size sent with every list request. page is the page a type 3 request asks
     * for. A type 1 request always asks for page 1 and, on success, moves page to 2.
     */
    private int size = 10, page = 1;
    /**
     * tmItemAdapter draws goods with item_optimal_goodtj_layout1 for the single-column view, and
     * tmItemAdapter2 uses layout2 for the two-column grid. Both are built over goodInfos, so
     * switching views keeps the loaded items and the scroll data.
     */
    private OptimalItemAdapter tmItemAdapter;
    private OptimalItemAdapter tmItemAdapter2;
    /**
     * isTwo is true while the grid is shown. Both qiehuan click handlers flip it, so it tracks the
     * last toggle from either bar.
     */
    private boolean isTwo = false;
    /**
     * mRecordList always holds exactly two markers, type 1 for the sort header row and type 2 for
     * the row holding the inner list.
     */
    private List<MultipleItem> mRecordList = new ArrayList<>();
    private SwipeRefreshLayout srl;
    /**
     * position comes from the fragment arguments. A value of 0 sends list requests to
     * home/hot_list without cate_two_id, and any other value uses home/get_home_list.
     */
    private int position;
    private LinearLayout rl_main_content;
    /**
     * ismoredata allows a load-more request only while it is true. It is cleared as soon as a type
     * 3 request starts, so scroll events during that request start no more. A result sets it
     * again, and a failure turns it back on.
     */
    private boolean ismoredata;
    /**
     * layoutManager belongs to the outer list. The scroll listener asks it for the first visible
     * row to decide whether the floating sort bar shows.
     */
    private LinearLayoutManager layoutManager;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        parentView = inflater.inflate(R.layout.tianmao_fragment, container, false);
        // boo is set before lazyLoad so this first call can initialise if the fragment is already
        // visible. Otherwise init waits for a later lazyLoad call.
        boo = true;
        lazyLoad();
        return parentView;
    }

    @Override
    protected void lazyLoad() {
        // Both conditions must hold. isVisible defers work for a hidden fragment, and a cleared
        // boo stops a second init on the same view.
        if (!isVisible || !boo) {
            return;
        }

        // 只初始化一次
        boo = false;
        init();
    }

    private void init() {
        // srl must be bound here, before any request starts, because both the type 1 success path
        // and every failure path call srl.setRefreshing(false).
        srl = parentView.findViewById(R.id.srl);//刷新数据
        srl.setColorSchemeColors(Color.BLUE);//设置刷新常见的颜色
        // Pull-to-refresh reloads the first page in the current sort and direction, keeping sort,
        // xiaoliang_sort and price_sort and resetting only page and cate_two_id.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                page = 1;
                cate_two_id = "0";
                asyncTask.startThread(1, onMutual);
            }
        });
        // The arguments must carry "id" and "position". Both are read before the first request
        // because inPut builds every URL from cate_id and position.
        cate_id = getArguments().getString("id");
        position = getArguments().getInt("position");
        // The ad slot is fetched before any list view exists, because initAdapter reads
        // advotherhome. The type 2 result, or its failure, calls initView and then starts the first
        // page load.
        asyncTask.startThread(2, onMutual);
    }

    /**
     * Binds the floating sort bar from the fragment layout, hides it, and gives the outer list a
     * vertical layout manager. It then attaches the adapter and the listeners. It runs once, from
     * the type 2 result or the type 2 failure.
     */
    private void initView() {
        other_zonghe_img = parentView.findViewById(R.id.other_zonghe_img);
        other_xiaoliang_img1 = parentView.findViewById(R.id.other_xiaoliang_img1);
        other_xiaoliang_img2 = parentView.findViewById(R.id.other_xiaoliang_img2);
        other_jiage_img1 = parentView.findViewById(R.id.other_jiage_img1);
        other_jiage_img2 = parentView.findViewById(R.id.other_jiage_img2);
        other_zonghe_text = parentView.findViewById(R.id.other_zonghe_text);
        other_xiaoliang_text = parentView.findViewById(R.id.other_xiaoliang_text);
        other_jiage_text = parentView.findViewById(R.id.other_jiage_text);
        rl_main_content = parentView.findViewById(R.id.rl_main_content);
        // The bar starts hidden. The scroll listener shows it only after the list has scrolled
        // past its first row.
        rl_main_content.setVisibility(View.GONE);
        tianmao_recycler = (RecyclerView) parentView.findViewById(R.id.tianmao_recycler);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tianmao_recycler.setLayoutManager(layoutManager);
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        // The list is cleared first so it holds exactly the two marker rows even if this method
        // runs again.
        mRecordList.clear();
        mRecordList.add(new MultipleItem(1));
        mRecordList.add(new MultipleItem(2));

        tianmaoAdapter = new TianmaoFragment.TianmaoAdapter(mRecordList);
        tianmaoAdapter.openLoadAnimation();
        tianmao_recycler.setAdapter(tianmaoAdapter);
        // The banner is added only when the type 2 request returned an Advotherhome with a
        // non-empty ad link. As a header of the outer adapter, it sits above both marker rows.
        // When advotherhome is null, the header is skipped and the list starts with the sort row.
        if (advotherhome != null && !advotherhome.getAd_link().equals("")){
            tianmaoAdapter.addHeaderView(getHeaderView());
        }
    }

    /**
     * advotherhome stays null unless a type 2 result delivered an Advotherhome. getHeaderView and
     * its click handler read it without a null check, so the header is only built after the check
     * in initAdapter.
     */
    private Advotherhome advotherhome;

    private void initListener() {
        // return_top jumps the outer list back to its first row, which is the banner if there is
        // one, otherwise the sort row.
        parentView.findViewById(R.id.return_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tianmao_recycler.scrollToPosition(0);
            }
        });
        tianmao_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example without a banner: while the sort row at position 0 is on screen, the
                // first visible row is 0 and the bar stays hidden. Once that row scrolls off, the
                // first visible row is 1 and the floating copy appears in its place.
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    rl_main_content.setVisibility(View.VISIBLE);
                } else {
                    rl_main_content.setVisibility(View.GONE);
                }
                // ismoredata is cleared before starting the request so the many scroll callbacks
                // that follow cannot queue duplicate requests for the same page.
                if (ismoredata && isSlideToBottom(recyclerView)) {
                    ismoredata = false;
                    asyncTask.startThread(3, onMutual);
                }
            }
        });
        parentView.findViewById(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tianmao_recycler.scrollToPosition(0);
                LinearLayoutManager layoutManager = ((LinearLayoutManager) tianmao_recycler.getLayoutManager());
                // scrollToPositionWithOffset(0, 0) also pins row 0 to the top edge, so the list is
                // fully back at the start before the new order loads.
                layoutManager.scrollToPositionWithOffset(0, 0);
                // Tapping the overall sort while it is already active only scrolls to the top. No
                // repaint or request happens.
                if (sort.equals("0")) {
                    return;
                }
                // Each control is painted twice, once on the floating bar and once on the header
                // row's copy.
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
                // sort and page are set before startThread because inPut reads them when it builds
                // the request.
                sort = "0";
                page = 1;
                asyncTask.startThread(1, onMutual);
            }
        });
        parentView.findViewById(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tianmao_recycler.scrollToPosition(0);
                LinearLayoutManager layoutManager = ((LinearLayoutManager) tianmao_recycler.getLayoutManager());
                layoutManager.scrollToPositionWithOffset(0, 0);
                // The sales sort flips xiaoliang_sort on every tap, even when coming from another
                // sort. The default "1" becomes "2" on the first tap, so the first sales request
                // goes out with direction "2".
                sort = "1";
                page = 1;
                other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                // In this branch "1" becomes "2" and only the other_xiaoliang_img2 pair shows
                // hongseshang. In the else branch "2" becomes "1" and only the
                // other_xiaoliang_img1 pair shows hongsexia. Every other arrow is reset to its
                // huise icon.
                if (xiaoliang_sort.equals("1")) {
                    xiaoliang_sort = "2";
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
        parentView.findViewById(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tianmao_recycler.scrollToPosition(0);
                LinearLayoutManager layoutManager = ((LinearLayoutManager) tianmao_recycler.getLayoutManager());
                layoutManager.scrollToPositionWithOffset(0, 0);
                // The price sort follows the same pattern with price_sort. Its first tap from the
                // default "1" sends "2", and the other_jiage_img2 pair shows hongseshang.
                sort = "2";
                page = 1;
                other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                if (price_sort.equals("1")) {
                    price_sort = "2";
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
        // The floating toggle does nothing until parent_recycler has been bound. After that, it
        // swaps between a two-column GridLayoutManager with tmItemAdapter2 and a vertical
        // LinearLayoutManager with tmItemAdapter, and sets the same icon on both qiehuan buttons.
        parentView.findViewById(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent_recycler != null) {
                    isTwo = !isTwo;
                    if (isTwo) {
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                        parent_recycler.setLayoutManager(gridLayoutManager);
                        parent_recycler.setAdapter(tmItemAdapter2);
                        ((ImageView) parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan));
                        // img_qiehuan stays null until the header row has been bound, so the
                        // header copy of the icon is only updated once it exists.
                        if (img_qiehuan != null) {
                            img_qiehuan.setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan));
                        }
                    } else {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        parent_recycler.setLayoutManager(layoutManager);

                        parent_recycler.setAdapter(tmItemAdapter);
                        ((ImageView) parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan2));
                        if (img_qiehuan != null) {
                            img_qiehuan.setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan2));
                        }
                    }
                }
            }
        });
    }

    /**
     * 判断列表是否滑到底部
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        // A null list counts as not at the bottom, so the scroll listener starts no request.
        if (recyclerView == null) {
            return false;
        }
        // The list is at the bottom when the visible extent plus the scroll offset reaches the
        // total range. For example, extent 800 plus offset 1200 meets range 2000 and gives true,
        // while offset 1100 gives 1900 and false.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange()) {
            return true;
        }
        return false;
    }

    /**
     * inPut builds the request message for the current start type, and operationWin or
     * serviceExceptionError handles the answer. Both handlers call getStartType() again, so they
     * assume it still names the request whose result is arriving.
     */
    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        @Override
        public Message inPut() {
            Message message = null;
            // Cases 1 and 3 send the same parameters except the page. Case 1 always sends 1, and
            // case 3 sends the page field.
            switch (asyncTask.getStartType()) {
                case 1:
                    Log.d("===", "inPut: " + cate_id + "===" + position);
                    // With sort "0" or "2", price_sort is the direction sent. So the overall sort
                    // also carries the last price direction.
                    if (position == 0) {
                        if (sort.equals("1")) {
                            message = new Client().gethome_hot_list(getActivity(), "home/hot_list", cate_id, plat_type, sort, xiaoliang_sort, size, 1);
                            break;
                        } else {
                            message = new Client().gethome_hot_list(getActivity(), "home/hot_list", cate_id, plat_type, sort, price_sort, size, 1);
                            break;
                        }
                    } else {
                        if (sort.equals("1")) {
                            message = new Client().get_home_list(getActivity(), "home/get_home_list", cate_id, cate_two_id, plat_type, sort, xiaoliang_sort, size, 1);
                            break;
                        } else {
                            message = new Client().get_home_list(getActivity(), "home/get_home_list", cate_id, cate_two_id, plat_type, sort, price_sort, size, 1);
                            break;
                        }
                    }
                case 2:
                    // The ad slot request passes the fixed value "6" with the category id, and its
                    // result decides whether initAdapter adds the banner.
                    message = new Client().get_plat_position(getActivity(), "home/get_plat_position", "6", cate_id);
                    break;
                case 3:
                    if (position == 0) {
                        if (sort.equals("1")) {
                            message = new Client().gethome_hot_list(getActivity(), "home/hot_list", cate_id, plat_type, sort, xiaoliang_sort, size, page);
                            break;
                        } else {
                            message = new Client().gethome_hot_list(getActivity(), "home/hot_list", cate_id, plat_type, sort, price_sort, size, page);
                            break;
                        }
                    } else {
                        if (sort.equals("1")) {
                            message = new Client().get_home_list(getActivity(), "home/get_home_list", cate_id, cate_two_id, plat_type, sort, xiaoliang_sort, size, page);
                            break;
                        } else {
                            message = new Client().get_home_list(getActivity(), "home/get_home_list", cate_id, cate_two_id, plat_type, sort, price_sort, size, page);
                            break;
                        }
                    }
            }
            // For a start type other than 1, 2 or 3, the message stays null.
            return message;
        }

        @Override
        public void operationWin(Message msg) {
            switch (asyncTask.getStartType()) {
                case 1:
                    // A result whose obj is not a List is ignored, leaving goodInfos, page and the
                    // refresh spinner unchanged.
                    if (msg.obj instanceof List<?>) {
                        srl.setRefreshing(false);
                        // page moves from 1 to 2 here because the type 1 request always fetched
                        // page 1, so the first load-more asks for page 2.
                        page++;
                        goodInfos.clear();
                        goodInfos.addAll((List<GoodInfo>) msg.obj);
                        // The adapters are null until row type 2 has been bound. Any items that
                        // arrive earlier are already in goodInfos when those adapters are created.
                        if (tmItemAdapter != null) {
                            tmItemAdapter.notifyDataSetChanged();
                        }
                        if (tmItemAdapter2 != null) {
                            tmItemAdapter2.notifyDataSetChanged();
                        }
                        // A first page shorter than 10 items turns load-more off. For example, 7
                        // items gives false and exactly 10 gives true. The threshold equals size,
                        // so a full page suggests more may follow.
                        if (goodInfos.size()<10){
                            ismoredata = false;
                        }else {
                            ismoredata = true;
                        }
                    }
                    break;
                case 2:
                    // Only a successful ad result builds the views here. initView must run before
                    // the type 1 request so the list and adapters exist when the goods arrive.
                    if (msg.obj instanceof Advotherhome) {
                        advotherhome = (Advotherhome) msg.obj;
                        initView();
                        asyncTask.startThread(1, onMutual);
                    }
                    break;
                case 3:
                    // A load-more result appends without clearing, so items from earlier pages
                    // stay in place. Anything other than a List leaves ismoredata false, and
                    // load-more stays off.
                    if (msg.obj instanceof List<?>) {
                        page++;
                        goodInfos.addAll((List<GoodInfo>) msg.obj);
                        // The check uses this page's count, not the total. For example, 20 items
                        // already shown plus 4 new ones stops load-more, and page becomes 4 after
                        // asking for page 3.
                        if (((List<?>) msg.obj).size() < 10) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }
                        if (tmItemAdapter != null) {
                            tmItemAdapter.notifyDataSetChanged();
                        }
                        if (tmItemAdapter2 != null) {
                            tmItemAdapter2.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }

        @Override
        public void serviceExceptionError(Message msg) {
            // Failure stops the refresh spinner and a failed load-more turns ismoredata back on.
            // Page and items stay as they were, so the next bottom scroll asks for the same page
            // again.
            srl.setRefreshing(false);
            // page was not advanced, so the next bottom scroll asks for the same page again.
            if (asyncTask.getStartType() == 3) {
                ismoredata = true;
            }
            // A failed ad request still builds the list without a banner and loads the first page,
            // so the goods do not depend on the ad slot.
            if (asyncTask.getStartType() == 2) {
                initView();
                asyncTask.startThread(1, onMutual);
            }
        }
    };

    private View getHeaderView() {
        // The header is inflated against the outer list's parent for layout parameters but not
        // attached. The adapter attaches it as a header view.
        View view = getLayoutInflater().inflate(R.layout.tianmaofragment_head_layout, (ViewGroup) tianmao_recycler.getParent(), false);
        ImageView advother_img = (ImageView) view.findViewById(R.id.advother_img);
        // An ad_code starting with "http" is loaded as given. Any other value is treated as a path
        // and prefixed with a fixed base address.
        if (advotherhome.getAd_code().startsWith("http")){
            ImageLoaderOptions.displayImage(advotherhome.getAd_code(), advother_img);
        }else {
            ImageLoaderOptions.displayImage("http://media.example"+advotherhome.getAd_code(), advother_img);
        }

        advother_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A media_type of "1" opens CommodityDetailsActivity with the ad's goods id.
                if (advotherhome.getMedia_type().equals("1")){
                    Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                    intent.putExtra("id", advotherhome.getGoods_id());
                    getActivity().startActivity(intent);
                }else if (advotherhome.getMedia_type().equals("2")){
                    Intent intent = new Intent(getActivity(), WebDeActivity.class);
                    intent.putExtra("url",advotherhome.getAd_link());
                    intent.putExtra("title",advotherhome.getAd_name());
                    getActivity().startActivity(intent);
                }else  if (advotherhome.getMedia_type().equals("3")){
                    Intent 赚钱助手_intent = new Intent(getActivity(), BangshouActivity.class);
                    赚钱助手_intent.putExtra("cate_id", advotherhome.getCate_id());
                    赚钱助手_intent.putExtra("plat_type", "");
                    赚钱助手_intent.putExtra("first_name", advotherhome.getAd_name());
                    getActivity().startActivity(赚钱助手_intent);
                }else {
                    // Any other media_type routes by type_id, from "1" to "5", to one of five
                    // activities with no extras. A type_id outside "1" to "5" makes the tap do
                    // nothing.
                    switch (advotherhome.getType_id()){
                        case "1":
                            Intent miandan_intent = new Intent(getActivity(), MiandanActivity.class);
                            startActivity(miandan_intent);
                            break;
                        case "2":
                            Intent qianggou_intent = new Intent(getActivity(), QianggouActivity.class);
                            startActivity(qianggou_intent);
                            break;
                        case "3":
                            Intent rexiao_intent = new Intent(getActivity(), RexiaoActivity.class);
                            startActivity(rexiao_intent);
                            break;
                        case "4":
                            Intent daejuan_intent = new Intent(getActivity(), DaejuanActivity.class);
                            startActivity(daejuan_intent);
                            break;
                        case "5":
                            Intent gaoyong_intent = new Intent(getActivity(), GaoyongActivity.class);
                            startActivity(gaoyong_intent);
                            break;
                    }
                }
            }
        });
        return view;
    }

    /**
     * Maps marker type 1 to layout_sticky_header_view and type 2 to parent_recyclerview. convert
     * also writes fragment fields so the fragment's own handlers can reach the views bound here.
     * These fields are the _1 sort views, img_qiehuan, parent_recycler and both item adapters.
     */
    private class TianmaoAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
        public TianmaoAdapter(List<MultipleItem> data) {
            super(data);
            addItemType(1, R.layout.layout_sticky_header_view);
            addItemType(2, R.layout.parent_recyclerview);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultipleItem item) {
            switch (helper.getItemViewType()) {
                case 1:
                    // These fields are overwritten each time row 1 is bound, so they always point
                    // to the most recently bound header views.
                    other_zonghe_img_1 = (ImageView) helper.getView(R.id.other_zonghe_img);
                    other_xiaoliang_img1_1 = (ImageView) helper.getView(R.id.other_xiaoliang_img1);
                    other_xiaoliang_img2_1 = (ImageView) helper.getView(R.id.other_xiaoliang_img2);
                    other_jiage_img1_1 = (ImageView) helper.getView(R.id.other_jiage_img1);
                    other_jiage_img2_1 = (ImageView) helper.getView(R.id.other_jiage_img2);
                    other_zonghe_text1 = (TextView) helper.getView(R.id.other_zonghe_text);
                    other_xiaoliang_text1 = (TextView) helper.getView(R.id.other_xiaoliang_text);
                    other_jiage_text1 = (TextView) helper.getView(R.id.other_jiage_text);
                    // The header row's sort handlers mirror the floating bar's, but they do not
                    // scroll the list back to the top first.
                    helper.getView(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // As on the floating bar, tapping the active overall sort is ignored.
                            if (sort.equals("0")) {
                                return;
                            }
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
                            page = 1;
                            other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                            other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                            other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                            other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                            other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                            other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                            asyncTask.startThread(1, onMutual);
                        }
                    });
                    helper.getView(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap flips xiaoliang_sort, as on the floating bar, so taps on
                            // either copy share one direction.
                            sort = "1";
                            page = 1;
                            if (xiaoliang_sort.equals("1")) {
                                xiaoliang_sort = "2";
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
                    helper.getView(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // price_sort is shared with the floating bar, so alternating taps
                            // between the two copies keep flipping one value.
                            sort = "2";
                            page = 1;
                            if (price_sort.equals("1")) {
                                price_sort = "2";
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
                    // The icon view is kept so the floating toggle can update this copy as well.
                    img_qiehuan = (ImageView) helper.getView(R.id.qiehuan);
                    helper.getView(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This toggle flips the same isTwo as the floating one, so the two
                            // buttons cannot disagree about the current view.
                            isTwo = !isTwo;
                            if (isTwo) {
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                                parent_recycler.setLayoutManager(gridLayoutManager);
                                parent_recycler.setAdapter(tmItemAdapter2);
                                // The icon is set through the bound helper and on the fragment
                                // layout's qiehuan, so both buttons show the current view.
                                helper.setImageDrawable(R.id.qiehuan, getActivity().getDrawable(R.mipmap.qiehuan));
                                ((ImageView) parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan));
                            } else {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                parent_recycler.setLayoutManager(layoutManager);
                                parent_recycler.setAdapter(tmItemAdapter);
                                helper.setImageDrawable(R.id.qiehuan, getActivity().getDrawable(R.mipmap.qiehuan2));
                                ((ImageView) parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan2));
                            }
                        }
                    });
                    break;

                case 2:
                    // Each time row 2 binds, parent_recycler is reassigned and both adapters are
                    // created anew over goodInfos. The inner list is put back to the single-column
                    // layout with tmItemAdapter.
                    parent_recycler = helper.getView(R.id.parent_recycler);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    parent_recycler.setLayoutManager(layoutManager);
                    // Both adapters share goodInfos, so one notifyDataSetChanged per adapter in
                    // operationWin keeps either view current.
                    tmItemAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout1, goodInfos);
                    tmItemAdapter.openLoadAnimation();
                    tmItemAdapter2 = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, goodInfos);
                    tmItemAdapter2.openLoadAnimation();
                    parent_recycler.setAdapter(tmItemAdapter);
                    tmItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                            // The click position indexes goodInfos directly because the adapter's
                            // data is that list. For example, tapping the third item opens the
                            // goods id of goodInfos.get(2).
                            intent.putExtra("id", goodInfos.get(position).getGoods_id());
                            startActivity(intent);
                        }
                    });
                    tmItemAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                            // The grid adapter resolves clicks the same way, so both views open
                            // the same details screen for the same item.
                            intent.putExtra("id", goodInfos.get(position).getGoods_id());
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }
}
