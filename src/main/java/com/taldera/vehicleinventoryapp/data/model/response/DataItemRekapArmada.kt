/*
 * Gson model for one fleet summary row: car name, plate and image, plus km_akhir, which is read as
 * an Int here.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class DataItemRekapArmada(

	@field:SerializedName("km_akhir")
	val kmAkhir: Int? = null,

	@field:SerializedName("car_name")
	val carName: String? = null,

	@field:SerializedName("car_plate")
	val carPlate: String? = null,

	@field:SerializedName("car_image")
	val carImage: String? = null
)
