// Stand-in for CYFlowLayout's FlowLayoutAdapter (com.cy.cyflowlayoutlibrary, not served by any
// registry): the items of a FlowLayout, the layout each one inflates, how it is bound and what a
// tap on it does.
package com.cy.cyflowlayoutlibrary;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public abstract class FlowLayoutAdapter<T> {

    private final List<T> mList;

    public FlowLayoutAdapter(List<T> list) {
        mList = list;
    }

    public abstract void bindDataToView(ViewHolder holder, int position, T bean);

    public abstract void onItemClick(int position, T bean);

    public abstract int getItemLayoutID(int position, T bean);

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public static class ViewHolder {
        private final View mItemView;
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View itemView) {
            mItemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = mItemView.findViewById(id);
                mViews.put(id, view);
            }
            return (V) view;
        }

        public ViewHolder setText(int id, String text) {
            TextView textView = getView(id);
            textView.setText(text);
            return this;
        }
    }
}
