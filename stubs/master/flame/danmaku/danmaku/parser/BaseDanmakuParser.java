// Stand-in for DanmakuFlameMaster's BaseDanmakuParser. A subclass turns mDataSource into Danmakus in
// parse(), creating the comments with mContext.mDanmakuFactory; a DanmakuView sets the context
// and displayer (setConfig/setDisplayer) when it is prepared, then reads getDanmakus().
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;

public abstract class BaseDanmakuParser {
    protected IDataSource<?> mDataSource;
    protected DanmakuContext mContext;
    protected IDisplayer mDisp;
    protected float mDispDensity = 1f;
    private Danmakus mDanmakus;

    public BaseDanmakuParser load(IDataSource<?> source) {
        mDataSource = source;
        return this;
    }

    public BaseDanmakuParser setConfig(DanmakuContext config) {
        mContext = config;
        return this;
    }

    public BaseDanmakuParser setDisplayer(IDisplayer disp) {
        mDisp = disp;
        mDispDensity = disp.getDensity();
        return this;
    }

    public IDisplayer getDisplayer() {
        return mDisp;
    }

    /** The parsed comments (parse() runs once). */
    public Danmakus getDanmakus() {
        if (mDanmakus == null) {
            mDanmakus = parse();
            if (mDanmakus == null) mDanmakus = new Danmakus();
            if (mDataSource != null) mDataSource.release();
        }
        return mDanmakus;
    }

    protected abstract Danmakus parse();
}
