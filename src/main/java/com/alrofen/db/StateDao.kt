/*
 * Blocking Room access to dbstate: replace-insert, full read, wipe, and lookup of states by c_id.
 */
package com.alrofen.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alrofen.entity.DbStateEntity

@Dao
interface StateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(friends: MutableList<DbStateEntity>)

    @Query("SELECT * FROM dbstate")
    fun getAll(): MutableList<DbStateEntity>

    /**
     * Returns the highest-id row wrapped in a list, or an empty list when the table has no rows.
     */
    @Query("SELECT  * FROM dbstate order by id desc limit 1")
    fun getFirst():MutableList<DbStateEntity>

    @Query("SELECT * FROM dbstate where c_id = :cid")
    fun queryStateAll(cid: Int): MutableList<DbStateEntity>

    @Query("DELETE  FROM dbstate ")
    fun deleteAll()
}
