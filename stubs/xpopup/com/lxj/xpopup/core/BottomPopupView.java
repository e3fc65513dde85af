// Stands in for XPopup's BottomPopupView (XPopup is not served here): the subclass's layout, at the
// bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    View createContent() {
        // The content is simply placed at the bottom, with no slide-in and no drag to close, both
        // of which XPopup's BottomPopupView has.
        if (getImplLayoutId() == 0) return null;
        View view = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        ((LayoutParams) view.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        return view;
    }
}
