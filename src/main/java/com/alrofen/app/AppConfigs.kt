/*
 * Shared paging setup, with a page size of 18 items.
 */
package com.alrofen.app

import androidx.paging.PagingConfig

const val PAGING_PAGER_SIZE = 18
val constPagerConfig = PagingConfig(PAGING_PAGER_SIZE)
