/*
 * Holds the display options for one popup as public mutable fields that callers set directly. The
 * constructor fills defaults: back-press and outside-touch dismissal, auto-dismiss, a shadow of
 * radius 15 and a focusable window are on. The anchor view, position, animation and touch point
 * stay null. Fields the constructor does not touch, such as the offsets, maxWidth, excludedRects
 * and popupListener, start at 0 or null. getAnchorRect reads targetView, so that view must be set
 * and already measured first.
 */
package app.popup;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;

import position.PositionHandler;

import callback.PopupCallback;

public class PopupConfig {

    public ArrayList<Rect> excludedRects;
    public Lifecycle lifecycle;
    public int offsetX;
    public int offsetY;
    public int maxWidth;
    public int navigationBarHeight;
    public PopupCallback popupListener;
    public int statusBarFlagsCode;
    public int navigationBarColorCode;
    /**
     * These are boxed Booleans rather than primitives, so a caller can also set them to null.
     */
    public Boolean dismissOnBackPress;
    public Boolean dismissOnTouchOutside;
    public Boolean autoDismiss;
    public Boolean hasShadow;
    public Boolean isDestroyOnDismiss;
    public View targetView;
    public PopupAnimation popupAnimation;
    public PositionHandler popupPositionHandler;
    public PointF touchPoint;
    public float shadowRadius;
    public Boolean isDarkTheme;
    public Boolean isAutoOpenSoftInput;
    public PopupPosition popupPosition;
    public Boolean isInterceptTouch;

    /* Status bar / Navigation bar 相关*/
    public Boolean hasStatusBar;
    public Boolean hasNavigationBar;
    // 0 时使用全局默认颜色
    public int navigationBarColor;
    // >0 亮色，<0 深色，0 使用全局默认
    public int lightNavigationBar;
    // >0 亮色，<0 深色，0 使用全局默认
    public int lightStatusBar;

    public boolean isNavigationBarAnimated;
    public boolean isTouchThrough;
    // false 时窗口不获取焦点
    public boolean isFocusable;
    public boolean isNavigationBarTransparent;
    public boolean isDoAnimateOnDismiss;
    public boolean isStatusBarTransparent;
    public boolean isHasNavigationBarShadow;
    // 有悬浮窗权限时以悬浮窗类型显示
    public boolean isCanDrawOverlays;
    public boolean isAutoFocus;
    public boolean isHasFocusableView;
    public boolean isHasStatusBarShadow;
    public boolean isDismissWithTouchOutside;
    public boolean isKeepScreenOn;
    public int touchSlop;
    public int animationDuration;
    public int statusBarColor;
    // 窗口加上 FLAG_ALT_FOCUSABLE_IM
    public Boolean altFocusableIm;

    /**
     * The colour and light-mode fields for both system bars start at 0, which their own comments
     * mark as the global default.
     */
    public PopupConfig() {
        dismissOnBackPress = true;
        dismissOnTouchOutside = true;
        autoDismiss = true;
        hasShadow = true;
        isDestroyOnDismiss = false;
        targetView = null;
        popupAnimation = null;
        popupPositionHandler = null;
        touchPoint = null;
        shadowRadius = 15;
        isDarkTheme = false;
        isAutoOpenSoftInput = true;
        popupPosition = null;
        isInterceptTouch = false;

        /* Status bar / Navigation bar 相关*/
        hasStatusBar = true;
        hasNavigationBar = true;
        navigationBarColor = 0;
        lightNavigationBar = 0;
        lightStatusBar = 0;

        isNavigationBarAnimated = true;
        isTouchThrough = false;
        isFocusable = true;
        isNavigationBarTransparent = true;
        isDoAnimateOnDismiss = false;
        isStatusBarTransparent = false;
        isHasNavigationBarShadow = false;
        isCanDrawOverlays = false;
        isAutoFocus = false;
        isHasFocusableView = false;
        isHasStatusBarShadow = false;
        isDismissWithTouchOutside = false;
        isKeepScreenOn = false;
        touchSlop = 0;
        animationDuration = -1;
        statusBarColor = 0;
        altFocusableIm = false;
    }

    // targetView 在窗口中的区域
    public Rect getAnchorRect() {
        // Left and top come from the view's position in its window, and right and bottom add its
        // measured size. A view at (40, 100) measuring 200 × 50 gives Rect(40, 100, 240, 150).
        // Before a measure pass the size is 0 and the rect is empty, and a null targetView throws
        // NullPointerException.
        int[] loc = new int[2];
        targetView.getLocationInWindow(loc);
        return new Rect(
                loc[0],
                loc[1],
                loc[0] + targetView.getMeasuredWidth(),
                loc[1] + targetView.getMeasuredHeight()
        );
    }

}
