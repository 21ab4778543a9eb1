/*
 * Room row for table dd_chat_msg.
 */
package com.alrofen.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 counts as unset, so Room generates the key; time persists in column chatTime.
 */
@Entity(tableName = "dd_chat_msg")
data class DdChatMsgEntity(

    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val code:String,
    val userId:String,
    val body:String,
    val isRead:Int,
    val type:String,
    @ColumnInfo(name = "chatTime") var time:String)
