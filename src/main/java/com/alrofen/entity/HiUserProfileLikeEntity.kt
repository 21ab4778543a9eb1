package com.alrofen.entity

// 定义一个数据类，表示用户的个人资料喜好实体
data class HiUserProfileLikeEntity(
    val id: String,  // 用户ID
    val email: String,  // 用户邮箱
    var nickName: String,  // 用户昵称
    val sex: String,  // 用户性别
    val birthday: String,  // 用户生日
    val aboutMe: String,  // 关于我
    val avatar: String,  // 头像
    val vipState: String,  // VIP 状态
    val vipEndtime: String,  // VIP 结束时间
    val vipStarttime: String,  // VIP 开始时间
    val country: String,  // 国家
    val area1: String,  // Area1 信息，表示地理区域
    val area2: String,  // Area2 信息，表示地理区域
    val onlineState: String,  // 在线状态
    val type: String,  // 用户类型
    val sig: String,  // 签名
    val state: String,  // 用户状态
    val createTime: String,  // 创建时间
    val thirdUserId: String,  // 第三方用户 ID
    val thirdPlatform: String,  // 第三方平台
    val liked: String,  // 喜欢
    val matchd: String,  // 匹配
    val blockd: Double,  // 阻塞状态
    val passd: Double,  // 通过状态
    val rel: String,  // 关系
    val seeking: String,  // 求索
    val ageRange: Boolean,  // 年龄范围
    var lookForRelationship: Boolean,  // 是否寻找关系
    var lookForDistance: String,  // 寻找距离
    var age: String //年龄
)
