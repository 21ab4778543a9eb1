package com.alrofen.im

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.SystemClock
import com.alrofen.app.HiApp
import java.io.File

/**
 * Plays and records voice messages, one at a time. Starting either stops a running playback.
 */
class AudioPlayer private constructor() {

    companion object {
        @JvmField
        val instance = AudioPlayer()

        @JvmStatic
        fun getInstance(): AudioPlayer = instance
    }

    private var player: MediaPlayer? = null
    private var playCallback: ((Boolean) -> Unit)? = null

    private var recorder: MediaRecorder? = null
    private var recordCallback: ((Boolean) -> Unit)? = null
    private var recordStart = 0L

    /** The file of the last recording. */
    var path: String? = null
        private set

    /** The length of the last recording in milliseconds. */
    var duration: Int = 0
        private set

    /** True from startPlay until the playback ends or is stopped. */
    fun isPlaying(): Boolean = player != null

    /**
     * Plays the file or URL at path. callback gets true when it played to the end, false when
     * it failed or was stopped.
     */
    fun startPlay(path: String?, callback: (Boolean) -> Unit) {
        stopPlay()
        playCallback = callback
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.setOnPreparedListener { it.start() }
            mediaPlayer.setOnCompletionListener { finishPlay(true) }
            mediaPlayer.setOnErrorListener { _, _, _ ->
                finishPlay(false)
                true
            }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            finishPlay(false)
        }
    }

    fun stopPlay() {
        finishPlay(false)
    }

    private fun finishPlay(success: Boolean) {
        player?.release()
        player = null
        val callback = playCallback
        playCallback = null
        callback?.invoke(success)
    }

    /**
     * Records from the microphone into a new file in the cache dir (path). callback gets true
     * once stopRecord has saved a recording, false when recording failed.
     */
    fun startRecord(callback: (Boolean) -> Unit) {
        stopPlay()
        recorder?.release()
        recordCallback = callback
        val file = File(HiApp.instance.cacheDir, "voice_" + System.currentTimeMillis() + ".m4a")
        path = file.absolutePath
        duration = 0
        val mediaRecorder = MediaRecorder()
        recorder = mediaRecorder
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recordStart = SystemClock.elapsedRealtime()
        } catch (e: Exception) {
            mediaRecorder.release()
            recorder = null
            finishRecord(false)
        }
    }

    /**
     * Ends the recording and sets duration.
     */
    fun stopRecord() {
        val mediaRecorder = recorder ?: return
        recorder = null
        duration = (SystemClock.elapsedRealtime() - recordStart).toInt()
        // stop() throws when nothing was recorded yet.
        val saved = try {
            mediaRecorder.stop()
            true
        } catch (e: RuntimeException) {
            false
        }
        mediaRecorder.release()
        finishRecord(saved)
    }

    private fun finishRecord(success: Boolean) {
        val callback = recordCallback
        recordCallback = null
        callback?.invoke(success)
    }
}
