/*
 * A GridView backed by an inner adapter shows the current key array; setKeyboardKeys swaps the
 * array and refreshes the adapter, and the grid's item click reads the same array to report the
 * tapped key. The adapter declares two view types so that the delete key, matched by its label,
 * gets its own cell layout while every other key gets a text cell.
 */
package com.seltero.app.ownView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.seltero.app.databinding.ItemGridKeyboardBinding;
import com.seltero.app.databinding.ItemGridKeyboardDeleteBinding;
import com.seltero.app.databinding.ViewKeyboardBinding;

/**
 * Number pad on the view_keyboard grid, three keys a row. Each tap reports the key's grid
 * position and label; the key labelled "<<" shows the delete cell.
 */
public class Keyboard extends FrameLayout {
    private static final String DELETE = "<<";
    private final GridView gridView;
    private String[] keys = new String[0];
    private OnClickKeyboardListener listener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout attached to this frame and keeps only its grid.
        gridView = ViewKeyboardBinding.inflate(LayoutInflater.from(context), this, true).gvKeyboard;
        gridView.setNumColumns(3);
        // The adapter field is declared further down, but instance initializers run before this
        // constructor body, so it is already set here.
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The delete key is reported like any other key, with "<<" as its value.
            if (listener != null) listener.onKeyClick(position, keys[position]);
        });
    }

    public void setKeyboardKeys(String[] keys) {
        // Null is stored as an empty array, so the adapter and the click handler always have an
        // array to read.
        this.keys = keys == null ? new String[0] : keys;
        adapter.notifyDataSetChanged();
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return keys.length;
        }

        @Override
        public Object getItem(int position) {
            return keys[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Two types let the grid hand back a recycled view of the same kind, so a delete cell
            // is not reused as a text cell.
            return DELETE.equals(keys[position]) ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (getItemViewType(position) == 1) {
                // The delete cell has no changing content, so a recycled one is returned as it is.
                return convertView != null ? convertView
                        : ItemGridKeyboardDeleteBinding.inflate(inflater, parent, false).getRoot();
            }
            // A recycled text cell is rebound instead of inflated again, and only its label
            // changes.
            ItemGridKeyboardBinding binding = convertView != null ? ItemGridKeyboardBinding.bind(convertView)
                    : ItemGridKeyboardBinding.inflate(inflater, parent, false);
            binding.tvKeyboardKeys.setText(keys[position]);
            return binding.getRoot();
        }
    };

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }
}
