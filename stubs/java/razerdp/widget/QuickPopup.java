// Stand-in for BasePopup 2.x's razerdp.widget.QuickPopup (not served), written from the app's
// callers: a BasePopupWindow made from a layout id and a QuickPopupConfig.
package razerdp.widget;

import android.content.Context;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupConfig;

public class QuickPopup extends BasePopupWindow {

    public QuickPopup(Context context, int layoutId, QuickPopupConfig config) {
        super(context, layoutId);
        config.applyTo(this);
    }

    @Override
    public View onCreateContentView() {
        return null;
    }
}
