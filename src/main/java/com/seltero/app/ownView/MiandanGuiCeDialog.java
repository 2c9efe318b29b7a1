package com.seltero.app.ownView;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.seltero.app.databinding.MiandanguicedialogLayoutBinding;

/**
 * The 免单 rules dialog on miandanguicedialog_layout.
 */
public class MiandanGuiCeDialog {

    /**
     * Shows the rules. A tap on them closes the dialog; with cancelable, so do the back key and a
     * tap outside.
     */
    public static Dialog MiandanGuiCeDialog(Activity activity, boolean cancelable) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MiandanguicedialogLayoutBinding binding = MiandanguicedialogLayoutBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        binding.getRoot().setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
