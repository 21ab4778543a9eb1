package com.alrofen.widget.assninegridview

/**
 * One image of a nine-grid: the thumbnail shown in the grid and the full image opened on a tap.
 */
class ImageInfo {
    var bigImageUrl: String? = null
    var thumbnailUrl: String? = null
}
