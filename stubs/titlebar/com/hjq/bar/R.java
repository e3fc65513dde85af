// Stand-in for the resource class of the TitleBar library (com.github.getActivity:TitleBar, not
// served here). Its two arrows are placeholder PNGs in the app's res/drawable, so their ids are the
// app's, looked up by name once the application runs.
package com.hjq.bar;

import android.app.ActivityThread;
import android.app.Application;

public final class R {

    private R() {}

    public static final class drawable {
        public static final int bar_arrows_left_black = id("bar_arrows_left_black");
        public static final int bar_arrows_left_white = id("bar_arrows_left_white");

        private drawable() {}
    }

    private static int id(String name) {
        Application app = ActivityThread.currentApplication();
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }
}
