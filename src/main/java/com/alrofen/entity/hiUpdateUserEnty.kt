/*
 * Mutable set of twelve string fields, such as nickname, birthday, height and about-me text.
 */
package com.alrofen.entity

data class hiUpdateUserEnty(
    var nickName: String = "",
    var role : String = "",
    var birthday : String = "",
    var country : String = "",
    var area1 : String = "",
    var area2 : String = "",
    var sex : String = "",
    var ethnicity : String = "",
    var topics : String = "",
    var height : String = "",
    var seeking : String = "",
    var aboutMe : String = ""
)
