package com.alrofen.entity

/**
 * Sort is a String, so ordering by it compares text: "10" comes before "2".
 */
data class CertificationPhotoEntuty(
    var id: String,
    var createTime: String, //创建时间戳
    var updateTime: String, //更新时间戳
    var name: String,
    var userId: String,
    var sort: String, //排序
    var state: String, //状态
    var type: String, //照片类型
    var userType: String, //用户类型
)
