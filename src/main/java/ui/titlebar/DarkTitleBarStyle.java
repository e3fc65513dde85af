/*
 * Supplies a dark title bar look on top of the default layout values: a black background, a white
 * divider, a white back arrow and semi-transparent white text. Its button backgrounds show a
 * translucent white wash when pressed or selected. Only colors and drawables are overridden;
 * sizes, gravity and view creation come from DefaultTitleBarStyle.
 */
package ui.titlebar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.bar.R;

import com.hjq.bar.TitleBarSupport;
import com.hjq.bar.SelectorDrawable;

/**
 * 暗色样式(黑色背景、白色字体)
 */
public class DarkTitleBarStyle extends DefaultTitleBarStyle {

    public DarkTitleBarStyle() {
        super(0);
    }

    /**
     * The int argument is ignored; both constructors pass 0 to the parent, which does not use its
     * int argument either.
     */
    public DarkTitleBarStyle(int i) {
        super(0);
    }

    @NonNull
    @Override
    public ColorStateList getTitleColor(@NonNull Context context) {
        // Alpha 0xCC is 204 of 255, about 80% opaque white. The right text at 0xEE is about 93%,
        // so it stands out slightly more than the title and left text.
        return ColorStateList.valueOf(0xCCFFFFFF);
    }

    @Override
    public Drawable getBackIcon(@NonNull Context context) {
        return TitleBarSupport.getDrawable(context, R.drawable.bar_arrows_left_white);
    }

    @NonNull
    @Override
    public Drawable getDividerDrawable(@NonNull Context context) {
        return new ColorDrawable(0xFFFFFFFF);
    }

    @NonNull
    @Override
    public Drawable getBackgroundDrawable(@NonNull Context context) {
        return new ColorDrawable(Color.BLACK);
    }

    @NonNull
    @Override
    public ColorStateList getLeftColor(@NonNull Context context) {
        return ColorStateList.valueOf(0xCCFFFFFF);
    }

    @Nullable
    @Override
    public Drawable getLeftButtonDrawable(@NonNull Context context) {
        // New ColorDrawables are built on every call, so the left and right buttons get separate
        // instances; pressed and selected use alpha 0x66, about 40% white.
        SelectorDrawable.Builder builder = new SelectorDrawable.Builder();
        builder.normal = new ColorDrawable(Color.TRANSPARENT);
        builder.pressed = new ColorDrawable(0x66FFFFFF);
        builder.selected = new ColorDrawable(0x66FFFFFF);
        return builder.build();
    }

    @NonNull
    @Override
    public ColorStateList getRightColor(@NonNull Context context) {
        return ColorStateList.valueOf(0xEEFFFFFF);
    }

    @Nullable
    @Override
    public Drawable getRightButtonDrawable(@NonNull Context context) {
        SelectorDrawable.Builder builder = new SelectorDrawable.Builder();
        builder.normal = new ColorDrawable(Color.TRANSPARENT);
        builder.pressed = new ColorDrawable(0x66FFFFFF);
        builder.selected = new ColorDrawable(0x66FFFFFF);
        return builder.build();
    }

}
