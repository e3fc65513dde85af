/*
 * Supplies a see-through title bar look on top of the default layout values: a transparent
 * background and divider, white title, left and right text, and a white back arrow. Its button
 * backgrounds darken slightly when pressed or selected. Only colors and drawables change, and
 * RippleTitleBarStyle builds on this class for its fallback button backgrounds.
 */
package ui.titlebar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.hjq.bar.R;

import com.hjq.bar.TitleBarSupport;
import com.hjq.bar.SelectorDrawable;

/**
 * 透明样式(透明背景、白色字体、白色图标)
 */
public class TransparentTitleBarStyle extends DefaultTitleBarStyle {

    public TransparentTitleBarStyle() {
        super(0);
    }

    /**
     * The int argument is ignored; both constructors pass 0 to the parent, which does not use it.
     */
    public TransparentTitleBarStyle(int i) {
        super(0);
    }

    @NonNull
    @Override
    public ColorStateList getTitleColor(@NonNull Context context) {
        return ColorStateList.valueOf(Color.WHITE);
    }

    @Override
    public Drawable getBackIcon(@NonNull Context context) {
        return TitleBarSupport.getDrawable(context, R.drawable.bar_arrows_left_white);
    }

    @NonNull
    @Override
    public Drawable getDividerDrawable(@NonNull Context context) {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @NonNull
    @Override
    public Drawable getBackgroundDrawable(@NonNull Context context) {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @NonNull
    @Override
    public ColorStateList getLeftColor(@NonNull Context context) {
        return ColorStateList.valueOf(Color.WHITE);
    }

    @Override
    public Drawable getLeftButtonDrawable(@NonNull Context context) {
        // Alpha 0x22 is 34 of 255, about 13% black, which shows a press over whatever lies behind
        // the transparent bar. New drawables are built on every call.
        SelectorDrawable.Builder builder = new SelectorDrawable.Builder();
        builder.normal = new ColorDrawable(Color.TRANSPARENT);
        builder.pressed = new ColorDrawable(0x22000000);
        builder.selected = new ColorDrawable(0x22000000);
        return builder.build();
    }

    @NonNull
    @Override
    public ColorStateList getRightColor(@NonNull Context context) {
        return ColorStateList.valueOf(Color.WHITE);
    }

    @Override
    public Drawable getRightButtonDrawable(@NonNull Context context) {
        SelectorDrawable.Builder builder = new SelectorDrawable.Builder();
        builder.normal = new ColorDrawable(Color.TRANSPARENT);
        builder.pressed = new ColorDrawable(0x22000000);
        builder.selected = new ColorDrawable(0x22000000);
        return builder.build();
    }

}
