// Stand-in for BannerViewPager's provider.ViewStyleSetter (com.zhpan.bannerview, not served by any
// registry): clips a view to a rounded rectangle through its outline.
package com.zhpan.bannerview.provider;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewStyleSetter {

    private final View mView;

    public ViewStyleSetter(View view) {
        mView = view;
    }

    public void setRoundRect(int radius) {
        mView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        mView.setClipToOutline(true);
    }
}
