/*
 * Fixes the item count requested per page for paged lists.
 */
package com.alrofen.data

/**
 * 列表参数帮助类
 */
object PageListHelper {
    const val pageRequestSize = 10
}
