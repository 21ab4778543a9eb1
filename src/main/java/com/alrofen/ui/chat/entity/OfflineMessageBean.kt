package com.alrofen.ui.chat.entity

/**
 * What an offline push of a chat message carries (as JSON in the push's ext): the text and
 * who sent it.
 */
class OfflineMessageBean {
    var content: String = ""
    var sender: String = ""
    var nickname: String = ""
    var faceUrl: String = ""
}
