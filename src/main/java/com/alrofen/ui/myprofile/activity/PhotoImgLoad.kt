/*
 * Loads the user's pictures and rebuilds the activity's list as avatar entries, then the fetched
 * pics, then a trailing blank entry, before refreshing the adapter. Loading shows while the
 * request runs. A thrown error shows a network-error toast, and a non-success code shows the
 * server message with the list left as it was.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.R
import com.alrofen.data.PreferencesHelper
import com.alrofen.entity.PicsEntity
import com.alrofen.network.codeenum.CodeType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun PhotoActivity.getImgTask(){
    mMyProfileViewModel
        .getPic(PreferencesHelper.getUserID(this))
        .catch {
            Toast.makeText(
                this@getImgTask,
                getString(R.string.network_errors), Toast.LENGTH_SHORT
            ).show()
        }
        .onStart { mAppViewModel.showLoading() }
        .onCompletion {
            mAppViewModel.dismissLoading()

        }
        .collectLatest {
            if (it.code == CodeType.SUCCESS.code) {
                mList.clear()

                val avatar = PreferencesHelper.getAvatar(this)
                if (avatar.isNullOrEmpty()){

                    // With no stored avatar, a blank placeholder still fills the avatar slot at
                    // the head of the list.
                    mList.add(PicsEntity("","","","","",0,0))

                }else{
                    // several avatars are stored as one comma-separated value
                    if (avatar.contains(",")){
                        // Example: "a.jpg,b.jpg" yields two entries; split keeps empty pieces, so
                        // a trailing comma adds an entry with an empty path.
                        val avatarArray = avatar.split(",")
                        avatarArray.forEach { avatarItem ->
                            mList.add(PicsEntity("","","",avatarItem,"",0,0))
                        }
                    }else{
                    mList.add(PicsEntity("","","",avatar,"",0,0))}
                }
                // Only the first data element's pics are used; null or empty data, or null pics, adds nothing.
                it.data?.firstOrNull()?.pics?.let { list -> mList.addAll(list) }

                // This blank entry is appended after the pics on every success, so the list then
                // holds at least two entries.
                mList.add(PicsEntity("","","","","",0,0))
                mAdapter.notifyDataSetChanged()


            } else {
                Toast.makeText(
                    this@getImgTask,
                    it.msg, Toast.LENGTH_SHORT
                ).show()
            }
        }
}
