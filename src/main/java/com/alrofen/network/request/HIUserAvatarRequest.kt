/*
 * Carries an avatar string in one mutable field, empty by default.
 */
package com.alrofen.network.request

data class HIUserAvatarRequest(
    var avatar: String = ""
)
