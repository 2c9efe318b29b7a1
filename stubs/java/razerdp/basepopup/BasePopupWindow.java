// Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow; 2.x is not served and the served
// 3.1.8 lacks onCreateContentView()), written from the app's callers and subclasses. It is built
// on android.widget.PopupWindow. As in 2.x, the constructor calls onCreateContentView() and then
// onViewCreated(View) before it returns, so subclasses can use their views right after super(context).
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    /** Called once the popup has closed, whatever closed it. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        public abstract void onDismiss();
    }

    private final Context context;
    private final PopupWindow popupWindow;
    private final FrameLayout container;
    private View contentView;
    private int gravity = Gravity.CENTER;
    private Drawable background = new ColorDrawable(0x8f000000);
    private boolean outSideDismiss = true;
    private boolean outSideTouchable = false;
    private Animation showAnimation;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this(context, 0);
    }

    /** With a layout id the content is inflated from it instead of onCreateContentView(). */
    protected BasePopupWindow(Context context, int contentLayoutId) {
        this.context = context;
        popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
        container = new FrameLayout(context);
        // A tap that reaches the container fell outside the content.
        container.setOnClickListener(v -> {
            if (outSideDismiss) dismiss();
        });
        contentView = contentLayoutId != 0 ? createPopupById(contentLayoutId) : onCreateContentView();
        if (contentView != null) {
            contentView.setClickable(true);
            onViewCreated(contentView);
        }
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Inflates a layout keeping its root layout params (size and margins). */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public Context getContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /** Scales from the centre: in grows from 0 to full size, out shrinks back. */
    protected Animation getDefaultScaleAnimation(boolean in) {
        float from = in ? 0f : 1f;
        float to = in ? 1f : 0f;
        Animation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BasePopupWindow setBackground(Drawable background) {
        this.background = background;
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        return setBackground(new ColorDrawable(color));
    }

    /** Callers only ever switch blurring off, which is what this popup does anyway. */
    public BasePopupWindow setBlurBackgroundEnable(boolean blur) {
        return this;
    }

    /** With true, touches outside the content reach the screen below (no dimmed overlay). */
    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        this.outSideTouchable = touchable;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        this.outSideDismiss = dismiss;
        return this;
    }

    public BasePopupWindow setShowAnimation(Animation animation) {
        this.showAnimation = animation;
        return this;
    }

    /** Kept for callers: the popup closes at once, so no dismiss animation is played. */
    public BasePopupWindow setDismissAnimation(Animation animation) {
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** Shows the popup over the whole window of the activity it was made with. */
    public void showPopupWindow() {
        Activity activity = findActivity(context);
        if (activity == null || contentView == null || isShowing()) return;
        View root = activity.getWindow().getDecorView();
        if (outSideTouchable) {
            // Only the content is a window: the rest of the screen keeps receiving touches.
            prepare(contentView, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(outSideDismiss);
            popupWindow.showAtLocation(root, gravity, 0, 0);
        } else {
            prepareOverlay(gravity);
            popupWindow.showAtLocation(root, Gravity.NO_GRAVITY, 0, 0);
        }
        startShowAnimation();
    }

    /** Shows the popup below anchor, covering the window from there down. */
    public void showPopupWindow(View anchor) {
        if (anchor == null) {
            showPopupWindow();
            return;
        }
        if (contentView == null || isShowing()) return;
        prepareOverlay(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        popupWindow.showAsDropDown(anchor);
        startShowAnimation();
    }

    public void dismiss() {
        if (popupWindow.isShowing()) popupWindow.dismiss();
    }

    private void prepareOverlay(int contentGravity) {
        detach(contentView);
        container.removeAllViews();
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        FrameLayout.LayoutParams flp = lp instanceof ViewGroup.MarginLayoutParams
                ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp)
                : new FrameLayout.LayoutParams(lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.gravity = contentGravity;
        container.addView(contentView, flp);
        container.setBackground(background);
        popupWindow.setContentView(container);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
    }

    private void prepare(View view, int fallback) {
        detach(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        popupWindow.setContentView(view);
        popupWindow.setWidth(lp != null ? lp.width : fallback);
        popupWindow.setHeight(lp != null ? lp.height : fallback);
    }

    private void startShowAnimation() {
        Animation animation = showAnimation != null ? showAnimation : onCreateShowAnimation();
        if (animation != null) contentView.startAnimation(animation);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
