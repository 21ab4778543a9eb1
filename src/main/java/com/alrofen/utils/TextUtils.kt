/*
 * Small string helpers: joins optional location parts into one comma-separated label, parses
 * numeric text to an Int with 0 as the fallback, and converts sex codes between the
 * ALL/MALE/FEMALE form and the ALL/Man/Woman form, with the empty string for anything else.
 */
package com.alrofen.utils

object TextUtils {
    fun locationText(country: String?, area1: String?, area2: String?): String {
        val strBuffer = StringBuffer()
        if (!area2.isNullOrEmpty()) strBuffer.append(area2).append(",")
        if (!area1.isNullOrEmpty()) strBuffer.append(area1).append(",")
        if (!country.isNullOrEmpty()) strBuffer.append(country).append(",")
        val str = strBuffer.toString()
        // Strips the trailing comma left by the last append; e.g. area2 null, area1 "X", country
        // "Y" gives "X,Y".
        return if (str.isNotEmpty()) str.subSequence(0, str.length - 1)
            .toString() else ""
    }

    fun numText(num: String?): Int {
        val inter = num?.let {
            try {
                it.toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
        } ?: 0.0
        // Parsing as Double first lets decimals through, and toInt truncates toward zero, so "3.9"
        // gives 3 and "-3.9" gives -3.
        return inter.toInt()
    }

    fun sexUtils(sex: String?): String {
        return when (sex) {
            "ALL" -> "ALL"
            "MALE" -> "Man"
            "FEMALE" -> "Woman"
            else -> ""
        }
    }

    fun genderUtils(sex: String?): String {
        return when (sex) {
            "ALL" -> "ALL"
            "Man" -> "MALE"
            "Woman" -> "FEMALE"
            else -> ""
        }
    }
}
