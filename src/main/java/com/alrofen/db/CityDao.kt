/*
 * Blocking Room access to the dbcity table: bulk replace-insert, full and per-a_id reads, and a
 * wipe.
 */
package com.alrofen.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alrofen.entity.DbCityEntity

@Dao
interface CityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(friends: MutableList<DbCityEntity>)

    /**
     * Returns the row with the highest id as a list of one, or an empty list when the table has no
     * rows.
     */
    @Query("SELECT  * FROM dbcity order by id desc limit 1")
    fun getFirst():MutableList<DbCityEntity>

    @Query("SELECT * FROM dbcity")
    fun getAll(): MutableList<DbCityEntity>

    @Query("SELECT * FROM dbcity where a_id = :a_id")
    fun queryCityAll(a_id: Int): MutableList<DbCityEntity>

    @Query("DELETE  FROM dbcity ")
    fun deleteAll()
}
