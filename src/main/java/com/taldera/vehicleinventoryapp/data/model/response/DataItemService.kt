/*
 * Holds one service record that Gson decodes from JSON, linking a nested Cars object to cost,
 * damage and repair notes, and planned and actual service dates.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Cost and both dates remain strings exactly as received, so no numeric or date parsing happens
 * here.
 */
data class DataItemService(

	@field:SerializedName("cars")
	val cars: Cars? = null,

	@field:SerializedName("cost")
	val cost: String? = null,

	@field:SerializedName("service_date")
	val serviceDate: String? = null,

	@field:SerializedName("car_damage_information")
	val carDamageInformation: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("car_repair_information")
	val carRepairInformation: String? = null,

	@field:SerializedName("service_planning_date")
	val servicePlanningDate: String? = null
)
