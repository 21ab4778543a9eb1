// Stand-in for DanmakuFlameMaster's DanmakuLoaderFactory: the Bilibili loader hands the raw stream
// to the parser through an AndroidFileSource.
package master.flame.danmaku.danmaku.loader.android;

import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.danmaku.parser.android.AndroidFileSource;

public class DanmakuLoaderFactory {
    public static final String TAG_BILI = "bili";

    /** A loader for tag, or null for a tag other than TAG_BILI. */
    public static ILoader create(String tag) {
        if (!TAG_BILI.equalsIgnoreCase(tag)) return null;
        return new ILoader() {
            private AndroidFileSource source;

            @Override
            public void load(InputStream in) throws IllegalDataException {
                if (in == null) throw new IllegalDataException("no data");
                source = new AndroidFileSource(in);
            }

            @Override
            public IDataSource<?> getDataSource() {
                return source;
            }
        };
    }
}
