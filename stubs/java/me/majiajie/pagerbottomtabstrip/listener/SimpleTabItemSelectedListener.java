// Stand-in for PagerBottomTabStrip's SimpleTabItemSelectedListener (me.majiajie.pagerbottomtabstrip,
// not served by any registry).
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
