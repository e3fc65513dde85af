// Stands in for XPopup's BasePopupView (XPopup is not served here): a full-window view that holds
// the popup's content over a shadow and shows itself in a transparent Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.enums.PopupStatus;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    /** True once the content holds a text field, whose keyboard comes back with the window focus. */
    public boolean hasInputView;

    private Dialog dialog;
    private View content;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** Layout of a popup placed by this view alone; 0 leaves the content to onCreate. */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** Called once, after the content is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    /** The content inflated from the popup's layout. */
    public View getPopupImplView() {
        return content;
    }

    /** Inflates the content, keeping the layout_gravity its layout gives. */
    View createContent() {
        int layoutId = getInnerLayoutId();
        return layoutId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    /**
     * Shows at once, with no animation and no show callback, unlike XPopup, which animates the
     * content in and reports when the popup is shown.
     */
    public BasePopupView show() {
        if (popupStatus == PopupStatus.Show) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (dialog == null) {
            content = createContent();
            if (content != null) {
                // taps on the content stay there; taps on the shadow around it close the popup
                content.setClickable(true);
                addView(content);
                hasInputView = findInput(content);
            }
            setOnClickListener(v -> {
                if (popupInfo.dismissOnTouchOutside) dismiss();
            });
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadow ? 0x7F000000 : Color.TRANSPARENT);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        dialog = new Dialog(getContext(), R.style._XPopup_TransparentDialog);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(popupInfo.dismissOnBackPress);
        dialog.setOnDismissListener(d -> popupStatus = PopupStatus.Dismiss);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (popupInfo.isNavigationBarTransparent) {
            // the shadow reaches under the navigation bar; the content keeps clear of it
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            setPadding(0, 0, 0, navigationBarHeight());
        }
        dialog.show();
        popupStatus = PopupStatus.Show;
        return this;
    }

    /**
     * Closes at once, unlike XPopup, which animates the content out before the popup is gone and
     * then reports the dismissal.
     */
    public void dismiss() {
        if (dialog != null && popupStatus == PopupStatus.Show) dialog.dismiss();
        popupStatus = PopupStatus.Dismiss;
    }

    /** Takes the focus, so that Back reaches this popup and closes it when popupInfo allows. */
    public void focusAndProcessBackPress() {
        setFocusableInTouchMode(true);
        requestFocus();
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return false;
            if (popupInfo != null && popupInfo.dismissOnBackPress) dismiss();
            return true;
        });
    }

    private int navigationBarHeight() {
        if (popupInfo.navigationBarHeight >= 0) return popupInfo.navigationBarHeight;
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    private static boolean findInput(View view) {
        if (view instanceof EditText) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (findInput(group.getChildAt(i))) return true;
            }
        }
        return false;
    }
}
