/*
 * Keeps the conversation list in step with the SDK. Any new or changed conversation causes a full
 * reload, and then an event is posted so that subscribers can refresh.
 */
package com.alrofen.im.imlistener

import com.alrofen.event.ChatUserEvent
import com.alrofen.im.ConversationListManager
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import org.greenrobot.eventbus.EventBus

/**
 * 会话变化监听器
 */
class IMConversationListener : V2TIMConversationListener() {
    override fun onNewConversation(conversationList: List<V2TIMConversation>) {
        super.onNewConversation(conversationList)
        // Reloads the whole list starting at 0 rather than merging the conversations passed in,
        // which are not used.
        ConversationListManager.loadUserList(0, null)
        // true marks a newly created conversation; onConversationChanged posts false for an
        // update.
        EventBus.getDefault().post(ChatUserEvent(true))
    }

    override fun onConversationChanged(conversationList: List<V2TIMConversation>) {
        super.onConversationChanged(conversationList)
        ConversationListManager.loadUserList(0, null)
        EventBus.getDefault().post(ChatUserEvent(false))
    }
}
