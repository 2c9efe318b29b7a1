/*
 * Shows a screen on the act_test layout with a dark-styled toolbar titled for account security and
 * a translucent status bar. onCreate inflates the layout first, then styles the title bar and
 * status bar, because those steps look up views in it. getData posts a "user/guessYouLike" request
 * for page 1 with the stored user's token and id, and only logs the outcome.
 */
package com.seltero.app.module.mine;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.seltero.app.R;
import com.seltero.app.base.BaseActivity;
import com.seltero.app.constant.Allocation;
import com.seltero.app.entitys.GoodInfo;
import com.seltero.app.entitys.HttpResult;
import com.seltero.app.network.JsonCallback;
import com.seltero.app.utils.StatusBarUtil;

import java.util.List;

public class MyCopyActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setTitleBar, whose findViewById calls would otherwise find
        // no toolbar views.
        setContentView(R.layout.act_test);
        setTitleBar();
        setStatusBar();
        inintView();
    }

    private void setTitleBar() {
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        ImageView toolbar_left = (ImageView) findViewById(R.id.toolbar_left);
        toolbar_title.setText("账户安全");
        toolbar_title.setTextColor(getContext().getResources().getColor(R.color.black_333));
        toolbar_left.setImageDrawable(getDrawable(R.mipmap.ic_left_black));

    }

    @Override
    protected void setStatusBar() {
        // Runs the translucent status-bar helper on this activity first, then hands over to
        // BaseActivity's own status-bar handling.
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, null);
        super.setStatusBar();
    }

    private void inintView() {


    }

    private void getData() {
        // Only the success and failure are logged; the returned list in the response body is never
        // read.
        OkGo.<HttpResult<List<GoodInfo>>>post("http://api.shop.example/index.php/app/index/run")
                .params("api", "user/guessYouLike")//接口命名
                .params("token", Allocation.getAllocation(getContext()).getUser().getToken())
                .params("user_id", Allocation.getAllocation(getContext()).getUser().getUser_id())
                .params("page", 1)
                .execute(new JsonCallback<HttpResult<List<GoodInfo>>>() {
                    @Override
                    public void onSuccess(Response<HttpResult<List<GoodInfo>>> response) {
                        Log.d(TAG, "guessYouLike  onSuccess: ");

                    }

                    @Override
                    public void onError(Response<HttpResult<List<GoodInfo>>> response) {
                        super.onError(response);
                        Log.d(TAG, "guessYouLike  onError: ");
                    }
                });
    }


}
