/*
 * Forwards login, password change, user lookup and logout to the API service and returns each raw
 * Response unchecked. Every call builds a new ApiConfig. Only loginUser uses getApiService() and
 * needs no Context; the other three need one for getApiServiceWithToken. Nothing from a reply is
 * stored here, so keeping or clearing any session data is up to callers.
 */
package com.taldera.vehicleinventoryapp.data.repo

import android.content.Context

import com.taldera.vehicleinventoryapp.data.model.request.ChangePasswordRequest
import com.taldera.vehicleinventoryapp.data.model.request.LoginRequest
import com.taldera.vehicleinventoryapp.data.model.response.ChangePasswordResponse
import com.taldera.vehicleinventoryapp.data.model.response.LoginResponse
import com.taldera.vehicleinventoryapp.data.model.response.LogoutResponse
import com.taldera.vehicleinventoryapp.data.model.response.UserResponse
import com.taldera.vehicleinventoryapp.data.service.ApiConfig

import retrofit2.Response

class UserRepository {
    /**
     * Needs no Context because it goes through the plain getApiService() rather than the
     * token-based one.
     */
    suspend fun loginUser(loginRequest: LoginRequest): Response<LoginResponse> {
        val apiService = ApiConfig().getApiService()
        return apiService.loginAsync(loginRequest)
    }

    suspend fun changePasswordUser(
        context: Context,
        changePasswordRequest: ChangePasswordRequest
    ): Response<ChangePasswordResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.changePasswordUser(changePasswordRequest)
    }

    /**
     * The id is a String and is forwarded without parsing; the reply is a UserResponse whose data
     * list may be null.
     */
    suspend fun getUser(
        context: Context,
        id: String
    ): Response<UserResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getUser(id)
    }

    /**
     * Only returns the server's reply; no local state is cleared here.
     */
    suspend fun logoutUser(
        context: Context
    ): Response<LogoutResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.logoutUser()
    }
}
