/*
 * Builds the backend's Retrofit client once, on first use of the lazy instance, and hands out API
 * proxies built over that one HTTP client.
 */
package app.interceptor

import app.config.AppSettings
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * One Retrofit client for the backend, with the app's interceptors.
 */
class ServiceManager private constructor() {

    /**
     * HeaderInterceptor is added before RequestParamsInterceptor, so it sees each outgoing request
     * first. Connecting and reading each time out after 15 seconds.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(AppSettings.baseUrl())
        .client(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(RequestParamsInterceptor())
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Retrofit builds an implementation of the interface that sends its calls through the shared
     * client.
     */
    fun <T> getService(service: Class<T>): T = retrofit.create(service)

    fun <T> create(service: Class<T>): T = getService(service)

    companion object {
        // The getter is renamed because its default Java name would clash with the companion's
        // getInstance function.
        @get:JvmName("instanceValue")
        val instance: ServiceManager by lazy { ServiceManager() }

        @JvmStatic
        fun getInstance(): ServiceManager = instance

        @JvmStatic
        fun instance(): ServiceManager = instance
    }
}
