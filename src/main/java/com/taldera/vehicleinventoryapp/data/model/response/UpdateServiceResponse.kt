/*
 * Here "data" is a single DataItemService object rather than a list, plus a "message".
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class UpdateServiceResponse(

	@field:SerializedName("data")
	val data: DataItemService? = null,

	@field:SerializedName("message")
	val message: String? = null
)
