package com.alrofen.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alrofen.ui.userprofile.UserProfileActivity

object IntentUtils {

    /**
     * Opens userId's profile. pageFrom tells the profile where it was opened from, e.g. "NearBy".
     */
    fun page2UserProfile(context: Context?, userId: String, pageFrom: String) {
        if (context == null) return
        val intent = Intent(context, UserProfileActivity::class.java)
            .putExtra("userId", userId)
            .putExtra("Page_From", pageFrom)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
