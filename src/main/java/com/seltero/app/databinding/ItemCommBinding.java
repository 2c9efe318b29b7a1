/*
 * Holds typed references to the fifteen child views of the item_comm layout and to its
 * RelativeLayout root, so callers can read and set those views without repeated lookups. A caller
 * either inflates the layout through one of the inflate overloads or passes an already inflated
 * view straight to bind. Both inflate overloads inflate detached, add the root to the parent
 * themselves only when asked, and then hand the root to bind. bind looks up each id in a fixed
 * order and stops at the first one that is absent, throwing with that view's field name. Only when
 * every lookup succeeds does it build the instance, whose fields are final and cannot be
 * reassigned afterwards.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.lzy.ninegrid.NineGridView;
import com.seltero.app.R;
import com.seltero.app.ownView.CircleImageView;

public final class ItemCommBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and reached only through getRoot, which returns it
     * already typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView commAvatar;

    @NonNull
    public final TextView commCommand;

    @NonNull
    public final TextView commCopy;

    @NonNull
    public final TextView commCopywrite;

    /**
     * Image grid widget from the com.lzy.ninegrid library; bind requires it exactly as it requires
     * the plain TextViews.
     */
    @NonNull
    public final NineGridView commGrid;

    @NonNull
    public final TextView commJk;

    @NonNull
    public final MaterialCardView commLin;

    @NonNull
    public final ImageView commMain;

    @NonNull
    public final TextView commName;

    @NonNull
    public final TextView commNum;

    @NonNull
    public final TextView commReckon;

    @NonNull
    public final TextView commShare;

    @NonNull
    public final TextView commText;

    @NonNull
    public final TextView commTime;

    @NonNull
    public final TextView commTitle;

    private ItemCommBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView commAvatar,
            @NonNull TextView commCommand, @NonNull TextView commCopy, @NonNull TextView commCopywrite,
            @NonNull NineGridView commGrid, @NonNull TextView commJk, @NonNull MaterialCardView commLin,
            @NonNull ImageView commMain, @NonNull TextView commName, @NonNull TextView commNum,
            @NonNull TextView commReckon, @NonNull TextView commShare, @NonNull TextView commText,
            @NonNull TextView commTime, @NonNull TextView commTitle) {
        // The constructor is private and is called only from bind, after every argument has been
        // checked for null.
        this.rootView = rootView;
        this.commAvatar = commAvatar;
        this.commCommand = commCommand;
        this.commCopy = commCopy;
        this.commCopywrite = commCopywrite;
        this.commGrid = commGrid;
        this.commJk = commJk;
        this.commLin = commLin;
        this.commMain = commMain;
        this.commName = commName;
        this.commNum = commNum;
        this.commReckon = commReckon;
        this.commShare = commShare;
        this.commText = commText;
        this.commTime = commTime;
        this.commTitle = commTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached, and the layout_ attributes on the root
     * element have no parent to be resolved against.
     */
    @NonNull
    public static ItemCommBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attachToParent is true, so inflate returns the inflated root
        // rather than the parent, while the parent is still used to build layout params; attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.item_comm, parent, false);
        // The parent parameter is nullable but is dereferenced here, so a caller asking to attach
        // must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommBinding bind(@NonNull View rootView) {
        // missingId always holds the field name of the lookup in progress, so a break out of the
        // labelled block leaves it naming the first view that was not found.
        String missingId;
        missingId: {
            missingId = "commAvatar";
            CircleImageView commAvatar = rootView.findViewById(R.id.comm_avatar);
            if (commAvatar == null) {
                break missingId;
            }

            missingId = "commCommand";
            TextView commCommand = rootView.findViewById(R.id.comm_command);
            if (commCommand == null) {
                break missingId;
            }

            missingId = "commCopy";
            TextView commCopy = rootView.findViewById(R.id.comm_copy);
            if (commCopy == null) {
                break missingId;
            }

            missingId = "commCopywrite";
            TextView commCopywrite = rootView.findViewById(R.id.comm_copywrite);
            if (commCopywrite == null) {
                break missingId;
            }

            missingId = "commGrid";
            NineGridView commGrid = rootView.findViewById(R.id.comm_grid);
            if (commGrid == null) {
                break missingId;
            }

            missingId = "commJk";
            TextView commJk = rootView.findViewById(R.id.comm_jk);
            if (commJk == null) {
                break missingId;
            }

            missingId = "commLin";
            MaterialCardView commLin = rootView.findViewById(R.id.comm_lin);
            if (commLin == null) {
                break missingId;
            }

            missingId = "commMain";
            ImageView commMain = rootView.findViewById(R.id.comm_main);
            if (commMain == null) {
                break missingId;
            }

            missingId = "commName";
            TextView commName = rootView.findViewById(R.id.comm_name);
            if (commName == null) {
                break missingId;
            }

            missingId = "commNum";
            TextView commNum = rootView.findViewById(R.id.comm_num);
            if (commNum == null) {
                break missingId;
            }

            missingId = "commReckon";
            TextView commReckon = rootView.findViewById(R.id.comm_reckon);
            if (commReckon == null) {
                break missingId;
            }

            missingId = "commShare";
            TextView commShare = rootView.findViewById(R.id.comm_share);
            if (commShare == null) {
                break missingId;
            }

            missingId = "commText";
            TextView commText = rootView.findViewById(R.id.comm_text);
            if (commText == null) {
                break missingId;
            }

            missingId = "commTime";
            TextView commTime = rootView.findViewById(R.id.comm_time);
            if (commTime == null) {
                break missingId;
            }

            missingId = "commTitle";
            TextView commTitle = rootView.findViewById(R.id.comm_title);
            if (commTitle == null) {
                break missingId;
            }

            // The cast requires the root element to be a RelativeLayout; a view of another type
            // passed to bind fails here with ClassCastException, after all the lookups have
            // succeeded.
            return new ItemCommBinding((RelativeLayout) rootView, commAvatar, commCommand, commCopy, commCopywrite,
                    commGrid, commJk, commLin, commMain, commName, commNum, commReckon, commShare, commText, commTime,
                    commTitle);
        }
        // Reached only through a break. For example, if comm_grid is absent, the four lookups
        // before it succeed, the fifth sets missingId to "commGrid" and breaks, and the message
        // ends with that field name rather than the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
