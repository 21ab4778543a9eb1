/*
 * Shows custom toasts pinned to the top of the screen, built from the popup_snack_top layout with
 * a success or failure icon picked by the level value. The public textToast overloads fill in
 * defaults and all end in the private seven-argument topToast. The defaults are the failure level,
 * the short duration, the app-wide context from HiApp.instance, and strings looked up through
 * ScreenUtil.getString. topToast inflates the view, optionally bolds a range of characters and
 * shows it. The textToastOnce overloads build the same view but drop any request made within two
 * seconds of the last toast they showed. Both paths share mToast and cancel the previous toast
 * before showing the next, so at most one toast from this object is on screen.
 */
package com.alrofen.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrofen.R
import com.alrofen.app.HiApp
import java.util.Date

object ToastUtil {
    /**
     * Same numbers as Toast.LENGTH_SHORT and Toast.LENGTH_LONG, since the value is handed straight
     * to Toast.duration.
     */
    private val LENGTH_SHORT = 0
    var LENGTH_LONG = 1
    /**
     * The toast last shown by either path; cancelToast dismisses it and sets this back to null.
     */
    var mToast: Toast? = null
    /**
     * Only textToastOnce reads and writes this, so toasts shown through textToast never start the
     * two-second quiet period; starting at 0 lets the first textToastOnce call through.
     */
    private var timeOfLastToast: Long = 0

    /**
     * 最小toast间隔
     */
    private const val MIN_INTERVAL_BETWEEN_TWO_TOAST =
        2000L //毫秒

    /**
     * Only an exact match with TOAST_LEVEL_SUCCESS selects the success icon; TOAST_LEVEL_FAIL and
     * any other number get the failure icon.
     */
    var TOAST_LEVEL_SUCCESS = 10
    var TOAST_LEVEL_FAIL = -10

    /**
     * Does nothing when no toast is held; afterwards the next show has to create a new Toast.
     */
    fun cancelToast() {
        if (mToast != null) {
            mToast!!.cancel()
            mToast = null
        }
    }

    fun textToast(context: Context?, text: CharSequence) {
        if (text.isEmpty()) {
            return
        }
        // Empty text stops here; otherwise the failure level is used and the call continues to
        // topToast with a zero top margin.
        textToast(context, text, TOAST_LEVEL_FAIL)
    }

    /**
     * 弹出 （失败、提醒）+ 文本
     */
    fun textToast(context: Context?, text: CharSequence, toastLevel: Int) {
        if (text.isEmpty()) {
            return
        }
        topToast(context, text, LENGTH_SHORT, toastLevel, 0)
    }

    /**
     * 弹出 （失败、提醒）+ 文本
     *
     * @param text
     */
    fun textToast(text: CharSequence) {
        if (text.isEmpty()) {
            return
        }
        textToast(text, TOAST_LEVEL_FAIL)
    }

    fun textToast(text: CharSequence, start: Int, end: Int) {
        if (text.isEmpty()) {
            return
        }
        // start and end mark the characters to bold; the app-wide context and the short duration
        // are added further down.
        textToast(text, TOAST_LEVEL_FAIL, start, end)
    }

    /**
     * 弹出 （失败、提醒）+ 文本
     *
     * @param text
     */
    fun textToast(text: CharSequence, toastLevel: Int) {
        if (text.isEmpty()) {
            return
        }
        // If HiApp.instance is null, the context reaching topToast is null and nothing is shown.
        textToast(
            HiApp.instance,
            text,
            LENGTH_SHORT,
            toastLevel
        )
    }

    fun textToast(
        text: CharSequence, toastLevel: Int, start: Int,
        end: Int
    ) {
        if (text.isEmpty()) {
            return
        }
        textToast(
            HiApp.instance,
            text,
            LENGTH_SHORT,
            toastLevel,
            start,
            end
        )
    }

    fun textToast(context: Context?, textResId: Int) {
        // Negative resource ids are ignored, and a null string from ScreenUtil.getString is
        // dropped without a toast.
        if (textResId < 0) {
            return
        }
        textToast(context, textResId, TOAST_LEVEL_FAIL)
    }


