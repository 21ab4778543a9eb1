/*
 * Checks whether a whole string matches Android's built-in email address pattern.
 */
package com.alrofen.utils

import android.util.Patterns

object TextInputUtils {
    /**
     * 验证邮箱
     */
    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
