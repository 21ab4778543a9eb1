/*
 * Holds one user's profile, membership and session fields as immutable strings.
 */
package com.alrofen.entity

/**
 * Times and states such as vipEndtime and onlineState are kept as raw text, so callers must parse
 * them before comparing.
 */
data class MomentsUserEntity(     val id: String,     val email: String,     val nickName: String,     val sex: String,     val birthday: String,     val aboutMe: String,     val avatar: String ,     val  vipState:String,     val  vipEndtime:String,     val  vipStarttime:String,     val   country:String ,     val   area1:String,     val   area2:String,     val   token:String,     val   onlineState:String,     val   type:String ,     val   sig:String ,     val   state:String,     val   createTime:String,     val   thirdUserId:String,     val   thirdPlatform :String
 )
