/*
 * Shows one shop category as a pull-to-refresh grid of goods, under a header that holds a
 * sideways-scrolling strip of subcategories and a bar of four sort tabs. When the fragment is
 * visible, lazyLoad runs init and initView once. initView builds the adapter, header and tabs,
 * then requests page 1 of goods and the subcategory list from one endpoint, told apart by the api
 * parameter. The tabs share one list of TabViewInfo whose flags decide the sort that getDataList
 * sends, and a tab click or a refresh restarts paging at page 1. Past 400 pixels of scroll a
 * floating copy of the tab bar appears, and the same TabViewInfo objects are pointed at its views,
 * so both bars show the same state.
 */
package com.seltero.app.allpage.homefragmentsfragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.allpage.homefragmentrv1page.BangshouActivity02;
import com.seltero.app.base.BaseFragment;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.GoodsCate;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.TabViewInfo;
import com.seltero.app.module.adapter.ChooseRvAdapter02;
import com.seltero.app.module.adapter.OptimalItemAdapter;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OtherFragment extends BaseFragment {
    private View parentView = null;
    /**
     * Set by onCreateView and cleared by lazyLoad, so init and initView run once per created view,
     * and only when the inherited isVisible flag is also true.
     */
    private boolean boo=false;
    /**
     * Replaced by the "id" argument in init; sent as cids for goods and as id for subcategories.
     */
    private String cate_id="1";
    /**
     * Reset to "0" on refresh; a subcategory tap stores the tapped cate_id here before opening the
     * detail list.
     */
    private String cate_two_id="0";
    /**
     * Page size sent with each goods request.
     */
    private int size=10;
    /**
     * Next page to request: getDataList sets it to 1 on refresh and setListData02 adds one after
     * each non-null result, so after pages 1 and 2 load it holds 3.
     */
    private int page=1;
    private int category=0;
    private List<GoodInfo> goodInfos=new ArrayList<>();
    private OptimalItemAdapter otherItemAdapter;
    private OptimalItemAdapter otherItemAdapter2;
    private RecyclerView rv_sticky_example1;
    private SwipeRefreshLayout swipe;
    private RecyclerView rvStickyExample;
    /**
     * Filled by getDataCate and handed to chooseRvAdapter; subcategory taps index into it by
     * position.
     */
    private List<GoodsCate> goodsCateList;
    private ChooseRvAdapter02 chooseRvAdapter;
    /**
     * Floating copy of the tab bar, outside the list, shown only while the goods grid is scrolled
     * past 400 pixels.
     */
    private LinearLayout rl_main_content;
    /**
     * Shared sort-tab state: rebuilt with default flags by initTabChooseView and pointed at other
     * views by initNewTabChooseView.
     */
    private ArrayList<TabViewInfo> tabViewInfos;
    private boolean isTwo=true;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        parentView=inflater.inflate(R.layout.other_fragment,container,false);
        boo=true;
        // Called here so that a fragment already visible when its view is created starts loading
        // at once.
        lazyLoad();
        return parentView;
    }

    @Override
    protected void lazyLoad() {
        // boo guarantees that parentView exists and that setup has not run yet.
        if (isVisible && boo)
        {
            boo=false;
            init();//开始初始化
            initView();
        }
        // category goes from 0 to 1 on the first call and stays at 1 afterwards.
        if (category==0){
            category++;
        }
    }
/**
 * Running total of vertical scroll deltas, written only to the log.
 */
