/*
 * Builds the Retrofit ApiService that the data layer uses to reach the server. It runs over an
 * OkHttp client with 120-second connect, read and write timeouts and header-level logging that
 * hides the Authorization header. Both getters fill the same cached field, so on one ApiConfig
 * object the first call decides the client. getApiService builds one with lenient Gson and no
 * AuthInterceptor, and getApiServiceWithToken builds one with default Gson plus an
 * AuthInterceptor. Any later call of either getter returns that first instance.
 */
package com.taldera.vehicleinventoryapp.data.service

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiConfig {
    companion object {
        /**
         * The server's address, with a trailing "/". The system property vehicleinventory.server
         * points the app at another server (the stub server in tests and runs).
         */
        val BASE_URL: String
            get() = System.getProperty("vehicleinventory.server", "https://api.fleet.example/")
    }

    /**
     * Set by whichever getter runs first and never replaced afterwards; it belongs to this
     * ApiConfig object, not to the companion, so separate ApiConfig objects build separate
     * clients.
     */
    private lateinit var apiServiceInstance: ApiService

    fun getApiService(): ApiService {
        if (!::apiServiceInstance.isInitialized) {
            val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)
            loggingInterceptor.redactHeader("Authorization")
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build()
            val gson: Gson = GsonBuilder().setLenient().create()
            // Relative endpoint paths resolve under the api/ segment below BASE_URL; Retrofit
            // rejects a base URL that lacks a trailing slash, which is why BASE_URL must end in
            // one.
            val retrofit: Retrofit = Retrofit.Builder().baseUrl(BASE_URL + "api/").client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).build()
            apiServiceInstance = retrofit.create(ApiService::class.java)
        }
        return apiServiceInstance
    }

    /**
     * The context reaches AuthInterceptor only when this call builds the client; if the instance
     * already exists, it goes unused.
     */
    fun getApiServiceWithToken(context: Context): ApiService {
        if (!::apiServiceInstance.isInitialized) {
            val retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL + "api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okhttpClient(context = context))
                .build()

            apiServiceInstance = retrofit.create(ApiService::class.java)
        }
        return apiServiceInstance
    }

    private fun okhttpClient(context: Context): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        // Keep the auth token out of the logs
        logging.redactHeader("Authorization")
        return OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .addInterceptor(AuthInterceptor(context))
            .build()
    }

}
