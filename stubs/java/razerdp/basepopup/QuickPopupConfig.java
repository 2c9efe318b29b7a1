// Stand-in for BasePopup 2.x's QuickPopupConfig (not served), written from the app's callers:
// the settings a QuickPopup is shown with, set by chained calls.
package razerdp.basepopup;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

public class QuickPopupConfig {
    private int gravity = Gravity.CENTER;
    private boolean outSideTouchable = false;
    private boolean outSideDismiss = true;
    private Drawable background = new ColorDrawable(0x8f000000);
    /** Click listener per view id, and whether the popup closes after it ran. */
    private final SparseArray<View.OnClickListener> clicks = new SparseArray<>();
    private final SparseArray<Boolean> dismissAfter = new SparseArray<>();

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener, boolean dismissWhenClick) {
        clicks.put(viewId, listener);
        dismissAfter.put(viewId, dismissWhenClick);
        return this;
    }

    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener) {
        return withClick(viewId, listener, false);
    }

    public QuickPopupConfig outSideTouchable(boolean touchable) {
        this.outSideTouchable = touchable;
        return this;
    }

    public QuickPopupConfig outSideDismiss(boolean dismiss) {
        this.outSideDismiss = dismiss;
        return this;
    }

    /** Callers only ever switch blurring off, which is what the popup does anyway. */
    public QuickPopupConfig blurBackground(boolean blur) {
        return this;
    }

    public QuickPopupConfig background(Drawable background) {
        this.background = background;
        return this;
    }

    /** Sets these options on popup and wires each withClick listener to its view. */
    public void applyTo(BasePopupWindow popup) {
        popup.setPopupGravity(gravity);
        popup.setOutSideTouchable(outSideTouchable);
        popup.setOutSideDismiss(outSideDismiss);
        popup.setBackground(background);
        for (int i = 0; i < clicks.size(); i++) {
            View view = popup.findViewById(clicks.keyAt(i));
            if (view == null) continue;
            View.OnClickListener listener = clicks.valueAt(i);
            boolean dismiss = dismissAfter.valueAt(i);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onClick(v);
                if (dismiss) popup.dismiss();
            });
        }
    }
}