int scroll = 0;
    /**
     * Looks up the views used later and reads the category id; the arguments must hold an "id"
     * string before this runs.
     */
    private void init() {
        swipe= (SwipeRefreshLayout) parentView.findViewById(R.id.srl);
        rvStickyExample=parentView.findViewById(R.id.rv_sticky_example);
        rl_main_content=parentView.findViewById(R.id.include_sticky_header);
        goodsCateList=new ArrayList<>();
        Bundle arguments = getArguments();
        cate_id=arguments.getString("id");

    }

    /**
     * Order matters: getHeaderView assigns include_sticky_header02, rv_sticky_example1 and
     * chooseRvAdapter, which initTabChooseView and getDataCate use, and initTabChooseView fills
     * tabViewInfos, which getDataList reads.
     */
    private void initView() {

        // The floating bar starts hidden; the scroll listener toggles it.
        rl_main_content.setVisibility(View.GONE);
        swipe.setColorSchemeColors(Color.BLUE);
        //设置刷新时的回调监听
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A refresh drops the subcategory choice, reloads subcategories and rebuilds the
                // tabs with their default flags, so any sort the user picked is discarded before
                // page 1 is fetched.
                cate_two_id="0";
                getDataCate();
                initTabChooseView(include_sticky_header02);
                    getDataList(true);//刷新事件
            }
        });

        parentView.findViewById(R.id.other_return_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvStickyExample.scrollToPosition(0);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStickyExample.setLayoutManager(layoutManager);
        otherItemAdapter2=new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2,goodInfos);
        otherItemAdapter2.openLoadAnimation();
        otherItemAdapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                    getDataList(false);
            }
        },rvStickyExample);
         // This grid manager replaces the linear one set just above, so goods appear two per row.
         gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvStickyExample.setLayoutManager(gridLayoutManager);
        rvStickyExample.setAdapter(otherItemAdapter2);
        // The header takes adapter position 0, which is why setListData02 scrolls to position 1
        // after a refresh.
        otherItemAdapter2.addHeaderView(getHeaderView());
        otherItemAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent =new Intent(getActivity(), CommodityDetailsActivity.class);
                intent.putExtra("id",otherItemAdapter2.getData().get(position).getGoods_id());
                getActivity().startActivity(intent);
            }
        });
        //添加头部排序栏
        initTabChooseView(include_sticky_header02);

        // Either callback of getDataList dismisses this dialog.
        showLoadDialog();
        getDataList(true);
