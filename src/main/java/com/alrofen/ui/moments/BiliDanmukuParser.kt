/*
 * Turns the data source's XML stream into a Danmakus collection: parse walks the pull events, and
 * createItem checks each d element's p attribute and builds a BaseDanmaku through the context's
 * factory.
 */
package com.alrofen.ui.moments

import android.graphics.Color
import android.util.Xml
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream

/**
 * Reads Bilibili danmaku XML, one `<d p="time,type,size,color,...">text</d>` per comment:
 * time in seconds, type 1 scroll / 4 bottom / 5 top / 6 reverse, size in sp-like units, color as
 * a decimal RGB value. Other types and malformed entries are skipped.
 */
class BiliDanmukuParser : BaseDanmakuParser() {

    override fun parse(): Danmakus {
        val result = Danmakus()
        // With no source, or data that is not an InputStream, the result is an empty collection.
        val stream = mDataSource?.data() as? InputStream ?: return result
        val parser = Xml.newPullParser()
        try {
            parser.setInput(stream, "UTF-8")
            var index = 0
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.name == "d") {
                    val values = parser.getAttributeValue(null, "p")?.split(",")
                    // nextText reads the element's text and leaves the parser on its end tag,
                    // which the next() call at the bottom steps past.
                    val text = parser.nextText()
                    val item = values?.let { createItem(it, text) }
                    if (item != null) {
                        // Indices count only accepted items, so skipped entries leave no gaps.
                        item.index = index++
                        result.addItem(item)
                    }
                }
                event = parser.next()
            }
        } catch (e: Exception) {
            // Any parse error stops the loop, but the items added so far are still returned.
            e.printStackTrace()
        }
        return result
    }

    private fun createItem(values: List<String>, text: String): BaseDanmaku? {
        if (values.size < 4) return null
        val type = values[1].toIntOrNull() ?: return null
        if (type != BaseDanmaku.TYPE_SCROLL_RL && type != BaseDanmaku.TYPE_FIX_BOTTOM &&
            type != BaseDanmaku.TYPE_FIX_TOP && type != BaseDanmaku.TYPE_SCROLL_LR
        ) return null
        // The time is multiplied by 1000 and truncated, so "12.345" gives 12345.
        val time = ((values[0].toFloatOrNull() ?: return null) * 1000).toLong()
        val size = values[2].toFloatOrNull() ?: return null
        // Setting the top byte makes the color opaque: "16777215" becomes 0xFFFFFFFF.
        val color = ((values[3].toLongOrNull() ?: return null) or 0xFF000000L).toInt()
        val item = mContext.mDanmakuFactory.createDanmaku(type, mContext) ?: return null
        item.setTime(time)
        // The size is scaled by mDispDensity less 0.6, so 25 at density 2 gives 35.
        item.textSize = size * (mDispDensity - 0.6f)
        item.textColor = color
        // As signed ints, all opaque colors are negative and black is the smallest of them, so
        // only pure black text gets a white shadow.
        item.textShadowColor = if (color <= Color.BLACK) Color.WHITE else Color.BLACK
        item.text = text
        return item
    }
}
