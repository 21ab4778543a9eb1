/*
 * Collects registration fields from several steps into one shared RegisterRequest. Each setter
 * writes its own group of fields and then posts that same instance to registerParam.
 */
package com.alrofen.ui.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrofen.network.request.RegisterRequest

class RegisterViewModel : ViewModel() {
    //需要注册的参数
    var bean: RegisterRequest = RegisterRequest()
    val data: RegisterRequest
        get() = bean

    val password: String
        get() = bean.password

    var registerParam: MutableLiveData<RegisterRequest> = MutableLiveData()
    /**
     * Each argument is forced with !!, so any null throws there; fields assigned before it stay
     * changed and nothing is posted.
     */
    fun setSignUp(
        email: String?, username: String?, password: String?
    ) {
        //使用上面的属性
        bean.email = email!!
        bean.nickName = username!!
        bean.password = password!!
        // postValue delivers later on the main thread, and the same bean is posted every time, so
        // observers see its state at delivery.
        registerParam.postValue(bean)
    }

    fun setBasicProfile(
        sex: String?,
        look: String?,
        topics: String?,
        birthday: String?,
        heath: String?,
        country: String?,
        area1: String?,
        area2: String?
    ) {
        //使用上面的属性
        bean.sex = sex!!
        bean.seeking = look!!
        bean.topics = topics!!
        bean.birthday = birthday!!
        // The heath argument is stored as role.
        bean.role = heath!!
        bean.country = country!!
        bean.area1 = area1!!
        bean.area2 = area2!!
        registerParam.postValue(bean)
    }

    fun setResUploadPhotos(avatar: String?) {
        bean.avatar = avatar!!
        registerParam.postValue(bean)
    }

    fun setAboutMe(about: String?) {
        bean.aboutMe = about!!
        registerParam.postValue(bean)
    }
}
