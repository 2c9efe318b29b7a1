/*
 * Dialog on the dialog_search layout that offers to search for a clip string given to the
 * constructor. Search opens SearchActivity2 with that string and dismisses, while cancel only
 * dismisses. Each view is null-checked before use, so a view id missing from the layout leaves
 * that action unwired.
 */
package com.seltero.app.ownView;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.seltero.app.R;
import com.seltero.app.allpage.searchmodule.SearchActivity2;

import razerdp.basepopup.BasePopupWindow;

public class PopupSearch extends BasePopupWindow {
    private TextView dialog_title;
    private TextView dialog_search;
    private TextView dialog_cancel;

    public PopupSearch(Context context, String clip) {
        super(context);
        if (dialog_cancel != null) {
            dialog_cancel.setOnClickListener(view -> dismiss());
        }
        if (dialog_search != null) {
            dialog_search.setOnClickListener(view -> {
                Intent intent = new Intent(context, SearchActivity2.class);
                // The string is sent under "string_clip", with "title" set to the string "0".
                intent.putExtra("string_clip", clip);
                intent.putExtra("title", "0");
                context.startActivity(intent);
                dismiss();
            });
        }
    }

    @Override
    public void onViewCreated(View contentView) {
        dialog_title = contentView.findViewById(R.id.dialog_title);
        dialog_search = contentView.findViewById(R.id.dialog_search);
        dialog_cancel = contentView.findViewById(R.id.dialog_cancel);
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
        return createPopupById(R.layout.dialog_search);
    }

    /**
     * When the title view was not found, this only returns this.
     */
    public PopupSearch setText(CharSequence text01) {
        if (dialog_title != null) {
            dialog_title.setText(text01);
        }
        return this;
    }

}
