package com.alrofen.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Equality compares all five fields, rowid included, so identical names still differ.
 */
@Entity(tableName = "dbcountry")
data class DbCountryEntity(@PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var rowid:Int?,var c_id:Int?,
                      var  nam:String?,@ColumnInfo(name = "code") var st_name:
                      String?, var haveChildren: Int? = 0)
