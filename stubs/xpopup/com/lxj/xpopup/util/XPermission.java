// Stands in for XPopup's XPermission (XPopup is not served here): the code only takes its context.
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPermission {

    private final Context context;

    private XPermission(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Takes no permissions and requests none, unlike XPopup's XPermission, whose create also takes
     * the permissions to ask for.
     */
    public static XPermission create(Context context) {
        return new XPermission(context);
    }

    public Context getContext() {
        return context;
    }
}
