/*
 * Shows a short toast with the network error string when the image flow throws.
 */
package com.alrofen.ui.myprofile.activity

import android.widget.Toast
import com.alrofen.R

class GetImgCatchHandler (private val activity: EditProfileActivity){
    operator fun invoke(it:Throwable){
        Toast.makeText(activity, activity.getString(R.string.network_errors), Toast.LENGTH_SHORT).show()
    }
}
