/*
 * Gson target pairing a DataItemVehicle from the JSON key "data" with a "message" string; either
 * stays null when absent.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class CreateDataResponse(

	@field:SerializedName("data")
	val data: DataItemVehicle? = null,

	@field:SerializedName("message")
	val message: String? = null
)
