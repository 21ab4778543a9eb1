// Stand-in for the Tencent IM SDK's V2TIMSoundElem (voice content: file path, size in bytes,
// duration in seconds; the download URL is the stored file's path).
package com.tencent.imsdk.v2;

import java.io.File;

public class V2TIMSoundElem {
    private final String path;
    private final int duration;
    private final int dataSize;

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
        this.dataSize = path == null ? 0 : (int) new File(path).length();
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    public int getDataSize() {
        return dataSize;
    }

    public void getUrl(V2TIMValueCallback<String> callback) {
        V2TIMManager.post(() -> callback.onSuccess(path));
    }
}
