// Stand-in for com.jaygoo.widget.RangeSeekBar (not served by Maven Central): a seek bar over
// [min, max] (default 0..100) with a left and a right thumb, or only the left one in single mode.
// Layout attributes (app namespace, to be declared in attrs.xml): rsb_min, rsb_max (float) and
// rsb_mode (1 or "single" = one thumb, otherwise two).
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private float min = 0f;
    private float max = 100f;
    private float leftValue;
    private float rightValue;
    private boolean single;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            // Attributes are read as raw text here, so a resource reference or a value set by a
            // style falls back to the default; the library resolves them through styled
            // attributes.
            if ("rsb_min".equals(name)) min = number(value, min);
            else if ("rsb_max".equals(name)) max = number(value, max);
            else if ("rsb_mode".equals(name)) single = "single".equals(value) || number(value, 2f) == 1f;
        }
        leftValue = min;
        rightValue = max;
    }

    private static float number(String s, float def) {
        try {
            return s == null ? def : Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Moves the left thumb (the only one in single mode). */
    public void setProgress(float value) {
        setProgress(value, single ? max : rightValue);
    }

    public void setProgress(float leftValue, float rightValue) {
        update(leftValue, rightValue, false);
    }

    private void update(float left, float right, boolean fromUser) {
        left = Math.max(min, Math.min(max, left));
        right = Math.max(min, Math.min(max, right));
        leftValue = Math.min(left, right);
        rightValue = Math.max(left, right);
        invalidate();
        if (listener != null) listener.onRangeChanged(this, leftValue, rightValue, fromUser);
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingRight() - thumbRadius - trackLeft());
    }

    private float xOf(float value) {
        return trackLeft() + (max > min ? (value - min) / (max - min) : 0f) * trackWidth();
    }

    private float valueAt(float x) {
        return min + (x - trackLeft()) / trackWidth() * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackLeft(), cy, trackLeft() + trackWidth(), cy, paint);
        paint.setColor(Color.rgb(0xFF, 0x40, 0x81));
        float from = single ? xOf(min) : xOf(leftValue);
        canvas.drawLine(from, cy, xOf(single ? leftValue : rightValue), cy, paint);
        canvas.drawCircle(xOf(leftValue), cy, thumbRadius, paint);
        if (!single) canvas.drawCircle(xOf(rightValue), cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = single || Math.abs(value - leftValue) <= Math.abs(value - rightValue);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                move(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                move(value);
                if (listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(float value) {
        if (draggingLeft) update(Math.min(value, single ? max : rightValue), rightValue, true);
        else update(leftValue, Math.max(value, leftValue), true);
    }
}
