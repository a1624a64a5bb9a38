/*
 * Holds one row of a vehicle report as parsed by Gson, with fewer fields than the full vehicle
 * model.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * carKirDate is typed Any, so Gson gives a String for a JSON string, a Double for a number and a
 * map for an object.
 */
data class CarsReport(

	@field:SerializedName("car_name")
	val carName: String? = null,

	@field:SerializedName("car_engine_number")
	val carEngineNumber: String? = null,

	@field:SerializedName("car_plate")
	val carPlate: String? = null,

	@field:SerializedName("car_tax_date")
	val carTaxDate: String? = null,

	@field:SerializedName("car_kir_date")
	val carKirDate: Any? = null,

	@field:SerializedName("car_chassis_number")
	val carChassisNumber: String? = null,

	@field:SerializedName("car_type")
	val carType: String? = null
)
