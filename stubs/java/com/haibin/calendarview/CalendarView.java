// Stand-in for CalendarView (com.haibin.calendarview, not served by any registry): the app only
// names it as a layout view (no calls), so it is a plain FrameLayout.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
