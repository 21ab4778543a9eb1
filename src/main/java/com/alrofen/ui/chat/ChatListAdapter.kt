/*
 * Binds instant-messaging messages to chat rows. Each row gets a timestamp, voice bubbles whose
 * width grows with clip length, and image thumbnails that open a full-view dialog when tapped.
 * setMessageList rebuilds the list and dispatches DiffUtil changes, while addMessage appends one
 * message and refreshes everything. playVoice shares the AudioPlayer singleton with every row. It
 * swaps in the tapped icon's frame animation, and for received clips it first fetches the sound
 * URL asynchronously.
 */
package com.alrofen.ui.chat

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import com.alrofen.R
import com.alrofen.app.HiApp
import com.alrofen.base.BaseRecyclerAdapter
import com.alrofen.base.BaseViewHolder
import com.alrofen.databinding.ItemChatBinding
import com.alrofen.dialog.ShowImageDialog
import com.alrofen.im.AudioPlayer
import com.alrofen.widget.TimeUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.Date

class ChatListAdapter(v2MsgList: MutableList<V2TIMMessage>? = null) :
    BaseRecyclerAdapter<V2TIMMessage>(v2MsgList) {

    /**
     * 消息添加/刷新
     */
    fun setMessageList(msgList: MutableList<V2TIMMessage>?, isAdd: Boolean) {
        // With isAdd false, the current list is kept and msgList is inserted ahead of it, so
        // existing [c, d] plus [a, b] gives [a, b, c, d]. With isAdd true, the list becomes just
        // msgList.
        var data: MutableList<V2TIMMessage> = mutableListOf()
        if (!isAdd) {
            data.addAll(this.mData ?: mutableListOf())
        }
        data.addAll(0, msgList ?: mutableListOf())
        // The diff is taken before mData is replaced so old and new contents can be compared, and
        // the true argument asks DiffUtil to detect moved items.
        val result: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(MessageDiffCall(adapterData, data), true)
        this.mData = data
        result.dispatchUpdatesTo(this)
    }

    /**
     * 会话中新增一条消息
     */
    fun addMessage(msg: V2TIMMessage) {
        // Appends in place when a list exists; otherwise a fresh list is created and stored.
        var data: MutableList<V2TIMMessage> =
            this.mData ?: mutableListOf()
        data.add(msg)
        this.notifyDataSetChanged()
        mData = data
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_chat
    }

    override fun setVariable(
        message: V2TIMMessage,
        position: Int,
        holder: BaseViewHolder<ViewDataBinding>
    ) {
        val put = holder.binding as ItemChatBinding
        put.data = message
        put.myData = HiApp.myProfileEntity
        // Middle rows compare their timestamp, in seconds, with the next row and show the time
        // only for a gap over 180 seconds, so 1000 against 1150 hides it and 1000 against 1200
        // shows it. The first and last rows always show it.
        if (mData != null && position < mData!!.size - 1 && position != 0) {
            put.showTime =
                Math.abs(message.timestamp - mData!![position + 1].timestamp) > 3 * 60
        } else {
            put.showTime = true
        }

        put.tvTime.text = TimeUtils.transformTimeInside(Date(message.timestamp * 1000))


        val ivRightVoice = put.ivRightVoice
        val tvRightVoice = put.tvRightVoice
        // Both sides are wired for every message, and each passes its own icon so the animation
        // runs on the bubble that was tapped.
        tvRightVoice.setOnClickListener { playVoice(message, ivRightVoice) }
        val ivLeftVoice = put.ivLeftVoice
        val tvLeftVoice = put.tvLeftVoice
        tvLeftVoice.setOnClickListener { playVoice(message, ivLeftVoice) }

        setVoiceW(tvLeftVoice, message)
        setVoiceW(put.tvRightVoice, message)

        put.ivLeftImage.setOnClickListener {
            // Uses index 2 of the image list, and the tap does nothing when that entry or its URL
            // is missing.
            val url = message.imageElem?.imageList?.getOrNull(2)?.url ?: return@setOnClickListener
            val showImageDialog = ShowImageDialog(url)
            // The row's context must be a FragmentActivity to reach its fragment manager.
            showImageDialog.show(
                (ivRightVoice.context as FragmentActivity).supportFragmentManager,
                ""
            )
        }

        put.ivRightImage.setOnClickListener {
            // Opens the image element's local file path.
            val url = message.imageElem?.path!!
            val showImageDialog = ShowImageDialog(url)
            showImageDialog.show(
                (ivRightVoice.context as FragmentActivity).supportFragmentManager,
                ""
            )
        }
    }


    /**
     * Width is the minimum plus whole seconds times a thirtieth of the maximum, capped at the
     * maximum. With a minimum of 60 and a maximum of 300, a 12-second clip gets 180, and 30
     * seconds would give 360, which is cut to 300.
     */
    private fun setVoiceW(text: TextView, message: V2TIMMessage) {
        // The label is duration / 1000 followed by two quotes.
        text.text = "${message.soundElem?.duration?.div(1000)}''"
        var mixW = text.resources.getDimension(R.dimen.chat_voice_mix_w).toInt()
        val maxW = text.resources.getDimension(R.dimen.chat_voice_max_w).toInt()
        var addW = maxW / 30
        message.soundElem?.let {
            val duration = it.duration / 1000
            mixW += (duration * addW)
            if (mixW >= maxW) {
                mixW = maxW
            }
        }
        text.width = mixW
    }


    /**
     * 播放音频文件
     */
    fun playVoice(message: V2TIMMessage, icon: ImageView) {
        // Only sound messages react, and any other type ignores the tap.
        if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
            if (message.isSelf) {
                // A fresh animation drawable is set on every tap before it is read back and cast.
                icon.background =
                    ContextCompat.getDrawable(icon.context, R.drawable.icon_chat_right_voice)
                lateinit var rAnim: AnimationDrawable
                rAnim = icon.background as AnimationDrawable
                // The player is global, so a tap while any clip plays stops it instead of starting
                // this one. The finish callback stops the animation whether or not playback
                // succeeded, parking it on frame index 2.
                if (AudioPlayer.getInstance().isPlaying()) {
                    rAnim.stop()
                    rAnim.selectDrawable(2)
                    AudioPlayer.getInstance().stopPlay()
                } else {
                    rAnim.start()
                    AudioPlayer.getInstance()
                        .startPlay(message.soundElem.path) { success ->
                            rAnim.stop()
                            rAnim.selectDrawable(2)
                        }
                }
            } else {
                icon.background =
                    ContextCompat.getDrawable(icon.context, R.drawable.icon_chat_left_voice)
                var lAnim: AnimationDrawable
                lAnim = icon.background as AnimationDrawable

                // Received clips resolve their URL first, and the play or stop choice is made in
                // the callback. An error leaves the tap without effect.
                message.soundElem.getUrl(object : V2TIMValueCallback<String?> {
                    override fun onSuccess(url: String?) {
                        if (AudioPlayer.getInstance().isPlaying()) {
                            lAnim.stop()
                            lAnim.selectDrawable(2)
                            AudioPlayer.getInstance().stopPlay()
                        } else {
                            lAnim.start()
                            AudioPlayer.getInstance()
                                .startPlay(url!!) { success ->
                                    lAnim.stop()
                                    lAnim.selectDrawable(2)
                                }
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
            }
        }
    }

}
