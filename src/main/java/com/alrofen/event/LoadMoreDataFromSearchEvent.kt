package com.alrofen.event

/**
 * The outcome of a next-page load that AutoLoadMoreBrowseData asked for.
 */
class LoadMoreDataFromSearchEvent(val loadMoreStatus: Int) {
    companion object {
        const val loadMoreError = 0
        const val loadMoreEmpty = 1
        const val loadMoreSuccess = 2
    }
}
