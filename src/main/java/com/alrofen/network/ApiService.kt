/*
 * Declares the backend's HTTP endpoints as Retrofit suspend functions, and RetrofitManager turns
 * the interface into one shared implementation. Request objects are written to JSON by Gson, and
 * each reply body is parsed into the declared return type. For every endpoint except likeUser,
 * that return type is BaseResultData wrapping the payload. Relative paths resolve against the base
 * URL, while methods taking @Url get their full or relative address from the caller on each call.
 * Calls must run in a coroutine, which Retrofit suspends until the response arrives.
 */
package com.alrofen.network

import com.alrofen.base.BaseResultData
import com.alrofen.entity.AlbumEntity
import com.alrofen.entity.BlockedEntity
import com.alrofen.entity.CertificationPhotoEntuty
import com.alrofen.entity.HiUserEntity
import com.alrofen.entity.HiUserProfileEntity
import com.alrofen.entity.LocationEntity
import com.alrofen.entity.MomentsEntity
import com.alrofen.entity.MomentsListEntity
import com.alrofen.entity.NearbyEntity
import com.alrofen.entity.PicsEntity
import com.alrofen.entity.ReportTypeEntity
import com.alrofen.entity.SearchEntity
import com.alrofen.entity.SendSupportEntity
import com.alrofen.entity.hiUpdateUserEnty
import com.alrofen.network.request.AddCertificationRequest
import com.alrofen.network.request.AddPicturesRequest
import com.alrofen.network.request.BlockListRequest
import com.alrofen.network.request.CommentMomentsRequest
import com.alrofen.network.request.EmailRequest
import com.alrofen.network.request.FeedBackRequest
import com.alrofen.network.request.FileNameRequest
import com.alrofen.network.request.HIMomentsCommentsRequest
import com.alrofen.network.request.HIUserAvatarRequest
import com.alrofen.network.request.HIUserLikeRequest
import com.alrofen.network.request.HiMomentsIdRequest
import com.alrofen.network.request.HiMomentsListRequest
import com.alrofen.network.request.HiMometsRequest
import com.alrofen.network.request.HiUserBlockRequest
import com.alrofen.network.request.HiUserIdRequest
import com.alrofen.network.request.HiUserPassRequest
import com.alrofen.network.request.LoginRequest
import com.alrofen.network.request.NearbyRequest
import com.alrofen.network.request.OrderRequest
import com.alrofen.network.request.PasswordRequest
import com.alrofen.network.request.RegisterRequest
import com.alrofen.network.request.RemoveUserRequest
import com.alrofen.network.request.ReportRequest
import com.alrofen.network.request.ResetPasswordCodeRequest
import com.alrofen.network.request.SearchRequest
import com.alrofen.network.request.SparkRequest
import com.alrofen.network.response.UserLikeResponse

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit runs each suspend method as one call: a 2xx response returns the converted body, any
 * other status throws HttpException, and connection failures throw IOException, so callers have to
 * catch both. Paths starting with a slash resolve from the host root and the rest from the base
 * URL's path; with the default base URL, which has no path, both forms reach the same address.
 * Several paths are declared by more than one method with different body and result types, so the
 * declared types, not the path, decide what JSON is sent and how the reply is read.
 */
interface ApiService {

    /**
     * Sends a RegisterRequest as JSON and reads the reply's data as HiUserEntity; singup below
     * posts to the same path with a different body and result type.
     */
    @POST("login/signup")
    suspend fun register(@Body body: RegisterRequest): BaseResultData<HiUserEntity>

    /**
     * Takes a prebuilt okhttp3 RequestBody, which Retrofit sends unchanged without the Gson
     * converter, so the caller chooses both the content and its media type; the same signup reply
     * is parsed here as HiUserProfileEntity.
     */
    @POST("login/signup")
    suspend fun singup(@Body body: okhttp3.RequestBody): BaseResultData<HiUserProfileEntity>

