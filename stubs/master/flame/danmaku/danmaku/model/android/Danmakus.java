// Stand-in for DanmakuFlameMaster's Danmakus (a time-ordered collection of comments).
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class Danmakus {
    private final List<BaseDanmaku> items = new ArrayList<>();

    /**
     * Always returns true and keeps duplicates, unlike the library's sorted-set Danmakus.
     */
    public boolean addItem(BaseDanmaku item) {
        int i = items.size();
        while (i > 0 && items.get(i - 1).getTime() > item.getTime()) i--;
        items.add(i, item);
        return true;
    }

    public Collection<BaseDanmaku> getCollection() {
        return items;
    }
}
