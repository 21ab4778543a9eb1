/*
 * Runs a one-to-one chat screen on the Tencent IM SDK for the user whose id arrives in a
 * serialized ChatInfo extra. On start it registers itself with MessageObservable, loads the
 * history through ChatViewModel into ChatListAdapter, and fetches the peer's nickname for the
 * title. Text, voice and image input goes to the view model's send methods, and each returned
 * message is appended to the adapter before the list scrolls down. Incoming messages arrive
 * through update, the companion methods build the launching intent, and onDestroy removes the
 * observer and stops audio.
 */
package com.alrofen.ui.chat

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrofen.R
import com.alrofen.base.BaseActivity
import com.alrofen.base.OnItemClickListener
import com.alrofen.data.PreferencesHelper
import com.alrofen.databinding.ActivityChatBinding
import com.alrofen.dialog.BlockUserIDDialog
import com.alrofen.dialog.BottomMenuDialog
import com.alrofen.im.AudioPlayer
import com.alrofen.im.observable.MessageObservable
import com.alrofen.ui.chat.entity.ChatInfo
import com.alrofen.ui.lib.ReportActivity
import com.alrofen.ui.pay.PayHiActivity
import com.alrofen.utils.LogUtils
import com.alrofen.utils.UriUtil
import com.alrofen.widget.ChatInput
import com.alrofen.widget.OnChatVoiceListener
import com.alrofen.widget.OnInputListener
import com.alrofen.widget.VoiceSendView
import com.alrofen.widget.xrecylerview.XRecyclerView
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.Observable
import java.util.Observer
import com.alrofen.module.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements java.util.Observer so that MessageObservable can push each incoming message into
 * update.
 */
class ChatActivity : BaseActivity<ActivityChatBinding>(), Observer {

    private var mChatInfo: ChatInfo? = null

    /**
     * Holds every shown message: whole loads go through setMessageList, and single sent or
     * received messages through addMessage.
     */
    private val mAdapter: ChatListAdapter by lifecycleScope.inject()

    private val mViewModel: ChatViewModel by viewModel()

    private var mPage: Long = 0

    /**
     * Last measured height hidden from the window frame; each layout pass compares against it so
     * the list scrolls only when that height changes, not on every layout.
     */
    private var oldDiff = 0 // 保存上一次状态

    /**
     * Request codes that onActivityResult uses to tell album picks from camera captures.
     */
    private val IMAGE_ALBUM = 200

    private val IMAGE_CAMERA = 400

    /**
     * Absolute path of the file the camera app writes into. It is set before the camera launches
     * and read back in onActivityResult, because that branch does not read the result intent. It
     * is saved in the instance state so it survives recreation.
     */
    private var imagePath: String = ""

    override fun getLayoutId(): Int = R.layout.activity_chat


