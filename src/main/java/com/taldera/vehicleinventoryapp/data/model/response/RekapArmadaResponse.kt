/*
 * Gson maps a reply whose "data" list holds DataItemRekapArmada entries, plus a "message".
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class RekapArmadaResponse(

	@field:SerializedName("data")
	val data: List<DataItemRekapArmada>? = null,

	@field:SerializedName("message")
	val message: String? = null
)
