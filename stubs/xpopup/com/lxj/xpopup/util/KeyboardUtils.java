// Stands in for XPopup's KeyboardUtils (XPopup is not served here).
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    /** Focuses the view (or its focused child) and opens the soft keyboard for it. */
    public static void showSoftInput(View view) {
        View target = view.findFocus() != null ? view.findFocus() : view;
        target.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
    }
}
