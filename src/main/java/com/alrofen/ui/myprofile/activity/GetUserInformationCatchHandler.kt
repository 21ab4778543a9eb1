/*
 * Error handler for the user information request: any throwable yields the same short toast, and
 * the throwable's details are not shown.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.R

class GetUserInformationCatchHandler(private val activity: EditProfileActivity){
    operator fun invoke(it:Throwable){
        // Shows a generic network message.
        Toast.makeText(activity, activity.getString(R.string.network_errors), Toast.LENGTH_SHORT).show()

    }
}
