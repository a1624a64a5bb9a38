/*
 * Wraps the user account calls (login, fetching a user, changing the password and logout) as
 * LiveData that the UI observes, one field per operation. Every method sets Loading synchronously
 * and then launches a coroutine on viewModelScope. That coroutine awaits UserRepository and maps
 * the HTTP response to Success, Error or ErrorHttp. Checks run in a fixed order: success first,
 * then specific status codes such as 401 or 422, then a generic fallback. Thrown exceptions end in
 * the same generic Error. Only login builds its request object here, and only the other three take
 * a Context, which they pass straight to the repository.
 */
package com.taldera.vehicleinventoryapp.data.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.request.ChangePasswordRequest
import com.taldera.vehicleinventoryapp.data.model.request.LoginRequest
import com.taldera.vehicleinventoryapp.data.model.response.ChangePasswordResponse
import com.taldera.vehicleinventoryapp.data.model.response.LoginResponse
import com.taldera.vehicleinventoryapp.data.model.response.LogoutResponse
import com.taldera.vehicleinventoryapp.data.model.response.UserResponse
import com.taldera.vehicleinventoryapp.data.repo.UserRepository

import kotlinx.coroutines.launch

class UserViewModel(application: Application) : AndroidViewModel(application) {
    private val repo = UserRepository()
    val loginResult = MutableLiveData<BaseResponse<LoginResponse>>()
    val userResult = MutableLiveData<BaseResponse<UserResponse>>()
    val changePasswordResult = MutableLiveData<BaseResponse<ChangePasswordResponse>>()
    val logoutResult = MutableLiveData<BaseResponse<LogoutResponse>>()

    fun loginUser(username: String, password: String){
        loginResult.value = BaseResponse.Loading()

        // The LoginRequest is built inside the try, so a failure while building it is also caught
        // and reported as the generic Error.
        viewModelScope.launch {
            try {
                val loginRequest = LoginRequest(
                    username = username,
                    password = password,
                )

                val response = repo.loginUser(loginRequest)

                if (response.isSuccessful){
                    loginResult.value = BaseResponse.Success(response.body())
                }
                else if (response.code() == 422){
                    loginResult.value = BaseResponse.Error("Username dan Password tidak valid")
                }
                else {
                    loginResult.value = BaseResponse.Error("Oops, something went wrong!")
                }
            }
            catch (e: Exception){
                loginResult.value = BaseResponse.Error("Oops, something went wrong!")
            }
        }
    }

    fun getUser(context: Context, id : String){
        userResult.value = BaseResponse.Loading()

        viewModelScope.launch {
            try {
                val response = repo.getUser(context, id)

                if (response.isSuccessful){
                    userResult.value = BaseResponse.Success(response.body())
                }
                else if (response.code() == 401){
                    userResult.value = BaseResponse.ErrorHttp("Unauthorized!")
                }
                else {
                    userResult.value = BaseResponse.Error("Oops, something went wrong!")
                }
            }
            catch (e: Exception){
                userResult.value = BaseResponse.Error("Oops, something went wrong!")
            }
        }
    }

    fun changePasswordUser(context: Context, changePasswordRequest: ChangePasswordRequest){
        changePasswordResult.value = BaseResponse.Loading()

        viewModelScope.launch {
            try {
                val response = repo.changePasswordUser(context, changePasswordRequest)

                if (response.isSuccessful){
                    changePasswordResult.value = BaseResponse.Success(response.body())
                }
                else if (response.code() == 401) {
                    // Here a 401 becomes a plain Error with a session-expired message, not
                    // ErrorHttp. Observers can only see this case through the message text.
                    changePasswordResult.value = BaseResponse.Error("Sesi login telah berakhir, Silahkan login kembali")
                }
                else if (response.code() == 422){
                    // A 422 yields the old-password message, while a status such as 500 falls
                    // through to the generic branch below.
                    changePasswordResult.value = BaseResponse.Error("Password lama tidak sesuai!")
                }
                else {
                    changePasswordResult.value = BaseResponse.Error("Oops, something went wrong!")
                }
            }
            catch (e: Exception){
                changePasswordResult.value = BaseResponse.Error("Oops, something went wrong!")
            }
        }
    }

    /**
     * This only reports the server's answer through logoutResult. Nothing here clears local
     * session data.
     */
    fun logoutUser(context: Context){
        logoutResult.value = BaseResponse.Loading()

        viewModelScope.launch {
            try {
                val response = repo.logoutUser(context)

                if (response.isSuccessful){
                    logoutResult.value = BaseResponse.Success(response.body())
                }
                else if (response.code() == 401){
                    // This uses the same ErrorHttp mapping as getUser. A 401 during logout is
                    // therefore distinguishable from a network failure.
                    logoutResult.value = BaseResponse.ErrorHttp("Unauthorized!")
                }
                else {
                    logoutResult.value = BaseResponse.Error("Oops, something went wrong!")
                }
            }
            catch (e: Exception){
                logoutResult.value = BaseResponse.Error("Oops, something went wrong!")
            }
        }
    }
}
