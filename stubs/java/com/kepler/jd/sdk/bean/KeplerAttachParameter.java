// Stand-in for the JD Kepler SDK (not served by any registry): a plain stand-in that lets the app
// run and rebuilds nothing. Extra parameters for opening a JD page (none are used).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
