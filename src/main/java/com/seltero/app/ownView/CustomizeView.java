package com.seltero.app.ownView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.seltero.app.databinding.ViewEmptyBinding;
import com.seltero.app.databinding.ViewFootBinding;

/**
 * Builds the shared list views: the empty-list placeholder and the list footer.
 */
public class CustomizeView {

    /** The view_empty placeholder showing image, title and subtitle. */
    public static View EmptyView(Context context, @DrawableRes int image, String title, String subtitle) {
        ViewEmptyBinding binding = ViewEmptyBinding.inflate(LayoutInflater.from(context));
        binding.emptyImg.setImageResource(image);
        binding.emptyTitle.setText(title);
        binding.emptySubtitle.setText(subtitle);
        return binding.getRoot();
    }

    /** The view_foot footer added under a list. */
    public static View FootView(Context context) {
        return ViewFootBinding.inflate(LayoutInflater.from(context)).getRoot();
    }
}
