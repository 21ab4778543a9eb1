/*
 * Mutable record linking a named item to a userId and an integer albumId.
 */
package com.alrofen.entity

data class PicsEntity(
    var id: String,
    var createTime: String,
    var updateTime: String,
    var name: String,
    var userId: String,
    var state: Int,
    var albumId: Int
)
