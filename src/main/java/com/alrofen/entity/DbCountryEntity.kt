package com.alrofen.entity

/**
 * Equality compares all four fields, rowid included, so identical names still differ.
 */
data class DbCountryEntity(var rowid:Int?,var c_id:Int?,
                      var  nam:String?,var st_name:
                      String?)
