package com.alrofen.im

import com.alrofen.event.ChatRedDotEvent
import com.alrofen.utils.EventBusHelper
import com.alrofen.utils.LogUtils
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Loads the conversation list page by page. Loading the first page also posts the unread total
 * of its conversations as ChatRedDotEvent.
 */
object ConversationListManager {

    /** The most conversations the SDK returns in one call. */
    private const val PAGE_SIZE = 100

    interface LoadUserListData {
        /**
         * page is the cursor to pass for the next page; 0 when this call returned nothing.
         */
        fun onSuccess(page: Long, data: V2TIMConversationResult?)
        fun onError()
    }

    /**
     * Loads the page that starts at cursor page (0 for the first one).
     */
    fun loadUserList(page: Long, callback: LoadUserListData?) {
        V2TIMManager.getConversationManager().getConversationList(page, PAGE_SIZE,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult) {
                    val conversations = result.conversationList
                    if (page == 0L) {
                        EventBusHelper.post(ChatRedDotEvent(conversations?.sumOf { it.unreadCount } ?: 0))
                    }
                    val next = if (conversations.isNullOrEmpty()) 0L else result.nextSeq
                    callback?.onSuccess(next, result)
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtils.debug("TX_IM会话列表失败，code:${code},Error:${desc}")
                    callback?.onError()
                }
            })
    }
}
