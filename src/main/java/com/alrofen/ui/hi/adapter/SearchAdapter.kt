/*
 * Binds each HiUserProfileEntity to an item_user_profile row: a UserProfileScrollView shows the
 * profile, and the pass, message and like buttons report the item's id through replaceable
 * callbacks. The scroll view gets the FragmentManager at bind time.
 */
package com.alrofen.ui.hi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.alrofen.R
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.widget.profile.UserProfileScrollView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchAdapter(
    mContext: Context?,
    private var userProfileBeans: MutableList<HiUserProfileEntity>?,
    fm: FragmentManager
) : BaseQuickAdapter<HiUserProfileEntity, BaseViewHolder>(
    R.layout.item_user_profile,
    userProfileBeans
) {
    var fm: FragmentManager = fm
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * The callbacks default to no-ops, so taps do nothing until the owner assigns them.
     */
    var onLikeClick: (id: String) -> Unit = {}
    var onPassClick: (id: String) -> Unit = {}
    var onMessageClick: (id: String) -> Unit = {}

    

    override fun convert(holder: BaseViewHolder, item: HiUserProfileEntity) {
        val scrollView = holder.getView<UserProfileScrollView>(R.id.scrollView)
        val ivCancel = holder.getView<ImageView>(R.id.ivDisLikeProfile)
        val ivMessage = holder.getView<ImageView>(R.id.ivMessage)
        val ivLike = holder.getView<ImageView>(R.id.ivProfile)
        scrollView?.apply {
            // This is assigned on every bind, so a new fm reaches only rows bound after the
            // change.
            fragmentManager = fm
            userProfileBeans?.size
            // The value this callback receives goes straight to setBlockText.
            setProfileData(item) {
                setBlockText(it)
            }
        }


        // Each listener captures the item from this bind, so a recycled row reports the id of the
        // item it was last bound to.
        ivCancel?.setOnClickListener {
            onPassClick.invoke(item.id)
        }
        ivMessage?.setOnClickListener {
            onMessageClick.invoke(item.id)
        }

        ivLike?.setOnClickListener {
            onLikeClick.invoke(item.id)
        }
    }
}
