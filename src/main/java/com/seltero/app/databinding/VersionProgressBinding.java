/*
 * Keeps typed references to the views of the version_progress layout so callers need no repeated
 * lookups. Both inflate overloads build the tree from that layout and pass it to bind. bind finds
 * six child views by ID, stops at the first one that is absent, and otherwise wraps the
 * LinearLayout root and the six views in a new instance. The fields are set once in the private
 * constructor and never reassigned, so an instance stays tied to the single tree it was bound
 * against.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class VersionProgressBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the argument to LinearLayout, so a
     * root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView className1;

    @NonNull
    public final Button dialogBut;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final ProgressBar itemProgressbar;

    @NonNull
    public final TextView textviewSpeed;

    @NonNull
    public final TextView textviewSpeed2;

    private VersionProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView className1,
            @NonNull Button dialogBut, @NonNull TextView dialogTitle, @NonNull ProgressBar itemProgressbar,
            @NonNull TextView textviewSpeed, @NonNull TextView textviewSpeed2) {
        this.rootView = rootView;
        this.className1 = className1;
        this.dialogBut = dialogBut;
        this.dialogTitle = dialogTitle;
        this.itemProgressbar = itemProgressbar;
        this.textviewSpeed = textviewSpeed;
        this.textviewSpeed2 = textviewSpeed2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VersionProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VersionProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from the parent, while attaching is done by hand below. If attachToParent is true and
        // parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.version_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VersionProgressBinding bind(@NonNull View rootView) {
        // missingId is set before each lookup, so a break still names the view that was not found.
        // For example, if class_name1 and dialog_but are found but dialog_title is not, the
        // message ends in dialogTitle and the last three lookups never run.
        String missingId;
        missingId: {
            missingId = "className1";
            TextView className1 = rootView.findViewById(R.id.class_name1);
            if (className1 == null) {
                break missingId;
            }

            missingId = "dialogBut";
            Button dialogBut = rootView.findViewById(R.id.dialog_but);
            if (dialogBut == null) {
                break missingId;
            }

            missingId = "dialogTitle";
            TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
            if (dialogTitle == null) {
                break missingId;
            }

            missingId = "itemProgressbar";
            ProgressBar itemProgressbar = rootView.findViewById(R.id.item_progressbar);
            if (itemProgressbar == null) {
                break missingId;
            }

            missingId = "textviewSpeed";
            TextView textviewSpeed = rootView.findViewById(R.id.textview_speed);
            if (textviewSpeed == null) {
                break missingId;
            }

            missingId = "textviewSpeed2";
            TextView textviewSpeed2 = rootView.findViewById(R.id.textview_speed2);
            if (textviewSpeed2 == null) {
                break missingId;
            }

            return new VersionProgressBinding((LinearLayout) rootView, className1, dialogBut,
                    dialogTitle, itemProgressbar, textviewSpeed, textviewSpeed2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
