/*
 * Hosts three child fragments in one shared container and switches between them with three tab
 * labels, using show/hide rather than replace. initFragment reuses any fragment the child manager
 * already holds under its tag, adds only the missing ones and then selects the ViewedMe tab.
 * setPageSelect marks one label as selected, makes its underline visible and shows its fragment
 * while hiding the other two. The three nullable fragment fields must be assigned by initFragment
 * before setPageSelect runs, because every branch dereferences them with !!.
 */
package com.alrofen.ui.likes.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alrofen.R
import com.alrofen.base.BaseFragment
import com.alrofen.databinding.FragmentLikeBinding
import com.alrofen.ui.likes.LikeActivity
import com.alrofen.ui.likes.likedme.LikedMeFragment
import com.alrofen.ui.likes.mineliked.ILikedFragment
import com.alrofen.ui.likes.viewedme.ViewedMeFragment

class LikeFragment : BaseFragment<FragmentLikeBinding>() {
    private var viewedmeFragment: ViewedMeFragment? = null
    private var likedmeFragment: LikedMeFragment? = null
    private var ilikedFragment: ILikedFragment? = null
    /**
     * These strings serve both as the fragment-manager tags and as the keys passed to
     * setPageSelect, so a tag and its key must stay identical.
     */
    private val viewedMePage = "ViewedMe"
    private val likedMePage = "LikedMe"
    private val ilikedPage = "ILiked"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.handler = this@LikeFragment
        showActionBar()
        // findFragmentByTag returns an instance the child manager already holds, for example one
        // restored after recreation; reusing it avoids stacking a second copy in the container,
        // and a new instance is built only when none exists.
        viewedmeFragment = childFragmentManager.findFragmentByTag(viewedMePage) as? ViewedMeFragment ?: ViewedMeFragment()
        likedmeFragment = childFragmentManager.findFragmentByTag(likedMePage) as? LikedMeFragment ?: LikedMeFragment()
        ilikedFragment = childFragmentManager.findFragmentByTag(ilikedPage) as? ILikedFragment ?: ILikedFragment()
        mBinding?.apply {
            childFragmentManager.beginTransaction().apply {
                // All three fragments are added to the same container, so which one is visible
                // depends entirely on the show/hide calls in setPageSelect.
                if (!viewedmeFragment!!.isAdded) add(R.id.flHiContent, viewedmeFragment!!, viewedMePage)
                if (!likedmeFragment!!.isAdded) add(R.id.flHiContent, likedmeFragment!!, likedMePage)
                if (!ilikedFragment!!.isAdded) add(R.id.flHiContent, ilikedFragment!!, ilikedPage)
            }.commit()

            // commit() only queues the add transaction; the show/hide transaction queued here runs
            // after it, so the fragments are already added when they are shown or hidden.
            setPageSelect(viewedMePage)
            tvViewedMe.setOnClickListener {
                setPageSelect(viewedMePage)
            }
            tvLikedme.setOnClickListener {
                setPageSelect(likedMePage)
            }
            tvIliked.setOnClickListener {
                setPageSelect(ilikedPage)
            }
            root.findViewById<View>(R.id.tvLikesOverview).setOnClickListener { LikeActivity.openLikePage(context) }
        }
    }


    /**
     * A page string other than the three tags matches no branch and changes nothing. Tapping an
     * already-selected label returns early, so a second tap on tvLikedme commits no further
     * transaction.
     */
    private fun setPageSelect(page: String) {
        if (viewedMePage == page) {
            // requireView throws if the view does not exist yet or has been destroyed; this method
            // is reached only from initFragment and the label click listeners.
            if (requireView().findViewById<TextView>(R.id.tvViewedMe).isSelected) return
            requireView().findViewById<TextView>(R.id.tvViewedMe).isSelected=true
            requireView().findViewById<TextView>(R.id.tvLikedme).isSelected=false
            requireView().findViewById<TextView>(R.id.tvIliked).isSelected=false
            requireView().findViewById<View>(R.id.viewedMe_line).visibility=View.VISIBLE
            requireView().findViewById<View>(R.id.likedme_line).visibility=View.INVISIBLE
            requireView().findViewById<View>(R.id.iliked_line).visibility=View.INVISIBLE
            childFragmentManager.beginTransaction()
                .show(viewedmeFragment!!)
                .hide(likedmeFragment!!)
                .hide(ilikedFragment!!)
                .commit()
        } else if (likedMePage == page) {
            if (requireView().findViewById<TextView>(R.id.tvLikedme).isSelected) return
            requireView().findViewById<TextView>(R.id.tvViewedMe).isSelected=false
            requireView().findViewById<TextView>(R.id.tvLikedme).isSelected=true
            requireView().findViewById<TextView>(R.id.tvIliked).isSelected=false
            requireView().findViewById<View>(R.id.viewedMe_line).visibility=View.INVISIBLE
            requireView().findViewById<View>(R.id.likedme_line).visibility=View.VISIBLE
            requireView().findViewById<View>(R.id.iliked_line).visibility=View.INVISIBLE
            childFragmentManager.beginTransaction()
                .show(likedmeFragment!!)
                .hide(viewedmeFragment!!)
                .hide(ilikedFragment!!)
                .commit()
        } else if (ilikedPage == page) {
            if (requireView().findViewById<TextView>(R.id.tvIliked).isSelected) return
            requireView().findViewById<TextView>(R.id.tvViewedMe).isSelected=false
            requireView().findViewById<TextView>(R.id.tvLikedme).isSelected=false
            requireView().findViewById<TextView>(R.id.tvIliked).isSelected=true
            requireView().findViewById<View>(R.id.viewedMe_line).visibility=View.INVISIBLE
            requireView().findViewById<View>(R.id.likedme_line).visibility=View.INVISIBLE
            requireView().findViewById<View>(R.id.iliked_line).visibility=View.VISIBLE
            childFragmentManager.beginTransaction()
                .show(ilikedFragment!!)
                .hide(viewedmeFragment!!)
                .hide(likedmeFragment!!)
                .commit()
        }
    }

    /**
     * The layout must contain flHiContent, the three labels and the three underline views that
     * this class looks up by id.
     */
    override fun getLayoutId(): Int = R.layout.fragment_like
}
