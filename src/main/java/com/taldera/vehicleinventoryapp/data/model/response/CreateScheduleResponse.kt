/*
 * Gson target pairing a DataItemSchedule from the JSON key "data" with a "message" string; either
 * stays null when absent.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class CreateScheduleResponse(

	@field:SerializedName("data")
	val data: DataItemSchedule? = null,

	@field:SerializedName("message")
	val message: String? = null
)
