/*
 * Blocking Room access to the dbcountry table, with the same insert, read and wipe calls as the
 * city and state DAOs plus a filtered popular-country query.
 */
package com.alrofen.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alrofen.entity.DbCountryEntity

@Dao
interface CountryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(friends: MutableList<DbCountryEntity>)

    @Query("SELECT  * FROM dbcountry order by id desc limit 1")
    fun getFirst():MutableList<DbCountryEntity>

    @Query("SELECT * FROM dbcountry")
    fun getAll(): MutableList<DbCountryEntity>

    @Query("DELETE  FROM dbcountry ")
    fun deleteAll()

    /**
     * Matches rows that have children or whose code equals any of the three arguments; sorting
     * haveChildren descending puts rows with children ahead of the code-only matches.
     */
    @Query("SELECT * FROM dbcountry where haveChildren = 1 or code = :uk or code = :ca or code = :us order by haveChildren desc")
    fun queryPopularCountry(
            uk: String, ca: String, us: String
    ): MutableList<DbCountryEntity>?
}
