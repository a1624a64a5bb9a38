/*
 * Gson model for one service request that carries a nested Cars object, damage and repair notes,
 * an approval value and an estimated cost.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * estimated_costs and approval are kept as raw strings, so callers must give them any numeric or
 * status meaning; all fields default to null when their keys are absent.
 */
data class DataItemRequestService(

	@field:SerializedName("cars")
	val cars: Cars? = null,

	@field:SerializedName("repair_by_username")
	val repairByUsername: String? = null,

	@field:SerializedName("approval")
	val approval: String? = null,

	@field:SerializedName("car_damage_information")
	val carDamageInformation: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("estimated_costs")
	val estimatedCosts: String? = null,

	@field:SerializedName("car_repair_information")
	val carRepairInformation: String? = null
)
