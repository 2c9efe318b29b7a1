/*
 * Builds the flash-sale screen: one tab per sale time slot of the day, labelled by whether the
 * slot has passed, is running or is still to come, and it opens on the most relevant tab. The
 * steps are chained: onCreate requests the server time, operationWin keeps its hour in sysTime and
 * calls GetQg, and GetQg fetches the comma-separated slot times through OkGo, labels each slot
 * against that hour and records indexes in start, mid and end. Only then does init build the tabs
 * and pages. A second request type loads a banner ad, wires its click to one of several screens
 * and then starts the time request.
 */
package com.seltero.app.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.client.Client;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.Advotherhome;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.entitys.LoginInfo;
import com.seltero.app.entitys.QiangInfo;
import com.seltero.app.module.home.fragment.PanicBuyingFragment;
import com.seltero.app.module.web.WebDeActivity;
import com.seltero.app.network.AsyncTask;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.ImageLoaderOptions;
import com.seltero.app.utils.StatusBarUtil;
import com.seltero.app.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 抢购区
 */
public class QianggouActivity extends BaseActivity{
    private TabLayout tabLayout;
    private List<String> listString;
    private List<PanicBuyingFragment> fragmentList;
    /**
     * Hour of the server time as two characters, e.g. "14"; GetQg appends ":00" to compare it with
     * the slot times.
     */
    private String sysTime;
    /**
     * Tab indexes found by GetQg: start is the last slot already passed, mid is the slot at the
     * current hour and end is the first slot still to come; 25 marks "not found".
     */
    private int start = 25,mid = 25,end = 25;
    private Advotherhome advotherhome;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qianggou_activity);
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.stus),0);
        TextView search_text = findViewById(R.id.search_toorbar);
        search_text.setText("抢购区");
        findViewById(R.id.back_toobar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        asyncTask.startThread(1,onMutual);
    }

    private void init() {
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        fragmentList = new ArrayList<>();
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Each label gets a tab and a new PanicBuyingFragment at the same index.
        for (int i = 0; i < listString.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(listString.get(i)));
            fragmentList.add(new PanicBuyingFragment());
        }
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles end up coming from
        // getPageTitle, which returns the same labels.
        tabLayout.setupWithViewPager(viewPager);
        // Opens on the running slot if there is one, otherwise on the latest passed slot,
        // otherwise on the first upcoming one. For example, slots 10:00,14:00,20:00 at hour 15
        // give start 1, end 2 and mid 25, so tab 1 is shown.
        if (mid != 25){
            viewPager.setCurrentItem(mid);
        }else {
            if (start<25){
                viewPager.setCurrentItem(start);
            }else {
                viewPager.setCurrentItem(end);
            }
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return listString.get(position);
        }
        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragmentList.get(position);
            Bundle bundle = new Bundle();
            // Each page receives its full tab label under "time", including the line break and the
            // status text.
            bundle.putString("time",listString.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }
        @Override
        public int getCount() {
            return listString.size();
        }
    }

    public void GetQg(){
        // A stored user is required here, since its id and token are read directly.
        LoginInfo loginInfo = Allocation.getAllocation(QianggouActivity.this).getUser();
        OkGo.<HttpResult<QiangInfo>>post("https://api.example/index.php/app/index/run")
                .params("api","goodsPromote/get_qg_time")
                .params("user_id",loginInfo.getUser_id())
                .params("token",loginInfo.getToken())
                .execute(new JsonCallback<HttpResult<QiangInfo>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<QiangInfo>> response) {
                        // The label list is reused across replies and emptied first, so a second
                        // reply starts from no labels.
                        if (listString==null){
                            listString = new ArrayList<>();
                        }else {
                            listString.clear();
                        }
                        // With no time string, nothing is built and the screen stays without tabs.
                        if (response.body().data.getTime()!=null) {
                            String str = response.body().data.getTime();
                            String[] split = str.split(",");
                            // Both sides are parsed as HH:mm, so only hour and minute are
                            // compared, and the current time is always on the hour.
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                            try {
                                for (int i = 0; i < split.length; i++) {
                                    // Each slot is compared with the current hour. At hour 14,
                                    // 10:00 is earlier, so it gets a started label and start moves
                                    // to it; 14:00 is equal, so it is the running tab and becomes
                                    // mid; 20:00 is later, so it is upcoming and sets end.
                                    if (sdf.parse(sysTime+":00").after(sdf.parse(split[i]))) {
                                        start = i;
                                        listString.add(split[i]+"\n"+"已开抢");
                                    } else if (sdf.parse(sysTime+":00").before(sdf.parse(split[i]))) {
                                        // Only the first upcoming slot is kept in end.
                                        if (end==25)end=i;
                                        listString.add(split[i]+"\n"+"即将开场");
                                    } else {
                                        mid = i;
                                        listString.add(split[i]+"\n"+"抢购中");
                                    }
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Runs after the loop even when a parse error stopped it early, so the
                            // tabs are built from whatever labels were added.
                            init();
                        }
                    }
                    @Override
                    public void onError(Response<HttpResult<QiangInfo>> response) {
                        super.onError(response);
                        // A failed request shows the exception message and leaves the screen
                        // without tabs.
                        ToastUtil.show(QianggouActivity.this,response.getException().getMessage());
                    }
                });
    }

    private AsyncTask.OnMutual onMutual = new AsyncTask.OnMutual() {
        @Override
        public Message inPut() {
            int type = asyncTask.getStartType();
            switch (type){
                case 1:
                    // Type 1 asks for the server time; type 2 asks for the banner at position "2".
                    return new Client().goodsPromote_time(activity,"goodsPromote/get_time");
                case 2:
                    return new Client().get_plat_position(activity,"home/get_plat_position","2","");
            }
            return null;
        }

        @Override
        public void operationWin(Message input) {
            int type = asyncTask.getStartType();
            switch (type){
                case 1:
                    if (input.obj == null)return;
                    // A real null, the text "null" and an empty reply are all skipped, so GetQg is
                    // not called for them.
                    if (!input.obj.toString().equals("null")&&!input.obj.toString().equals("")){
                        // Takes the characters at index 11 and 12 as the hour, which needs a reply
                        // at least 13 characters long.
                        sysTime = input.obj.toString().substring(11,13);
                        GetQg();
                    }
                    break;
                case 2:
                    advotherhome = (Advotherhome) input.obj;
                    ImageView advother_img = findViewById(R.id.advother_img);
                    // Absolute ad URLs load as they are; anything else is a path and is prefixed
                    // with the API host.
                    if (advotherhome.getAd_code().startsWith("http")){
                        ImageLoaderOptions.displayImage(advotherhome.getAd_code(), advother_img);
                    }else {
                        ImageLoaderOptions.displayImage("http://api.example"+advotherhome.getAd_code(), advother_img);
                    }
                    advother_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // media_type picks the target: "1" opens product details by goods id,
                            // "2" a web page, "3" a category list with an empty platform, and any
                            // other value falls back to type_id.
                            if (advotherhome.getMedia_type().equals("1")){
                                Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                                intent.putExtra("id",advotherhome.getGoods_id());
                                activity.startActivity(intent);
                            }else if (advotherhome.getMedia_type().equals("2")){
                                Intent intent = new Intent(activity, WebDeActivity.class);
                                intent.putExtra("url",advotherhome.getAd_link());
                                intent.putExtra("title",advotherhome.getAd_name());
                                activity.startActivity(intent);
                            }else if (advotherhome.getMedia_type().equals("3")){
                                Intent intent = new Intent(activity, BangshouActivity.class);
                                intent.putExtra("cate_id",advotherhome.getCate_id());
                                intent.putExtra("plat_type","");
                                intent.putExtra("first_name",advotherhome.getAd_name());
                                activity.startActivity(intent);
                            }else {
                                // Each type_id from 1 to 5 opens another section and then leaves
                                // this screen through onBackPressed; any other value does nothing.
                                switch (advotherhome.getType_id()){
                                    case "1":
                                        Intent intent = new Intent(activity, MiandanActivity.class);
                                        startActivity(intent);
                                        onBackPressed();
                                        break;
                                    case "2":
                                        Intent intent2 = new Intent(activity, QianggouActivity.class);
                                        startActivity(intent2);
                                        onBackPressed();
                                        break;
                                    case "3":
                                        Intent intent3 = new Intent(activity, GaoyongActivity.class);
                                        startActivity(intent3);
                                        onBackPressed();
                                        break;
                                    case "4":
                                        Intent intent4 = new Intent(activity, DaejuanActivity.class);
                                        startActivity(intent4);
                                        onBackPressed();
                                        break;
                                    case "5":
                                        Intent intent5 = new Intent(activity, GaoyongActivity.class);
                                        startActivity(intent5);
                                        onBackPressed();
                                        break;
                                }
                            }

                        }
                    });
                    // The slot tabs load only after the banner has been set up.
                    asyncTask.startThread(1,onMutual);
                    break;
            }
        }

        @Override
        public void serviceExceptionError(Message input) {
            // A failure of either request type shows input.obj as a toast.
            ToastUtil.show(activity,input.obj.toString());
        }
    };
}
