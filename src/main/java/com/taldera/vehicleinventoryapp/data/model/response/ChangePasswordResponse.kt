/*
 * Holds the server's reply to a password change; message stays null when the key is absent.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(

	@field:SerializedName("message")
	val message: String? = null,
)
