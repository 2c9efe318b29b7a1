/*
 * Sets status-bar appearance on an activity's window. A solid colour is set by darkening the given
 * colour by an alpha, light or dark icons by toggling one visibility flag, and the translucent
 * mode by laying content under a black bar of chosen opacity. That last mode can also push a
 * chosen view down by the bar's height.
 */
package com.seltero.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

/** Colours the status bar, or lays the screen under a transparent one. */
public class StatusBarUtil {

    public static void setColor(Activity activity, @ColorInt int color, int alpha) {
        Window window = activity.getWindow();
        // The window must draw the system bar background itself, or setStatusBarColor has no
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darken(color, alpha));
    }

    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Only the light-status-bar bit is set or cleared, so the decor's other visibility flags
        // are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Draws the content under a status bar of the given darkness; needOffsetView is moved below it. */
    public static void setTranslucentForImageView(Activity activity, int alpha, View needOffsetView) {
        Window window = activity.getWindow();
        // These flags let the content lay out behind the status bar while keeping the insets
        // stable.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The bar is black with the given opacity, and 0 makes it fully transparent.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        if (needOffsetView != null && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // The bar height is added to the view's existing top margin rather than replacing it,
            // so the view starts below the bar.
            params.topMargin += statusBarHeight(activity);
            needOffsetView.setLayoutParams(params);
        }
    }

    public static void setTranslucentForImageViewInFragment(Activity activity, View needOffsetView) {
        // Alpha 0 gives a fully transparent bar.
        setTranslucentForImageView(activity, 0, needOffsetView);
    }

    private static int statusBarHeight(Activity activity) {
        // Reads the platform's own status_bar_height dimension, and uses 0 when the resource is
        // absent.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    private static int darken(int color, int alpha) {
        // Each channel is scaled by 1 - alpha/255, so alpha 0 keeps the colour and 255 gives
        // black. A red of 200 with alpha 51 becomes 160.
        float a = 1 - alpha / 255f;
        return Color.rgb((int) (Color.red(color) * a), (int) (Color.green(color) * a), (int) (Color.blue(color) * a));
    }
}
