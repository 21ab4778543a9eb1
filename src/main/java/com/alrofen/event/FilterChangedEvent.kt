package com.alrofen.event

/**
 * The search filter was saved; lists built on it start again from page 1.
 */
class FilterChangedEvent(type: Int)
