// Stand-in for DanmakuFlameMaster's DanmakuView: a plain View that keeps the comments it is given
// (parsed at prepare, or added through addDanmaku) and draws each one, at its time, scrolling
// right to left across its line (top/bottom-fixed ones centred), through the context's cache stuffer.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    /** How long a comment stays on screen at scroll speed factor 1. */
    private static final long DURATION = 3800;

    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final List<BaseDanmaku> shownOnce = new ArrayList<>();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private DanmakuContext context;
    private boolean started;
    private boolean visible = true;
    private long startUptime;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /**
     * This stub parses on the calling thread and then posts prepared, whereas the library's view
     * prepares through its DrawHandler on a worker thread.
     */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        context = config != null ? config : DanmakuContext.create();
        if (parser != null) {
            parser.setConfig(context).setDisplayer(context.getDisplayer());
            synchronized (danmakus) {
                danmakus.addAll(parser.getDanmakus().getCollection());
            }
        }
        post(() -> {
            if (callback != null) callback.prepared();
        });
    }

    /**
     * Does nothing in this stub, whereas the library's view draws a frame-rate readout when this
     * is on.
     */
    public void showFPS(boolean show) {
    }

    /**
     * Ignored in this stub, whereas the library caches drawn comments as bitmaps when this is
     * enabled.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void start() {
        started = true;
        startUptime = SystemClock.uptimeMillis();
        postInvalidate();
    }

    public void show() {
        visible = true;
        setVisibility(VISIBLE);
        postInvalidate();
    }

    public void hide() {
        visible = false;
        setVisibility(INVISIBLE);
    }

    /** Stops playing and lets go of the kept texts. */
    public void release() {
        started = false;
        synchronized (danmakus) {
            danmakus.clear();
            shownOnce.clear();
        }
    }

    /** Milliseconds played since start(). */
    public long getCurrentTime() {
        return started ? SystemClock.uptimeMillis() - startUptime : 0;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        synchronized (danmakus) {
            danmakus.add(danmaku);
        }
        postInvalidate();
    }

    /** The comments kept and not yet gone by. */
    public List<BaseDanmaku> getDanmakus() {
        synchronized (danmakus) {
            return new ArrayList<>(danmakus);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started || !visible || context == null) return;
        long now = getCurrentTime();
        timer.update(now);
        if (callback != null) callback.updateTimer(timer);
        long duration = (long) (DURATION / Math.max(context.scrollSpeedFactor, 0.1f));
        long next = Long.MAX_VALUE;
        List<BaseDanmaku> current = new ArrayList<>();
        synchronized (danmakus) {
            for (BaseDanmaku d : new ArrayList<>(danmakus)) {
                if (now >= d.getTime() + duration) {
                    danmakus.remove(d);
                    shownOnce.remove(d);
                    context.getCacheStuffer().releaseResource(d);
                } else if (now >= d.getTime()) {
                    current.add(d);
                } else {
                    next = Math.min(next, d.getTime());
                }
            }
        }
        int lines = context.getMaximumLines(BaseDanmaku.TYPE_SCROLL_RL);
        float lineTop = 0;
        int line = 0;
        for (BaseDanmaku d : current) {
            paint.setTextSize((d.textSize > 0 ? d.textSize : 25f) * context.scaleTextSize);
            context.getCacheStuffer().measure(d, paint, false);
            float progress = (now - d.getTime()) / (float) duration;
            float left;
            if (d.getType() == BaseDanmaku.TYPE_SCROLL_RL) left = getWidth() - progress * (getWidth() + d.paintWidth);
            else if (d.getType() == BaseDanmaku.TYPE_SCROLL_LR) left = progress * (getWidth() + d.paintWidth) - d.paintWidth;
            else left = (getWidth() - d.paintWidth) / 2;
            float top;
            if (d.getType() == BaseDanmaku.TYPE_FIX_BOTTOM) {
                top = getHeight() - d.paintHeight;
            } else {
                if (lines > 0 && line >= lines) {
                    line = 0;
                    lineTop = 0;
                }
                top = lineTop;
                lineTop += d.paintHeight + context.danmakuMargin;
                line++;
            }
            context.getCacheStuffer().drawDanmaku(d, canvas, left, top, paint);
            if (!shownOnce.contains(d)) {
                shownOnce.add(d);
                if (callback != null) callback.danmakuShown(d);
            }
        }
        if (!current.isEmpty()) postInvalidateOnAnimation();
        else if (next != Long.MAX_VALUE) postInvalidateDelayed(next - now);
        else if (callback != null) callback.drawingFinished();
    }
}
