/*
 * Lazily builds a filtered, sortable goods list the first time the fragment is both inflated and
 * visible. init registers pull-to-refresh, reads the category id from the arguments and requests
 * an ad position. The ad result or its failure then triggers initView and the first list load. The
 * outer RecyclerView holds an optional ad header, a sort-bar row and a row with a nested
 * RecyclerView that shows goodInfos through one of two adapters, in a linear or a two-column grid
 * layout. A floating copy of the sort bar and the in-list bar both write the same sort and page
 * fields and mirror each other's icons. asyncTask.getStartType() picks both the request built in
 * inPut and how operationWin handles its result.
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

public class PinduoduoFragment extends BaseFragment {

    /**
     * Icons without the _1 suffix belong to the floating sort bar and are bound in initView; the
     * _1 icons and img_qiehuan are taken from the sort-bar row in PinduoduoAdapter.convert. Every
     * sort handler repaints both sets so the two bars always show the same state, which means they
     * rely on the sort-bar row having been bound first.
     */
    private ImageView  other_zonghe_img,other_xiaoliang_img1,other_xiaoliang_img2,other_jiage_img1,other_jiage_img2,
                       other_zonghe_img_1,other_xiaoliang_img1_1,other_xiaoliang_img2_1,other_jiage_img1_1,other_jiage_img2_1,img_qiehuan;
    /**
     * Sort labels, split the same way as the icons. The unsuffixed labels belong to the floating
     * bar and the 1-suffixed labels to the in-list row. The chosen label is painted fd4633 and the
     * others black_333.
     */
    private TextView   other_zonghe_text,other_xiaoliang_text,other_jiage_text,other_zonghe_text1,other_xiaoliang_text1,other_jiage_text1;
    /**
     * Container of the floating sort bar. It starts hidden and is toggled by the scroll listener
     * according to the first visible row of the outer list.
     */
    private LinearLayout      rl_main_content;
    private SwipeRefreshLayout srl;
    /**
     * pinduoduo_recycler is the outer list. parent_recycler is the nested goods list inside the
     * type-2 row and stays null until convert binds that row.
     */
    private RecyclerView   pinduoduo_recycler,parent_recycler;
    /**
     * Manager of the outer list. The scroll listener reads its first visible position to decide
     * whether the floating bar is shown.
     */
    private LinearLayoutManager layoutManager;
    private View parentView= null;
    /**
     * Set once the view is inflated and cleared by lazyLoad, so init runs at most once per
     * inflated view even if lazyLoad is called repeatedly.
     */
    private boolean boo = false;
    /**
     * The one list that both item adapters display. A type-1 result replaces its contents and a
     * type-3 result appends to it, so toggling the layout never needs a new request.
     */
    private List<GoodInfo> goodInfos = new ArrayList<>();
    /**
     * sort is "0", "1" or "2" and picks the active bar entry. When sort is "1" the request sends
     * xiaoliang_sort as its direction; for any other sort it sends price_sort. Each of those two
     * flips between "1" and "2" on every tap of its entry. cate_id comes from the "id" argument.
     */
    private String  plat_type="拼多多",sort="0" ,price_sort="1",xiaoliang_sort="1",cate_id;
    /**
     * size is the page size sent with every list request. page is the next page to fetch: it is
     * reset to 1 before a fresh load and incremented after each successful one. The end-of-data
     * checks in operationWin compare against a literal 10, not against size.
     */
    private int     size = 10, page = 1 ;
    /**
     * isTwo is true while the nested list uses the grid layout. ismoredata gates load-more: it is
     * cleared as soon as a load-more starts and set again from the size of each result.
     */
    private boolean isTwo=false,ismoredata;
    /**
     * Backing rows of the outer adapter: one type-1 sort-bar row followed by one type-2
     * nested-list row.
     */
    private List<MultipleItem> mRecordList = new ArrayList<>();
    private PinduoduoAdapter pinduoduoAdapter;
    /**
     * pddItemAdapter uses the layout1 item for the linear view and pddItemAdapter2 the layout2
     * item for the grid. Both are created in convert over the same goodInfos list.
     */
    private OptimalItemAdapter pddItemAdapter ,pddItemAdapter2;
    /**
     * Ad returned by the type-2 request. It decides whether initAdapter adds a header and what
     * that header shows and opens.
     */
    private Advotherhome advotherhome;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        parentView = inflater.inflate(R.layout.pinduoduo_fragment, container, false);
        boo = true;
        lazyLoad();
        return parentView;
    }
    @Override
    protected void lazyLoad() {
        // Both conditions are needed: isVisible comes from BaseFragment and boo guarantees a view
        // exists. Clearing boo before init stops a second visible event from repeating the setup.
        if(isVisible && boo) {
            boo = false;
            init();
        }
    }

    /**
     * Only the refresh layout is wired here. The other views are bound in initView after the ad
     * request finishes, so the header decision can use the ad. The arguments must carry an "id"
     * string, which becomes cate_id for every request.
     */
    private void init() {
        srl = parentView.findViewById(R.id.srl);
        srl.setColorSchemeColors(Color.BLUE);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads page 1 with whatever sort and direction are currently
                // selected. operationWin stops the spinner when the result arrives.
                page = 1;
                asyncTask.startThread(1, onMutual);
            }
        });
        cate_id =getArguments().getString("id");
        asyncTask.startThread(2, onMutual);
    }

    /**
     * Runs from operationWin or serviceExceptionError for start type 2, so advotherhome is already
     * final when initAdapter checks it. It binds the floating bar, hides it, gives the outer list
     * a vertical manager, then builds the adapter and attaches the listeners in that order.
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
        // Hidden at first because the sort-bar row inside the list is visible at the top.
        rl_main_content.setVisibility(View.GONE);
        pinduoduo_recycler = parentView.findViewById(R.id.pinduoduo_recycler);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pinduoduo_recycler.setLayoutManager(layoutManager);
        initAdapter();
        initListener();
}


    /**
     * Clearing first keeps the outer list at exactly two rows even if this runs again. Row type 1
     * is the sort bar and row type 2 is the nested goods list, matching the types registered in
     * PinduoduoAdapter.
     */
    private void initAdapter() {
        mRecordList.clear();
        mRecordList.add(new MultipleItem(1));
        mRecordList.add(new MultipleItem(2));
        pinduoduoAdapter = new  PinduoduoAdapter(mRecordList);
        pinduoduoAdapter.openLoadAnimation();
        pinduoduo_recycler.setAdapter(pinduoduoAdapter);
        // The header is added only when the ad request returned an ad. After a failed ad request
        // the list starts directly with the sort-bar row.
        if(advotherhome != null) {
            pinduoduoAdapter.addHeaderView(getHeaderView());
        }
    }

    /**
     * Attaches the return-to-top button, the scroll behaviour, the three floating sort entries and
     * the floating layout toggle.
     */
    private void initListener() {
        parentView.findViewById(R.id.return_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinduoduo_recycler.scrollToPosition(0);
            }
        });
        pinduoduo_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the ad header when one exists, otherwise the in-list sort bar. The
                // floating bar appears once that first row has scrolled fully off screen, for
                // example when the first visible position becomes 1.
                if(layoutManager.findFirstVisibleItemPosition() > 0) {
                    rl_main_content.setVisibility(View.VISIBLE);
                }else{
                    rl_main_content.setVisibility(View.GONE);
                }
                // Load-more runs only when the last result was a full page. Clearing ismoredata
                // before starting type 3 keeps further scroll callbacks from sending duplicate
                // requests. page already points at the next page because every success increments
                // it.
                if (ismoredata){
                    if (isSlideToBottom(recyclerView)) {
                        ismoredata = false;
                        asyncTask.startThread(3, onMutual);
                    }
                }
            }
        });
        // Tapping the floating entry for sort "0" scrolls to the top. If sort is already "0" it
        // does nothing else, so repeated taps send no request.
        parentView.findViewById(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinduoduo_recycler.scrollToPosition(0);
                ((LinearLayoutManager) pinduoduo_recycler.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                if (sort.equals("0")){

                }else {
                    // Switching back to sort "0" repaints both bars and reloads from page 1.
                    // xiaoliang_sort and price_sort keep their values, so returning to those
                    // entries later continues from their last direction.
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
                    sort="0";
                    page = 1;
                    asyncTask.startThread(1, onMutual);
                }

            }
        });
        // Always reloads page 1 with sort "1". Each tap first flips xiaoliang_sort and then paints
        // the matching arrow.
        parentView.findViewById(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinduoduo_recycler.scrollToPosition(0);
                ((LinearLayoutManager) pinduoduo_recycler.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                sort="1";
                page = 1;
                other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                // Example starting from "1": the first tap sets "2" and gives img2 hongseshang,
                // the second sets "1" and gives img1 hongsexia. The flip uses the stored value, so
                // the first tap after using another entry still reverses the last direction.
                if (xiaoliang_sort.equals("1")){
                    xiaoliang_sort="2";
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
                }else {
                    xiaoliang_sort="1";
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
        // Same scheme as the xiaoliang entry, but with sort "2" and price_sort.
        parentView.findViewById(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinduoduo_recycler.scrollToPosition(0);
                ((LinearLayoutManager) pinduoduo_recycler.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                sort="2";
                page = 1;
                other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_zonghe_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_xiaoliang_text1.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                other_jiage_text1.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                // Starting from "1", a tap sets "2" and marks jiage img2 with hongseshang; the
                // next tap sets "1" and marks jiage img1 with hongsexia.
                if (price_sort.equals("1")){
                    price_sort="2";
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
                }else {
                    price_sort="1";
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
        // Does nothing until the nested list exists. Each tap flips isTwo and installs a fresh
        // manager and the matching adapter. The grid uses two columns with pddItemAdapter2; the
        // linear view uses pddItemAdapter.
        parentView.findViewById(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent_recycler != null){
                    isTwo =! isTwo;
                    if (isTwo) {
                            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
                            parent_recycler.setLayoutManager(layoutManager);
                            parent_recycler.setAdapter(pddItemAdapter2);
                        ((ImageView) parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan));
                        if (img_qiehuan != null){
                            img_qiehuan.setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan));
                        }
                    } else {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        parent_recycler.setLayoutManager(layoutManager);
                        parent_recycler.setAdapter(pddItemAdapter);
                        ((ImageView) parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan2));
                        if (img_qiehuan != null){
                            img_qiehuan.setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan2));
                        }
                    }
                }
            }
        });
    }
    /*
     * @return 判断是否滑到底部，此方法可以用作上滑加载的判断
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        // With a null list it reports not at the bottom.
        if (recyclerView == null) return false;
        // The bottom is reached when the visible extent plus the scroll offset covers the whole
        // range. For example, extent 1000 plus offset 2000 against range 3000 gives true, while
        // offset 1990 gives false.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * The outer list's parent is passed only for layout params; the header is not attached here,
     * because addHeaderView in initAdapter does that. Without an ad the header is returned blank.
     */
    private View getHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.tianmaofragment_head_layout, (ViewGroup) pinduoduo_recycler.getParent(), false);
        ImageView advother_img = headerView.findViewById(R.id.advother_img);
        if (advotherhome != null){
            // An ad_code that starts with "http" is loaded as given; any other value is treated as
            // a path and prefixed with the fixed host before loading.
            if (advotherhome.getAd_code().startsWith("http")) {
                ImageLoaderOptions.displayImage(advotherhome.getAd_code(), advother_img);
            } else {
                ImageLoaderOptions.displayImage("http://shop.example"+ advotherhome.getAd_code(), advother_img);
            }
            advother_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The target is picked by media_type. "1" opens the detail page for goods_id,
                    // "2" opens WebDeActivity with the link and name, and "3" opens
                    // BangshouActivity with cate_id, an empty plat_type and the ad name as
                    // first_name.
                    if (advotherhome.getMedia_type().equals("1")){
                        Intent intent1 = new Intent(getActivity(), CommodityDetailsActivity.class);
                        intent1.putExtra("id", advotherhome.getGoods_id());
                        getActivity().startActivity(intent1);
                    }else if (advotherhome.getMedia_type().equals("2")){
                        Intent intent = new Intent(getActivity(), WebDeActivity.class);
                        intent.putExtra("url",advotherhome.getAd_link());
                        intent.putExtra("title",advotherhome.getAd_name());
                        getActivity().startActivity(intent);
                    }else if (advotherhome.getMedia_type().equals("3")){
                        Intent i = new Intent(getActivity(), BangshouActivity.class);
                        i.putExtra("cate_id",advotherhome.getCate_id());
                        i.putExtra("plat_type","");
                        i.putExtra("first_name",advotherhome.getAd_name());
                        getActivity().startActivity(i);
                    }else {
                        Intent intent = null;
                        // Any other media_type falls through to type_id. The values "1" to "5"
                        // each open their own activity, and an unmatched type_id opens nothing.
                        switch (advotherhome.getType_id()){
                            case "1":
                                //免单
                                intent = new Intent(getActivity(), MiandanActivity.class);
                                startActivity(intent);
                                break;
                            case "2":
                                //抢购
                                intent = new Intent(getActivity(), QianggouActivity.class);
                                startActivity(intent);
                                break;
                            case "3":
                                //热销
                                intent = new Intent(getActivity(), RexiaoActivity.class);
                                startActivity(intent);
                                break;
                            case "4":
                                //大卷
                                intent = new Intent(getActivity(), DaejuanActivity.class);
                                startActivity(intent);
                                break;
                            case "5":
                                //高佣
                                intent = new Intent(getActivity(), GaoyongActivity.class);
                                startActivity(intent);
                                break;
                        }
                    }
                }
            });
        }
        return headerView;
    }
    /**
     * Outer adapter with two row kinds: type 1 inflates layout_sticky_header_view and type 2
     * inflates parent_recyclerview.
     */
    private class PinduoduoAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
        public PinduoduoAdapter(List<MultipleItem> data) {
            super(data);
            addItemType(1, R.layout.layout_sticky_header_view);
            addItemType(2, R.layout.parent_recyclerview);
         }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MultipleItem multipleItem) {
            // Each bind of a row overwrites the shared fields with that holder's views and
            // attaches fresh listeners. The fragment therefore always refers to the most recently
            // bound sort-bar row and nested list.
            int itemType = baseViewHolder.getItemViewType();
            switch (itemType){
                case 1:
                    other_zonghe_img_1 =  baseViewHolder.getView(R.id.other_zonghe_img);
                    other_xiaoliang_img1_1 =  baseViewHolder.getView(R.id.other_xiaoliang_img1);
                    other_xiaoliang_img2_1 =  baseViewHolder.getView(R.id.other_xiaoliang_img2);
                    other_jiage_img1_1 =  baseViewHolder.getView(R.id.other_jiage_img1);
                    other_jiage_img2_1 =  baseViewHolder.getView(R.id.other_jiage_img2);
                    other_zonghe_text1 =  baseViewHolder.getView(R.id.other_zonghe_text);
                    other_xiaoliang_text1 =  baseViewHolder.getView(R.id.other_xiaoliang_text);
                    other_jiage_text1 =  baseViewHolder.getView(R.id.other_jiage_text);
                    // In-row twin of the floating sort "0" entry. It sets the same fields and
                    // reloads the same way, but it does not scroll the list to the top.
                    baseViewHolder.getView(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Already sorted by "0": the tap is ignored and no request is sent.
                            if (sort.equals("0")){

                            }else {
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
                                sort="0";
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
                    // In-row twin of the floating xiaoliang entry. It flips xiaoliang_sort and
                    // repaints both bars, then reloads page 1 without scrolling.
                    baseViewHolder.getView(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sort="1";
                            page = 1;
                            if (xiaoliang_sort.equals("1")){
                                xiaoliang_sort="2";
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
                            }else {
                                xiaoliang_sort="1";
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
                    // In-row twin of the floating jiage entry, using price_sort.
                    baseViewHolder.getView(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sort="2";
                            page = 1;
                            if (price_sort.equals("1")){
                                price_sort="2";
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
                            }else {
                                price_sort="1";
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
                    // Kept in a field so the floating toggle handler can repaint this row's icon
                    // too.
                    img_qiehuan =  baseViewHolder.getView(R.id.qiehuan);
                    baseViewHolder.getView(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike the floating toggle, this one runs only after convert has set
                            // parent_recycler, because both are bound from the same outer adapter.
                            // It repaints this row's icon and the floating one.
                            isTwo =! isTwo;
                            if (isTwo){
                                    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
                                    parent_recycler.setLayoutManager(layoutManager);
                                    parent_recycler.setAdapter(pddItemAdapter2);
                                    baseViewHolder.setImageDrawable(R.id.qiehuan, getActivity().getDrawable(R.mipmap.qiehuan));
                                ((ImageView) parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan));
                            }else {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    parent_recycler.setLayoutManager(layoutManager);
                                    parent_recycler.setAdapter(pddItemAdapter);
                                    baseViewHolder.setImageDrawable(R.id.qiehuan, getActivity().getDrawable(R.mipmap.qiehuan2));
                                ((ImageView) parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan2));
                            }
                        }
                    });
                    break;
                case 2:
                    // Each bind of the nested-list row gives it a vertical manager and creates
                    // both item adapters over goodInfos. It then shows the linear adapter first.
                    parent_recycler = baseViewHolder.getView(R.id.parent_recycler);
                    LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
                    layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                    parent_recycler.setLayoutManager(layoutManager2);
                    pddItemAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout1, goodInfos);
                    pddItemAdapter.openLoadAnimation();
                    pddItemAdapter2 = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, goodInfos);
                    pddItemAdapter2.openLoadAnimation();
                    parent_recycler.setAdapter(pddItemAdapter);
                    // Taps open the detail page. position indexes goodInfos directly, which holds
                    // because these item adapters add no header of their own.
                    pddItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                            intent.putExtra("id",goodInfos.get(position).getGoods_id());
                            intent.putExtra("type", goodInfos.get(position).getPlat_type());
                            startActivity(intent);
                        }
                    });
                    pddItemAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                            intent.putExtra("id",goodInfos.get(position).getGoods_id());
                            intent.putExtra("type", goodInfos.get(position).getPlat_type());
                            startActivity(intent);
                        }
                    });
                    break;
                default:;
            }
        }
    }
    /**
     * inPut builds the request for the current start type. operationWin or serviceExceptionError
     * then handles the reply for that same type: 1 is a fresh list, 2 is the ad position and 3 is
     * load-more.
     */
    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        @Override
        public Message inPut() {
            switch (asyncTask.getStartType()) {
                case 1:
                    // Types 1 and 3 send the same request, and only their result handling differs.
                    // The direction argument is xiaoliang_sort when sort is "1" and price_sort
                    // otherwise, so sort "0" also sends price_sort.
                    if (sort.equals("1")){
                        return new Client().get_pdd_home_list(getActivity(),"home/get_pdd_home_list",cate_id,plat_type,sort,xiaoliang_sort,size, page);
                    }else {
                        return new Client().get_pdd_home_list(getActivity(),"home/get_pdd_home_list",cate_id,plat_type,sort,price_sort,size, page);
                    }
                case 2:
                    return new Client().get_pdd_ad_position(getActivity(),"home/get_pdd_ad_position",plat_type,cate_id);
                case 3:
                    if (sort.equals("1")){
                        return new Client().get_pdd_home_list(getActivity(),"home/get_pdd_home_list",cate_id,plat_type,sort,xiaoliang_sort,size,page);
                    }else {
                        return new Client().get_pdd_home_list(getActivity(),"home/get_pdd_home_list",cate_id,plat_type,sort,price_sort,size, page);
                    }
            }
            // A start type other than 1, 2 or 3 builds no request.
            return null;
        }

        @Override
        public void operationWin(Message msg) {
            switch (asyncTask.getStartType()){
                case 1:
                    // A reply that is not a List is ignored, leaving the data, page and spinner
                    // untouched.
                    if (msg.obj instanceof List<?>){
                        srl.setRefreshing(false);
                        // page moves to 2 after the first page, so the next load-more asks for
                        // page 2.
                        ++page;
                        goodInfos.clear();
                        goodInfos.addAll((List<GoodInfo>)msg.obj);
                        // Both adapters are notified because either may be installed. They can
                        // still be null if the nested-list row has not been bound yet.
                        if (pddItemAdapter != null){
                            pddItemAdapter.notifyDataSetChanged();
                        }
                        if (pddItemAdapter2 != null){
                            pddItemAdapter2.notifyDataSetChanged();
                        }
                        // A short first page ends paging. For example, 7 items leave ismoredata
                        // false and scrolling never starts type 3; exactly 10 items allow one
                        // load-more attempt.
                        if(goodInfos.size() < 10) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }
                    }
                    break;
                case 2:
                    // initView must run before the first list request, because it creates the
                    // adapters that the type-1 result notifies. It also reads advotherhome to
                    // decide on the header.
                    advotherhome = (Advotherhome)msg.obj;
                    initView();
                    asyncTask.startThread(1, onMutual);
                    break;
                case 3:
                    // A reply that is not a List leaves ismoredata false, as the scroll listener
                    // set it, so no further load-more is attempted until a refresh or sort change.
                    if (msg.obj instanceof List<?>){
                        ++page;
                        goodInfos.addAll((List<GoodInfo>)msg.obj);
                        // The check uses only the new page's size, not the total. For example, 10
                        // new items keep paging on, while 4 end it.
                        if(((List<GoodInfo>)msg.obj).size() < 10) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }
                        if (pddItemAdapter != null){
                            pddItemAdapter.notifyDataSetChanged();
                        }
                        if (pddItemAdapter2 != null){
                            pddItemAdapter2.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }

        @Override
        public void serviceExceptionError(Message msg) {
            // On failure the refresh spinner stops. Page and list keep their previous values; a
            // failed load-more turns ismoredata back on.
            srl.setRefreshing(false);
            if (asyncTask.getStartType() == 3) {
                ismoredata = true;
            }
            // A failed ad request still builds the view without a header and starts the first list
            // load, so the goods list appears anyway.
            if (asyncTask.getStartType() == 2) {
                initView();
                asyncTask.startThread(1, onMutual);
            }

        }
    };
}