    /**
     * Everything below depends on the ChatInfo extra; when it is missing the method returns before
     * any observer, listener or load is set up.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        mChatInfo = intent?.extras?.getSerializable("chatInfo") as ChatInfo?
        if (mChatInfo == null) {
            return
        }
        MessageObservable.messageObservable.addObserver(this)
        listenKeyboardVisible()
        findViewById<ImageView>(R.id.tvLeftTool).visibility = View.VISIBLE
        // The more-options button is hidden for the user id "admin" and shown for any other id; a
        // null userId leaves the layout's visibility unchanged.
        mChatInfo?.userId?.let {
            if (it == "admin") {
                findViewById<ImageView>(R.id.ivRightTool).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.ivRightTool).visibility = View.VISIBLE
            }
        }
        findViewById<ImageView>(R.id.ivRightTool).setImageDrawable(
            ContextCompat.getDrawable(
                baseContext,
                R.drawable.icon_chat_more
            )
        )
        // Opens a bottom menu whose items either show BlockUserIDDialog for the peer, with an
        // empty callback, or open ReportActivity for that user id.
        findViewById<ImageView>(R.id.ivRightTool).setOnClickListener {
            BottomMenuDialog(View.OnClickListener {
                when (it.id) {
                    R.id.itemBlock -> {
                        mChatInfo?.userId?.let {
                            BlockUserIDDialog(mChatInfo?.userId!!, true) {
                            }.show(supportFragmentManager, "")
                        }
                    }
                    R.id.itemReport -> {
                        ReportActivity.openReportPage(this, mChatInfo?.userId!!)
                    }
                }
            }).show(supportFragmentManager, "")
        }
        findViewById<ImageView>(R.id.tvLeftTool).setOnClickListener {
            finish()
        }
        // The view model receives the ChatInfo here, before the input listeners are set and before
        // the first getMsgList call.
        mViewModel.setUserInfo(mChatInfo!!)
        mBinding.apply {
            handler = this@ChatActivity
            adapter = mAdapter
            listener = OnItemClickListener { _, _ ->
            }
            //是否开启上拉加载
            rvChatList.setLoadMoreEnable(false)
            xLayoutManager = LinearLayoutManager(this@ChatActivity)
            // Pull-to-refresh reloads messages through the same getMsgList that runs at start-up.
            refreshListener = OnRefreshListener {
                getMsgList()
            }
            ciInput.setInputMode(ChatInput.InputMode.TEXT)
            ciInput.setOnInputListener(object : OnInputListener {
                // Each send callback appends the message returned by the view model at once, then
                // scrolls down; the text send also clears the input and returns true.
                override fun sendVoice(path: String, duration: Int) {
                    mAdapter.addMessage(mViewModel.sendSoundMessage(path, duration))
                    selectToBottom()
                }

                override fun sendText(text: String?): Boolean {
                    LogUtils.debug("TX_IM点击发送消息按钮，text：$text")
                    mAdapter.addMessage(mViewModel.sendTextMessage(text!!))
                    ciInput.setText("")
                    selectToBottom()
                    return true
                }

                override fun sendAlbum() {
                    sendImageByAlbum()
                }

                override fun sendCamera() {
                    sendImageByCamera()
                }
            })

            ciInput.setOnChatVoiceListener(object : OnChatVoiceListener {
                override fun onRecordStatusChanged(status: Int) {
                    // Status 1 shows the voice overlay in its recording and send state, 3 switches
                    // it to its cancel state, and 2 hides it and calls stopCancel; any other value
                    // is ignored.
                    when (status) {
                        1 -> {
                            vsvVoice.visibility = View.VISIBLE
                            vsvVoice.showRecording()
                            vsvVoice.showSend()
                        }
                        3 -> vsvVoice.showCancel()
                        2 -> {
                            vsvVoice.visibility = View.GONE
                            vsvVoice.stopCancel()
                        }
                    }
                }
            })
        }
        getMsgList()

        //获取对方昵称
        mBinding.apply {
            // Requests the peer's profile; on success the title shows the first entry's nickname,
            // and on error the title stays as it was.
            V2TIMManager.getInstance().getUsersInfo(listOf(mChatInfo?.userId), object :
                V2TIMValueCallback<List<V2TIMUserFullInfo?>?> {
                override fun onError(code: Int, desc: String?) {
                }

                override fun onSuccess(t: List<V2TIMUserFullInfo?>?) {
                    if (t != null) {
                        findViewById<TextView>(R.id.tvTitleCenter).text =  t.firstOrNull()?.nickName
                    }
                }
            })
        }
    }

    /**
     * 选择列表最底部
     */
    internal fun selectToBottom() {
        // Handler() binds to the current thread's looper, the main thread here, and runs the
        // scroll 500 ms later; the target position is two past the adapter's item count.
        Handler().postDelayed(Runnable {
            findViewById<XRecyclerView>(R.id.rvChatList).smoothScrollToPosition(
                findViewById<XRecyclerView>(
                    R.id.rvChatList
                ).adapter!!.itemCount + 2
            )
        }, 500)
    }

