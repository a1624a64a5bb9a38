/*
 * Wraps a list response whose data key holds DataItemVehicle entries alongside a message.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Either property stays null if its key is missing from the reply.
 */
data class GetAllVehicleResponse(

	@field:SerializedName("data")
	val data: List<DataItemVehicle>? = null,

	@field:SerializedName("message")
	val message: String? = null
)
