/*
 * Keeps the selection as two fractions of the absolute range, from 0 to 1, and converts them to
 * values of T only when asked, using the runtime type of the absolute minimum. Drawing and touch
 * handling map those fractions to pixels on a track inset by the thumb radius at both ends.
 * Setters and drags both clamp so the minimum fraction never passes the maximum, then invalidate
 * to redraw.
 */
package com.valteria.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;

/**
 * A bar with two thumbs that pick a range between an absolute minimum and maximum. Dragging a
 * thumb changes the selected minimum or maximum; the listener hears of it when the thumb is let go,
 * or while dragging when setNotifyWhileDragging(true) was called.
 */
public class RangeSeekBar<T extends Number> extends View {

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    /**
     * The bounds are kept as T, to return them and to pick the type of selected values, and as
     * doubles for arithmetic.
     */
    private final T absoluteMinValue;
    private final T absoluteMaxValue;
    private final double absoluteMin;
    private final double absoluteMax;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12dp in pixels; it sets the height, the thumb size and the track inset.
     */
    private final float thumbRadius;
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;
    /**
     * Null when no drag is going on, true while the minimum thumb is dragged, false for the
     * maximum; move events are ignored while it is null.
     */
    private Boolean draggingMin;
    private boolean notifyWhileDragging;
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(T absoluteMinValue, T absoluteMaxValue, Context context) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;
        absoluteMin = absoluteMinValue.doubleValue();
        absoluteMax = absoluteMaxValue.doubleValue();
        thumbRadius = 12 * context.getResources().getDisplayMetrics().density;
        setFocusable(true);
    }

    public T getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    public T getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    public T getSelectedMinValue() {
        return valueOf(normalizedMin);
    }

    public T getSelectedMaxValue() {
        return valueOf(normalizedMax);
    }

    public void setSelectedMinValue(T value) {
        // Clamped to the maximum: on 0..100 with the maximum at 60, setting 80 leaves the minimum
        // at 0.6, that is 60.
        normalizedMin = Math.min(normalized(value), normalizedMax);
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        normalizedMax = Math.max(normalized(value), normalizedMin);
        invalidate();
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Fraction of the range, clamped to [0, 1]: on 0..200, 50 gives 0.25 and 250 gives 1; an empty
     * range gives 0 instead of dividing by zero.
     */
    private double normalized(T value) {
        if (absoluteMax == absoluteMin) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, (value.doubleValue() - absoluteMin) / (absoluteMax - absoluteMin)));
    }

    /**
     * Integer and Long results are rounded, so 0.333 on 0..200 gives 66.6 and then 67; any type
     * other than these four gets a Double.
     */
    @SuppressWarnings("unchecked")
    private T valueOf(double normalized) {
        double v = absoluteMin + normalized * (absoluteMax - absoluteMin);
        if (absoluteMinValue instanceof Integer) return (T) Integer.valueOf((int) Math.round(v));
        if (absoluteMinValue instanceof Long) return (T) Long.valueOf(Math.round(v));
        if (absoluteMinValue instanceof Float) return (T) Float.valueOf((float) v);
        if (absoluteMinValue instanceof BigDecimal) return (T) BigDecimal.valueOf(v);
        return (T) Double.valueOf(v);
    }

    /**
     * With width 224px and radius 12, the track spans 200px from x 12, so 0.5 lands at 112.
     */
    private float screenX(double normalized) {
        return (float) (thumbRadius + normalized * (getWidth() - 2 * thumbRadius));
    }

    /**
     * Inverse of screenX, clamped to [0, 1]; gives 0 while the view is no wider than two thumbs.
     */
    private double normalizedAt(float x) {
        double width = getWidth() - 2 * thumbRadius;
        return width <= 0 ? 0d : Math.max(0d, Math.min(1d, (x - thumbRadius) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit it takes 200px; the height fits one thumb plus the vertical padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? 200 : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, paint);
        paint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        canvas.drawLine(screenX(normalizedMin), y, screenX(normalizedMax), y, paint);
        canvas.drawCircle(screenX(normalizedMin), y, thumbRadius, paint);
        canvas.drawCircle(screenX(normalizedMax), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        double at = normalizedAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; a tie goes to the minimum unless the touch is right
                // of the maximum, so two thumbs both at 0 part when touched at 0.5.
                draggingMin = Math.abs(at - normalizedMin) <= Math.abs(at - normalizedMax) && at <= normalizedMax;
                // Keeps a parent from taking over the gesture mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                move(at);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingMin != null) {
                    move(at);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The drag ends here; without notify-while-dragging, this is the only call to the
                // listener.
                if (draggingMin != null) {
                    move(at);
                    draggingMin = null;
                    if (!notifyWhileDragging) {
                        notifyListener();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Needs draggingMin set, which the callers check; the moved thumb stops at the other one.
     */
    private void move(double at) {
        if (draggingMin) {
            normalizedMin = Math.min(at, normalizedMax);
        } else {
            normalizedMax = Math.max(at, normalizedMin);
        }
        invalidate();
        if (notifyWhileDragging) {
            notifyListener();
        }
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }
}
