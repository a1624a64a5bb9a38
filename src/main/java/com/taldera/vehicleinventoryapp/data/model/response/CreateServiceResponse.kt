/*
 * Gson target pairing a DataItemService from the JSON key "data" with a "message" string; either
 * stays null when absent.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class CreateServiceResponse(

	@field:SerializedName("data")
	val data: DataItemService? = null,

	@field:SerializedName("message")
	val message: String? = null
)
