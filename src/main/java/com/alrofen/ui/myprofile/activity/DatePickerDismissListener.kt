/*
 * Copies the date picker's year, month and day into the edit-profile activity when the dialog is
 * dismissed, so they become its stored starting date.
 */
package com.alrofen.ui.myprofile.activity

import android.content.DialogInterface
import com.alrofen.widget.datepicker.DatePickerDialog

class DatePickerDismissListener(private val dialog: DatePickerDialog, private val activity: EditProfileActivity) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        activity.initYear = dialog.datePicker.year
        activity.initMonth = dialog.datePicker.month
        activity.initDay = dialog.datePicker.dayOfMonth
    }
}