    /**
     * 弹出 （失败、提醒）+ 文本
     */
    fun textToast(
        context: Context?, textResId: Int,
        toastLevel: Int
    ) {
        if (textResId < 0) {
            return
        }

        val text = ScreenUtil.getString(textResId)
        if (text != null) {
            textToast(context, text, toastLevel)
        }
    }

    /**
     * 弹出 （失败、提醒）+ 文本
     */
    fun textToast(textResId: Int) {
        if (textResId < 0) {
            return
        }

        // No context is taken here, so after the lookup the text goes through the HiApp.instance
        // overloads.
        val text = ScreenUtil.getString(textResId)
        if (text != null) {
            textToast(text)
        }
    }

    /**
     * 弹出 （失败、提醒）+ 文本
     *
     * @param textResId
     * @param toastLevel
     */
    fun textToast(textResId: Int, toastLevel: Int) {
        if (textResId < 0) {
            return
        }

        val text = ScreenUtil.getString(textResId)
        if (text != null) {
            textToast(text, toastLevel)
        }
    }

    /**
     * 弹出 （失败、提醒） + 文本
     *
     * @param context
     * @param text
     * @param duration
     * @param toastLevel
     */
    fun textToast(
        context: Context?, text: CharSequence, duration: Int,
        toastLevel: Int
    ) {
        // Unlike the shorter overloads, this one does not check for empty text itself and leaves
        // that to topToast.
        topToast(context, text, duration, toastLevel, 0)
    }

    /**
     * 弹出 （失败、提醒） + 文本，支持部分文字加粗
     * @param context
     * @param text
     * @param duration
     * @param toastLevel
     * @param start
     * @param end
     */
    fun textToast(
        context: Context?, text: CharSequence?, duration: Int,
        toastLevel: Int,
        start: Int, end: Int
    ) {
        topToast(
            context,
            text,
            duration,
            toastLevel,
            0,
            start,
            end
        )
    }

    /**
     * 弹出  （失败、提醒） + 文本
     *
     * @param context
     * @param text
     * @param duration
     * @param toastLevel
     * @param marginTop
     */
    private fun topToast(
        context: Context?, text: CharSequence?, duration: Int,
        toastLevel: Int, marginTop: Int
    ) {
        // start and end of 0 make setToastBoldTextView add no span, so the whole text stays plain.
        topToast(context, text, duration, toastLevel, marginTop, 0, 0)
    }

