/*
 * Handles the avatar response: success puts the local path into list slot 0 and caches the
 * returned user as JSON; failure toasts the server message.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.base.BaseResultData
import com.alrofen.data.PreferencesHelper
import com.alrofen.entity.HiUserEntity
import com.alrofen.entity.PicsEntity
import com.alrofen.network.codeenum.CodeType
import com.google.gson.Gson

internal fun PhotoActivity.onUpAvatarResult(data: BaseResultData<HiUserEntity?>, path: String) {

    if (data.code == CodeType.SUCCESS.code) {

        // Removing and then inserting at index 0 keeps the list size unchanged.
        mList.removeAt(0)
        mList.add(0, PicsEntity("", "", "", path, "", 0, 0))
        mAdapter.notifyDataSetChanged()

        val json = Gson().toJson(data.data)
        PreferencesHelper.saveMyProfileCache(this, json)
    } else {
        Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show()
    }
}
