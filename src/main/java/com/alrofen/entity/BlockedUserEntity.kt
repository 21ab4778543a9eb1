/*
 * Holds one user record as mutable text fields for profile, VIP period, region, login token and
 * third-party login.
 */
package com.alrofen.entity

/**
 * Every field is a String, including the timestamps and states; equality and copy cover all
 * twenty-one fields.
 */
data class BlockedUserEntity(
    var id: String,
    var email: String,
    var nickName: String,
    var sex: String,
    var birthday: String,
    var aboutMe: String, //个人描述
    var avatar: String,
    var vipState: String, //用户VIP
    var vipEndtime: String, //VIP结束时间
    var vipStarttime: String, //VIP开始时间
    var country: String, //国家码
    var area1: String,  //一级区域信息
    var area2: String,  //二级区域信息
    var token: String, //登录密钥
    var onlineState: String,
    var type: String,
    var sig: String,
    var state: String, //状态
    var createTime: String, //创建时间(时间戳)
    var thirdUserId: String, //第三方唯一标识
    var thirdPlatform: String, //第三方登录平台
)
