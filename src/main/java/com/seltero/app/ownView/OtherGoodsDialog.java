package com.seltero.app.ownView;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.seltero.app.databinding.OthergoodsDialogBinding;

/**
 * The "goods delisted" dialog on othergoods_dialog.
 */
public class OtherGoodsDialog {

    /**
     * Shows the notice. Its btn_log button closes the dialog and then runs onClick; with
     * cancelable, the back key and a tap outside also close it.
     */
    public static Dialog OtherGoodsDialog(Activity activity, View.OnClickListener onClick, boolean cancelable) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        OthergoodsDialogBinding binding = OthergoodsDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        binding.btnLog.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClick != null) onClick.onClick(v);
        });
        dialog.show();
        return dialog;
    }
}
