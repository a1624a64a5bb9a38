/*
 * Gson body for a report update; km_service and km_akhir are Int?, while the date and information
 * fields are Strings.
 */
package com.taldera.vehicleinventoryapp.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * All six fields default to null, so callers may set any subset of them.
 */
data class UpdateReportRequest(
    @SerializedName("km_service")
    val kmService: Int? = null,

    @SerializedName("km_akhir")
    val kmAkhir: Int? = null,

    @SerializedName("car_tax_date")
    val carTaxDate: String? = null,

    @SerializedName("car_kir_date")
    val carKirDate: String? = null,

    @SerializedName("kondisi_information")
    val kondisiInformation: String? = null,

    @SerializedName("keluhan_information")
    val keluhanInformation: String? = null
)
