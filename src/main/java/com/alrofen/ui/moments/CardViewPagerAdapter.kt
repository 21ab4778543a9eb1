package com.alrofen.ui.moments

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per moment card. The list is cleared and refilled with new CardFragments on refresh,
 * so item ids follow the fragment instance and replaced pages are rebuilt.
 */
class CardViewPagerAdapter(fragment: Fragment, private val list: ArrayList<CardFragment>?) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = list?.size ?: 0

    override fun createFragment(position: Int): Fragment = list!![position]

    override fun getItemId(position: Int): Long = System.identityHashCode(list!![position]).toLong()

    override fun containsItem(itemId: Long): Boolean =
        list?.any { System.identityHashCode(it).toLong() == itemId } ?: false
}
