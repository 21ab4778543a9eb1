package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.R
import com.alrofen.network.codeenum.CodeType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal suspend fun PhotoActivity.deleteTask(albumID: String, position: Int) {
    mMyProfileViewModel.deleteAlbum("https://api.example:8888/user/pics/del?ids=" + albumID, arrayOf(albumID))
        .catch {
            mAppViewModel.dismissLoading()
            showNetworkError()
        }
        .onStart {
            showLoadingOnStart()
        }
        .collect { result ->
            mAppViewModel.dismissLoading()

            // Only a success code removes the row. The position was captured at click time, so it
            // must still point at the same item when the result arrives.
            if (result.code == CodeType.SUCCESS.code) {
                mList.removeAt(position)
                mAdapter.notifyDataSetChanged()

            }
        }
}


private fun PhotoActivity.showNetworkError() {
    Toast.makeText(this, getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
}

private fun PhotoActivity.showLoadingOnStart() {
    mAppViewModel.showLoading()
}
