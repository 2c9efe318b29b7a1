// Stand-in for BasePopup 2.x's QuickPopupBuilder (not served), written from the app's callers:
// with(context).contentView(layout).config(config).show() builds and shows a QuickPopup.
package razerdp.basepopup;

import android.content.Context;

import razerdp.widget.QuickPopup;

public class QuickPopupBuilder {
    private final Context context;
    private int layoutId;
    private QuickPopupConfig config = new QuickPopupConfig();

    private QuickPopupBuilder(Context context) {
        this.context = context;
    }

    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public QuickPopupBuilder contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig config) {
        if (config != null) this.config = config;
        return this;
    }

    public QuickPopupConfig getConfig() {
        return config;
    }

    public QuickPopup build() {
        return new QuickPopup(context, layoutId, config);
    }

    public QuickPopup show() {
        QuickPopup popup = build();
        popup.showPopupWindow();
        return popup;
    }
}
