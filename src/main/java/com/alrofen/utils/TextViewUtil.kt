/*
 * Builds styled, clickable text for TextViews out of spans. setSpan loads a string resource
 * through the HiApp application context and styles one range of it, with negative bounds widened
 * to the whole string and an optional size given in sp. setText and setPayText take the caller's
 * text and make two fixed character ranges clickable and coloured: setText counts those ranges
 * from the start, setPayText from the end. Each method sets LinkMovementMethod on the view,
 * because without it taps never reach a ClickableSpan.
 */
package com.alrofen.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alrofen.app.HiApp

object TextViewUtil {
    /**
     * @param tv  TextView
     * @param strId  string
     * @param underLine  if need the text underline
     * @param color  color resource id, -1 for blue
     * @param start  -1 for the beginning of the text
     * @param end  -1 for the end of the text
     */
    fun setSpan(
        tv: TextView,
        strId: Int,
        underLine: Boolean,
        color: Int,
        start: Int,
        end: Int,
        textSize: Int,
        listener: View.OnClickListener?
    ) {


        val applicationContext: Context = HiApp.instance.applicationContext
        // A transparent highlight hides the background tint that LinkMovementMethod draws behind a
        // pressed link.
        tv.highlightColor = ContextCompat.getColor(
            applicationContext,
            android.R.color.transparent
        )
        val string = applicationContext.getString(strId)
        val spannableString = SpannableString(string)
        //-1 表示从开头或到结尾
        var start = start
        var end = end
        // Any negative bound means the string edge; e.g. start -1 and end -1 on a 10-character
        // string cover 0 to 10.
        if (start <= -1) start = 0
        if (end <= -1) end = string.length
        // The size span is added only for a positive textSize, converted from sp to px; e.g. 14 sp
        // at scaledDensity 2.0 becomes 28 px.
        if (textSize > 0) {
            //字体大小
            spannableString.setSpan(
                (AbsoluteSizeSpan(
                    sp2px(applicationContext, textSize.toFloat())
                )),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        //可以点击的部分
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (listener != null) {
                    listener.onClick(widget)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                val realColor = color
                // The colour -1 means plain blue; any other value is read as a colour resource id,
                // so passing an ARGB value here would fail the resource lookup.
                ds.color = if (realColor == -1) Color.BLUE else ContextCompat.getColor(applicationContext, realColor)
                //下划线
                ds.isUnderlineText = underLine
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = spannableString
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 根据手机的分辨率从 sp的单位 转成为 px
     */
    private fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        // Adding 0.5 before truncating rounds positive results to the nearest pixel; e.g. 10 sp at
        // 2.625 gives 26.25 and then 26.
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * @param content   字体内容
     */
    fun setText(content: String, tv: TextView, listener1: View.OnClickListener?, listener2: View.OnClickListener?) {
        val builder = SpannableStringBuilder()
        builder.append(content)
        val length = content.length
        // Characters 33 up to 38, five in all, call listener1, so content must be at least 43
        // characters long or setSpan rejects the ranges.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (listener1 != null) {
                    listener1.onClick(widget)
                }
            }
        }, 33, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#FF3A2A2A")
            ), 33, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The second link runs from index 43 to the end of the content and calls listener2.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (listener2 != null) {
                    listener2.onClick(widget)
                }
            }
        }, 43, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF3A2A2A")),
            43,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = builder
    }

    /**
     * Like setText, but the two link ranges are measured back from the end of the content, so the
     * text in front of them can vary in length.
     */
    fun setPayText(
        content: String,
        tv: TextView,
        listener1: View.OnClickListener?,
        listener2: View.OnClickListener?
    ) {
        val builder = SpannableStringBuilder()
        builder.append(content)
        val length = content.length
        // For content of length 100, the first link covers 64 to 80 and the second covers 85 to
        // 99, so the final character stays unlinked; content shorter than 36 characters gives
        // negative offsets.
        val serveStart = length - 36
        val serveEnd = length - 20
        val secretStart = length - 15
        val secretEnd = length - 1
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (listener1 != null) {
                    listener1.onClick(widget)
                }
            }
        }, serveStart, serveEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF0010")),
            serveStart,
            serveEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (listener2 != null) {
                    listener2.onClick(widget)
                }
            }
        }, secretStart, secretEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF0010")),
            secretStart,
            secretEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = builder
    }
}
