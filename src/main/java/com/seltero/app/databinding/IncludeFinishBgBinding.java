/*
 * Binds the include_finish_bg layout: a LinearLayout root with one LinearLayout child and three
 * TextView children, all required. Creation goes through inflate or directly through bind. bind
 * resolves the children by id, stores them in final fields and throws a NullPointerException
 * naming the first child it cannot find.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class IncludeFinishBgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as LinearLayout, the only container among the children, so the view under
     * ll_finish_justlike must be a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout llFinishJustlike;

    @NonNull
    public final TextView tvFininshHint;

    @NonNull
    public final TextView tvFininshTitle;

    @NonNull
    public final TextView tvFinish;

    private IncludeFinishBgBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llFinishJustlike, @NonNull TextView tvFininshHint,
            @NonNull TextView tvFininshTitle, @NonNull TextView tvFinish) {
        this.rootView = rootView;
        this.llFinishJustlike = llFinishJustlike;
        this.tvFininshHint = tvFininshHint;
        this.tvFininshTitle = tvFininshTitle;
        this.tvFinish = tvFinish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeFinishBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeFinishBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root's class comes from the layout resource; bind later casts it to LinearLayout.
        View root = inflater.inflate(R.layout.include_finish_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeFinishBgBinding bind(@NonNull View rootView) {
        // The name of the first required view that is not found goes into the exception message.
        String missingId;
        missingView: {
            // Order matters only for the message: if ll_finish_justlike and tv_finish are both
            // absent, the text ends in llFinishJustlike, since the block is left at the first
            // failure.
            missingId = "llFinishJustlike";
            LinearLayout llFinishJustlike = rootView.findViewById(R.id.ll_finish_justlike);
            if (llFinishJustlike == null) {
                break missingView;
            }

            missingId = "tvFininshHint";
            TextView tvFininshHint = rootView.findViewById(R.id.tv_fininsh_hint);
            if (tvFininshHint == null) {
                break missingView;
            }

            missingId = "tvFininshTitle";
            TextView tvFininshTitle = rootView.findViewById(R.id.tv_fininsh_title);
            if (tvFininshTitle == null) {
                break missingView;
            }

            missingId = "tvFinish";
            TextView tvFinish = rootView.findViewById(R.id.tv_finish);
            if (tvFinish == null) {
                break missingView;
            }

            // Reached only when none of the four lookups returned null.
            return new IncludeFinishBgBinding((LinearLayout) rootView, llFinishJustlike,
                    tvFininshHint, tvFininshTitle, tvFinish);
        }
        // The field name, not the resource name, is appended, for example "Missing required view
        // with ID: tvFinish".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
