/*
 * OkHttp interceptor: rebuilds each request with an Authorization header when SessionManager has a
 * token, and sends it without one otherwise.
 */
package com.taldera.vehicleinventoryapp.data.service

import android.content.Context
import com.taldera.vehicleinventoryapp.utils.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the saved session token to every request as "Authorization: Bearer <token>".
 */
class AuthInterceptor(context: Context) : Interceptor {
    /**
     * Holding the application context keeps the interceptor from retaining an activity.
     */
    private val appContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        SessionManager.getToken(appContext)?.let { builder.addHeader("Authorization", "Bearer $it") }
        return chain.proceed(builder.build())
    }
}
