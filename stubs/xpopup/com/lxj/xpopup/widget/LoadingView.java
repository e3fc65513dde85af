// Stands in for XPopup's LoadingView (XPopup is not served here): a spinner of twelve spokes that
// turns while the view is shown.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class LoadingView extends View {

    private static final int SPOKES = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setStrokeWidth(size / 12f);
        for (int i = 0; i < SPOKES; i++) {
            // the spoke at the current step is strongest, the ones behind it fade
            int age = (step - i + SPOKES) % SPOKES;
            paint.setColor(Color.argb(255 - age * 200 / SPOKES, 0x66, 0x66, 0x66));
            canvas.save();
            canvas.rotate(i * 360f / SPOKES, cx, cy);
            canvas.drawLine(cx, cy - size / 4f, cx, cy - size / 2f + size / 12f, paint);
            canvas.restore();
        }
        if (isShown()) {
            step = (step + 1) % SPOKES;
            postInvalidateDelayed(80);
        }
    }
}
