package com.alrofen.widget.banner

import androidx.annotation.DrawableRes

/**
 * A banner slide showing a drawable.
 */
class Entity(@DrawableRes val res: Int) : RecyclerBanner.BannerEntity {
    override val image: Any
        get() = res
}
