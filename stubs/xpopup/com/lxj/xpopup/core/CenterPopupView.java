// Stands in for XPopup's CenterPopupView (XPopup is not served here): the subclass's layout, centred.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    View createContent() {
        if (getImplLayoutId() == 0) return null;
        View view = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        ((LayoutParams) view.getLayoutParams()).gravity = Gravity.CENTER;
        return view;
    }
}
