/*
 * Sends two schedule requests to the server and publishes their state to the UI as LiveData. Each
 * method first sets Loading synchronously. It then launches a coroutine in viewModelScope that
 * awaits ScheduleRepository and replaces the value with Success, holding the response body, or
 * with Error and a fixed message. Each operation has its own LiveData field, so a create and a
 * pending-list fetch can run at once without overwriting each other's state. Values are set with
 * setValue, so these methods must be called on the main thread.
 */
package com.taldera.vehicleinventoryapp.data.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.request.ScheduleRequest
import com.taldera.vehicleinventoryapp.data.model.response.CreateScheduleResponse
import com.taldera.vehicleinventoryapp.data.model.response.ScheduleResponse
import com.taldera.vehicleinventoryapp.data.repo.ScheduleRepository

import kotlinx.coroutines.launch

class ScheduleViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * One repository instance is created per ViewModel and shared by both calls.
     */
    private val repo = ScheduleRepository()
    val createScheduleResult = MutableLiveData<BaseResponse<CreateScheduleResponse>>()
    val scheduleResult = MutableLiveData<BaseResponse<ScheduleResponse>>()

    fun createSchedule(context: Context, scheduleRequest: ScheduleRequest){
        createScheduleResult.value = BaseResponse.Loading()

        viewModelScope.launch {
            try {
                val response = repo.createSchedule(context, scheduleRequest)

                // isSuccessful covers any 2xx status. body() can still be null, and Success passes
                // it on unchecked.
                if (response.isSuccessful){
                    createScheduleResult.value = BaseResponse.Success(response.body())
                }
                else {
                    // Every non-2xx status, whether 404 or 500, collapses into the same message,
                    // so observers cannot tell status codes apart.
                    createScheduleResult.value = BaseResponse.Error("Oops, something went wrong!")
                }
            }
            catch (e: Exception){
                createScheduleResult.value = BaseResponse.Error("Oops, something went wrong!")
            }
        }
    }

    fun getAllSchedulePending(context: Context){
        scheduleResult.value = BaseResponse.Loading()

        viewModelScope.launch {
            try {
                val response = repo.getAllSchedulePending(context)

                if (response.isSuccessful){
                    scheduleResult.value = BaseResponse.Success(response.body())
                }
                else {
                    scheduleResult.value = BaseResponse.Error("Oops, something went wrong!")
                }
            }
            catch (e: Exception){
                scheduleResult.value = BaseResponse.Error("Oops, something went wrong!")
            }
        }
    }
}
