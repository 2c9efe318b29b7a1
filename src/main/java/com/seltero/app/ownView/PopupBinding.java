/*
 * The layout is inflated and its title and button are looked up while the BasePopupWindow
 * superclass is still constructing; the constructor then wires the button, and setText fills the
 * title. The listener is read only at click time, so it may be set any time before the tap.
 */
package com.seltero.app.ownView;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.seltero.app.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Account-binding notice on the dialog_binding layout. Its submit button tells the listener and
 * dismisses.
 */
public class PopupBinding extends BasePopupWindow {
    /**
     * Java runs field initializers only after super(context) returns, so an initializer here would
     * overwrite the view bound during that call.
     */
    private TextView dialog_title;
    private Button dialog_submit;

    private OnCommentPopupClickListener mOnCommentPopupClickListener;

    /** The views are bound by onViewCreated during super(context); keep them without initializers. */
    public PopupBinding(Context context) {
        super(context);
        // The listener runs before dismiss, and the popup closes whether or not a listener is set.
        dialog_submit.setOnClickListener(view -> {
            if (mOnCommentPopupClickListener != null) {
                mOnCommentPopupClickListener.onLikeClick();
            }
            dismiss();
        });
    }

    @Override
    public void onViewCreated(View contentView) {
        dialog_title = contentView.findViewById(R.id.dialog_title);
        dialog_submit = contentView.findViewById(R.id.dialog_submit);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_binding);
    }

    /** Shows text as the message. Returns this for chaining. */
    public PopupBinding setText(String text) {
        dialog_title.setText(text);
        return this;
    }

    public void setOnCommentPopupClickListener(OnCommentPopupClickListener onCommentPopupClickListener) {
        this.mOnCommentPopupClickListener = onCommentPopupClickListener;
    }

    public interface OnCommentPopupClickListener {
        void onLikeClick();
    }
}
