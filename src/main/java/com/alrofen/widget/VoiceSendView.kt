/*
 * A voice-recording overlay that inflates its layout, plays a frame animation on its icon while
 * recording, and switches the tip view's background to red for cancel or transparent for send.
 */
package com.alrofen.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.alrofen.R

class VoiceSendView constructor(context:Context,attrs: AttributeSet?): RelativeLayout(context,attrs) {
	private var view: View
	private val frameAnimation: AnimationDrawable

	init {
		view = LayoutInflater.from(context).inflate(R.layout.chat_voice_send, this)
		val image = view.findViewById<ImageView>(R.id.ivVoiceSend)
		image.setBackgroundResource(R.drawable.chat_animation_voice)
		// The cast relies on the background just set being an animation drawable; the other
		// methods start and stop it through this reference.
		frameAnimation =image.background as AnimationDrawable
	}

	fun showRecording() {
		// Guarded so that repeated calls leave a running animation alone.
		if (!frameAnimation.isRunning) {
			frameAnimation.start()
		}
	}
	fun stopCancel() {
		if(frameAnimation.isRunning) {
			frameAnimation.stop()
		}
	}
	fun showCancel() {
		val tips = view.findViewById<View>(R.id.tvTips)
		tips.background = ContextCompat.getDrawable(context,R.drawable.bg_red_8)
	}
	fun showSend() {
		val tips = view.findViewById<View>(R.id.tvTips)
		tips.background = ContextCompat.getDrawable(context,R.drawable.bg_trans_8)
	}
	fun release() {
		frameAnimation.stop()
	}

}