    /**
     * Posts the LoginRequest as JSON and parses the data as HiUserEntity, the same type register
     * returns.
     */
    @POST("login/signin")
    suspend fun login(@Body body: LoginRequest): BaseResultData<HiUserEntity>

    /**
     * 图片上传处理
     */
    @Multipart
    @POST("v1/file/upload")
    suspend fun uploadFile(@Part partLis: MutableList<MultipartBody.Part>): BaseResultData<String>

    /**
     * Posts the address wrapped in EmailRequest and reads the answer as a plain String in the data
     * field; changeEmail reuses the same request type on a different path.
     */
    @POST("login/email/exists")
    suspend fun existsEmail(@Body email: EmailRequest): BaseResultData<String>


    /**
     * Sends the same EmailRequest shape as existsEmail, but to the user path, together with the
     * USER-TOKEN header that RetrofitManager attaches to each call.
     */
    @POST("user/email/modify")
    suspend fun changeEmail(@Body email: EmailRequest): BaseResultData<String>


    /**
     * This method and modifyUserAvatar both post to user/hicurvy/update. Gson skips null fields by
     * default, so only the set fields of hiUpdateUserEnty are sent, and the reply is parsed as
     * HiUserEntity.
     */
    @POST("user/hicurvy/update")
    suspend fun modifyUserInformation(@Body user: hiUpdateUserEnty): BaseResultData<HiUserEntity>


    /**
     * Reaches the same update path, but the body holds only HIUserAvatarRequest's fields rather
     * than the whole profile; the updated user comes back as HiUserEntity.
     */
    @POST("user/hicurvy/update")
    suspend fun modifyUserAvatar(@Body user: HIUserAvatarRequest): BaseResultData<HiUserEntity>

    /**
     * 修改密码
     */
    @POST("user/pwd/modify")
    suspend fun modifyUserPassword(@Body password: PasswordRequest): BaseResultData<String>

    /**
     * 获取用户信息
     */
    @POST
    suspend fun getUserInformation(
            @Url url: String,  @Body userId: HiUserIdRequest
    ): BaseResultData<HiUserEntity>


    /**
     * 获取验证图片
     */
    @POST("user/certification/get")
    suspend fun getCertificationPhoto(@Body body: HiUserIdRequest): BaseResultData<CertificationPhotoEntuty>

    /**
     * 获取用户图片
     */
    @POST("user/album-pics")
    suspend fun getPictures(@Body body: HiUserIdRequest): BaseResultData<MutableList<AlbumEntity>>

    /**
     * 添加认证图片
     */
    @POST("user/certification/add")
    suspend fun addCertificationPhoto(@Body body: AddCertificationRequest): BaseResultData<String>

    /**
     * 添加图片
     */
    @POST("user/add/pics")
    suspend fun addPictures(@Body body: AddPicturesRequest): BaseResultData<ArrayList<PicsEntity>>


    /**
     * 删除
     */
    @POST
    suspend fun deleteFile(@Url url: String, @Body userId: FileNameRequest): BaseResultData<String>


    /**
     * 删除相册
     */
    @POST
    suspend fun deleteAlbum(@Url url: String, @Body albumID: Array<String>): BaseResultData<String>


    /**
     * 获取举报列表
     */
    @POST("v1/report-types/list")
    suspend fun getReportList(): BaseResultData<MutableList<ReportTypeEntity>>


    /**
     * 举报用户
     */
    @POST("v1/report/add")
    suspend fun postReport(@Body body: ReportRequest): BaseResultData<ReportTypeEntity>


    /**
     * 发送邮箱验证码
     */
    @GET("login/mail/send-code")
    suspend fun sendMailCode(@Query("mail") mail: String): BaseResultData<String>


    /**
     * 重置密码
     */
    @POST("login/reset/pwd")
    suspend fun changePassword(@Body body: ResetPasswordCodeRequest): BaseResultData<String>


