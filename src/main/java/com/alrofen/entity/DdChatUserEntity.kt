package com.alrofen.entity

/**
 * time is the only mutable field; changing it alters equals and hashCode inside hashed sets.
 */
data class DdChatUserEntity(
    val id: Long = 0L,
    val userid: String,
    val userName:String,
    val context:String,
    val headImage:String,
    var time:String)
