/*
 * Plain data class with no Room annotations, holding three mutable strings.
 */
package com.alrofen.entity

data class FilterEntity(

    var seeking:String,
    var ageRange:String,
    var distance:String)
