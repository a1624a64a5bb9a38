/*
 * With no SerializedName, Gson matches the "message" key by the field's own name.
 */
package com.taldera.vehicleinventoryapp.data.model.response

data class UpdateImageVehicleResponse(

	val message: String? = null
)
