/*
 * Gson maps a reply whose "data" list holds DataItemReport entries, plus a "message".
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class ReportResponse(

	@field:SerializedName("data")
	val data: List<DataItemReport>? = null,

	@field:SerializedName("message")
	val message: String? = null
)
