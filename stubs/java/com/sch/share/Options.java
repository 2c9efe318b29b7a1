// Stand-in for wx-share's Options (com.sch.share, not served by any registry): the text that goes
// with a Moments share.
package com.sch.share;

public class Options {

    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
