// Stand-in for the JD Kepler SDK (not served by any registry): a plain stand-in that lets the app
// run and rebuilds nothing.
package com.kepler.jd.sdk.exception;

public class KeplerBufferOverflowException extends Exception {

    public KeplerBufferOverflowException(String message) {
        super(message);
    }
}
