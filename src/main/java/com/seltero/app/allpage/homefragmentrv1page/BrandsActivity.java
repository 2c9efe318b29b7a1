/*
 * Shows a tabbed screen with one page per brand category, where the categories come from a POST
 * request. onCreate sets the layout and starts the request. A successful reply fills the shared
 * brandCates list and then calls initView, which turns each entry into a BrandFragment tab.
 * initView reads that list, so it must run only after the list is filled. Requests carry this
 * activity as their tag, so onDestroy can cancel any that are still pending.
 */
package com.seltero.app.allpage.homefragmentrv1page;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.entitys.BrandCate;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.module.home.fragment.BrandFragment;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BrandsActivity extends BaseActivity {

    /**
     * Set in onCreate before getCate starts, so initView can find the pager and tab strip through
     * it.
     */
    private View parentView=null;
    private List<BrandCate> brandCates=new ArrayList<>();


    /**
     *
     *
     * 这是首页的品牌精选页面
     *
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_brands);
        parentView=getContentView();
        getCate();
    }


    @Override
    protected void onDestroy() {
        // Cancelling every request tagged with this activity keeps late callbacks from building
        // tabs on a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }


    @Override
    public void setTitleBars() {
        super.setTitleBars();
        // The title id comes from the picture library's R class, so the toolbar layout must
        // contain a view with that id.
        TextView textView=(TextView)findViewById(com.luck.picture.lib.R.id.toolbar_title);
        textView.setText("品牌精选");
        ImageView leftImg=(ImageView)findViewById(R.id.iv_left);
        leftImg.setVisibility(View.VISIBLE);
        leftImg.setOnClickListener(v -> finish());
    }


    /**
     * 加载fragment
     */
    private void initView(){
        FragmentPagerItems pages = new FragmentPagerItems(getActivity());
        // Pages follow list order, each titled by getName and passed its id under "id"; two
        // categories from the server give three tabs, the first with id "0".
        for(int i=0;i<brandCates.size();i++){
            pages.add(FragmentPagerItem.of(brandCates.get(i).getName(), BrandFragment.class,
                    new Bundler().putString("id",brandCates.get(i).getId()).get()));
        }

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);

        ViewPager viewPager = (ViewPager)parentView.findViewById(R.id.brand_viewpager);
        viewPager.setAdapter(adapter);
        SmartTabLayout viewPagerTab =(SmartTabLayout) parentView.findViewById(R.id.brand_smarttab);
        viewPagerTab.setViewPager(viewPager);
    }

    /**
     * 请求数据的网络
     */
    public void getCate(){
        OkGo.<HttpResult<List<BrandCate>>>post("http://app.example/index.php/app/index/run")
                .tag(this)
                .params("api", "brand/get_brand_cate")
                .execute(new JsonCallback<HttpResult<List<BrandCate>>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<List<BrandCate>>> response) {
                        brandCates.clear();
                        // Added first so the tab at index 0 is always the fixed all-brands entry
                        // with id "0".
                        brandCates.add(new BrandCate("0","全部","",false,new ArrayList<>(),"","全部","",false,null,"0"));
                        brandCates.addAll(response.body().data);
                        initView();
                    }

                    @Override
                    public void onError(Response<HttpResult<List<BrandCate>>> response) {
                        super.onError(response);
                        // On failure the exception message is shown and no tabs are built.
                        ToastUtil.show(getActivity(),response.getException().getMessage());
                    }
                });
    }
}
