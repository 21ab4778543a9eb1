/*
 * Builds the chat input bar in code and hands its taps to an OnInputListener and its recording
 * states to an OnChatVoiceListener. The init block creates and adds all six children, then
 * setInputMode decides whether the text box with its send button or the talk button is visible.
 * The talk button's touch listener starts and stops recording on the AudioPlayer singleton and
 * keeps the cancelled flag up to date. onRecorded runs from startRecord's callback and reads that
 * flag, plus AudioPlayer's path and duration, to decide whether anything is sent.
 */
package com.alrofen.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.alrofen.im.AudioPlayer

/**
 * The chat input bar: a mode button, then a text box with a send button (TEXT) or a hold-to-talk
 * button (VOICE), then album and camera buttons. Holding the talk button records through
 * [AudioPlayer]; letting go sends the recording unless the finger was moved off the button first.
 */
class ChatInput(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    enum class InputMode { TEXT, VOICE }

    private var inputListener: OnInputListener? = null
    private var voiceListener: OnChatVoiceListener? = null
    private var inputMode = InputMode.TEXT
    /**
     * Written by the talk button's touch listener and read later by onRecorded, so a drag off the
     * button before letting go stops the recording from being sent.
     */
    private var cancelled = false

    private val modeButton = ImageButton(context)
    private val editText = EditText(context)
    private val talkButton = TextView(context)
    private val sendButton = TextView(context)
    private val albumButton = ImageButton(context)
    private val cameraButton = ImageButton(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 8 dp turned into pixels for the text buttons' padding; at density 2.0 this is 16 px.
        val pad = (8 * resources.displayMetrics.density).toInt()
        modeButton.setOnClickListener {
            // The mode button only toggles; setInputMode does the actual swapping of views.
            setInputMode(if (inputMode == InputMode.TEXT) InputMode.VOICE else InputMode.TEXT)
        }
        editText.maxLines = 4
        talkButton.text = "Hold to talk"
        talkButton.gravity = Gravity.CENTER
        talkButton.setPadding(pad, pad, pad, pad)
        sendButton.text = "Send"
        sendButton.setPadding(pad, pad, pad, pad)
        sendButton.setOnClickListener {
            val text = editText.text.toString()
            // Blank or whitespace-only text is not sent, and the box is not cleared here; callers
            // can use setText for that.
            if (text.isNotBlank()) inputListener?.sendText(text)
        }
        albumButton.setImageResource(android.R.drawable.ic_menu_gallery)
        albumButton.setOnClickListener { inputListener?.sendAlbum() }
        cameraButton.setImageResource(android.R.drawable.ic_menu_camera)
        cameraButton.setOnClickListener { inputListener?.sendCamera() }
        initTalkButton()
        addView(modeButton)
        // The text box and the talk button share the stretching middle slot with weight 1; because
        // setInputMode makes one of them GONE, only one takes the space at a time.
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(talkButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton)
        addView(albumButton)
        addView(cameraButton)
        // Called after every view is added so the bar starts in text mode with the talk button
        // hidden.
        setInputMode(InputMode.TEXT)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTalkButton() {
        // Returning true for every event keeps the gesture on this button, so it also receives the
        // MOVE, UP and CANCEL events that end the recording.
        talkButton.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Each new press resets the flag so a drag off the button in an earlier press
                    // does not carry over.
                    cancelled = false
                    talkButton.text = "Release to send"
                    voiceListener?.onRecordStatusChanged(1)
                    // post runs onRecorded on this view's UI thread, whichever thread the callback
                    // comes from, so it reads cancelled and calls the listener there.
                    AudioPlayer.getInstance().startRecord { success -> post { onRecorded(success) } }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Event coordinates are relative to the button, so any x or y outside 0..width
                    // or 0..height means the finger has left it.
                    val out = event.y < 0 || event.y > v.height || event.x < 0 || event.x > v.width
                    // The listener is told only when the finger crosses the edge, not on every
                    // move.
                    if (out != cancelled) {
                        cancelled = out
                        voiceListener?.onRecordStatusChanged(if (out) 3 else 1)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // A CANCEL, for example when a parent takes over the gesture, counts as a
                    // cancelled recording, so nothing is sent.
                    if (event.actionMasked == MotionEvent.ACTION_CANCEL) cancelled = true
                    talkButton.text = "Hold to talk"
                    voiceListener?.onRecordStatusChanged(2)
                    AudioPlayer.getInstance().stopRecord()
                }
            }
            true
        }
    }

    /** Called once the recording has ended; a finished, not cancelled recording is sent. */
    private fun onRecorded(success: Boolean) {
        val path = AudioPlayer.getInstance().path
        val duration = AudioPlayer.getInstance().duration
        // All four checks must pass: a failed, cancelled, pathless or zero-length recording is
        // dropped without telling the input listener.
        if (success && !cancelled && path != null && duration > 0) {
            inputListener?.sendVoice(path, duration)
        }
    }

    fun setInputMode(mode: InputMode) {
        inputMode = mode
        val text = mode == InputMode.TEXT
        editText.visibility = if (text) View.VISIBLE else View.GONE
        sendButton.visibility = editText.visibility
        talkButton.visibility = if (text) View.GONE else View.VISIBLE
        modeButton.setImageResource(
            if (text) android.R.drawable.ic_btn_speak_now else android.R.drawable.ic_menu_edit
        )
        // Switching to voice hides the soft keyboard, because the text box it was typing into is
        // now GONE.
        if (!text) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    fun setOnInputListener(listener: OnInputListener?) {
        inputListener = listener
    }

    fun setOnChatVoiceListener(listener: OnChatVoiceListener?) {
        voiceListener = listener
    }

    fun setText(text: String) {
        editText.setText(text)
    }
}
