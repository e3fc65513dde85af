// Stand-in for the TitleBar library's TitleBar (com.github.getActivity:TitleBar, not served here):
// a bar with a back button on the left, a centred title, a right view and a divider at the bottom.
// The left button goes back in the activity that shows the bar.
package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only FrameLayout reads attrs here. Title, left or right text, or icons set in the layout
        // XML are never applied, unlike the library's TitleBar, which reads them from its own
        // attributes.
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(50));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        mLeftView = newText(context, 14, 0xFF666666);
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bar_arrows_left_black, 0, 0, 0);
        // Going back is built in here. The library's TitleBar instead passes left clicks to the
        // OnTitleBarListener set on the bar and does not itself go back.
        mLeftView.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        mTitleView = newText(context, 16, 0xFF222222);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mRightView = newText(context, 14, 0xFF222222);
        mLineView = new View(context);
        mLineView.setBackgroundColor(0xFFECECEC);

        addView(mLeftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mRightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        addView(mLineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.max(1, dp(0.5f)), Gravity.BOTTOM));
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The title stays centred and clear of the wider of the two side views.
        int side = Math.max(mLeftView.getMeasuredWidth(), mRightView.getMeasuredWidth());
        LayoutParams params = (LayoutParams) mTitleView.getLayoutParams();
        if (params.leftMargin != side || params.rightMargin != side) {
            params.leftMargin = side;
            params.rightMargin = side;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private TextView newText(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setPadding(dp(15), 0, dp(15), 0);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
