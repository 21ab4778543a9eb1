/*
 * Groups the app's fixed values: string keys, the numeric codes 100 to 102, web addresses and
 * period ids. All of them are compile-time constants.
 */
package com.alrofen.app

object Constants {
    const val USER_ID = "userId"
    const val MOMENT_ID = "momentId"
    const val VIP = "VIP"
    const val ILIKE = "ILIKE"
    const val LIKEDME = "LIKEDME"
    const val VIEWEDME = "VIEWEDME"

    const val Search = "Search"
    const val NEARBY = "NearBy"
    const val NORMAL = "NORMAL"
    const val CHAT_INFO = "chatInfo"
    const val CONVERSATION_ID = "conversationID"

    const val BARRAGE = "Barrage"

    const val BANK_BARRAGE = 100
    const val BANK_LIFETIME = 101
    const val BANK_PAY = 102

    /**
     * Ends in a slash, so a value appended to it needs no leading slash.
     */
    const val BASE_IMAGE_PATH: String = "https://www.dating-app.example:8888/v1/file/get/"
    const val ONE_MONTH = "sub_1_m"
    const val THREE_MONTH = "sub_3_m"
    const val SIX_MONTH = "sub_6_m"
    /**
     * SIX_YEAR holds the 12-month id, so pick this constant by its value, not its name.
     */
    const val SIX_YEAR = "sub_12_m"

    const val HEAD_TITLE = "HICURVY"

    const val WEB_VIEW_TITLE = "web_view_title"
    const val WEB_VIEW_URL = "web_view_url"
    const val POLICY: String = "https://www.dating-app.example/privacy-policy.html"
    const val TERMS_OF_US: String = "https://www.dating-app.example/term-of-use.html"

    const val ADMIN = "admin"
    const val PAGE_FROM = "Page_From"
    const val LIKE_TYPE = "Like_Type"

}
