/*
 * Callback contract a chat input uses to hand off text, a recorded voice file with its duration,
 * and album or camera requests.
 */
package com.alrofen.widget

interface OnInputListener {
    fun sendText(text: String?): Boolean
    /** * 发送语音 */
    fun sendVoice(path: String, duration: Int)
    /** * 发送相册 */
    fun sendAlbum() /** * 发送相机*/
    fun sendCamera()
}
