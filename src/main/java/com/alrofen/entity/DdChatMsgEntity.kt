package com.alrofen.entity

/**
 * id defaults to 0L, so two messages built without an id and with identical content compare equal.
 */
data class DdChatMsgEntity(

    val id: Long = 0L,
    val code:String,
    val userId:String,
    val body:String,
    val isRead:Int,
    val type:String,
    var time:String)
