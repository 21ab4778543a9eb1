/*
 * Sets the window's system UI flags either to draw the layout full screen with immersive-sticky
 * bars or back to the default visible state.
 */
package com.alrofen.utils

import android.os.Build
import android.view.View
import android.view.Window

object ViewUtils {

    /**
     * 隐藏状态栏,全面屏适配
     */
    fun hideStatusBar(window: Window?) {
        if (window == null || window.decorView == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val v = window.decorView
            // Returns early only when the flags already equal exactly this combination; any other
            // set of flags is overwritten.
            if (null == v || v.systemUiVisibility == View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            ) {
                return
            }
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /**
     * 显示状态栏
     */
    fun showStatusBar(window: Window?) {
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag hideStatusBar set.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
