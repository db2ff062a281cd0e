// Stand-in for the WheelView of Android-PickerView's wheel library (com.contrarywind.view), not served by Maven
// Central: the wheel the picker stand-in's columns are made of, run by the app's own wheel/ helpers
// (WheelAdapter, WheelFlingListener, WheelScrollTask, WheelMessageHandler). Only the members they and the picker call.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;

import wheel.adapter.WheelAdapter;
import wheel.gesture.WheelFlingListener;
import wheel.scroll.WheelMessageHandler;
import wheel.scroll.WheelScrollTask;

/**
 * A vertical wheel of rows: a drag moves it, a fling runs on (WheelScrollTask every 5 ms, slowing
 * down), and when it stops it settles on the nearest row and reports it to the listener.
 */
public class WheelView extends View {

    public enum ACTION { FLING, DAGGLE }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ROWS = 5;
    private static final Timer TIMER = new Timer("wheel", true);

    private final Handler handler = new WheelMessageHandler(this);
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private WheelScrollTask future;
    private float lineSpacingMultiplier;
    private float totalScrollY;
    private float previousY;
    private int initPosition;

    public WheelView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(Math.min(getCurrentItem(), Math.max(getItemsCount() - 1, 0)));
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        paint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
    }

    public void setCurrentItem(int index) {
        a();
        initPosition = index;
        totalScrollY = 0;
        invalidate();
    }

    /** The row at the centre of the wheel. */
    public int getCurrentItem() {
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        return Math.max(0, Math.min(index, getItemsCount() - 1));
    }

    public int getItemsCount() {
        return adapter.getItemsCount();
    }

    public float getItemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Whether the rows repeat endlessly: they never do. */
    public boolean b() {
        return false;
    }

    /** Runs a fling with this vertical speed (px/s). */
    public void a(float velocityY) {
        a();
        future = new WheelScrollTask(this, velocityY);
        TIMER.schedule(future, 0, 5);
    }

    /** Stops a running fling. */
    public void a() {
        if (future != null) {
            future.cancel();
            future = null;
        }
    }

    /** Settles on the nearest row, then reports it. */
    public void a(ACTION action) {
        a();
        float itemHeight = getItemHeight();
        totalScrollY = Math.round(totalScrollY / itemHeight) * itemHeight;
        totalScrollY = Math.max(-initPosition * itemHeight,
                Math.min(totalScrollY, (getItemsCount() - 1 - initPosition) * itemHeight));
        invalidate();
        handler.sendEmptyMessage(WheelMessageHandler.MSG_SCROLL_STOP);
    }

    /** Reports the selected row. */
    public void c() {
        if (listener != null) listener.onItemSelected(getCurrentItem());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                a();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += previousY - event.getRawY();
                previousY = event.getRawY();
                break;
            default:
                if (!flung) a(ACTION.DAGGLE);
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (getItemHeight() * VISIBLE_ROWS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float itemHeight = getItemHeight();
        float steps = totalScrollY / itemHeight;
        int first = (int) Math.floor(steps) - VISIBLE_ROWS / 2;
        float centreY = getHeight() / 2f;
        for (int i = first; i <= first + VISIBLE_ROWS + 1; i++) {
            int index = initPosition + i;
            if (index < 0 || index >= count) continue;
            float y = centreY + (i - steps) * itemHeight;
            boolean centre = Math.abs(y - centreY) < itemHeight / 2;
            paint.setColor(centre ? Color.BLACK : Color.GRAY);
            String text = String.valueOf(adapter.getItem(index));
            canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
