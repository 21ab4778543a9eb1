/*
 * Lists conversations, binding each one to item_contact_list and showing its last message time.
 * setChatUserEntityList either replaces the data or appends to it. It first moves a conversation
 * whose showName is "support" or "Support" to the front of the incoming list.
 */
package com.alrofen.ui.chat

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.alrofen.R
import com.alrofen.base.BaseRecyclerAdapter
import com.alrofen.base.BaseViewHolder
import com.alrofen.databinding.ItemContactListBinding
import com.alrofen.widget.TimeUtils
import com.tencent.imsdk.v2.V2TIMConversation

import java.util.Collections
import java.util.Date

class ContactListAdapter(
    v2List: MutableList<V2TIMConversation>? = null
) : BaseRecyclerAdapter<V2TIMConversation>(v2List) {

    fun setChatUserEntityList(
        userList: MutableList<V2TIMConversation>?,
        isLoadMore: Boolean
    ) {
        // A diff from the current adapter data to the incoming list is dispatched first. The
        // backing list is then rebuilt, followed by a full refresh.
        val diffCall = UserDiffCall(adapterData, userList)
        val diffResult = DiffUtil.calculateDiff(diffCall, true)
        diffResult.dispatchUpdatesTo(this)
        if (mData == null) mData = mutableListOf()
        // Without load-more the old items are dropped, so the new list replaces them; with
        // load-more it is appended.
        if (!isLoadMore) mData?.clear()
        // Move the support conversation to the top of the list
        var index = -1
        // The last match wins. Swapping with 0 changes the caller's list: ["a","b","support"]
        // becomes ["support","b","a"].
        userList?.forEachIndexed { i, v2TIMConversation ->
            if (v2TIMConversation.showName =="support" || v2TIMConversation.showName == "Support") index = i
        }
        if (index!=-1)Collections.swap(userList, index, 0)

        userList?.let { mData?.addAll(it) }

        mData?.let { setMData(it) }
        notifyDataSetChanged()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_contact_list
    }

    override fun setVariable(
        conversation: V2TIMConversation,
        position: Int,
        holder: BaseViewHolder<ViewDataBinding>
    ) {
        val binding = holder.binding as ItemContactListBinding
        binding.data = conversation

        val lastMessage = conversation.lastMessage
        // The timestamp is in seconds and is scaled to milliseconds. With no last message, or a
        // timestamp of zero, tvTime is left as it is.
        if (lastMessage != null && lastMessage.timestamp != 0L){
            binding.tvTime.text = TimeUtils.transformTimeInside(Date(lastMessage.timestamp * 1000L))
        }
    }
}
