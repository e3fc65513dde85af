/*
 * Extends the transparent look by using the theme's borderless selectable-item background, a
 * ripple on platforms that provide one, for the left and right buttons. When the theme does not
 * resolve that attribute, each button falls back to the transparent style's pressed-state
 * selector, so colors, icons and layout stay the same as in TransparentTitleBarStyle.
 */
package ui.titlebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBarSupport;

/**
 * 水波纹样式(在透明样式的基础，点击效果使用水波纹)
 */
public class RippleTitleBarStyle extends TransparentTitleBarStyle {

    public RippleTitleBarStyle() {
        super(0);
    }

    public RippleTitleBarStyle(int i) {
        super(0);
    }

    @Nullable
    @Override
    public Drawable getLeftButtonDrawable(@NonNull Context context){
        final Drawable ripple = resolveRippleDrawable(context);
        if (ripple != null) {
            return ripple;
        }
        return super.getLeftButtonDrawable(context);
    }

    @Nullable
    @Override
    public Drawable getRightButtonDrawable(@NonNull Context context) {
        final Drawable ripple = resolveRippleDrawable(context);
        if (ripple != null) {
            return ripple;
        }
        return super.getRightButtonDrawable(context);
    }

    @Nullable
    public Drawable resolveRippleDrawable(@NonNull Context context) {
        TypedValue typedValue = new TypedValue();
        // resolveAttribute with resolveRefs set to true follows references down to a resource id.
        // A false result means the theme does not define the attribute, and null is returned.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)) {
            return TitleBarSupport.getDrawable(context, typedValue.resourceId);
        }
        return null;
    }

}
