/*
 * Keeps an ordered list of profile ids and a cursor (currentPosition) for stepping back and forth
 * through them. setProfileIdList replaces the list, addProfileIdList appends the next page,
 * initCurrentPosition moves the cursor to a given id, and nextPage and lastPage move it within the
 * cached ids. hasNextPage checks against the limit set by setMaxSize, not the cached list size.
 */
package com.alrofen.utils

import java.util.ArrayList

object UserProfileCacheIdsUtils {
    /**
     * Stays at Long.MAX_VALUE until setMaxSize is called, so hasNextPage is effectively always
     * true before then.
     */
    private var maxIdLength = Long.MAX_VALUE
    var currentPosition: Int = 0 //当前显示的位置

    private val profileIdList = ArrayList<String>()

    fun setProfileIdList(idsList: List<String>?) {
        // A null or empty list keeps the old ids, and currentPosition is never reset here.
        if (idsList.isNullOrEmpty()) return
        profileIdList.clear()
        profileIdList.addAll(idsList)
    }

    fun setMaxSize(position: Int) {
        // Example: setMaxSize(9) stores 10, so hasNextPage is true for positions up to 8.
        maxIdLength = position + 1L
    }

    /**
     * 缓存下一页的数据id
     */
    fun addProfileIdList(idsList: List<String>?) {
        if (idsList.isNullOrEmpty()) return
        profileIdList.addAll(idsList)
    }

    /**
     * 移到下一个缓存的id，成功时返回true
     */
    fun nextPage(): Boolean {
        // Example: with 3 ids the cursor stops at 2, because 2 < 2 fails.
        if (currentPosition < profileIdList.size - 1) {
            //下一个id已在缓存中
            currentPosition++
            return true
        }
        return false
    }

    fun hasNextPage(): Boolean {
        return currentPosition < maxIdLength - 1
    }

    fun lastPage() {
        if (hasLastPage()) {
            currentPosition--
        }
    }

    fun hasLastPage(): Boolean {
        return currentPosition > 0 && currentPosition < profileIdList.size
    }

    /**
     * @param profileId 找到当前item中的下标
     */
    fun initCurrentPosition(profileId: String) {
        // The first matching id wins; if none matches, currentPosition keeps its old value.
        for (i in profileIdList.indices) {
            if (profileIdList[i] == profileId) {
                currentPosition = i
                return
            }
        }
    }

    /**
     * @return 当前的id
     */
    fun getCurrentProfileId(): String {
        // Returns an empty string when the cursor lies past the cached ids.
        return if (currentPosition < profileIdList.size) {
            profileIdList[currentPosition]
        } else {
            ""
        }
    }
}
