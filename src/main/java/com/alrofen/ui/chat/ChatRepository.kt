/*
 * Holds an AppDatabase, exposed as a public property, for chat data.
 */
package com.alrofen.ui.chat

import com.alrofen.db.AppDatabase

class ChatRepository(val db: AppDatabase)
