package com.alrofen.widget

/**
 * Told how a voice recording in [ChatInput] goes: 1 = recording started (or the finger came back
 * onto the button), 3 = finger moved off the button (letting go now cancels), 2 = stopped.
 */
interface OnChatVoiceListener {
    fun onRecordStatusChanged(status: Int)
}
