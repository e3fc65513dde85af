// Stands in for the R class of XPopup's AAR (not served here). Its one resource the code reads, the
// style _XPopup_TransparentDialog, lives in the app's src/main/res; the id is looked up there by name
// once the application runs.
package com.lxj.xpopup;

import android.app.ActivityThread;
import android.app.Application;

public final class R {

    public static final class style {
        public static final int _XPopup_TransparentDialog = id("style", "_XPopup_TransparentDialog");
    }

    private static int id(String type, String name) {
        Application app = ActivityThread.currentApplication();
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }
}
