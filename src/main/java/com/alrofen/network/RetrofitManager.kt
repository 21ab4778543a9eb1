/*
 * Builds one process-wide ApiService on first use of RetrofitManager, with Gson for bodies and an
 * OkHttp client. The client's interceptors run in order: an optional host rewrite, then body
 * logging, then global headers. A system property can replace both the base URL and the
 * destination of every request.
 */
package com.alrofen.network

import com.alrofen.app.HiApp
import com.alrofen.data.PreferencesHelper
import com.alrofen.utils.LogUtils
import com.alrofen.utils.getAppVersionName

import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {
    val apiService: ApiService
    private var BASE_URL = "https://api.sample-service.example:8888"

    init {
        // Retrofit's baseUrl throws IllegalArgumentException during init if the property is not an
        // http or https URL.
        System.getProperty("alrofen.api")?.let { BASE_URL = it } // points the app at another backend, e.g. a stand-in
        apiService = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(genericOkClient())
            .build()
            .create(ApiService::class.java)
    }

    private fun genericOkClient(): OkHttpClient {
        // toHttpUrl throws on a malformed value; the result is null when the property is unset,
        // which makes the rewrite interceptor pass requests through untouched.
        val api = System.getProperty("alrofen.api")?.toHttpUrl() // when set, every request (absolute @Url too) goes there

        // Messages that open and close as a JSON object or array, such as a response body, go to
        // LogUtils.json, while request lines and headers go to verbose.
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                // JSON 对象或数组按 JSON 格式输出
                when {
                    (message.startsWith("{")
                        && message.endsWith("}")) || (message.startsWith("[") && message.endsWith(
                        "]"
                    )) -> {
                        LogUtils.json(message)
                    }

                    else -> {
                        LogUtils.verbose(message)
                    }
                }

            }
        })
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        interceptor.redactHeader("USER-TOKEN")

        // The rewrite keeps the path and query and swaps only the scheme, host and port, so a
        // request to port 8888 leaves on the property's port instead. The logger runs before the
        // header interceptor and so logs requests without the global headers.
        return OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(60000, TimeUnit.MILLISECONDS)
            .writeTimeout(90000, TimeUnit.MILLISECONDS)
            .addInterceptor { chain -> chain.proceed(if (api == null) chain.request() else chain.request().newBuilder().url(chain.request().url.newBuilder().scheme(api.scheme).host(api.host).port(api.port).build()).build()) }
            .addInterceptor(interceptor)
            .addInterceptor(object : Interceptor {
                // Reads the version and token on every call, so a token stored after login is sent
                // without rebuilding the client.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val builder = chain.request().newBuilder()
                    //全局参数
                    builder.addHeader("Content-Type", "application/json;charset=utf-8")
                        .addHeader("PLATFORM", "ANDROID")  //平台
                        .addHeader("VESION", getAppVersionName(HiApp.getInstance()))  //版本
                        .addHeader("APPNAME", "HICURVY")

                        .addHeader(
                            "USER-TOKEN", PreferencesHelper.getToken(HiApp.getInstance()).toString()
                        )
                    return chain.proceed(builder.build())
                }
            })
            .build()
    }
}
