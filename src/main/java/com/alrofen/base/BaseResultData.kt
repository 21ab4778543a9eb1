package com.alrofen.base

/**
 * The server's reply envelope. code is CodeType.SUCCESS.code on success, msg is the text to
 * show otherwise, and data is null when the server sends none.
 */
data class BaseResultData<out T>(
    val code: Int,
    val msg: String,
    val data: T?
)
