package com.seltero.app.ownView;

import android.content.Context;
import android.util.AttributeSet;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * The tab strip of the team, income and order pages; a plain SmartTabLayout.
 */
public class AutoSmartTabLayout extends SmartTabLayout {

    public AutoSmartTabLayout(Context context) {
        super(context);
    }

    public AutoSmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
