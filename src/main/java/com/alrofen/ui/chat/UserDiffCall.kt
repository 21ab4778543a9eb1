/*
 * Compares two possibly null lists of IM conversations for DiffUtil, treating a null list as
 * empty. Entries count as the same item when userID matches and as unchanged when showName is
 * equal.
 */
package com.alrofen.ui.chat

import androidx.recyclerview.widget.DiffUtil
import com.tencent.imsdk.v2.V2TIMConversation

class UserDiffCall(
    private val oldList: List<V2TIMConversation>?,
    private val newList: List<V2TIMConversation>?
) : DiffUtil.Callback() {
    

    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // When either list is null or empty this returns false, and a zero size leaves DiffUtil
        // with no pair to compare anyway.
        if (!oldList.isNullOrEmpty() && !newList.isNullOrEmpty()) {
            return oldList?.get(oldItemPosition)?.userID == newList?.get(newItemPosition)?.userID
        }
        return false

    }


    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (!oldList.isNullOrEmpty() && !newList.isNullOrEmpty()) {
            return oldList?.get(oldItemPosition)?.showName == newList?.get(newItemPosition)?.showName
        }
        return false

    }


}
