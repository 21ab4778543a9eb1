/*
 * Hosts a nearby page and a search page as child fragments in one container and switches between
 * them with two tab-like text views. initFragment adds both children under fixed tags in a single
 * transaction, then setPageSelect shows one and hides the other. Which tab is current is kept only
 * in the views' isSelected flags, so setPageSelect must run after the view exists and the children
 * are added.
 */
package com.alrofen.ui.hi.group

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import com.alrofen.R
import com.alrofen.base.BaseFragment
import com.alrofen.base.clickWithTrigger
import com.alrofen.databinding.FragmentHiBinding
import com.alrofen.ui.hi.nearby.NearbyFragment
import com.alrofen.ui.hi.search.FilterActivity
import com.alrofen.ui.hi.search.SearchFragment
import com.alrofen.module.lifecycleScope

class HiFragment : BaseFragment<FragmentHiBinding>() {
    /**
     * These strings serve both as page keys for setPageSelect and as fragment manager tags.
     */
    private val searchPage = "SearchPage"
    private val nearByPage = "NearByPage"

    /**
     * The injected instances are compared by identity below, so a restored fragment under the same
     * tag is reused rather than added twice.
     */
    private val nearByFragment: NearbyFragment by lifecycleScope.inject()
    private val searchFragment: SearchFragment by lifecycleScope.inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.setHandler(this)
        showActionBar()
        mBinding?.apply {
            requireView().findViewById<TextView>(R.id.tvTitleCenter)?.text = getString(R.string.label_hi_cooger)
            val transaction = childFragmentManager.beginTransaction()
            // If the manager already holds a different fragment under a tag, it is removed before
            // the injected one is added, so each tag ends with exactly one fragment in
            // flHiContent.
            for ((page, fragment) in listOf(nearByPage to nearByFragment, searchPage to searchFragment)) {
                val existing = childFragmentManager.findFragmentByTag(page)
                if (existing === fragment) continue
                existing?.let { transaction.remove(it) }
                transaction.add(R.id.flHiContent, fragment, page)
            }
            transaction.commit()
            // Both children are visible right after the add, so this call is what hides the search
            // page at start.
            setPageSelect(nearByPage)
            tvNearBy.setOnClickListener {
                setPageSelect(nearByPage)
            }
            tvSearch.setOnClickListener {
                setPageSelect(searchPage)
            }
            ivRightTool.clickWithTrigger {
                startActivity(Intent(context, FilterActivity::class.java))
            }
        }
    }

    /**
     * Nothing happens when the requested tab is already selected or the key is unknown; tapping
     * Nearby twice runs one transaction, not two.
     */
    private fun setPageSelect(page: String) {
        if (nearByPage == page && !requireView().findViewById<TextView>(R.id.tvNearBy).isSelected) {
            requireView().findViewById<TextView>(R.id.tvNearBy).isSelected = true
            requireView().findViewById<TextView>(R.id.tvSearch).isSelected = false
            requireView().findViewById<TextView>(R.id.tvNearByLine).visibility = VISIBLE
            requireView().findViewById<TextView>(R.id.tvSearchLine).visibility = GONE
            mBinding?.ivRightTool?.visibility = VISIBLE

            childFragmentManager.beginTransaction().show(nearByFragment).hide(searchFragment).commit()

        } else if (searchPage == page && !requireView().findViewById<TextView>(R.id.tvSearch).isSelected) {
            requireView().findViewById<TextView>(R.id.tvNearBy).isSelected = false
            requireView().findViewById<TextView>(R.id.tvSearch).isSelected = true
            requireView().findViewById<TextView>(R.id.tvNearByLine).visibility = GONE
            requireView().findViewById<TextView>(R.id.tvSearchLine).visibility = VISIBLE
            // The filter icon is shown only while the nearby page is current.
            mBinding?.ivRightTool?.visibility = GONE

            childFragmentManager.beginTransaction().show(searchFragment).hide(nearByFragment).commit()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_hi
}
