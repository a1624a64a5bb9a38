/*
 * Gson maps a reply whose "data" list holds DataItemRequestService entries, plus a "message".
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class RequestServiceResponse(

	@field:SerializedName("data")
	val data: List<DataItemRequestService>? = null,

	@field:SerializedName("message")
	val message: String? = null
)
