package com.alrofen.ui.myprofile

import android.view.View
import android.widget.TextView
import com.alrofen.R
import com.alrofen.utils.DateUtils
import org.robolectric.shadows.ShadowToast

/** Clicks past DateUtils.isFastClick's 500 ms guard, which reads the wall clock. */
fun tap(v: View) {
    DateUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(DateUtils, 0L)
    v.performClick()
}

/** The latest toast's text: ToastUtil's top toast (popup_snack_top) or a plain Toast. */
fun lastToast(): String? = ShadowToast.getLatestToast()?.let { t ->
    t.view?.findViewById<TextView>(R.id.tvPrompt)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()?.toString()
}
