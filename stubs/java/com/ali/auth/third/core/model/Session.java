// Stand-in for the Taobao login SDK (ali auth, not served by any registry): a plain stand-in that
// lets the app run and rebuilds nothing. The signed-in Taobao user.
package com.ali.auth.third.core.model;

public class Session {

    public String userid;
    public String nick;
    public String topAccessToken;
}
