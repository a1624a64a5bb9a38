/*
 * Gson maps a reply whose "data" list holds DataItemSchedule entries, plus a "message".
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class ScheduleResponse(

	@field:SerializedName("data")
	val data: List<DataItemSchedule>? = null,

	@field:SerializedName("message")
	val message: String? = null
)
