/*
 * Mutable data holder for one album: founder and house details, creation and destruction times,
 * and its pictures.
 */
package com.alrofen.entity

data class AlbumEntity(
    var createTime: Int,
    var destructionTime: Int,
    var founderHeadImgUrl: String,
    var founderId: Int,
    var founderNickName: String,
    var houseLogo: String,
    var houseName: String,
    var houseNumber: Int,
    var isFounder: Boolean,
    var pics: List<PicsEntity>
)
