/*
 * Carries just the "message" string of a JSON reply, null if the key is missing.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class CreateRequestServiceResponse(

	@field:SerializedName("message")
	val message: String? = null
)
