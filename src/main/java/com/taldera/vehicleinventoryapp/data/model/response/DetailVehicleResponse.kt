/*
 * Wraps a response whose data key holds a list of DataItem alongside a message string.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * data is null when the key is absent, and an empty list for an empty array.
 */
data class DetailVehicleResponse(

	@field:SerializedName("data")
	val data: List<DataItem>? = null,

	@field:SerializedName("message")
	val message: String? = null
)
