/*
 * Input is kept in a StringBuilder whose length is also the index of the next free cell; add,
 * remove and removeAll change the buffer and the matching cells together, so the dots shown always
 * match the characters held.
 */
package com.seltero.app.ownView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.seltero.app.databinding.ViewPayEditBinding;

/**
 * Six-cell PIN field on view_pay_edit, filled from a Keyboard. Each entered character shows as a
 * dot; filling the sixth cell reports the whole entry.
 */
public class PayEditText extends FrameLayout {
    private static final String DOT = "●";
    private final TextView[] cells;
    private final StringBuilder text = new StringBuilder();
    private OnInputFinishedListener onInputFinishedListener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewPayEditBinding b = ViewPayEditBinding.inflate(LayoutInflater.from(context), this, true);
        cells = new TextView[]{b.tvPay1, b.tvPay2, b.tvPay3, b.tvPay4, b.tvPay5, b.tvPay6};
    }

    /** Appends value while cells are free; the sixth character fires the listener. */
    public void add(String value) {
        // A full buffer ignores further input, so the listener fires once per fill until something
        // is removed.
        if (value == null || text.length() >= cells.length) return;
        // Several characters may arrive at once and extras are dropped, e.g. with 4 entered,
        // add("123") keeps "1" and "2" and completes the entry.
        for (int i = 0; i < value.length() && text.length() < cells.length; i++) {
            text.append(value.charAt(i));
            cells[text.length() - 1].setText(DOT);
        }
        if (text.length() == cells.length && onInputFinishedListener != null) {
            onInputFinishedListener.onInputFinished(text.toString());
        }
    }

    public void remove() {
        if (text.length() == 0) return;
        text.deleteCharAt(text.length() - 1);
        // After the delete, the length equals the index of the cell that held the removed
        // character.
        cells[text.length()].setText("");
    }

    public void removeAll() {
        // Clearing does not notify the listener.
        text.setLength(0);
        for (TextView cell : cells) {
            cell.setText("");
        }
    }

    public String getText() {
        return text.toString();
    }

    public void setOnInputFinishedListener(OnInputFinishedListener onInputFinishedListener) {
        this.onInputFinishedListener = onInputFinishedListener;
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String inputText);
    }
}
