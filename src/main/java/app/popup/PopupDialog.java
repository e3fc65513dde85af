/*
 * Hosts a popup view in a full-screen transparent dialog window and styles that window from the
 * view's popupInfo. setPopupView detaches the view from any old parent and stores it. onCreate
 * then sets window type, flags, focus mode and system-bar colours before setContentView adds the
 * view. applyStatusBarFlags and applyNavigationBarFlags run in onCreate and again on every window
 * focus change, and per-popup values of 0 fall back to the XPopup globals.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPermission;

/**
 * Dialog host for a BasePopupView; window flags and system-bar styling come from popupView.popupInfo, so
 * popupView must be set before the dialog is created or onCreate returns early.
 */
public class PopupDialog extends Dialog {

    public BasePopupView popupView;

    public PopupDialog(@NonNull Context context) {
        super(context, R.style._XPopup_TransparentDialog);
    }

    public final int getNavigationBarColor() {
        // A per-popup colour of 0 means unset, so the XPopup global colour is used. onCreate skips
        // setting the colour when that is 0 too.
        int c = popupView.popupInfo.navigationBarColor;
        if (c == 0) {
            return XPopup.getNavigationBarColor();
        }
        return c;
    }

    public final String getResourceEntryName2(int id){
        // getResourceEntryName throws for ids with no resource entry, such as ids generated at
        // runtime. Returning "" lets hideNavigationBar simply skip that child.
        try {
            return getContext().getResources().getResourceEntryName(id);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * 隐藏虚拟导航栏
     */
    public void hideNavigationBar() {
        // Hides the decor child whose resource name is navigationBarBackground. It then adds the
        // immersive-sticky flags to the ones already set rather than replacing them.
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        int childCount = decorView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = decorView.getChildAt(i);
            int id = childView.getId();
            if (id != View.NO_ID) {
                String resName = getResourceEntryName2(id);
                if ("navigationBarBackground".equals(resName)) {
                    childView.setVisibility(View.INVISIBLE);
                }
            }
        }
        int uiOptions =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | uiOptions);
    }

    /**
     * 设置弹窗view
     *
     * @param popupView 弹窗view
     * @return this
     */

    public PopupDialog setPopupView(BasePopupView popupView) {
        // A View can have only one parent, and setContentView in onCreate would throw if it still
        // had one, so the view is first removed from its old container.
        if (popupView.getParent() != null) {
            ViewGroup contentView = (ViewGroup) popupView.getParent();
            contentView.removeView(popupView);
        }
        this.popupView = popupView;
        return this;
    }

    public void applyNavigationBarFlags() {
        if (!popupView.popupInfo.hasNavigationBar)hideNavigationBar();
        // The sign picks the mode: a value above 0 sets the light-navigation flag and a value
        // below 0 clears it. A per-popup 0 falls back to XPopup.isLightNavigationBar, and 0 there
        // too leaves the flag as it is.
        int navColor = popupView.popupInfo.lightNavigationBar;
        if (navColor == 0) navColor=XPopup.isLightNavigationBar;
        if (navColor != 0) {
            View decorView = getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            if (navColor > 0)
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            else systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    public final void applyStatusBarFlags() {
        // Without a status bar the window goes fullscreen and the method returns, so the
        // light-status flag and statusBarColor are not applied.
        if (!popupView.popupInfo.hasStatusBar) {
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            int uiOptions =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() | uiOptions);
            return;
        }
        int statusColor = popupView.popupInfo.lightStatusBar;
        if (statusColor == 0) statusColor=XPopup.isLightStatusBar;
        if (statusColor != 0) {
            View decorView = getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            if (statusColor > 0)
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            else systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);
            // statusBarColor is applied only when a light or dark mode is in effect. With both
            // values at 0, the transparent colour set in onCreate stays.
            getWindow().setStatusBarColor(popupView.popupInfo.statusBarColor);
        }
    }

    public void setWindowFlag(final int bits, boolean on) {
        // Reads, changes and writes back the whole attribute set; the setAttributes call is what
        // makes the change reach the window.
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        if (on) {
            attr.flags |= bits;
        } else {
            attr.flags &= ~bits;
        }
        getWindow().setAttributes(attr);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a window or a configured view nothing is styled and no content view is set.
        if (getWindow() == null || popupView == null || popupView.popupInfo == null) return;

        //是否能覆盖其他窗口
        if (popupView.popupInfo.isCanDrawOverlays && Settings.canDrawOverlays(XPermission.create(getContext()).getContext())) {
            // The overlay window type is used only when the config asks for it and the app holds
            // the draw-over-other-apps permission.
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }

        if (popupView.popupInfo.isKeepScreenOn) {
            // 常亮
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getAttributes().format = PixelFormat.TRANSPARENT;
        // 硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // This call replaces all earlier system UI flags, so applyStatusBarFlags and
        // applyNavigationBarFlags must run after it to add their own.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        getWindow().setBackgroundDrawable(null);
        // The translucent bar flags are cleared so that the bar colours set next, together with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, take effect.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        int navigationBarColor = getNavigationBarColor();
        if (navigationBarColor != 0) {
            getWindow().setNavigationBarColor(navigationBarColor);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A focusable window with altFocusableIm gets only FLAG_ALT_FOCUSABLE_IM. A non-focusable
        // window gets FLAG_NOT_FOCUSABLE, plus FLAG_ALT_FOCUSABLE_IM when altFocusableIm is true.
        if (popupView.popupInfo.isFocusable) {
            if (popupView.popupInfo.altFocusableIm) {
                setWindowFlag(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, true);
            }
        } else {
            setWindowFlag(popupView.popupInfo.altFocusableIm ? WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, true);
        }

        applyStatusBarFlags();
        applyNavigationBarFlags();
        setContentView(popupView);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The bar flags are applied again on every focus change, not only at creation.
        applyStatusBarFlags();
        applyNavigationBarFlags();

        // The view takes focus and opens the soft keyboard only when focus is gained, it has an
        // input view and it is fully shown.
        if (hasFocus && popupView != null && popupView.hasInputView &&
                popupView.popupStatus == PopupStatus.Show) {
            popupView.focusAndProcessBackPress();
            KeyboardUtils.showSoftInput(popupView);
        }
    }
}
