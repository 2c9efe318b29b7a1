/*
 * Centered message dialog on the dialog_center layout with scale animations; both the close icon
 * and the action button only dismiss it. Views are bound in onViewCreated during the base
 * constructor, which is why the constructor can attach listeners straight away. Two setText
 * overloads fill the texts, and one of them also sets the title.
 */
package com.seltero.app.ownView;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltero.app.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupFriendnextDobt extends BasePopupWindow {
    private TextView dialog_title;
    private TextView dialog_content;
    private Button dialog_doubt;
    private ImageView dialog_close;

    public PopupFriendnextDobt(Context context) {
        super(context);
        dialog_close.setOnClickListener(view -> dismiss());
        dialog_doubt.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public void onViewCreated(View contentView) {
        dialog_title = contentView.findViewById(R.id.dialog_title);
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
     * Leaves the title as the layout provides it and changes only the message and the button
     * label.
     */
    public PopupFriendnextDobt setText(CharSequence text01, CharSequence text02) {
        dialog_content.setText(text01);
        dialog_doubt.setText(text02);
        return this;
    }

    /**
     * Sets title, message and button label together and returns this so the call can be chained.
     */
    public PopupFriendnextDobt setText(CharSequence title, CharSequence text01, CharSequence text02) {
        dialog_title.setText(title);
        dialog_content.setText(text01);
        dialog_doubt.setText(text02);
        return this;
    }

}
