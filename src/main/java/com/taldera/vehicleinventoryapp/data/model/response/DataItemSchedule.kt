/*
 * Holds one schedule entry that Gson decodes from JSON, with a nested Cars object and the service
 * date kept as raw text.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key missing from the JSON stays null.
 */
data class DataItemSchedule(

	@field:SerializedName("cars")
	val cars: Cars? = null,

	@field:SerializedName("service_date")
	val serviceDate: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("status")
	val status: String? = null
)
