/*
 * Flat Gson model of one JSON record that mixes integer counters, date strings, free-text fields
 * and a nested Cars object; a missing key leaves its property null.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The dates stay raw strings, so callers must parse car_tax_date, car_kir_date and report_date
 * themselves.
 */
data class Data(

	@field:SerializedName("km_service")
	val kmService: Int? = null,

	@field:SerializedName("km_akhir")
	val kmAkhir: Int? = null,

	@field:SerializedName("cars")
	val cars: Cars? = null,

	@field:SerializedName("kondisi_information")
	val kondisiInformation: String? = null,

	@field:SerializedName("car_tax_date")
	val carTaxDate: String? = null,

	@field:SerializedName("car_kir_date")
	val carKirDate: String? = null,

	@field:SerializedName("keluhan_information")
	val keluhanInformation: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("report_date")
	val reportDate: String? = null
)
