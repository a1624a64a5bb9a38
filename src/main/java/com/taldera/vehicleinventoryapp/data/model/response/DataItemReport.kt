/*
 * Gson model for one report entry that combines condition and complaint notes, three image
 * strings, kilometre readings and dates with a nested Cars object for the vehicle.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Here km_akhir is a String, unlike the Int in DataItemRekapArmada, so Gson turns a JSON number
 * such as 1200 into the text "1200"; every field, including id and cars, stays null when its key
 * is absent.
 */
data class DataItemReport(

	@field:SerializedName("km_akhir")
	val kmAkhir: String? = null,

	@field:SerializedName("kondisi_information")
	val kondisiInformation: String? = null,

	@field:SerializedName("report_image")
	val reportImage: String? = null,

	@field:SerializedName("opt_report_image_1")
	val optReportImage1: String? = null,

	@field:SerializedName("car_tax_date")
	val carTaxDate: String? = null,

	@field:SerializedName("opt_report_image_2")
	val optReportImage2: String? = null,

	@field:SerializedName("keluhan_information")
	val keluhanInformation: String? = null,

	@field:SerializedName("by_username")
	val byUsername: String? = null,

	@field:SerializedName("km_service")
	val kmService: String? = null,

	@field:SerializedName("cars")
	val cars: Cars? = null,

	@field:SerializedName("car_kir_date")
	val carKirDate: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("report_date")
	val reportDate: String? = null
)
