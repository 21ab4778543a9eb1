// Stand-in for the Tencent IM SDK's V2TIMConversationManager (conversation list of the logged-in
// user; the state lives in V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.setConversationListener(listener);
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.conversationPage(nextSeq, count, callback);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMManager.deleteConversation(conversationID, callback);
    }
}
