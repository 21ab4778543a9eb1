package com.alrofen.entity

/**
 * Equality and hashCode include the var fields, so changing nickName, blockd, distance or topics
 * breaks lookups in hash-based sets or maps. picUrls may be null.
 */
data class HiUserProfileEntity (
    val id: String, // 用户id
    val email: String, // 用户邮箱
    var nickName: String, // 昵称
    val avatar: String, // 头像
    val sex: String, // 性别
    val birthday: String, // 生日
    val aboutMe: String, // about me
    val vipState: String, // vip等级
    val vipEndtime: String, // vip 到期时间
    val country: String, // 国家
    val area1: String, // 国家简码
    val area2: String, // 城市
    val token: String, // 用户登陆凭证
    val onlineState: String, // 在线状态
    val type: String,
    val sig: String,
    val height: String,
    val age: String,
    val seeking: String,
    val ethnicity: String,
    val role: String,
    val headline: String,
    val longitude: Double,
    val latitude: Double,
    val picUrls: MutableList<PicsEntity>?, // 图片
    val idAuth: String,
    val liked: Boolean, // 是否喜欢此用户
    var blockd: Boolean, // 是否拉黑
    var distance: String,
    var topics: String,
)
