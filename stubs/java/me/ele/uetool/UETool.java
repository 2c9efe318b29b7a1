// Stand-in for UETool (me.ele.uetool, not served by any registry): a debug-only UI inspection menu;
// the app calls it in debug builds only, and this stand-in does nothing (no-op).
package me.ele.uetool;

public class UETool {

    public static void showUETMenu() {
    }
}
