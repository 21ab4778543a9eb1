/*
 * Deletes one album item through the profile view model while a loading indicator shows, then on
 * success removes the entry at position from the activity's list and refreshes the adapter.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.network.codeenum.CodeType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun PhotoActivity.delete(albumID:String,position: Int){

    mMyProfileViewModel
        .deleteAlbum("https://api.example:8888/user/pics/del?ids=" +albumID,arrayOf(albumID))
        .catch { mAppViewModel.dismissLoading() }
        .onStart { mAppViewModel.showLoading() }
        .onCompletion { mAppViewModel.dismissLoading() }
        .collectLatest {
            if (it.code == CodeType.SUCCESS.code) {
                // position must still index the same item in mList, otherwise removeAt throws or
                // drops the wrong entry.
                mList.removeAt(position)
                mAdapter.notifyDataSetChanged()
            } else {
                Toast.makeText(
                    this@delete,
                    it.msg, Toast.LENGTH_SHORT
                ).show()
            }
        }
}
