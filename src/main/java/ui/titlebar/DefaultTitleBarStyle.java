/*
 * Provides the default title bar layout and text values that the concrete styles share, and leaves
 * colors, the back icon and background drawables to subclasses. Each create method gets a TextView
 * from an overridable new...View hook, then makes it single-line, focusable and vertically
 * centered. Sizes are given in dp or sp and converted to pixels through the context's display
 * metrics. The default title comes from the Activity label unless that label matches the
 * application name.
 */
package ui.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.bar.TitleBarSupport;
import com.hjq.bar.ITitleBarStyle;

/**
 * 默认样式(抽象类)
 */
public abstract class DefaultTitleBarStyle implements ITitleBarStyle {

    public DefaultTitleBarStyle() {
    }

    /**
     * The int argument is ignored; subclasses call this form with 0.
     */
    public DefaultTitleBarStyle(int i) {
    }

    @NonNull
    @Override
    public TextView createTitleView(@NonNull Context context) {
        // Going through newTitleView lets a subclass return its own TextView type while still
        // getting the flags set below.
        TextView titleView = newTitleView(context);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        // A focused, single-line view lets the MARQUEE ellipsize from getTitleEllipsize scroll a
        // long title, because a marquee runs only on a focused or selected view.
        titleView.setFocusable(true);
        titleView.setSingleLine(true);
        return titleView;
    }

    @Nullable
    @Override
    public CharSequence getDefaultTitle(@NonNull Context context) {
        // A context that is not an Activity, such as an application context, has no label to read,
        // so the title is empty.
        if (!(context instanceof Activity)) {
            return "";
        }
        CharSequence activityLabel = ((Activity) context).getTitle();
        // An empty or null label also gives an empty title, and the package lookup is skipped.
        if (TextUtils.isEmpty(activityLabel)) {
            return "";
        }

        try {
            final PackageManager packageManager = context.getPackageManager();
            // Flag 0 requests no extra package data, because only applicationInfo is needed to
            // load the app label. Example: activity label "Settings" in an app labelled "Auto"
            // returns "Settings", while a label equal to "Auto" returns empty.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // 标题与应用名相同时不显示
            if (!activityLabel.toString().equals(packageInfo.applicationInfo.loadLabel(packageManager).toString())) {
                return activityLabel;
            }
        } catch (PackageManager.NameNotFoundException e) {
            /* ignore */
        }
        // Reached when the labels match or the package lookup fails; both cases show no title
        // rather than an error.
        return "";
    }

    @Override
    public int getTitleGravity(@NonNull Context context) {
        return Gravity.CENTER;
    }

    @Override
    public int getRightMargin(@NonNull Context context) {
        // 2 dp converted to pixels and truncated by the cast: density 2.0 gives 4 px and density
        // 1.5 gives 3 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getCenterPadding(@NonNull Context context) {
        // The cast drops fractions: at density 1.3125, 10 dp is 13.125 and becomes 13 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
    }

    @Override
    public float getRightTextSize(@NonNull Context context) {
        // Returned in pixels, not sp. applyDimension multiplies by the scaled density, so 14 sp at
        // density 2 with font scale 1.0 gives 28.0, and a larger user font scale raises it.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getTitleTopPadding(@NonNull Context context) {
        return 0;
    }

    @Override
    public int getRightPadding(@NonNull Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getRightTopPadding(@NonNull Context context) {
        return 0;
    }

    @NonNull
    @Override
    public TextView createLeftView(@NonNull Context context) {
        // Same pattern as createTitleView: the hook supplies the view and this method sets its
        // gravity, focus and single-line flags.
        TextView leftView = newLeftView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setFocusable(true);
        leftView.setSingleLine(true);
        return leftView;
    }

    @Override
    public int getLeftPadding(@NonNull Context context) {
        return 0;
    }

    @NonNull
    @Override
    public TextView createRightView(@NonNull Context context) {
        TextView rightView = newRightView(context);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setFocusable(true);
        rightView.setSingleLine(true);
        return rightView;
    }

    @NonNull
    public TextView newTitleView(@NonNull Context context) {
        return new TextView(context);
    }

    @NonNull
    public TextView newLeftView(@NonNull Context context) {
        return new TextView(context);
    }

    @NonNull
    public TextView newRightView(@NonNull Context context) {
        return new TextView(context);
    }

    @Override
    public int getRightGravity(@NonNull Context context) {
        return Gravity.END;
    }

    @Override
    public Typeface getTitleTypeface(@NonNull Context context, int defaultFamily) {
        // Maps the defaultFamily code to a Typeface through TitleBarSupport; the left and right
        // typeface methods do the same.
        return TitleBarSupport.getTypeface(defaultFamily);
    }

    @Override
    public Typeface getRightTypeface(@NonNull Context context, int defaultFamily) {
        return TitleBarSupport.getTypeface(defaultFamily);
    }

    @Override
    public float getLeftTextSize(@NonNull Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getTitlePadding(@NonNull Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
    }

    @Override
    public CharSequence getLeftText(@NonNull Context context) {
        return "";
    }

    @Override
    public int getTitleMinWidth(@NonNull Context context) {
        return 0;
    }

    @Override
    public int getTitleMargin(@NonNull Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
    }

    @Override
    public boolean isTitleVisible(@NonNull Context context) {
        return true;
    }

    @Override
    public float getTitleTextSize(@NonNull Context context) {
        // 16 sp, larger than the 14 sp used for the left and right text.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
    }

    @Override
    public Drawable getLeftIcon(@NonNull Context context) {
        return null;
    }

    @Override
    public int getRightMinWidth(@NonNull Context context) {
        return 0;
    }

    @Override
    public CharSequence getRightText(@NonNull Context context) {
        return "";
    }

    @Override
    public int getRightTextPadding(@NonNull Context context) {
        return 0;
    }

    @Override
    public int getLeftMargin(@NonNull Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getTitleMaxLines(@NonNull Context context) {
        // One line, matching the single-line setting in createTitleView.
        return 1;
    }

    @Override
    public int getLeftIconMargin(@NonNull Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getLeftGravity(@NonNull Context context) {
        return Gravity.START;
    }

    @Override
    public int getLeftMinWidth(@NonNull Context context) {
        return 0;
    }

    @Override
    public int getTitleIconPadding(@NonNull Context context) {
        return 0;
    }

    @Override
    public int getLeftTextPadding(@NonNull Context context) {
        return 0;
    }

    @Override
    public Drawable getRightIcon(@NonNull Context context) {
        return null;
    }

    @Override
    public TextUtils.TruncateAt getTitleEllipsize(@NonNull Context context) {
        return TextUtils.TruncateAt.MARQUEE;
    }

    @Override
    public Typeface getLeftTypeface(@NonNull Context context, int defaultFamily) {
        return TitleBarSupport.getTypeface(defaultFamily);
    }

    @Override
    public TextUtils.TruncateAt getLeftEllipsize(@NonNull Context context) {
        return null;
    }

    @Override
    public TextUtils.TruncateAt getRightEllipsize(@NonNull Context context) {
        return null;
    }

    @Override
    public View createDividerView(@NonNull Context context) {
        return new View(context);
    }
}
