// Stands in for XPopup's PopupInfo (XPopup is not served here): the settings of one popup, with the
// fields the code reads and writes.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Back closes the popup. */
    public boolean dismissOnBackPress = true;
    /** A tap on the shadow around the content closes the popup. */
    public boolean dismissOnTouchOutside = true;
    /** A list popup closes itself once an item is picked. */
    public boolean autoDismiss = true;
    /** Dims the window behind the content. */
    public boolean hasShadow = true;
    /** Space kept free under a bottom popup; -1 takes the system navigation bar's height. */
    public int navigationBarHeight = -1;
    public boolean isNavigationBarTransparent = true;

    // window settings read by app/popup/PopupDialog
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    /** 0 takes XPopup.getNavigationBarColor(). */
    public int navigationBarColor = 0;
    /** >0 light, <0 dark, 0 takes XPopup.isLightNavigationBar. */
    public int lightNavigationBar = 0;
    /** >0 light, <0 dark, 0 takes XPopup.isLightStatusBar. */
    public int lightStatusBar = 0;
    public int statusBarColor = 0;
    public boolean isCanDrawOverlays = false;
    public boolean isKeepScreenOn = false;
    public boolean isFocusable = true;
    public boolean altFocusableIm = false;
}
