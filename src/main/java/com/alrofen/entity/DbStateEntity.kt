package com.alrofen.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field is nullable; equals also compares rowid, so duplicate names stay distinct.
 */
@Entity(tableName = "dbstate")
data class DbStateEntity(@PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var rowid:Int?,var c_id:Int?,
                    var a_id:Int?,var  nam:String?)
