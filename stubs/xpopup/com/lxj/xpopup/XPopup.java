// Stands in for XPopup (com.lxj.xpopup), which no registry here serves: the builder the code calls
// and the defaults app/popup/PopupDialog reads.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    /** Navigation bar colour of popup windows; 0 keeps the window's own. */
    private static int navigationBarColor = 0;
    /** >0 light, <0 dark, 0 leaves the bar as it is. */
    public static int isLightNavigationBar = 0;
    /** >0 light, <0 dark, 0 leaves the bar as it is. */
    public static int isLightStatusBar = 0;

    /**
     * No setter is shown here, so this always returns 0 and popups keep the window's own colour;
     * XPopup itself lets the app set this colour.
     */
    public static int getNavigationBarColor() {
        return navigationBarColor;
    }

    public static class Builder {
        /** The settings handed to the popup this builder makes. */
        public final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popupView = new LoadingPopupView(context, title);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, int[] iconIds,
                                               int checkedPosition, OnSelectListener selectListener) {
            BottomListPopupView popupView =
                    new BottomListPopupView(context, title, data, iconIds, checkedPosition, selectListener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
