// Stand-in for the Tencent IM SDK's V2TIMMessage (one C2C message with a text, image or sound element).
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    String msgID;
    long seq;
    long timestamp;
    String sender;
    String receiver;
    String userID;
    boolean self;
    // Stored record only: the receiver had the sender blacklisted, so it never reached them.
    boolean blocked;
    String nickName;
    String faceUrl;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMImageElem imageElem;
    V2TIMSoundElem soundElem;
    V2TIMOfflinePushInfo offlinePushInfo;

    public V2TIMMessage() {
    }

    /** The same message as seen by viewer (isSelf and the conversation's userID are per viewer). */
    V2TIMMessage copyFor(String viewer) {
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = msgID;
        m.seq = seq;
        m.timestamp = timestamp;
        m.sender = sender;
        m.receiver = receiver;
        m.self = sender != null && sender.equals(viewer);
        m.userID = m.self ? receiver : sender;
        m.nickName = nickName;
        m.faceUrl = faceUrl;
        m.elemType = elemType;
        m.textElem = textElem;
        m.imageElem = imageElem;
        m.soundElem = soundElem;
        m.offlinePushInfo = offlinePushInfo;
        return m;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    /** The other party of the C2C conversation. */
    public String getUserID() {
        return userID;
    }

    public boolean isSelf() {
        return self;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", receiver=" + receiver
                + ", elemType=" + elemType + "}";
    }
}
