/*
 * Supplies a light title bar look on top of the default layout values: a white background, a light
 * grey divider, a black back arrow, grey title and left text and dark right text. Its button
 * backgrounds darken faintly when pressed or selected. Only colors and drawables change; sizes,
 * gravity and view creation come from DefaultTitleBarStyle.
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
 * 亮色样式(白色背景)
 */
public class LightTitleBarStyle extends DefaultTitleBarStyle {

    public LightTitleBarStyle() {
        super(0);
    }

    /**
     * The int argument is ignored; both constructors pass 0 to the parent, which does not use it.
     */
    public LightTitleBarStyle(int i) {
        super(0);
    }

    @NonNull
    @Override
    public ColorStateList getTitleColor(@NonNull Context context) {
        // Opaque grey at 0xA4 per channel (164 of 255) is lighter than the 0x66 left text and the
        // 0x22 right text, so the right action reads darkest.
        return ColorStateList.valueOf(0xFFA4A4A4);
    }

    @Override
    public Drawable getBackIcon(@NonNull Context context) {
        return TitleBarSupport.getDrawable(context, R.drawable.bar_arrows_left_black);
    }

    @NonNull
    @Override
    public Drawable getDividerDrawable(@NonNull Context context) {
        return new ColorDrawable(0xFFECECEC);
    }

    @NonNull
    @Override
    public Drawable getBackgroundDrawable(@NonNull Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    @NonNull
    @Override
    public ColorStateList getLeftColor(@NonNull Context context) {
        return ColorStateList.valueOf(0xFF666666);
    }

    @Nullable
    @Override
    public Drawable getLeftButtonDrawable(@NonNull Context context) {
        SelectorDrawable.Builder builder = new SelectorDrawable.Builder();
        builder.normal = new ColorDrawable(Color.TRANSPARENT);
        // Alpha 0x0C is 12 of 255, under 5% black, a faint darkening against the white background.
        // New drawables are built on each call, so the two buttons do not share instances.
        builder.pressed = new ColorDrawable(0x0C000000);
        builder.selected = new ColorDrawable(0x0C000000);
        return builder.build();
    }

    @NonNull
    @Override
    public ColorStateList getRightColor(@NonNull Context context) {
        return ColorStateList.valueOf(0xFF222222);
    }

    @Nullable
    @Override
    public Drawable getRightButtonDrawable(@NonNull Context context) {
        SelectorDrawable.Builder builder = new SelectorDrawable.Builder();
        builder.normal = new ColorDrawable(Color.TRANSPARENT);
        builder.pressed = new ColorDrawable(0x0C000000);
        builder.selected = new ColorDrawable(0x0C000000);
        return builder.build();
    }

}
