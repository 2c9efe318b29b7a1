/*
 * Plain value object carrying two strings, uthorize_url and authorize_title, each with a getter
 * and setter and no other logic.
 */
package com.seltero.app.entitys;

public class MessageEventBus {
    public String getUthorize_url() {
        return uthorize_url;
    }

    public void setUthorize_url(String uthorize_url) {
        this.uthorize_url = uthorize_url;
    }

    public String getAuthorize_title() {
        return authorize_title;
    }

    public void setAuthorize_title(String authorize_title) {
        this.authorize_title = authorize_title;
    }

    private String uthorize_url;
    private String authorize_title;
}
