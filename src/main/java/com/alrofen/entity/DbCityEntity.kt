/*
 * Room row for table dbcity; a null rowid lets Room generate the id on insert.
 */
package com.alrofen.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dbcity")
data class DbCityEntity(@PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var rowid:Int?,var y_id:Int?,
                    var  a_id:Int?,var nam:String?)
