/*
 * Tells DiffUtil how two report-type lists differ. A null list counts as size zero, and items are
 * matched only by their value field.
 */
package com.alrofen.ui.lib

import androidx.recyclerview.widget.DiffUtil
import com.alrofen.entity.ReportTypeEntity

class UserDiffCall(
    private val oldList: List<ReportTypeEntity>?,
    private val newList: List<ReportTypeEntity>?
) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The null-or-empty guard also allows smart casting. When either list is empty, DiffUtil
        // has no positions to ask about, so false is only a fallback.
        if (!oldList.isNullOrEmpty() && !newList.isNullOrEmpty()) {
            return oldList[oldItemPosition].value == newList[newItemPosition].value
        }
        return false
    }

    /**
     * Contents are judged by value alone, as in areItemsTheSame, so a changed field other than
     * value never gets a change notification.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (!oldList.isNullOrEmpty() && !newList.isNullOrEmpty()) {
            return oldList[oldItemPosition].value == newList[newItemPosition].value
        }
        return false
    }
}
