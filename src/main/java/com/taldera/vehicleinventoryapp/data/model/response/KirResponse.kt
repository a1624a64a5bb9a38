/*
 * Wraps a response carrying a list of DataItemKir under data and a message string.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class KirResponse(

	@field:SerializedName("data")
	val data: List<DataItemKir>? = null,

	@field:SerializedName("message")
	val message: String? = null
)
