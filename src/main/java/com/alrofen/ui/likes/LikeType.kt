/*
 * Maps each like list kind to the integer code held in type.
 */
package com.alrofen.ui.likes

enum class LikeType(val type:Int) {
    LikedMe(1),
    Match(2),
    Liked(3),
}
