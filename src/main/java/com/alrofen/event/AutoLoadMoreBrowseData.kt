package com.alrofen.event

/**
 * Asks the list a profile was opened from to load its next page.
 */
class AutoLoadMoreBrowseData
