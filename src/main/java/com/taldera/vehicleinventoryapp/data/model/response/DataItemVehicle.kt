/*
 * Holds one vehicle entry that Gson decodes from JSON as flat strings: the vehicle's name, plate,
 * type, engine and chassis numbers, tax and kir dates, and the car, kir and stnk images.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the schedule and service records, this record has no id field, and the image and date
 * properties stay unparsed strings. Every property defaults to null, so a missing key leaves it
 * null.
 */
data class DataItemVehicle(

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
