/*
 * Rebuilds the activity's photo list from a successful album response. Avatar entries come first,
 * then exactly five album slots, padded with blank entries or cut down from a longer list. The
 * adapter is then told to redraw. A non-success code leaves the list untouched and shows the
 * server message instead.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.base.BaseResultData
import com.alrofen.data.PreferencesHelper
import com.alrofen.entity.PicsEntity
import com.alrofen.entity.AlbumEntity
import com.alrofen.network.codeenum.CodeType

class GetImgCollector (private val activity: EditProfileActivity){
    operator fun invoke(it: BaseResultData<List<AlbumEntity>>){
        if (it.code == CodeType.SUCCESS.code) {
            // Clearing first makes each successful emission replace the grid rather than append to
            // it.
            activity.mList.clear()
            val avatar = PreferencesHelper.getAvatar(activity)
            if (!avatar.isNullOrEmpty()) {
                // A comma-separated avatar gives one entry per piece: "a,b" adds two entries, each
                // carrying its piece as the fourth constructor argument.
                if (avatar.contains(",")) {
                    val split = avatar.split(",")
                    for (str in split) {
                        activity.mList.add(
                            PicsEntity(
                                "",
                                "",
                                "",
                                str,
                                "",
                                0,
                                0
                            )
                        )
                    }
                } else {
                    activity.mList.add(
                        PicsEntity(
                            "",
                            "",
                            "",
                            avatar,
                            "",
                            0,
                            0
                        )
                    )
                }
            } else {
                // With no stored avatar, a fully blank entry still takes the leading position
                // ahead of the album slots.
                activity.mList.add(PicsEntity("", "", "", "", "", 0, 0))
            }

            // Missing data, an empty album list, or null or empty pics on the first album all give
            // five blank slots.
            if (it.data?.firstOrNull()?.pics.isNullOrEmpty()) {
                for (i in 1..5) {
                    activity.mList.add(
                        PicsEntity(
                            "",
                            "",
                            "",
                            "",
                            "",
                            0,
                            0
                        )
                    )
                }
            } else {
                it.data?.get(0)?.pics?.let { pic ->
                    if (pic.size < 5) {
                        // Padding count: 3 pictures give i = 2, so 3 real plus 2 blank entries
                        // make five.
                        val i = 5 - pic.size
                        activity.mList.addAll(pic)
                        for (item in 1..i) {
                            activity.mList.add(
                                PicsEntity(
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    0,
                                    0
                                )
                            )
                        }
                    } else if (pic.size == 5) {
                        activity.mList.addAll(pic)
                    } else {
                        // With more than five pictures, only indices 0 to 4 are kept, so 8
                        // pictures drop the last 3.
                        for (selectedPhotoIndex in 0 until 5) {
                            activity.mList.add(pic[selectedPhotoIndex])
                        }
                    }
                }
            }
            activity.mAdapter?.notifyDataSetChanged()
        } else {
            // The list and adapter stay as they were.
            Toast.makeText(activity, it.msg, Toast.LENGTH_SHORT).show()
        }
    }
}
