package com.alrofen.entity

/**
 * All fields are nullable, so callers must null-check before use.
 */
data class DbCityEntity(var rowid:Int?,var y_id:Int?,
                    var  a_id:Int?,var nam:String?)
