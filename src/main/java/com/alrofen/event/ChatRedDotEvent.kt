package com.alrofen.event

/**
 * The total number of unread chat messages.
 */
class ChatRedDotEvent(val number: Int)
