// Stand-in for Umeng Share's UMShareConfig (com.umeng.umsdk:share-core, not served here).
package com.umeng.socialize;

public class UMShareConfig {

    boolean needAuthOnGetUserInfo;

    /** Whether fetching the user's profile asks the platform for authorization each time. */
    public void isNeedAuthOnGetUserInfo(boolean needAuth) {
        needAuthOnGetUserInfo = needAuth;
    }
}
