// Stands in for the R class of AgentWeb's AAR (not served here). Its one resource the code reads, the
// layout agentweb_error_page, lives in the app's src/main/res; the id is looked up there by name once
// the application runs.
package com.just.agentweb;

import android.app.ActivityThread;
import android.app.Application;

public final class R {

    public static final class layout {
        public static final int agentweb_error_page = id("layout", "agentweb_error_page");
    }

    private static int id(String type, String name) {
        Application app = ActivityThread.currentApplication();
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }
}
