/*
 * Persists the user's session data as preference strings and booleans: profile JSON, token,
 * password, the danmaku switch, the search filter and the location. Objects are turned into JSON
 * with Gson on save and parsed back on each read. The profile getters reparse the stored profile
 * on every call, so saveMyProfileCache must have run before them.
 */
package com.alrofen.data

import android.content.Context
import com.alrofen.app.HiApp
import com.alrofen.entity.FilterEntity
import com.alrofen.entity.HiUserEntity
import com.alrofen.entity.LocationEntity
import com.alrofen.utils.getBoolean
import com.alrofen.utils.getString
import com.alrofen.utils.saveBoolean
import com.alrofen.utils.saveString
import com.google.gson.Gson

object PreferencesHelper {

    private const val DANMAKU_DATA = "danmaku"
    private const val PASSWORD_DATA = "password"
    private const val TOKEN_DATA = "token"
    private const val LOCAL_BASE_MY_PROFILE_DATA = "com.masondating.coogerapp.myprofile"
    private const val LOCAL_BASE_Filter_DATA = "com.masondating.coogerapp.filter"
    private const val LOCATION_DATA = "location"

    fun saveMyProfileCache(context: Context, userInfoJson: String) {
        // Parsing first means malformed JSON throws before anything is stored, and it keeps the
        // in-memory profile on HiApp in step with the saved copy.
        HiApp.myProfileEntity = Gson().fromJson(userInfoJson, HiUserEntity::class.java)
        saveString(context, LOCAL_BASE_MY_PROFILE_DATA, userInfoJson)
    }

    fun fetchMyProfileCache(context: Context): String? {
        return getString(context, LOCAL_BASE_MY_PROFILE_DATA)
    }

    fun saveToken(context: Context, token: String) {
        saveString(context, TOKEN_DATA, token)
    }

    fun getToken(context: Context): String {
        // Returns an empty string when no token has been saved.
        return getString(context, TOKEN_DATA, "")
    }

    fun savePassword(context: Context, password: String) {
        saveString(context, PASSWORD_DATA, password)
    }

    fun getPassword(context: Context): String? {
        return getString(context, PASSWORD_DATA)
    }

    //Settings 弹幕开关状态
    fun saveDanmuku(context: Context, isOpen: Boolean) {
        saveBoolean(context, DANMAKU_DATA, isOpen)
    }

    fun getDanmuku(context: Context): Boolean? {
        // Defaults to true, so the switch counts as open until the user saves a value.
        return getBoolean(context, DANMAKU_DATA, true)
    }

    fun getUserProfileEntity(context: Context): HiUserEntity {
        // Gson returns null for a missing cache, which fails against the non-null return type, so
        // a saved profile is a precondition.
        return Gson().fromJson(fetchMyProfileCache(context), HiUserEntity::class.java)
    }

    fun getUserID(context: Context): String {
        return getUserProfileEntity(context).id
    }

    fun getAvatar(context: Context): String {
        return getUserProfileEntity(context).avatar
    }

    fun getVIP(context: Context): String {
        return getUserProfileEntity(context).vipState
    }


    // 搜索页面、条件保存
    fun saveFilterCache(context: Context, filterEntity: FilterEntity) {
        val mSearchJson = Gson().toJson(filterEntity)
        saveString(context, LOCAL_BASE_Filter_DATA, mSearchJson)
    }

    fun getFilterEntity(context: Context): FilterEntity? {
        val mSearchJson = getString(context, LOCAL_BASE_Filter_DATA, "")
        // An empty string marks an absent filter and yields null instead of parsing.
        return if (mSearchJson.isNotEmpty()) Gson().fromJson(mSearchJson, FilterEntity::class.java) else null
    }

    fun getEmail(context: Context): String {
        return getUserProfileEntity(context).email
    }


    // 保存获取定位信息
    fun saveLocationCache(context: Context, locationEntity: LocationEntity) {
        val locationJson = Gson().toJson(locationEntity)
        saveString(context, LOCATION_DATA, locationJson)
    }

    fun getLocationEntity(context: Context): LocationEntity? {
        val locationJson = getString(context, LOCATION_DATA, "")
        // Follows the same rule as the filter cache: an empty string yields null.
        return if (locationJson.isNotEmpty()) Gson().fromJson(locationJson, LocationEntity::class.java) else null
    }
}
