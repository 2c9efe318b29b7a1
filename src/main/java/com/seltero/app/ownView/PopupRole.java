/*
 * Centered dialog on the dialog_center layout with scale animations. Its action button opens
 * RoleActivity carrying the constructor's title and level, then dismisses. The constructor
 * attaches listeners right after super(context), relying on onViewCreated having bound the views
 * during the base constructor.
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
import com.seltero.app.module.mine.RoleActivity;

import razerdp.basepopup.BasePopupWindow;

public class PopupRole extends BasePopupWindow {
    private TextView dialog_content;
    private Button dialog_doubt;
    private ImageView dialog_close;

    public PopupRole(Context context, String title, String level) {
        super(context);
        dialog_close.setOnClickListener(view -> dismiss());
        // The title travels under the key "text" and the level under "id", which are the keys the
        // receiving activity finds them under.
        dialog_doubt.setOnClickListener(view -> {
            context.startActivity(new Intent(context, RoleActivity.class)
                    .putExtra("text", title)
                    .putExtra("id", level)
            );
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
     * Sets the message and button label; the constructor's title and level are not displayed here
     * and go only into the intent.
     */
    public PopupRole setText(CharSequence text01, CharSequence text02) {
        dialog_content.setText(text01);
        dialog_doubt.setText(text02);
        return this;
    }

}
