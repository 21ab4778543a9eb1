/*
 * Declares a chat paging source built around a private ChatRepository.
 */
package com.alrofen.ui.chat

class ChatPagingSource(private val repository: ChatRepository)
