/*
 * Gson reads a logout reply's single "massage" key into a nullable string.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class LogoutResponse(

	@field:SerializedName("massage")
	val massage: String? = null
)
