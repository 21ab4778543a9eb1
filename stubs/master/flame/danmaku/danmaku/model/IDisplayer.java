// Stand-in for DanmakuFlameMaster's IDisplayer (display properties the danmaku are laid out for).
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    int DANMAKU_STYLE_STROKEN = 2;

    float getDensity();
}
