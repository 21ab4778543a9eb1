// Stand-in for the Tencent IM SDK's V2TIMOfflinePushInfo (push payload sent along with a message).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private byte[] ext;

    public byte[] getExt() {
        return ext;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }
}