    //kotlin调用相册照片
    fun sendImageByAlbum() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, IMAGE_ALBUM)
    }

    internal fun sendImageByCamera() {
        // Returns silently when no app handles image capture or UriUtil gives no temp file; in
        // both cases imagePath keeps its previous value.
        val intentFromCapture = Intent("android.media.action.IMAGE_CAPTURE")
        if (intentFromCapture.resolveActivity(packageManager) == null) {
            return
        }
        val file = UriUtil.getTempFile(UriUtil.FileType.IMG)
        if (file == null) {
            return
        }
        val photoUri = UriUtil.getUriForFileWithIntent(
            applicationContext, intentFromCapture,
            file
        )
        imagePath = file.absolutePath

        // EXTRA_OUTPUT hands photoUri to the camera app as the place to store the picture, and the
        // flag grants that app read access to the uri.
        intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(intentFromCapture, IMAGE_CAMERA)
    }

    /**
     * 监听键盘弹出
     */

    private fun listenKeyboardVisible() {
        // On every global layout of the content, this measures how much of the root view's height
        // the visible window frame leaves out.
        val activityRoot =
            window.decorView // !!! This is the root view of the window, NOT OUR content !!!
        val activityContent =
            findViewById<ConstraintLayout>(R.id.clChat) // This MUST be the root ConstraintLayout of OUR content

        activityContent.getViewTreeObserver().addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            private val r: Rect = Rect()
            override fun onGlobalLayout() {
                activityRoot.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = activityRoot.getRootView().getHeight()

                // Height hidden by the soft keyboard or system bars
                val keyboardHeight = screenHeight - r.height()

                // For example, a root height of 2340 and a visible frame of 1500 give 840, which
                // is above 200 and counts as visible. A gap that only covers the system bars, such
                // as 150, does not.
                val visible: Boolean = keyboardHeight > 200
                // Only a change in the height triggers work, and the scroll happens only when the
                // new height counts as visible; closing the keyboard just records the new value.
                if (keyboardHeight != oldDiff) {
                    if (visible) {
                        selectToBottom()
                    }
                    oldDiff = (keyboardHeight)
                }
            }
        });
    }

    /**
     * 获取消息列表
     */
    private fun getMsgList() {
        // On a non-null list, the adapter's content is replaced and the list scrolls to its last
        // index; the second argument tells the adapter whether data came back null.
        mViewModel?.let {
            it.getMsgList(object : ChatViewModel.LoadData {
                override fun onSuccess(
                    data: V2TIMMessage?,
                    list: List<V2TIMMessage>?
                ) {
                    //处理结果
                    if (list != null) {
                        mAdapter.setMessageList(list as MutableList<V2TIMMessage>?, data == null)
                        findViewById<XRecyclerView>(R.id.rvChatList)
                            .scrollToPosition(list.size - 1)
                    } else {
                        // A null list comes from a failed request: the shown messages stay, and it
                        // scrolls to the top instead of the last message.
                        findViewById<XRecyclerView>(R.id.rvChatList).scrollToPosition(0)
                    }
                    // This ends the pull-to-refresh indicator on every load, including the initial
                    // one and a failed one.
                    findViewById<XRecyclerView>(R.id.rvChatList).finishRefresh(true)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addObserver in initActivity; when initActivity returned early,
        // java.util.Observable ignores removing an observer it never held.
        MessageObservable.messageObservable.deleteObserver(this)
        AudioPlayer.instance.stopPlay()
        findViewById<VoiceSendView>(R.id.vsvVoice).release()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //相册
        if (requestCode == IMAGE_ALBUM) {
            // The picked content uri is turned into a file path by UriUtil and sent as an image
            // message; a cancelled or empty result sends nothing.
            if (resultCode == RESULT_OK && data != null) {
                val path = UriUtil.getFilePath(this, data.data)
                mAdapter.addMessage(mViewModel.sendImageMessage(path))
                selectToBottom()
            }
        } else if (requestCode == IMAGE_CAMERA) {
            // Uses the imagePath set in sendImageByCamera rather than the result intent.
            if (resultCode == RESULT_OK) {
                mAdapter.addMessage(mViewModel.sendImageMessage(imagePath))
                selectToBottom()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The activity may be destroyed while the camera app is in front, so the pending path is
        // kept here; on restore, a missing key keeps the current value.
        outState.putString("imagePath", imagePath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        imagePath = savedInstanceState.getString("imagePath") ?: imagePath
    }

    override fun update(o: Observable?, arg: Any?) {
        // Only MessageObservable notifications count. The arg is cast to V2TIMMessage, appended,
        // and the list scrolls at once, unlike the delayed scroll in selectToBottom.
        if (o != null && o is MessageObservable) {
            mAdapter.addMessage(arg as V2TIMMessage)
            findViewById<XRecyclerView>(R.id.rvChatList).smoothScrollToPosition(
                findViewById<XRecyclerView>(
                    R.id.rvChatList
                ).adapter!!.itemCount + 2
            )
        }
    }

    companion object{
        /**
         * Opens the chat only when PreferencesHelper.getVIP returns "VIP", otherwise starts
         * PayHiActivity. Both intents use FLAG_ACTIVITY_NEW_TASK so a non-activity context can
         * launch them, and context must be non-null.
         */
        fun openChatPage(context: Context?, userId: String) {
            if(PreferencesHelper.getVIP(context!!) == "VIP") {
                val intent = Intent(context, ChatActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                val chatInfo = ChatInfo().apply {
                    this.userId = userId
                }
                intent.putExtras(bundleOf(
                    "chatInfo" to chatInfo
                ))
                context.startActivity(intent)
            } else {
                context.startActivity(Intent(context, PayHiActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
            }
        }

        /**
         * The same launch without the VIP check; a null context starts nothing.
         */
        fun openChatPageSupport(context: Context?, userId: String) {
            val intent = Intent(context, ChatActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            val chatInfo = ChatInfo().apply {
                this.userId = userId
            }
            intent.putExtras(bundleOf(
                "chatInfo" to chatInfo
            ))
            context?.startActivity(intent)
        }
    }

}
