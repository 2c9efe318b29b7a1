/*
 * Compound view that inflates a fixed layout of one image and two text lines, then fills them from
 * an integer attribute that picks one of six presets. The level is read only once, during
 * construction, and nothing changes it afterwards.
 */
package com.seltero.app.ownView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltero.app.R;

public class UpgradeView extends RelativeLayout{

    public UpgradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttr(attrs,context);
    }

    public UpgradeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttr(attrs,context);
    }

    private void readAttr(AttributeSet attrs,Context context){
        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UpgradeView);
        // Index 0 is the first entry of the UpgradeView styleable. If the attribute is absent, the
        // level falls back to 1, the first preset.
        int lv = mTypedArray.getInteger(0, 1);
        mTypedArray.recycle();
        // Passing true for attachToRoot adds the inflated children to this layout. The
        // findViewById calls below depend on this and must come after inflation.
        LayoutInflater.from(context).inflate(R.layout.view_upgrade, this, true);
        ImageView mImageView = (ImageView) findViewById(R.id.view_upgrade_img);
        TextView mTextView1 = (TextView) findViewById(R.id.view_upgrade_title);
        TextView mTextView2 = (TextView) findViewById(R.id.view_upgrade_subtitle);
        // Each case sets the image as a background rather than as the image source, and sets both
        // texts. For example, lv 3 picks the free icon and its two strings.
        switch (lv) {
            case 1:
                mImageView.setBackgroundResource(R.mipmap.ic_upgrade_selfbuy);
                mTextView1.setText("自买返佣");
                mTextView2.setText("收益提升75%");
                break;
            case 2:
                mImageView.setBackgroundResource(R.mipmap.ic_upgrade_share);
                mTextView1.setText("分享返佣");
                mTextView2.setText("收益提升75%");
                break;
            case 3:
                mImageView.setBackgroundResource(R.mipmap.ic_upgrade_free);
                mTextView1.setText("免单区");
                mTextView2.setText("参与权限");
                break;
            case 4:
                mImageView.setBackgroundResource(R.mipmap.ic_upgrade_vip);
                mTextView1.setText("分享会员购买");
                mTextView2.setText("奖励10%");
                break;
            case 5:
                mImageView.setBackgroundResource(R.mipmap.ic_upgrade_community);
                mTextView1.setText("我的社区购买");
                mTextView2.setText("奖励3%");
                break;
            case 6:
                mImageView.setBackgroundResource(R.mipmap.ic_upgrade_reward);
                mTextView1.setText("业绩奖励5%");
                mTextView2.setText("上市后股权激励");
                break;
            // Levels other than 1 to 6 keep whatever the layout file sets.
            default:
                break;
        }
    }

}