    /**
     * 搜索用户
     */
    @POST("rel/hicurvy/search")
    suspend fun nearBy(@Body body: NearbyRequest): BaseResultData<NearbyEntity>


    /**
     * spark用户
     */
    @POST("rel/hicurvy/spark")
    suspend fun spark(@Body body: SparkRequest): BaseResultData<NearbyEntity>

    /**
     * 上报位置
     */
    @POST("location/report")
    suspend fun report(@Body body: LocationEntity): BaseResultData<String>

    /**
     * 订单存储验证
     */
    @POST("order/save-check")
    suspend fun order(@Body body: OrderRequest): BaseResultData<String>


    /**
     * 搜索用户
     */
    @POST("rel/hicurvy/spark")
    suspend fun search(@Body body: SearchRequest): BaseResultData<SearchEntity>


    /**
     * 记录pass
     */
    @POST("rel/add-pass")
    suspend fun passUer(@Body body: HiUserPassRequest): BaseResultData<String>


    /**
     * 喜欢别人
     */
    @POST("rel/add-like")
    suspend fun likeUser(@Body body: HIUserLikeRequest): UserLikeResponse

    /**
     * 客服消息
     */
    @POST("v1/im/sendmsg")
    suspend fun sendSupport(@Body body: SendSupportEntity): BaseResultData<String>

    /**
     * 查询用户信息
     */
    @POST("user/info")
    suspend fun userInfo(@Query("userId") userId: String): BaseResultData<HiUserProfileEntity>

    /**
     * 查询朋友圈
     */
    @POST("moments/page")
    suspend fun queryMoments(@Body body: HiMomentsListRequest): BaseResultData<MomentsEntity>

    /**
     * 查询朋友圈评论
     */
    @POST
    suspend fun queryMomentsComments(
            @Url url: String,@Body momentId: HiMomentsIdRequest
    ): BaseResultData<HIMomentsCommentsRequest>

    /**
     * 黑名单用户
     */
    @POST("/rel/page/block")
    suspend fun blockList(@Body body: BlockListRequest): BaseResultData<BlockedEntity>


    /**
     * 拉黑
     */
    @POST("/rel/add-block")
    suspend fun blockUser(@Body body: HiUserBlockRequest): BaseResultData<String>

    /**
     * 取消拉黑
     */
    @POST("/rel/remove-block")
    suspend fun unBlockUser(@Body body: HiUserBlockRequest): BaseResultData<String>

    /**
     * 评论朋友圈
     */
    @POST("moments/comment")
    suspend fun commentMoments(@Body body: CommentMomentsRequest): BaseResultData<MomentsListEntity>

    /**
     * match 列表
     */
    @POST("rel/page/match")
    suspend fun match(@Body body: SearchRequest): BaseResultData<SearchEntity>


    /**
     * visitor 列表
     */
    @POST("/visitor/page")
    suspend fun visitor(@Body body: SearchRequest): BaseResultData<SearchEntity>


    /**
     * 喜欢我的列表
     */
    @POST("/rel/page/likeme")
    suspend fun likedMe(@Body body: SearchRequest): BaseResultData<SearchEntity>


    /**
     * 我喜欢的列表
     */
    @POST("/rel/page/like")
    suspend fun liked(@Body body: SearchRequest): BaseResultData<SearchEntity>

    /**
     * 添加朋友圈
     */
    @POST("moments/add")
    suspend fun addMoments(@Body body: HiMometsRequest): BaseResultData<MomentsListEntity>

    /**
     * 删除账号
     */
    @POST("user/del")
    suspend fun removeUser(@Body removeUserRequest: RemoveUserRequest): BaseResultData<String>

    /**
     * 反馈
     */
    @POST("/user/feedback")
    suspend fun feedBack(@Body feedBackRequest: FeedBackRequest): BaseResultData<String>

}
