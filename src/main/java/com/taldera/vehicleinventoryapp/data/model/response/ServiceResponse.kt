/*
 * Gson maps a reply whose "data" list holds DataItemService entries, plus a "message".
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class ServiceResponse(

	@field:SerializedName("data")
	val data: List<DataItemService>? = null,

	@field:SerializedName("message")
	val message: String? = null
)
