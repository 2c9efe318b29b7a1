// Stand-in for the JD Kepler SDK (not served by any registry): a plain stand-in that lets the app
// run and rebuilds nothing. A page-opening task that can be cancelled.
package com.kepler.jd.sdk.bean;

public class KelperTask {

    private boolean cancel;

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isCancel() {
        return cancel;
    }
}
