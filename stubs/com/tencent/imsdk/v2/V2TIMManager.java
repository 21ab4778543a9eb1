// Stand-in for the Tencent IM SDK's V2TIMManager. The real SDK needs Android-only native libraries
// and Tencent's server; this one keeps everything for the whole process in memory: logins, user
// profiles, C2C messages (text/sound/image), unread counts, deleted conversations and blacklists.
// Each login is a client of its own: listeners belong to the user logged in when they were added,
// and a message sent to a logged-in user reaches that user's listeners. All callbacks and
// listener calls run on the main thread, as the SDK delivers them.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();

    private static V2TIMSDKListener sdkListener;
    static String loginUser;
    private static final Set<String> online = new HashSet<>();
    private static final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    /** Every message ever sent, in sending order (the sender's record). */
    private static final List<V2TIMMessage> messages = new ArrayList<>();
    private static long lastSeq;
    /** Keys are owner + "\n" + peer. */
    private static final Map<String, Integer> unread = new HashMap<>();
    private static final Map<String, Long> deletedUpTo = new HashMap<>();
    private static final Map<String, Set<String>> blackLists = new HashMap<>();
    private static final Map<String, List<V2TIMAdvancedMsgListener>> msgListeners = new HashMap<>();
    private static final Map<String, V2TIMConversationListener> convListeners = new HashMap<>();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    /**
     * Context, sdkAppID and config are ignored and nothing connects: the listener just gets
     * onConnecting and then onConnectSuccess, while the SDK reaches its server and can report
     * onConnectFailed instead.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        synchronized (V2TIMManager.class) {
            sdkListener = listener;
        }
        if (listener != null) {
            post(() -> {
                listener.onConnecting();
                listener.onConnectSuccess();
            });
        }
        return true;
    }

    /**
     * userSig is ignored, so any non-empty userID logs in; the SDK has its server check the
     * signature and fails the login when it does not match.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        synchronized (V2TIMManager.class) {
            loginUser = userID;
            online.add(userID);
            user(userID);
        }
        if (callback != null) post(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (V2TIMManager.class) {
            online.remove(loginUser);
            loginUser = null;
        }
        if (callback != null) post(callback::onSuccess);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        V2TIMUserFullInfo updated;
        V2TIMSDKListener listener;
        synchronized (V2TIMManager.class) {
            if (loginUser == null) {
                fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMUserFullInfo self = user(loginUser);
            if (info.getNickName() != null) self.setNickname(info.getNickName());
            if (info.getFaceUrl() != null) self.setFaceUrl(info.getFaceUrl());
            updated = copy(self);
            listener = sdkListener;
        }
        post(() -> {
            if (callback != null) callback.onSuccess();
            if (listener != null) listener.onSelfInfoUpdated(updated);
        });
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            for (String id : userIDList) {
                V2TIMUserFullInfo info = users.get(id);
                if (info == null) {
                    info = new V2TIMUserFullInfo();
                    info.userID = id;
                }
                result.add(copy(info));
            }
        }
        post(() -> callback.onSuccess(result));
    }

    // ---- the process-wide store, used by the managers ----

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void fail(Object callback, int code, String desc) {
        if (callback instanceof V2TIMCallback) post(() -> ((V2TIMCallback) callback).onError(code, desc));
        else if (callback instanceof V2TIMValueCallback) post(() -> ((V2TIMValueCallback<?>) callback).onError(code, desc));
    }

    private static V2TIMUserFullInfo user(String id) {
        V2TIMUserFullInfo info = users.get(id);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = id;
            users.put(id, info);
        }
        return info;
    }

    private static V2TIMUserFullInfo copy(V2TIMUserFullInfo info) {
        V2TIMUserFullInfo c = new V2TIMUserFullInfo();
        c.userID = info.userID;
        c.setNickname(info.getNickName());
        c.setFaceUrl(info.getFaceUrl());
        return c;
    }

    private static String key(String owner, String peer) {
        return owner + "\n" + peer;
    }

    private static boolean visible(V2TIMMessage m, String owner, String peer) {
        boolean between = (owner.equals(m.sender) && peer.equals(m.receiver))
                || (peer.equals(m.sender) && owner.equals(m.receiver) && !m.blocked);
        Long deleted = deletedUpTo.get(key(owner, peer));
        return between && (deleted == null || m.seq > deleted);
    }

    /** The owner's conversations, most recent first. */
    private static List<V2TIMConversation> conversations(String owner) {
        Map<String, V2TIMMessage> last = new LinkedHashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            V2TIMMessage m = messages.get(i);
            String peer = owner.equals(m.sender) ? m.receiver : owner.equals(m.receiver) ? m.sender : null;
            if (peer != null && !last.containsKey(peer) && visible(m, owner, peer)) last.put(peer, m);
        }
        List<V2TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, V2TIMMessage> e : last.entrySet()) list.add(conversation(owner, e.getKey(), e.getValue()));
        return list;
    }

    private static V2TIMConversation conversation(String owner, String peer, V2TIMMessage last) {
        V2TIMConversation c = new V2TIMConversation();
        V2TIMUserFullInfo info = users.get(peer);
        c.userID = peer;
        c.showName = info != null && info.getNickName() != null && !info.getNickName().isEmpty() ? info.getNickName() : peer;
        c.faceUrl = info != null ? info.getFaceUrl() : null;
        Integer n = unread.get(key(owner, peer));
        c.unreadCount = n == null ? 0 : n;
        c.lastMessage = last.copyFor(owner);
        return c;
    }

    private static V2TIMConversation find(String owner, String peer) {
        for (V2TIMConversation c : conversations(owner)) if (c.userID.equals(peer)) return c;
        return null;
    }

    private static void notifyConversation(String owner, V2TIMConversation c, boolean isNew) {
        V2TIMConversationListener l = convListeners.get(owner);
        if (l == null || c == null) return;
        List<V2TIMConversation> list = new ArrayList<>(Collections.singletonList(c));
        post(() -> {
            if (isNew) l.onNewConversation(list);
            else l.onConversationChanged(list);
        });
    }

    static synchronized void setConversationListener(V2TIMConversationListener listener) {
        // A listener set while no one is logged in is dropped, and one set under a user hears only
        // that user's conversations; the SDK keeps its listener across logins and accepts it
        // before login.
        if (loginUser != null) convListeners.put(loginUser, listener);
    }

    static synchronized void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        // Adding a listener before login does nothing here, unlike the SDK, so a listener added
        // then never receives messages.
        if (loginUser == null) return;
        List<V2TIMAdvancedMsgListener> list = msgListeners.get(loginUser);
        if (list == null) msgListeners.put(loginUser, list = new ArrayList<>());
        if (!list.contains(listener)) list.add(listener);
    }

    static void send(V2TIMMessage msg, String receiver, V2TIMSendCallback<V2TIMMessage> callback) {
        synchronized (V2TIMManager.class) {
            if (loginUser == null) {
                fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (receiver == null || receiver.isEmpty()) {
                fail(callback, ERR_INVALID_PARAMETERS, "receiver is empty");
                return;
            }
            String sender = loginUser;
            boolean senderNew = find(sender, receiver) == null;
            boolean receiverNew = find(receiver, sender) == null;
            msg.seq = ++lastSeq;
            msg.msgID = "msg-" + msg.seq;
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.sender = sender;
            msg.receiver = receiver;
            msg.userID = receiver;
            msg.self = true;
            V2TIMUserFullInfo info = user(sender);
            msg.nickName = info.getNickName();
            msg.faceUrl = info.getFaceUrl();
            Set<String> receiverBlackList = blackLists.get(receiver);
            msg.blocked = receiverBlackList != null && receiverBlackList.contains(sender);
            messages.add(msg);
            // Success is posted at once and onProgress is never called, while the SDK reports
            // upload progress for image and sound messages.
            if (callback != null) post(() -> callback.onSuccess(msg));
            notifyConversation(sender, find(sender, receiver), senderNew);
            if (!msg.blocked) {
                String k = key(receiver, sender);
                Integer n = unread.get(k);
                unread.put(k, n == null ? 1 : n + 1);
                notifyConversation(receiver, find(receiver, sender), receiverNew);
                List<V2TIMAdvancedMsgListener> listeners = msgListeners.get(receiver);
                if (listeners != null && online.contains(receiver)) {
                    V2TIMMessage received = msg.copyFor(receiver);
                    for (V2TIMAdvancedMsgListener l : new ArrayList<>(listeners)) post(() -> l.onRecvNewMessage(received));
                }
            }
        }
    }

    /** Up to count messages with userID older than lastMsg (all when null), newest first. */
    static synchronized void history(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> page = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && page.size() < count; i--) {
            V2TIMMessage m = messages.get(i);
            if (userID != null && visible(m, loginUser, userID) && (lastMsg == null || m.seq < lastMsg.seq)) {
                page.add(m.copyFor(loginUser));
            }
        }
        post(() -> callback.onSuccess(page));
    }

    static synchronized void markRead(String userID, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Integer n = unread.remove(key(loginUser, userID));
        if (n != null && n > 0) notifyConversation(loginUser, find(loginUser, userID), false);
        if (callback != null) post(callback::onSuccess);
    }

    static synchronized void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String peer = conversationID != null && conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
        deletedUpTo.put(key(loginUser, peer), lastSeq);
        unread.remove(key(loginUser, peer));
        if (callback != null) post(callback::onSuccess);
    }

    /**
     * The page of count conversations starting at position nextSeq. Its nextSeq is the position
     * after the page, or 0 when the page is empty (the list was already read to its end).
     */
    static synchronized void conversationPage(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = conversations(loginUser);
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        List<V2TIMConversation> page = new ArrayList<>(all.subList(from, to));
        V2TIMConversationResult result = new V2TIMConversationResult(page.isEmpty() ? 0 : to, page);
        post(() -> callback.onSuccess(result));
    }

    static synchronized void blackList(List<String> userIDList, boolean add, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Set<String> set = blackLists.get(loginUser);
        if (set == null) blackLists.put(loginUser, set = new HashSet<>());
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            if (add) set.add(id);
            else set.remove(id);
            results.add(new V2TIMFriendOperationResult());
        }
        if (callback != null) post(() -> callback.onSuccess(results));
    }
}
