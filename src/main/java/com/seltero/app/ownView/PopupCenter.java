/*
 * Shows a centered dialog with a message, an action button and a close icon, built on the
 * dialog_center layout with scale animations for show and dismiss. The constructor attaches
 * listeners right after super(context), relying on the base class having already inflated the
 * layout and run onViewCreated. The view fields have no initializers, so Java does not reset them
 * after super returns. The action button opens DoubtActivity from the given context and then
 * dismisses the dialog.
 */
package com.seltero.app.ownView;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltero.app.R;
import com.seltero.app.module.mine.DoubtActivity;

import razerdp.basepopup.BasePopupWindow;

public class PopupCenter extends BasePopupWindow {
    private TextView dialog_content;
    private Button dialog_doubt;
    private ImageView dialog_close;

    public PopupCenter(Context context) {
        super(context);
        dialog_close.setOnClickListener(view -> dismiss());
        dialog_doubt.setOnClickListener(view -> {
            context.startActivity(new Intent(context, DoubtActivity.class));
            dismiss();
        });
    }

    @Override
    public void onViewCreated(View contentView) {
        dialog_content = contentView.findViewById(R.id.dialog_content);
        dialog_doubt = contentView.findViewById(R.id.dialog_doubt);
        dialog_close = contentView.findViewById(R.id.dialog_close);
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
        return createPopupById(R.layout.dialog_center);
    }

    /**
     * Sets the message and the action button label, and returns this so the call can be chained.
     */
    public PopupCenter setText(CharSequence text01, CharSequence text02) {
        dialog_content.setText(text01);
        dialog_doubt.setText(text02);
        return this;
    }

}
