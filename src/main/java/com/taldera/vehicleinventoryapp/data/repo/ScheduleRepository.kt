/*
 * Forwards schedule creation and the pending-schedule listing to the API service. Each call builds
 * a fresh service from getApiServiceWithToken(context) and returns the raw Response for the caller
 * to check.
 */
package com.taldera.vehicleinventoryapp.data.repo

import android.content.Context

import com.taldera.vehicleinventoryapp.data.model.request.ScheduleRequest
import com.taldera.vehicleinventoryapp.data.model.response.CreateScheduleResponse
import com.taldera.vehicleinventoryapp.data.model.response.ScheduleResponse
import com.taldera.vehicleinventoryapp.data.service.ApiConfig

import retrofit2.Response

class ScheduleRepository {
    suspend fun createSchedule(
        context: Context,
        scheduleRequest: ScheduleRequest
    ): Response<CreateScheduleResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.createSchedule(scheduleRequest)
    }

    /**
     * Takes no filter, and only pending schedules are requested; this class has no call for other
     * states.
     */
    suspend fun getAllSchedulePending(
        context: Context
    ): Response<ScheduleResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getAllSchedulePending()
    }
}
