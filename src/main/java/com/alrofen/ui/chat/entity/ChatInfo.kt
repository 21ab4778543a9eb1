package com.alrofen.ui.chat.entity

import java.io.Serializable

/**
 * Passed to ChatActivity in the "chatInfo" extra: whom the chat is with.
 */
class ChatInfo : Serializable {
    var userId: String? = null
}
