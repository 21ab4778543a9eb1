/*
 * Caps the about-me EditText at the about_me_max resource. After each edit it shows the current
 * length in tvNum and records the selection. If the text captured in wordNum is longer than the
 * limit, it deletes the character before the cursor.
 */
package com.alrofen.ui.myprofile.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.alrofen.R
import com.alrofen.databinding.ActivityEditProfileBinding

import kotlin.jvm.internal.Ref

// Input content editttext监听字数, 超过about_me_max时删除多余的输入
class WordCountTextWatcher(
        private val editText: EditText,
        private val selectionStart: Ref.IntRef,
        private val selectionEnd: Ref.IntRef,
        private val wordNum: Ref.ObjectRef<CharSequence?>,
        private val binding: ActivityEditProfileBinding
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        ;
    }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        ;
    }

    override fun afterTextChanged(editable: Editable?) {
        val num = editText.resources.getInteger(R.integer.about_me_max) //默认最多输入
        val last = editable!!.length

        //在activity_edit_profile即时修改显示输入的字数
        val tvNum: TextView = binding.tvNum
        tvNum.setText(editText.text?.length.toString())

        selectionStart.element = editText.getSelectionStart()
        selectionEnd.element = editText.getSelectionEnd()
        // wordNum is filled by a separate watcher's onTextChanged, which must run before this. A
        // null value here throws.
        if (wordNum.element!!.length > editText.resources.getInteger(R.integer.about_me_max)) {
            // With a collapsed cursor at 11 and a limit of 10, this deletes the range 10 to 11,
            // which is the single character just typed.
            editable.delete(selectionStart.element - 1, selectionEnd.element)
            val tempSelection = selectionEnd.element
            editText.setSelection(tempSelection)
        }
    }
}
