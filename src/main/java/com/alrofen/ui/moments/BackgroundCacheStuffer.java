/*
 * Draws danmaku comments on a half-transparent rounded pill behind the text, filled with a color
 * resource given to the constructor, and draws no text outline. measure adds 7dp of padding before
 * the library sizes the item. drawBackground then fills the measured box, inset by 2px at the
 * sides and by 5dp at the top and bottom. dp2px turns dp into whole pixels using the display
 * density.
 */
package com.alrofen.ui.moments;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spanned;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;

public class BackgroundCacheStuffer extends SpannedCacheStuffer {
    Paint strokePaint = new Paint();
    Paint fillPaint = new Paint();
    /**
     * On release, spanned text is replaced by an empty string, so the danmaku no longer holds the
     * span objects; plain text is kept.
     */
    private BaseCacheStuffer.Proxy mCacheStufferAdapter = new BaseCacheStuffer.Proxy() {
        @Override
        public void prepareDrawing(BaseDanmaku baseDanmaku, boolean fromWorkerThread) {
        }

        @Override
        public void releaseResource(BaseDanmaku baseDanmaku) {
            if (baseDanmaku.text instanceof Spanned) {
                baseDanmaku.text = "";
            }
        }
    };
    Context context;
    /**
     * This is a color resource id, not a color value, and it is resolved through getResources() on
     * every draw.
     */
    private int color;

    public BackgroundCacheStuffer(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public void measure(BaseDanmaku baseDanmaku, TextPaint textPaint, boolean fromWorkerThread) {
        // The padding is set before super.measure so that the library's sizing uses the 7dp value.
        baseDanmaku.padding = dp2px(7.0f);
        super.measure(baseDanmaku, textPaint, fromWorkerThread);
    }

    @Override
    public void drawStroke(BaseDanmaku baseDanmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
    }

    @Override
    public void drawBackground(BaseDanmaku baseDanmaku, Canvas canvas, float left, float top) {
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(Color.TRANSPARENT);
        canvas.drawRect(new RectF(left, top, baseDanmaku.paintWidth + left, baseDanmaku.paintHeight + top), this.strokePaint);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(this.context.getResources().getColor(this.color));
        // An alpha of 140 out of 255 gives about 55% opacity and replaces whatever alpha the
        // resource color had.
        this.fillPaint.setAlpha(140);
        this.fillPaint.setAntiAlias(true);
        // For example, at density 2 with a 200x60 paint box at (0,0), the pill spans x 2 to 198
        // and y 10 to 50.
        RectF rectF = new RectF(left + 2.0f, dp2px(5.0f) + top, (left + baseDanmaku.paintWidth) - 2.0f, (top + baseDanmaku.paintHeight) - dp2px(5.0f));
        // The 100dp radius is larger than half the pill's height, and the canvas scales the radii
        // down to fit, so both ends become full semicircles.
        float cornerRadius = dp2px(100.0f);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, this.fillPaint);
    }

    public int dp2px(float f) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, so 7dp at density 1.5 is
        // 10.5 + 0.5 = 11 px.
        return (int) ((f * this.context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
