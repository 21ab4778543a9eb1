package com.alrofen.ui.myprofile.activity

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

// Keeps the latest text so the word count check can read it
class WordNumTextWatcher(private val wordNum: Ref.ObjectRef<CharSequence?>) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        ;
    }

    override fun onTextChanged(element: CharSequence?, i: Int, i1: Int, i2: Int) {
        // Stores the newest text on every change so a separate word-count check can read its
        // length; the `!!` requires a non-null sequence.
        wordNum.element = element!!
    }

    override fun afterTextChanged(editable: Editable?) {
        ;
    }
}
