/*
 * Room row for table dd_chat_user_entity.
 */
package com.alrofen.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of 0 lets Room assign the key; time is stored as column updateTime.
 */
@Entity(tableName = "dd_chat_user_entity")
data class DdChatUserEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val userid: String,
    val userName:String,
    val context:String,
    val headImage:String,
    @ColumnInfo(name = "updateTime") var time:String)
