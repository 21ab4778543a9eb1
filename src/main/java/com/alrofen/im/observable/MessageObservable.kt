/*
 * Shared java.util.Observable that passes each forwarded message to all registered observers.
 */
package com.alrofen.im.observable

import com.tencent.imsdk.v2.V2TIMMessage
import java.util.Observable

//消息被观察者
class MessageObservable : Observable() {
    companion object {
        //单例
        var  messageObservable= MessageObservable()
    }
    //新消息
    fun newMessage(msg:V2TIMMessage?){
        //改变状态
        setChanged()
        // Without the setChanged call above, notifyObservers would notify no observer.
        notifyObservers(msg)
    }
}
