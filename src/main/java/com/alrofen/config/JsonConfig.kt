/*
 * Serves selector lists for profile fields, rebuilding each one on every read rather than caching
 * it. Gender and looking-for options are fixed strings, while topics, role, ethnicity, height,
 * countries, states and cities come from JSON asset files read through getAssetsString and parsed
 * with Gson. Assets are opened through HiApp.instance, so that instance must exist before any
 * asset-backed property is read. The companion object creates the single shared instance lazily on
 * first access.
 */
package com.alrofen.config

import com.alrofen.app.HiApp
import com.alrofen.entity.DbCityEntity
import com.alrofen.entity.DbCountryEntity
import com.alrofen.entity.DbStateEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

/**
 * 配置文件工具类
 */
class JsonConfig private constructor() {
    /**
     * Each getter clears and refills the same backing list, so a list obtained earlier changes
     * when the property is read again.
     */
    var typeGenderList: ArrayList<String> = ArrayList()//Gender
        get() {
            field.clear()
            field.add("Man")
            field.add("Woman")
            return field
        }

    var typeLookingForList: ArrayList<String> = ArrayList()//LookingFor
        get() {
            field.clear()
            field.add("Man")
            field.add("Woman")
            field.add("All")
            return field
        }

    var typeTopicsList: ArrayList<String> = ArrayList()//Topics
        get() {
            field.clear()
            val cityJsonData = getAssetsString("Topics.json")
            // The asset is read as an array of string arrays, and the loops keep column 0 of each
            // row, e.g. [["x","y"],["z","w"]] gives [x, z].
            val data = Gson().fromJson(cityJsonData, Array<Array<String>>::class.java)
            for (n in data.indices) {
                for (t in data.indices)
                    if (t == POSITION_FIRST)
                        field.add(data[n][t])
            }
            return field
        }

    var typeRoleList: ArrayList<String> = ArrayList()//role
        get() {
            field.clear()
            val cityJsonData = getAssetsString("role.json")
            val data = Gson().fromJson(cityJsonData, Array<Array<String>>::class.java)
            for (n in data.indices) {
                for (t in data.indices)
                    if (t == POSITION_FIRST)
                        field.add(data[n][t])
            }
            return field
        }

    var typeEthnicityList: ArrayList<String> =ArrayList()//种族
        get() {
            field.clear()
            val cityJsonData = getAssetsString("CVVEthnicity.json")
            // Keeps column 1 of each row. Because t runs over the row count, a file with a single
            // row yields an empty list, and every row needs at least two entries.
            val data = Gson().fromJson(cityJsonData, Array<Array<String>>::class.java)
            for (n in data.indices) {
                for (t in data.indices)
                    if (t == POSITION_TWO)
                        field.add(data[n][t])
            }
            return field
        }

    var typeHeightList: ArrayList<String> =ArrayList()//身高
        get() {
            field.clear()
            val cityJsonData = getAssetsString("height.json")
            val data = Gson().fromJson(cityJsonData, Array<Array<String>>::class.java)
            for (n in data.indices) {
                for (t in data.indices)
                    if (t == POSITION_TWO)
                        field.add(data[n][t])
            }
            return field
        }

    var dbCountryList: List<DbCountryEntity> = ArrayList()
        get() {
            val dbCountryList = getAssetsString(TYPE_COUNTRIES)
            // The anonymous TypeToken subclass keeps the generic element type so Gson builds
            // DbCountryEntity objects. The field is replaced with a freshly parsed list on every
            // read, and the state and city getters below work the same way.
            field = Gson().fromJson<List<DbCountryEntity>>(dbCountryList, object : TypeToken<List<DbCountryEntity>>() {
            }.type)
            return field
        }

    var dbStateList:List<DbStateEntity> = ArrayList()
        get() {
            val dbStateList = getAssetsString(TYPE_STATES)
            field = Gson().fromJson<List<DbStateEntity>>(dbStateList, object : TypeToken<List<DbStateEntity>>() {
            }.type)
            return field
        }

    var dbCityList:List<DbCityEntity> = ArrayList()
        get() {
            val dbCityList = getAssetsString(TYPE_CITIES)
            field = Gson().fromJson<List<DbCityEntity>>(dbCityList, object : TypeToken<List<DbCityEntity>>() {
            }.type)
            return field
        }


    /**
     * Reads a whole asset as text by joining its lines with no separator, so line breaks are
     * dropped, which JSON parsing does not need.
     */
    private fun getAssetsString(path: String): String {
        var inputReader: InputStream?=null
        var bufReader:InputStreamReader?=null
        var bufReader2:BufferedReader?=null
        var line: String? = null
        val result = StringBuilder()
        inputReader = HiApp.instance.assets.open(path)
        bufReader = InputStreamReader(inputReader)
        bufReader2 = BufferedReader(bufReader)
        // The lambda assigns the next line and returns it, ending the loop when readLine returns
        // null at end of stream.
        while ({ line = bufReader2.readLine();line }() != null) {
            result.append(line)
        }
        inputReader?.close()
        bufReader?.close()
        bufReader2?.close()
        return result.toString()
    }


    companion object {
        val instance: JsonConfig by lazy { JsonConfig() }

        const val TYPE_GENDER = "Gender.json"//性别列表
        const val TYPE_LOOKING = "LookingFor.json"//寻找列表
        const val TYPE_TOPICS = "Topics.json"
        const val TYPE_ROLE = "role.json"
        const val TYPE_ETHNICITY = "CVVEthnicity.json"
        const val TYPE_HEIGHT = "height.json"
        const val TYPE_WEIGHT = "weight.json"
        const val TYPE_COUNTRIES = "cvv.countries.json"
        const val TYPE_STATES = "cvv.states.json"
        const val TYPE_CITIES = "cvv.cities.json"
        /**
         * Column indices used by the list getters to pick a value from each parsed row.
         */
        const val POSITION_FIRST = 0
        const val POSITION_TWO = 1
    }

}
