/*
 * Room database over five entity tables at schema version 1; buildDatabase creates the instance
 * and callers obtain each DAO from it.
 */
package com.alrofen.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.alrofen.entity.DbCityEntity
import com.alrofen.entity.DbCountryEntity
import com.alrofen.entity.DbStateEntity
import com.alrofen.entity.DdChatMsgEntity
import com.alrofen.entity.DdChatUserEntity

@Database(entities = [DdChatUserEntity::class, DdChatMsgEntity::class, DbCountryEntity::class, DbStateEntity::class, DbCityEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun chatDao(): ChatDao

    abstract fun countryDao(): CountryDao

    abstract fun stateDao(): StateDao

    abstract fun cityDao(): CityDao

    companion object {
        fun buildDatabase(context: Context): AppDatabase {
            // The application context keeps the database from holding an Activity, and
            // allowMainThreadQueries stops Room from rejecting the blocking DAO calls on the main
            // thread.
            return Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "cooger.db")
                    .allowMainThreadQueries()
                    .build()
        }
    }
}
