/*
 * Room queries for chat users and their messages, with paged reads and replace-on-conflict saves.
 */
package com.alrofen.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.alrofen.entity.DdChatMsgEntity
import com.alrofen.entity.DdChatUserEntity

@Dao
interface ChatDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveUserList(users: MutableList<DdChatUserEntity>)

    /**
     * LIMIT takes an offset and then a count, so startCount 20 and pageNum 10 return the 21st to
     * 30th users, newest updateTime first.
     */
    @Query("SELECT * FROM dd_chat_user_entity order by updateTime desc limit :startCount,:pageNum")
    suspend fun getUserList(startCount: Int, pageNum: Int): MutableList<DdChatUserEntity>

    @Update
    suspend fun updateUser(dbUserEntity: DdChatUserEntity)

    /**
     * Paged like getUserList but newest chatTime first; a null userId compares as NULL and matches
     * no rows.
     */
    @Query("SELECT * FROM dd_chat_msg where userId = :userId order by chatTime desc limit :startCount,:pageNum")
    suspend fun getMsgList(userId: String?, startCount: Int, pageNum: Int): MutableList<DdChatMsgEntity>
}
