/*
 * Checks the DAO queries on a database that Room builds from the entities, under a plain
 * Application rather than the app's own. open builds the database before each test. The tests then
 * seed tables through the DAOs and check filtering by parent value, replace on conflict, and
 * paging newest first.
 */
package com.alrofen.db

import android.app.Application
import com.alrofen.entity.DbCityEntity
import com.alrofen.entity.DbCountryEntity
import com.alrofen.entity.DbStateEntity
import com.alrofen.entity.DdChatMsgEntity
import com.alrofen.entity.DdChatUserEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The committed DAO queries against the schema Room builds from the entities. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before fun open() {
        db = AppDatabase.buildDatabase(RuntimeEnvironment.getApplication())
    }

    @Test fun locationTablesSeedOnceAndWalkCountryStateCity() {
        val countries = db.countryDao()
        // An empty list from getFirst is what marks the country table as not yet seeded.
        assertTrue(countries.getFirst().isEmpty())
        countries.insertList(mutableListOf(
            DbCountryEntity(1, 1, "United States", "US"),
            DbCountryEntity(2, 2, "Canada", "CA"),
            DbCountryEntity(3, 3, "France", "FR"),
            DbCountryEntity(4, 4, "Japan", "JP", haveChildren = 1)))
        assertEquals("Japan", countries.getFirst().single().nam)
        // popular: haveChildren = 1 first, then the asked codes; France is neither
        val popular = countries.queryPopularCountry("GB", "CA", "US")!!.map { it.nam }
        assertEquals("Japan", popular.first())
        assertEquals(setOf("Japan", "Canada", "United States"), popular.toSet())

        db.stateDao().insertList(mutableListOf(DbStateEntity(1, 1, 10, "California"), DbStateEntity(2, 1, 11, "Texas"),
            DbStateEntity(3, 2, 20, "Ontario")))
        // queryStateAll matches the state's second value, 1 for California and Texas and 2 for
        // Ontario, and a value with no states gives an empty list, not null.
        assertEquals(listOf("California", "Texas"), db.stateDao().queryStateAll(1).map { it.nam })
        assertTrue(db.stateDao().queryStateAll(3).isEmpty())

        db.cityDao().insertList(mutableListOf(DbCityEntity(1, 100, 10, "Los Angeles"), DbCityEntity(2, 101, 20, "Toronto")))
        // queryCityAll matches the city's third value, the same 10 that California has as its
        // third value, which links each city to its state.
        assertEquals(listOf("Los Angeles"), db.cityDao().queryCityAll(10).map { it.nam })
        // REPLACE: the same id overwrites
        db.cityDao().insertList(mutableListOf(DbCityEntity(1, 100, 10, "San Diego")))
        // The list still holds one row, so the second insert replaced the first rather than adding
        // to it.
        assertEquals(listOf("San Diego"), db.cityDao().queryCityAll(10).map { it.nam })
        db.cityDao().deleteAll()
        assertTrue(db.cityDao().getAll().isEmpty())
    }

    @Test fun chatPagesAreNewestFirst() = runBlocking {
        val chat = db.chatDao()
        chat.saveUserList((1..5).map { DdChatUserEntity(0, "u$it", "n$it", "hi", "", "2024-01-0$it") }.toMutableList())
        // getUserList takes an offset and a count and orders by the time string descending, so (0,
        // 2) gives u5 and u4, (2, 2) gives u3 and u2, and (4, 2) gives only u1.
        assertEquals(listOf("u5", "u4"), chat.getUserList(0, 2).map { it.userid })
        assertEquals(listOf("u3", "u2"), chat.getUserList(2, 2).map { it.userid })
        val user = chat.getUserList(4, 2).single()
        // After u1's row, as read back, is updated to a 2025 time, it comes first, so the order
        // follows time and not insertion.
        chat.updateUser(user.copy(time = "2025-01-01"))
        assertEquals("u1", chat.getUserList(0, 1).single().userid)

        // The rows go in through raw SQL with named columns, which also checks the table and
        // column names that Room created.
        for (i in 1..3) db.openHelper.writableDatabase.execSQL(
            "INSERT INTO dd_chat_msg (code, userId, body, isRead, type, chatTime) VALUES (?, ?, ?, 0, 'text', ?)",
            arrayOf<Any>("c$i", if (i == 2) "other" else "me", "m$i", "2024-01-0$i"))
        // getMsgList keeps only rows for the given userId (m2 belongs to other) and gives the
        // newest chatTime first, so m3 comes before m1.
        assertEquals(listOf("m3", "m1"), chat.getMsgList("me", 0, 10).map { it.body })
    }
}
