/*
 * Binds the video_activity layout to typed fields. The inflate overloads create the tree, and bind
 * finds three views by ID under its LinearLayout root. The first missing view stops binding with a
 * NullPointerException naming it. Otherwise the root and all three references are stored in final
 * fields for the life of the instance.
 */
package com.seltero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltero.app.R;

public final class VideoActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backToobar;

    @NonNull
    public final TextView searchToorbar;

    @NonNull
    public final VideoView videoView;

    private VideoActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backToobar,
            @NonNull TextView searchToorbar, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.backToobar = backToobar;
        this.searchToorbar = searchToorbar;
        this.videoView = videoView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only supplies layout params, and attachment happens in the next step. Asking
        // to attach while parent is null throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.video_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoActivityBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run in field order, and missingId always names the view just searched. So if
        // back_toobar and search_toorbar are found but videoView is not, the message is "Missing
        // required view with ID: videoView".
        missingId: {
            missingId = "backToobar";
            ImageView backToobar = rootView.findViewById(R.id.back_toobar);
            if (backToobar == null) {
                break missingId;
            }

            missingId = "searchToorbar";
            TextView searchToorbar = rootView.findViewById(R.id.search_toorbar);
            if (searchToorbar == null) {
                break missingId;
            }

            missingId = "videoView";
            VideoView videoView = rootView.findViewById(R.id.videoView);
            if (videoView == null) {
                break missingId;
            }

            // The cast needs the bound root itself to be a LinearLayout. A tree with any other
            // root type fails here even when all three children were found.
            return new VideoActivityBinding((LinearLayout) rootView, backToobar, searchToorbar,
                    videoView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
