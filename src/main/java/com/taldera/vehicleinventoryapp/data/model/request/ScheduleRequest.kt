/*
 * Gson body that schedules a service by car plate; service_date is a plain String whose format is
 * not checked here.
 */
package com.taldera.vehicleinventoryapp.data.model.request

import com.google.gson.annotations.SerializedName

data class ScheduleRequest(
    @SerializedName("car_plate")
    val carPlate: String? = null,

    @SerializedName("service_date")
    val serviceDate: String? = null,

    @SerializedName("description")
    val description: String? = null
)
