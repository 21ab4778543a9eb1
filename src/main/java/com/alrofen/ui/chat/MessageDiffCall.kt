/*
 * Drives DiffUtil for chat messages. Items match by msgID, and their contents count as equal only
 * when the timestamps match.
 */
package com.alrofen.ui.chat

import androidx.recyclerview.widget.DiffUtil

import com.tencent.imsdk.v2.V2TIMMessage

class MessageDiffCall(
    private val oldList: List<V2TIMMessage>?,
    private val newList: List<V2TIMMessage>?
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // If either list is null or empty, nothing counts as the same item.
        if (oldList.isNullOrEmpty() || newList.isNullOrEmpty()) return false
        val old = oldList.get(oldItemPosition)
        val new = newList.get(newItemPosition)
        return old.msgID == new.msgID
    }

    override fun getOldListSize(): Int {
        // A null list counts as size 0, so DiffUtil treats it as empty.
        return if (oldList!= null) oldList.size else 0
    }

    override fun getNewListSize(): Int {
        return if (newList != null) newList.size else 0
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldList.isNullOrEmpty() || newList.isNullOrEmpty()) return false
        val old = oldList.get(oldItemPosition)
        val new = newList.get(newItemPosition)
        // Only the timestamp is compared, so changes to other fields with an equal timestamp do
        // not trigger a rebind.
        return old.timestamp == new.timestamp
    }
}