//滚动时切换悬浮的排序栏
        initListener();
        getDataCate();
    }

    /**
     * Posts api home/get_goods_cate with the current cate_id and replaces goodsCateList with the
     * result.
     */
    public void getDataCate() {//获取分类列表
        OkGo.<HttpResult<List<GoodsCate>>>post("http://shop.example/index.php/app/index/run").params("api","home/get_goods_cate")
                .params("id",cate_id)
                .execute(new JsonCallback<HttpResult<List<GoodsCate>>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<List<GoodsCate>>> response) {
                        goodsCateList.clear();
                        // A null data field leaves the list empty instead of failing.
                        if (response.body().data != null) goodsCateList.addAll(response.body().data);
                        // Resetting range makes the indicator find the largest scroll range again
                        // for the new list.
                        range = 0;

                        //如果数据大于十个，显示两行
                            if (goodsCateList.size()>10){
                                // More than ten subcategories give two horizontal rows that scroll
                                // sideways, so 12 items make two rows of 6. Ten or fewer use five
                                // vertical columns, so 8 items fill one row of 5 and one of 3.
                                GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
                                rv_sticky_example1.setLayoutManager(mGridLayoutManager);
                            }else {
                                GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false);
                                rv_sticky_example1.setLayoutManager(mGridLayoutManager);
                            }
                        chooseRvAdapter.setNewData(goodsCateList);

                        // The header tab bar stays hidden until the first successful subcategory
                        // load.
                        include_sticky_header02.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Response<HttpResult<List<GoodsCate>>> response) {
                        super.onError(response);
                        ToastUtil.show(getActivity(),response.getException().getMessage());

                    }
                });
    }

    /**
     * Builds new TabViewInfo entries for the four tabs in the given bar, with sort codes 4, 2, 1
     * and 3 in order, then wires their clicks and paints them. Any earlier choice is lost because
     * the list is new.
     */
    private void initTabChooseView(View inflate) {
        tabViewInfos=new ArrayList<>();
        tabViewInfos.add(new TabViewInfo(true,
                true, true,
                "4", inflate.findViewById(R.id.other_tab01_include),
                inflate.findViewById(R.id.other_tab01_text),
                inflate.findViewById(R.id.other_tab01)));
        tabViewInfos.add(new TabViewInfo(false,
                false, true,
                "2", inflate.findViewById(R.id.other_tab02_include),
                inflate.findViewById(R.id.other_tab02_text),
                inflate.findViewById(R.id.other_tab02)));
        tabViewInfos.add(new TabViewInfo(true,
                false, true,
                "1", inflate.findViewById(R.id.other_tab03_include),
                inflate.findViewById(R.id.other_tab03_text),
                inflate.findViewById(R.id.other_tab03)));
        tabViewInfos.add(new TabViewInfo(true,
                false, true,
                "3", inflate.findViewById(R.id.other_tab04_include),
                inflate.findViewById(R.id.other_tab04_text),
                inflate.findViewById(R.id.other_tab04)));
        ((TextView)inflate.findViewById(R.id.other_tab02_text)).setText("价格");
        ((TextView)inflate.findViewById(R.id.other_tab03_text)).setText("销量");
        initTabChooseOnclik(tabViewInfos);
        initTabChooseUi(tabViewInfos);

    }

    /**
     * Keeps the existing flags but points each entry at the matching views inside another bar, so
     * the floating bar and the header bar show the same state. The index order must match
     * initTabChooseView.
     */
    private void initNewTabChooseView(ArrayList<TabViewInfo> tabViewList, View inflate) {
        tabViewList.get(0).setShowView(inflate.findViewById(R.id.other_tab01_include));
        tabViewList.get(0).setShowView02(inflate.findViewById(R.id.other_tab01_text));
        tabViewList.get(0).setShowView03(inflate.findViewById(R.id.other_tab01));
        tabViewList.get(1).setShowView(inflate.findViewById(R.id.other_tab02_include));
        tabViewList.get(1).setShowView02(inflate.findViewById(R.id.other_tab02_text));
        tabViewList.get(1).setShowView03(inflate.findViewById(R.id.other_tab02));
        tabViewList.get(2).setShowView(inflate.findViewById(R.id.other_tab03_include));
        tabViewList.get(2).setShowView02(inflate.findViewById(R.id.other_tab03_text));
        tabViewList.get(2).setShowView03(inflate.findViewById(R.id.other_tab03));
        tabViewList.get(3).setShowView(inflate.findViewById(R.id.other_tab04_include));
        tabViewList.get(3).setShowView02(inflate.findViewById(R.id.other_tab04_text));
        tabViewList.get(3).setShowView03(inflate.findViewById(R.id.other_tab04));
        initTabChooseOnclik(tabViewList);
        initTabChooseUi(tabViewList);
    }

    /**
     * Each click selects its tab and deselects every other one in the same list.
     */
    private void initTabChooseOnclik(ArrayList<TabViewInfo> tabViewList) {
        for (int i = 0; i < tabViewList.size(); i++) {
            TabViewInfo tabViewInfo = tabViewList.get(i);
            tabViewInfo.getShowView03().setOnClickListener((View) -> {
                // Tapping a two-way tab that is already chosen flips its direction. Choosing such
                // a tab after another leaves its direction true (price_sort 1), and tapping it
                // again flips it to false (price_sort 2).
                if (tabViewInfo.isChoose()&&!tabViewInfo.isSingle()){
                    tabViewInfo.setFlashback(!tabViewInfo.isFlashback());
                }
                tabViewInfo.setChoose(true);
                for (TabViewInfo tabViewInfo1:tabViewList){
                    if (tabViewInfo!=tabViewInfo1){
                        tabViewInfo1.setChoose(false);
                        if (!tabViewInfo1.isSingle()){
                            // Leaving a two-way tab resets its direction to true, so it starts at
                            // price_sort 1 the next time it is chosen.
                            tabViewInfo1.setFlashback(true);
                        }
                    }
                }
                initTabChooseUi(tabViewList);
                // Re-sorting always restarts from page 1.
                getDataList(true);
                showLoadDialog();
            });
        }
    }

    /**
     * Chosen tabs get the highlight text color and the others the dark one. Single tabs hide their
     * arrow view, while two-way tabs show two arrow images, highlighted by direction when chosen
     * and both plain when not.
     */
    private void initTabChooseUi(ArrayList<TabViewInfo> tabViewList) {
        for (int i = 0; i < tabViewList.size(); i++) {
            TabViewInfo tabViewInfo = tabViewList.get(i);
            if (tabViewInfo.isChoose()){
                tabViewInfo.getShowView02().setTextColor(getResources().getColor(R.color.fd4633));
                if (tabViewInfo.isSingle()){
                    tabViewInfo.getShowView().setVisibility(View.INVISIBLE);
                }else {
                    tabViewInfo.getShowView().setVisibility(View.VISIBLE);
                    // The two directions swap which of the two arrow images gets the highlighted
                    // drawable.
                    if (tabViewInfo.isFlashback()){
                        ((ImageView)tabViewInfo.getShowView().findViewById(R.id.other_img1)).setImageDrawable(getResources().getDrawable(R.mipmap.hongsexia));
                        ((ImageView)tabViewInfo.getShowView().findViewById(R.id.other_img2)).setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                    }else {
                        ((ImageView)tabViewInfo.getShowView().findViewById(R.id.other_img1)).setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                        ((ImageView)tabViewInfo.getShowView().findViewById(R.id.other_img2)).setImageDrawable(getResources().getDrawable(R.mipmap.hongseshang));
                    }
                }
            }else {
                tabViewInfo.getShowView02().setTextColor(getResources().getColor(R.color.black_333));
                if (tabViewInfo.isSingle()){
                    tabViewInfo.getShowView().setVisibility(View.INVISIBLE);
                }else {
                    tabViewInfo.getShowView().setVisibility(View.VISIBLE);
                        ((ImageView)tabViewInfo.getShowView().findViewById(R.id.other_img1)).setImageDrawable(getResources().getDrawable(R.mipmap.huisexia));
                        ((ImageView)tabViewInfo.getShowView().findViewById(R.id.other_img2)).setImageDrawable(getResources().getDrawable(R.mipmap.huiseshang));
                }
            }

        }
    }

    private LinearLayout include_sticky_header02;
    private void initListener() {
        rvStickyExample.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scroll += dy;
                Log.d(TAG, "onScrolled: " + scroll);
                Log.d(TAG, "onScrolled_offset: " + rvStickyExample.computeVerticalScrollOffset());
                // Beyond 400 pixels of vertical offset the floating bar shows and the tab state is
                // rebound to its views; below that it hides and the state goes back to the header
                // bar. This rebinding runs on every scroll event.
                if(rvStickyExample.computeVerticalScrollOffset() > 400){
                    rl_main_content.setVisibility(View.VISIBLE);
                    initNewTabChooseView(tabViewInfos,rl_main_content);
                }else {
                    rl_main_content.setVisibility(View.GONE);
                    initNewTabChooseView(tabViewInfos,include_sticky_header02);
                }
            }
        });
    }

    /**
     * Used with the strip's visible extent to form the denominator of the indicator rate.
     */
    private int range;
    private View getHeaderView() {
        // Inflated against the list's parent for layout parameters but not attached, since the
        // adapter adds it as the header.
        View view = getLayoutInflater().inflate(R.layout.otherfragment_head_layout, (ViewGroup) rvStickyExample.getParent(),false);
         rv_sticky_example1 = (RecyclerView) view.findViewById(R.id.rv_sticky_example1);
        View mLineView = view.findViewById(R.id.main_line);
          include_sticky_header02 = (LinearLayout) view.findViewById(R.id.include_sticky_header02);
          // Hidden until getDataCate succeeds.
          include_sticky_header02.setVisibility(View.GONE);
        RelativeLayout mLayout = (RelativeLayout) view.findViewById(R.id.parent_layout);

        rv_sticky_example1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int tempRange = rv_sticky_example1.computeHorizontalScrollRange();
                // range keeps the largest scroll range seen since the category list was last
                // replaced; getDataCate resets it to 0.
                if (tempRange > range) {//记录最大的滚动范围
                    range = tempRange;
                }

                int scrollX = rv_sticky_example1.computeHorizontalScrollOffset();
                int scrollXMax = rv_sticky_example1.computeHorizontalScrollExtent();
                // Fraction of the strip scrolled: with range 2000, extent 1000 and offset 500,
                // rate is 500 / 1000 = 0.5.
                float rate = (float) (scrollX * 1.0 / (range - scrollXMax));

                float lineX = mLayout.getWidth() - mLineView.getWidth();
                // When the offset and range minus extent are both zero, as when every item fits,
                // 0.0/0 gives NaN and the indicator is hidden.
                if (Double.isNaN(rate)) {
                    mLayout.setVisibility(View.GONE);
                }else {
                    mLayout.setVisibility(View.VISIBLE);
                    mLineView.setTranslationX(lineX * rate);
                }
            }


        });
       // Starts as two horizontal rows; getDataCate may swap the layout manager depending on the
       // item count.
       GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        chooseRvAdapter = new ChooseRvAdapter02(goodsCateList);
        rv_sticky_example1.setLayoutManager(mGridLayoutManager);
        rv_sticky_example1.setAdapter(chooseRvAdapter);
        chooseRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped subcategory by adapter position in goodsCateList.
                GoodsCate goodsCate = goodsCateList.get(position);
                cate_two_id=goodsCate.getCate_id();
                //item点击
                Intent intent = new Intent(getContext(), BangshouActivity02.class);
                // Only the second-level id and the name identify the subcategory; cate_id and
                // plat_type go out empty and tag is 0.
                intent.putExtra("cate_id","");
                intent.putExtra("cate_two_id",cate_two_id);
                intent.putExtra("plat_type","");
                intent.putExtra("first_name",goodsCate.getCate_name());
                intent.putExtra("tag",0);
                startActivity(intent);
            }
        });

        return view;
    }

    /**
     * When isSwip is true, loading starts over at page 1 and replaces the list; when false, the
     * next page is appended.
     */
    public void getDataList(boolean isSwip) {
        if (isSwip){
            page=1;
        }
        // Defaults used when no tab is chosen.
        String sort="4",price_sort="1";

        // 以最后一个选中的标签决定排序方式
        for (TabViewInfo tabViewInfo:tabViewInfos){
            if (tabViewInfo.isChoose()){
                sort = tabViewInfo.getSort();
                // Two-way tabs map direction true to price_sort 1 and false to 2; single tabs
                // always send 1.
                if (!tabViewInfo.isSingle()){
                    if (tabViewInfo.isFlashback()){
                        price_sort="1";
                    }else {
                        price_sort="2";
                    }
                }else {
                    price_sort="1";
                }
            }
        }


        // Posts api home/get_cate_goods_list with the category as cids, an empty subcid, the sort
        // pair, the page size and the page.
        OkGo.<HttpResult<GoodInfo>>post("http://shop.example/index.php/app/index/run").params("api","home/get_cate_goods_list").params("cids",cate_id).params("subcid","")
                .params("sort",sort).params("price_sort",price_sort).params("size",size).params("page",page)
                .execute(new JsonCallback<HttpResult<GoodInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<GoodInfo>> response) {
                        // Both callbacks stop the refresh spinner and close the load dialog.
                        swipe.setRefreshing(false);
                        dismisLoadDialog();

                        List<GoodInfo> goods = response.body().data.getGoods();
                        setListData02(isSwip,goods);
                    }
                    @Override
                    public void onError(Response<HttpResult<GoodInfo>> response) {
                        super.onError(response);
                        ToastUtil.show(getContext(),response.getException().getMessage());
                        swipe.setRefreshing(false);
                        dismisLoadDialog();
                        // After an error, load-more ends with its footer hidden.
                        otherItemAdapter2.loadMoreEnd(true);
                    }
                });


    }

    private void setListData02(Boolean boos, List<GoodInfo> goodInfos) {
        // Null goods leave page and the load-more state unchanged.
        if (goodInfos==null)
            return;
        // page advances even when the returned page is empty.
        page++;
        if (boos){
            otherItemAdapter2.setNewData(goodInfos);
            // Position 1 is the first goods item, just below the header.
            rvStickyExample.scrollToPosition(1);

        }else {
            otherItemAdapter2.addData(goodInfos);
        }
            // An empty page ends load-more and passes the refresh flag on, so an empty refreshed
            // list hides the footer. A non-empty page completes the load so the adapter can ask
            // for the next page.
            if (goodInfos.size()==0){
                otherItemAdapter2.loadMoreEnd(boos);
            }else {
                otherItemAdapter2.loadMoreComplete();
            }
    }
}
