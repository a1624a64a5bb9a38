/*
 * Gson maps a reply carrying one DataUpdateVehicle under "data", plus a "message".
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class UpdateVehicleResponse(

	@field:SerializedName("data")
	val data: DataUpdateVehicle? = null,

	@field:SerializedName("message")
	val message: String? = null
)
