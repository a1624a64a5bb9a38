/*
 * Gson model of a car entry: name, plate, engine and chassis numbers, type, two dates and three
 * image fields, all kept as nullable strings.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-arg constructor, and keys missing from
 * the JSON leave their property null instead of failing.
 */
data class DataItem(

	@field:SerializedName("car_name")
	val carName: String? = null,

	@field:SerializedName("car_engine_number")
	val carEngineNumber: String? = null,

	@field:SerializedName("car_plate")
	val carPlate: String? = null,

	@field:SerializedName("kir_image")
	val kirImage: String? = null,

	@field:SerializedName("stnk_name")
	val stnkName: String? = null,

	@field:SerializedName("car_tax_date")
	val carTaxDate: String? = null,

	@field:SerializedName("car_kir_date")
	val carKirDate: String? = null,

	@field:SerializedName("car_image")
	val carImage: String? = null,

	@field:SerializedName("stnk_image")
	val stnkImage: String? = null,

	@field:SerializedName("car_chassis_number")
	val carChassisNumber: String? = null,

	@field:SerializedName("car_type")
	val carType: String? = null
)
