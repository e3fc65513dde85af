// Stand-in for the TitleBar library's ITitleBarStyle (com.github.getActivity:TitleBar, not served
// here). The methods are the ones the app's ui/titlebar/*.java styles override.
package com.hjq.bar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public interface ITitleBarStyle {

    TextView createTitleView(Context context);

    TextView createLeftView(Context context);

    TextView createRightView(Context context);

    View createDividerView(Context context);

    Drawable getBackgroundDrawable(Context context);

    Drawable getBackIcon(Context context);

    Drawable getDividerDrawable(Context context);

    Drawable getLeftButtonDrawable(Context context);

    Drawable getRightButtonDrawable(Context context);

    Drawable getLeftIcon(Context context);

    Drawable getRightIcon(Context context);

    ColorStateList getTitleColor(Context context);

    ColorStateList getLeftColor(Context context);

    ColorStateList getRightColor(Context context);

    TextUtils.TruncateAt getTitleEllipsize(Context context);

    TextUtils.TruncateAt getLeftEllipsize(Context context);

    TextUtils.TruncateAt getRightEllipsize(Context context);

    CharSequence getDefaultTitle(Context context);

    CharSequence getLeftText(Context context);

    CharSequence getRightText(Context context);

    Typeface getTitleTypeface(Context context, int style);

    Typeface getLeftTypeface(Context context, int style);

    Typeface getRightTypeface(Context context, int style);

    float getTitleTextSize(Context context);

    float getLeftTextSize(Context context);

    float getRightTextSize(Context context);

    boolean isTitleVisible(Context context);

    int getTitleGravity(Context context);

    int getTitleMaxLines(Context context);

    int getTitleMinWidth(Context context);

    int getTitleMargin(Context context);

    int getTitlePadding(Context context);

    int getTitleTopPadding(Context context);

    int getTitleIconPadding(Context context);

    int getCenterPadding(Context context);

    int getLeftGravity(Context context);

    int getLeftMargin(Context context);

    int getLeftMinWidth(Context context);

    int getLeftPadding(Context context);

    int getLeftTextPadding(Context context);

    int getLeftIconMargin(Context context);

    int getRightGravity(Context context);

    int getRightMargin(Context context);

    int getRightMinWidth(Context context);

    int getRightPadding(Context context);

    int getRightTopPadding(Context context);

    int getRightTextPadding(Context context);
}
