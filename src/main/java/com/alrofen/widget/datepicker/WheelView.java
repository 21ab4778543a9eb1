/*
 * Draws a scrolling wheel from one float, totalScrollY, which drags and the settle animation
 * write. It is also reachable through setTotalScrollY. The main-looper handler turns
 * MSG_INVALIDATE and MSG_SETTLE messages into a redraw or a snap on the UI thread, whatever thread
 * sent them. The selection is derived rather than stored: initPosition plus totalScrollY rounded
 * to whole rows, wrapped when cyclic and clamped otherwise. A touch-down stops the fling task and
 * any settle animation before the finger takes over.
 */
package com.alrofen.widget.datepicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of the adapter's items; the one on the middle line is selected. Dragging turns
 * it, a fling keeps it turning through InertiaTimerTask, and once it stops it settles on the
 * nearest item and reports that item's index. totalScrollY is the distance turned from
 * initPosition (the item set with setCurrentItem), positive when later items move up.
 */
public class WheelView extends View {

    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SETTLE = 2000;

    /**
     * Bound to the main looper, so messages sent from the executor thread are handled on the
     * thread where views may be redrawn and animators started.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                settle();
            }
        }
    };
    /** Runs the inertia tasks of all wheels, on one daemon thread made on first use. */
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "WheelView");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> mFuture;
    private ValueAnimator settleAnimator;
    private final GestureDetector gestureDetector;
    private boolean flinging;
    private float lastY;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean isLoop = true;
    private int initPosition;
    /**
     * Volatile, so a write made on one thread, such as the executor's, is seen by the other.
     */
    private volatile float totalScrollY;
    private int itemsVisibleCount = 5;
    private float textSize;
    private float lineSpacingMultiplier = 2f;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;
    private boolean alphaGradient;
    /** Text size of the items off the middle line, relative to the middle one. */
    private float SCALE_CONTENT = 0.8F;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16 sp converted to pixels; setTextSize replaces it the same way.
        textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                flinging = true;
                cancelFuture();
                // Starts inertia at once, rerunning 5 ms after each run ends; the earlier task is
                // cancelled first so two flings do not run together.
                mFuture = executor.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    @Override
    public Handler getHandler() {
        // Returns this view's own main-looper handler, which exists from construction, rather than
        // the one View provides only while attached.
        return handler;
    }

    public void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            // cancel(true) also interrupts a run in progress; the reference is dropped so later
            // calls do nothing until a new fling.
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public final boolean isLoop() {
        return isLoop;
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final void setCurrentItem(int currentItem) {
        cancelFuture();
        if (settleAnimator != null) settleAnimator.cancel();
        // The new item becomes the anchor with no offset, so it sits on the middle line; the
        // listener is not called.
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        // Example: initPosition 3, totalScrollY 130 and a row height of 64 give 3 + round(2.03) =
        // 5, which wraps to 1 among 4 cyclic items or clamps to 3 otherwise.
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        return isLoop ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerWidth(int width) {
        dividerPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    /** In sp. */
    public final void setTextSize(float size) {
        textSize = size * getResources().getDisplayMetrics().scaledDensity;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        // Row pitch in pixels, e.g. 48 px text at the default multiplier of 2 gives 96.
        return textSize * lineSpacingMultiplier;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        // Items may supply their own text through IPickerViewData; anything else goes through
        // String.valueOf.
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    /** Turns to the nearest item (within the ends unless cyclic), then reports it. */
    private void settle() {
        if (getItemsCount() == 0) return;
        float itemHeight = getItemHeight();
        // Nearest whole row: with rows of 96, 130 rounds to 96 and 150 to 192.
        float target = Math.round(totalScrollY / itemHeight) * itemHeight;
        if (!isLoop) {
            // The bounds put item 0 or the last item on the middle line: with initPosition 2, 5
            // items and rows of 96, the target stays within -192 and 192.
            target = Math.max(-initPosition * itemHeight, Math.min((getItemsCount() - 1 - initPosition) * itemHeight, target));
        }
        if (settleAnimator != null) settleAnimator.cancel();
        settleAnimator = ValueAnimator.ofFloat(totalScrollY, target);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(animation -> {
            totalScrollY = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            // A ValueAnimator's cancel also calls onAnimationEnd, so this flag keeps a cut-short
            // settle from reporting an item.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        });
        settleAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared before the detector sees the event, so on ACTION_UP it tells whether this same
        // release started a fling.
        flinging = false;
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops the fling task and any snap in progress, so the finger alone
                // moves the wheel.
                cancelFuture();
                if (settleAnimator != null) settleAnimator.cancel();
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive step, turning later items up toward the
                // middle line.
                totalScrollY += lastY - event.getY();
                lastY = event.getY();
                // Without looping, the drag stops at the first and last items, using the same
                // bounds as settle.
                if (!isLoop && getItemsCount() > 0) {
                    float itemHeight = getItemHeight();
                    totalScrollY = Math.max(-initPosition * itemHeight,
                            Math.min((getItemsCount() - 1 - initPosition) * itemHeight, totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // After a fling the scheduled inertia task runs instead, so only a plain release
                // or a cancel snaps here.
                if (!flinging) settle();
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured at the centre size, since onDraw leaves the paint at whatever size it drew
        // last.
        textPaint.setTextSize(textSize);
        float widest = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            widest = Math.max(widest, textPaint.measureText(textOf(i)));
        }
        // Width fits the widest item plus padding; height holds itemsVisibleCount rows, e.g. 5
        // rows of 96 px give 480; resolveSize lets the parent's spec cap or fix both.
        setMeasuredDimension(
                resolveSize((int) widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (getItemHeight() * itemsVisibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        float middle = getHeight() / 2f;
        canvas.drawLine(0, middle - itemHeight / 2, getWidth(), middle - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, middle + itemHeight / 2, getWidth(), middle + itemHeight / 2, dividerPaint);
        int count = getItemsCount();
        // The dividers are drawn even with no items; the rows need items and a positive row height
        // to divide by.
        if (count == 0 || itemHeight <= 0) return;
        // Floor rather than truncation keeps offset in [0, itemHeight) for negative scroll too:
        // totalScrollY -40 with rows of 96 gives turned -1 and offset 56.
        int turned = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - turned * itemHeight;
        // One row past each visible half is drawn so partly shown rows at the edges appear: 5
        // visible rows draw k from -3 to 3.
        int half = itemsVisibleCount / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = initPosition + turned + k;
            if (isLoop) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Row k sits k rows from the middle, raised by the offset: in the -40 example,
            // initPosition (k = 1) lands 40 px below the middle line.
            float y = middle + k * itemHeight - offset;
            float distance = Math.abs(y - middle);
            // Only the row within half a row of the middle counts as selected and gets full size
            // and the centre colour.
            boolean centre = distance < itemHeight / 2;
            textPaint.setTextSize(centre ? textSize : textSize * SCALE_CONTENT);
            // setColor also resets alpha to the colour's own, so each row's gradient starts from
            // it.
            textPaint.setColor(centre ? textColorCenter : textColorOut);
            if (alphaGradient) {
                // Alpha falls linearly with distance and reaches 0 at half the height plus half a
                // row.
                textPaint.setAlpha((int) (255 * Math.max(0f, 1f - distance / (middle + itemHeight / 2))));
            }
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting the midpoint of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(textOf(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the fling task so the shared executor no longer runs it for a detached view.
        cancelFuture();
        super.onDetachedFromWindow();
    }
}
