/*
 * Shows a paged list of GoodInfo items in a RecyclerView, loaded through asyncTask with start type
 * 1 for a fresh first page and type 2 for the next page. onCreateView inflates the layout and
 * lazyLoad lets init run once the fragment is visible; init reads the arguments, starts the first
 * load, binds the header views, then builds the adapters and click listeners. onMutual.inPut picks
 * the endpoint from position and the order value from sort, and operationWin replaces or extends
 * the shared goodInfos list that both adapters display. Header taps reset page and reload with
 * type 1, while scrolling to the bottom requests type 2 only while ismoredata is true.
 */
package com.seltero.app.module.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltero.app.R;
import com.seltero.app.base.BaseFragment;
import com.seltero.app.client.Client;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.module.adapter.OptimalItemAdapter;
import com.seltero.app.module.home.activity.CommodityDetailsActivity;
import com.seltero.app.network.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class TaobaoFragment extends BaseFragment {

    private View parentView = null;
    /**
     * Set when the view is inflated and cleared by lazyLoad, so init runs at most once per created
     * view even if lazyLoad is called again.
     */
    private boolean boo = false;
    private RecyclerView taobao_fragment_recyclerView;
    /**
     * Both adapters are built on the same goodInfos list, so one change to the list shows in
     * either layout as long as both are notified.
     */
    private OptimalItemAdapter taobaoAdapter, taobaoAdapter2;
    private List<GoodInfo> goodInfos = new ArrayList<>();
    /**
     * cate_two_id stays "0" in this class and is sent only to get_home_list; plat_type is sent
     * unchanged to both endpoints.
     */
    private String cate_id, cate_two_id = "0", plat_type = "淘宝";
    /**
     * Read from the arguments; 0 selects the hot_list endpoint and any other value selects
     * get_home_list.
     */
    private int position;
    private ImageView other_zonghe_img, other_xiaoliang_img1, other_xiaoliang_img2, other_jiage_img1, other_jiage_img2;
    private TextView other_zonghe_text, other_xiaoliang_text, other_jiage_text;
    /**
     * sort marks the active header ("0", "1" or "2"); xiaoliang_sort and price_sort each toggle
     * between "1" and "2" on their own, so each header keeps its last direction while another
     * header is active.
     */
    private String sort = "0", price_sort = "1", xiaoliang_sort = "1";
    /**
     * page is the next page a type 2 load asks for: after a successful fresh load it goes from 1
     * to 2, so the first scroll to the bottom requests page 2.
     */
    private int size = 10, page = 1;
    /**
     * Starts false, so no paging happens until a load returns at least 10 items.
     */
    private boolean ismoredata;
    /**
     * false means a vertical list with taobaoAdapter, true a two-column grid with taobaoAdapter2.
     */
    private boolean isTwo = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        parentView = inflater.inflate(R.layout.taobao_fragment, container, false);
        boo = true;
        lazyLoad();
        return parentView;
    }

    @Override
    protected void lazyLoad() {
        // Both conditions are needed: isVisible delays loading until the fragment is shown, and
        // boo prevents a second init after the first.
        if (!isVisible || !boo) {
            return;
        }
        boo = false;
        init();
    }

    private void init() {

        // Assumes the fragment was created with arguments; a missing "position" reads as 0 and so
        // uses the hot_list endpoint.
        cate_id = getArguments().getString("id");
        position = getArguments().getInt("position");
        // Starts the request before the adapters below exist; operationWin notifies taobaoAdapter
        // and taobaoAdapter2, so it relies on the result arriving after initAdapter has run.
        asyncTask.startThread(1, onMutual);
        other_zonghe_img = parentView.findViewById(R.id.other_zonghe_img);
        other_xiaoliang_img1 = parentView.findViewById(R.id.other_xiaoliang_img1);
        other_xiaoliang_img2 = parentView.findViewById(R.id.other_xiaoliang_img2);
        other_jiage_img1 = parentView.findViewById(R.id.other_jiage_img1);
        other_jiage_img2 = parentView.findViewById(R.id.other_jiage_img2);
        other_zonghe_text = parentView.findViewById(R.id.other_zonghe_text);
        other_xiaoliang_text = parentView.findViewById(R.id.other_xiaoliang_text);
        other_jiage_text = parentView.findViewById(R.id.other_jiage_text);
        taobao_fragment_recyclerView = (RecyclerView) parentView.findViewById(R.id.taobao_fragment_recyclerView);
        // The starting layout matches isTwo being false, pairing this linear manager with
        // taobaoAdapter.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        taobao_fragment_recyclerView.setLayoutManager(manager);
        initAdapter();
        initListener();
    }

    private void initAdapter() {

        taobaoAdapter = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout1, goodInfos);
        taobaoAdapter.openLoadAnimation();

        taobaoAdapter2 = new OptimalItemAdapter(R.layout.item_optimal_goodtj_layout2, goodInfos);
        taobaoAdapter2.openLoadAnimation();

        taobao_fragment_recyclerView.setAdapter(taobaoAdapter);

        // Paging only triggers when more data is expected and the list has reached its bottom;
        // ismoredata changes only when a result arrives.
        taobao_fragment_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (ismoredata) {
                    if (isSlideToBottom(recyclerView)) {
                        asyncTask.startThread(2, onMutual);
                    }
                }
            }

        });

        // The click position indexes goodInfos directly because the adapter displays that same
        // list; the listener on taobaoAdapter2 below does the same for the grid.
        taobaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                intent.putExtra("id", goodInfos.get(position).getGoods_id());
                getActivity().startActivity(intent);
            }
        });

        taobaoAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                intent.putExtra("id", goodInfos.get(position).getGoods_id());
                getActivity().startActivity(intent);
            }
        });

    }

    private void initListener() {
        parentView.findViewById(R.id.return_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taobao_fragment_recyclerView.scrollToPosition(0);
            }
        });
        parentView.findViewById(R.id.other_zonghe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already active header does nothing, whereas the other two headers
                // always reload because each tap flips their direction.
                if (!sort.equals("0")) {
                    sort = "0";
                    page = 1;
                    other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                    other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                    other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                    other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                    asyncTask.startThread(1, onMutual);
                }
            }
        });
        parentView.findViewById(R.id.other_xiaoliang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort = "1";
                page = 1;
                // Flips the sent direction on each tap: with the initial "1", the first tap sends
                // "2", the second sends "1".
                if (xiaoliang_sort.equals("1")) {
                    xiaoliang_sort = "2";
                    other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                    other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                } else {
                    xiaoliang_sort = "1";
                    other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                    other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                }
                other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                asyncTask.startThread(1, onMutual);
            }
        });
        parentView.findViewById(R.id.other_jiage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort = "2";
                page = 1;
                // Same toggle as the other_xiaoliang header, but on price_sort, so switching
                // headers does not reset either direction.
                if (price_sort.equals("1")) {
                    price_sort = "2";
                    other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongseshang));
                } else {
                    price_sort = "1";
                    other_zonghe_img.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huisexia));
                    other_xiaoliang_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                    other_jiage_img1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.hongsexia));
                    other_jiage_img2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.huiseshang));
                }
                other_zonghe_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_xiaoliang_text.setTextColor(getActivity().getResources().getColor(R.color.black_333));
                other_jiage_text.setTextColor(getActivity().getResources().getColor(R.color.fd4633));
                asyncTask.startThread(1, onMutual);
            }
        });
        parentView.findViewById(R.id.qiehuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the layout manager and adapter are swapped; the data is not reloaded, since
                // both adapters were already notified of every change to goodInfos.
                isTwo = !isTwo;
                if (isTwo) {
                    GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
                    taobao_fragment_recyclerView.setLayoutManager(manager);
                    taobao_fragment_recyclerView.setAdapter(taobaoAdapter2);
                    ((ImageView) parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan));
                } else {
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    manager.setOrientation(RecyclerView.VERTICAL);
                    taobao_fragment_recyclerView.setLayoutManager(manager);
                    taobao_fragment_recyclerView.setAdapter(taobaoAdapter);
                    ((ImageView) parentView.findViewById(R.id.qiehuan)).setImageDrawable(getActivity().getDrawable(R.mipmap.qiehuan2));
                }
            }
        });
    }

    /**
     * The bottom is reached when the visible extent plus the scroll offset covers the whole range,
     * all in the same units: range 3000, extent 1000, offset 2000 gives 3000 >= 3000, so true.
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {

        @Override
        public Message inPut() {
            // getStartType gives back the type passed to startThread, so the same switch decides
            // what inPut requests and how operationWin uses the answer.
            switch (asyncTask.getStartType()) {
                case 1: {
                    // a fresh load always asks for the first page
                    if (position == 0) {
                        // Only sort "1" sends xiaoliang_sort; for sort "0" or "2" price_sort is
                        // sent, so the default order sends "0" with price_sort "1".
                        if (sort.equals("1")) {
                            return new Client().gethome_hot_list(getActivity(), "home/hot_list", cate_id, plat_type, sort, xiaoliang_sort, size, 1);
                        } else {
                            return new Client().gethome_hot_list(getActivity(), "home/hot_list", cate_id, plat_type, sort, price_sort, size, 1);
                        }
                    } else {
                        if (sort.equals("1")) {
                            return new Client().get_home_list(getActivity(), "home/get_home_list", cate_id, cate_two_id, plat_type, sort, xiaoliang_sort, size, 1);
                        } else {
                            return new Client().get_home_list(getActivity(), "home/get_home_list", cate_id, cate_two_id, plat_type, sort, price_sort, size, 1);
                        }
                    }
                }
                case 2: {
                    // Same endpoint and order choice as case 1, but with the current page for
                    // appending.
                    if (position == 0) {
                        if (sort.equals("1")) {
                            return new Client().gethome_hot_list(getActivity(), "home/hot_list", cate_id, plat_type, sort, xiaoliang_sort, size, page);
                        } else {
                            return new Client().gethome_hot_list(getActivity(), "home/hot_list", cate_id, plat_type, sort, price_sort, size, page);
                        }
                    } else {
                        if (sort.equals("1")) {
                            return new Client().get_home_list(getActivity(), "home/get_home_list", cate_id, cate_two_id, plat_type, sort, xiaoliang_sort, size, page);
                        } else {
                            return new Client().get_home_list(getActivity(), "home/get_home_list", cate_id, cate_two_id, plat_type, sort, price_sort, size, page);
                        }
                    }
                }
            }
            // Reached only for a start type other than 1 or 2.
            return null;
        }

        @Override
        public void operationWin(Message msg) {
            switch (asyncTask.getStartType()) {
                case 1:
                    // Only a List result is used; any other object leaves the list, page and
                    // ismoredata untouched.
                    if (msg.obj instanceof List) {
                        // After a fresh load page becomes 2, whatever it held before, because
                        // header taps set it to 1 first and this load always asks for page 1.
                        page++;
                        goodInfos.clear();
                        goodInfos.addAll((List<GoodInfo>) msg.obj);
                        taobaoAdapter.notifyDataSetChanged();
                        taobaoAdapter2.notifyDataSetChanged();
                        // The threshold 10 equals size: a full first page of 10 items expects
                        // more, 7 items means the list is complete.
                        if (goodInfos.size() < 10)
                            ismoredata = false;
                        else
                            ismoredata = true;
                    }
                    break;
                case 2:
                    // Appends to the list already shown instead of replacing it.
                    if (msg.obj instanceof List) {
                        page++;
                        goodInfos.addAll((List<GoodInfo>) msg.obj);
                        // Tests the size of the new batch, not the whole list: 20 items plus a
                        // batch of 4 gives 24 items and stops paging.
                        if (((List<GoodInfo>) msg.obj).size() < 10) {
                            ismoredata = false;
                        } else {
                            ismoredata = true;
                        }
                        taobaoAdapter.notifyDataSetChanged();
                        taobaoAdapter2.notifyDataSetChanged();
                    }
                    break;
            }
        }

        // Errors are ignored, so page and ismoredata keep their values and a later scroll to the
        // bottom can repeat the same page request.
        @Override
        public void serviceExceptionError(Message msg) {
        }
    };

    /**
     * Returns null until init has run.
     */
    public RecyclerView getRecyclerview() {
        return taobao_fragment_recyclerView;
    }
}