    @SuppressLint("InvalidAnalyticsName", "RtlHardcoded", "WrongConstant")
    private fun topToast(
        context: Context?, text: CharSequence?, duration: Int,
        toastLevel: Int, marginTop: Int, start: Int, end: Int
    ) {
        // Null or empty text, and any text containing "Session expired", is dropped silently, as
        // is a call with no context.
        if (text == null || text.isEmpty() || text.toString()
                .contains("Session expired")
        ) {
            return
        }
        if (context == null) {
            return
        }
        // Inflated with a null parent, so the new view hangs on nothing until it is set as the
        // toast's view.
        val view = LayoutInflater.from(context).inflate(R.layout.popup_snack_top, null)
        val contentLayout: ConstraintLayout = view.findViewById(R.id.content_layout)
        val imgView: ImageView = contentLayout.findViewById(R.id.img_toast)
        val tvPrompt: TextView = view.findViewById(R.id.tvPrompt)
        setToastBoldTextView(
            tvPrompt,
            text,
            start,
            end
        )

        if (toastLevel == TOAST_LEVEL_SUCCESS) {
            imgView.setImageResource(R.drawable.icon_toast_success)
        } else {
            imgView.setImageResource(R.drawable.icon_toast_failed)
        }

        // cancelToast always leaves mToast null, so the null check below always passes and every
        // call dismisses the old toast and builds a new Toast.
        cancelToast()
        if (mToast == null) {
            mToast = Toast(context)
        }

        // 顶部，水平铺满
        mToast?.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, marginTop)
        // The y offset in the gravity call above is marginTop, which is 0 for every public caller.
        mToast?.duration = duration
        mToast?.view = view
        mToast?.show()
    }

    /**
     * 设置Toast某个字体为加粗体
     */
    private fun setToastBoldTextView(tv: TextView, text: CharSequence, start: Int, end: Int) {
        // end is clamped to the text length and start is used as given; for example, "Hello" with
        // start 1 and end 10 gives newEnd 5 and bolds "ello", while start 3 and end 3 adds no
        // span.
        val spannableString = SpannableString(text)
        if ((end - start) > 0) {
            val newEnd = if (end > text.length) text.length else end
            if ((newEnd - start) > 0) {
                val boldSpan = StyleSpan(Typeface.BOLD) //加粗
                spannableString.setSpan(
                    boldSpan,
                    start,
                    newEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        tv.text = spannableString
    }

    /**
     * 弹出提示框，防抖动
     */
    fun textToastOnce(context: Context?, text: CharSequence) {
        textToastOnce(context, text, TOAST_LEVEL_FAIL)
    }

    fun textToastOnce(context: Context?, text: CharSequence, toastLevel: Int) {
        if (text.isEmpty()) {
            return
        }
        // Goes straight to the four-argument textToastOnce with the short duration, where the time
        // check is made.
        textToastOnce(context, text, LENGTH_SHORT, toastLevel)
    }

    fun textToastOnce(context: Context?, textResId: Int) {
        textToastOnce(context, textResId, TOAST_LEVEL_FAIL)
    }

    /**
     * Negative ids and null lookups are ignored, as in the textToast resource overloads.
     */
    fun textToastOnce(context: Context?, textResId: Int, toastLevel: Int) {
        if (textResId < 0) {
            return
        }

        val text = ScreenUtil.getString(textResId)
        if (text != null) {
            textToastOnce(context, text, LENGTH_SHORT, toastLevel)
        }
    }

    /**
     * 弹出一个二级限时toast，默认为失败状态
     *
     * @param textResId toast内容
     */
    fun textToastOnce(textResId: Int) {
        textToastOnce(textResId, TOAST_LEVEL_FAIL)
    }


    /**
     * 弹出一个二级限时toast
     *
     * @param textResId toast内容
     * @param toastLevel toast状态
     */
    fun textToastOnce(
        textResId: Int,
        toastLevel: Int
    ) {
        // Uses the app-wide context, so a null HiApp.instance makes the final overload return.
        textToastOnce(
            HiApp.instance,
            textResId,
            toastLevel
        )
    }


    /**
     * 弹出 （失败、提醒） + 文本
     *
     * @param context
     * @param text
     * @param duration
     * @param toastLevel
     */
    fun textToastOnce(context: Context?, text: CharSequence, duration: Int, toastLevel: Int) {
        // Both HiApp.instance and context must be non-null, although only context is used to
        // inflate the view.
        if (HiApp.instance == null || context == null) {
            return
        }

        if (TextUtils.isEmpty(text)) {
            return
        }

        if (text.toString().contains("Session expired")) {
            return
        }

        //防止最近有toast后影响
        val currTimeMillis = DateUtils.getTimestampMillis(Date())
        // Example: last shown at 10000 ms; a call at 11500 gives 1500, below 2000, and is dropped;
        // a call at 12000 is shown. Dropped calls do not move timeOfLastToast, so the gap is
        // measured from the last toast actually shown.
        if ((currTimeMillis - timeOfLastToast) < MIN_INTERVAL_BETWEEN_TWO_TOAST) {
            return
        }
        timeOfLastToast = currTimeMillis
        val view = LayoutInflater.from(context).inflate(R.layout.popup_snack_top, null)
        val contentLayout: ConstraintLayout = view.findViewById(R.id.content_layout)
        val imgView: ImageView = contentLayout.findViewById(R.id.img_toast)
        val tvPrompt: TextView = view.findViewById(R.id.tvPrompt)
        // Sets the text plainly; this path has no bold range.
        tvPrompt.text = text

        if (toastLevel == TOAST_LEVEL_SUCCESS) {
            imgView.setImageResource(R.drawable.icon_toast_success)
        } else {
            imgView.setImageResource(R.drawable.icon_toast_failed)
        }

        cancelToast()
        if (mToast == null) {
            mToast = Toast(context)
        }

        // 顶部，水平铺满
        mToast?.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
        // Same top placement as topToast but with no vertical offset.
        mToast?.duration = duration
        mToast?.view = view
        mToast?.show()
    }
}
