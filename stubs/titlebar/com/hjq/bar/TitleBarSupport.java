// Stand-in for the TitleBar library's TitleBarSupport (com.github.getActivity:TitleBar, not served
// here): the two resource helpers the app's ui/titlebar styles call.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public final class TitleBarSupport {

    private TitleBarSupport() {}

    /** The default typeface in the given style (Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC). */
    public static Typeface getTypeface(int style) {
        return Typeface.defaultFromStyle(style);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
