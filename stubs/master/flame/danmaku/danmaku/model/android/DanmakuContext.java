// Stand-in for DanmakuFlameMaster's DanmakuContext (style settings, the comment factory and the
// displayer shared by a DanmakuView and its parser).
package master.flame.danmaku.danmaku.model.android;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.parser.DanmakuFactory;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();

    public float scrollSpeedFactor = 1f;
    public float scaleTextSize = 1f;
    public int danmakuMargin;
    private final Map<Integer, Integer> maximumLines = new HashMap<>();
    private BaseCacheStuffer cacheStuffer = new SpannedCacheStuffer();

    private final IDisplayer displayer = () -> Resources.getSystem().getDisplayMetrics().density;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /**
     * Both arguments are ignored in this stub, unlike the library, which stores the style (such as
     * a stroke width) and applies it when drawing.
     */
    public DanmakuContext setDanmakuStyle(int style, float value) {
        return this;
    }

    /**
     * Does nothing in this stub, whereas the library merges duplicate comments when this is
     * enabled.
     */
    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> pairs) {
        maximumLines.clear();
        if (pairs != null) maximumLines.putAll(pairs);
        return this;
    }

    /**
     * Ignored in this stub, so overlap is never prevented, unlike the library, which applies these
     * per-type settings.
     */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> pairs) {
        return this;
    }

    public DanmakuContext setDanmakuMargin(int margin) {
        danmakuMargin = margin;
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        cacheStuffer = stuffer;
        cacheStuffer.setProxy(proxy);
        return this;
    }

    public BaseCacheStuffer getCacheStuffer() {
        return cacheStuffer;
    }

    /** Lines the comments of this type may use; 0 when unlimited. */
    public int getMaximumLines(int type) {
        Integer n = maximumLines.get(type);
        return n == null ? 0 : n;
    }

    public IDisplayer getDisplayer() {
        return displayer;
    }
}
