/*
 * On success, inserts the first returned picture and keeps an empty entry at the end; other
 * response codes change nothing.
 */
package com.alrofen.ui.myprofile.activity

import android.annotation.SuppressLint
import com.alrofen.base.BaseResultData
import com.alrofen.entity.PicsEntity
import com.alrofen.network.codeenum.CodeType

@SuppressLint("NotifyDataSetChanged")
internal fun PhotoActivity.onUpPhotoResult(data: BaseResultData<ArrayList<PicsEntity>>) {
    if (data.code == CodeType.SUCCESS.code) {
        val picsEntity = data.data!![0]
        // The last entry is dropped and re-added as empty after the new picture, e.g. [a, x]
        // becomes [a, new, empty].
        mList.removeAt(mList.size - 1)
        mList.add(picsEntity)
        mList.add(PicsEntity("", "", "", "", "", 0, 0))
        mAdapter.notifyDataSetChanged()
    }
}
