package com.alrofen.event

/**
 * The conversation list changed: isNew is true for a new conversation, false for a changed one.
 */
class ChatUserEvent(isNew: Boolean)
