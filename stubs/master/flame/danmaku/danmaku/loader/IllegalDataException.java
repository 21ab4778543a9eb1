// Stand-in for DanmakuFlameMaster's IllegalDataException (comment data that cannot be loaded).
package master.flame.danmaku.danmaku.loader;

public class IllegalDataException extends Exception {
    public IllegalDataException(String message) {
        super(message);
    }
}
