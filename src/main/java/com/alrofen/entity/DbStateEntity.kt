package com.alrofen.entity

/**
 * Every field is nullable; equals also compares rowid, so duplicate names stay distinct.
 */
data class DbStateEntity(var rowid:Int?,var c_id:Int?,
                    var a_id:Int?,var  nam:String?)
