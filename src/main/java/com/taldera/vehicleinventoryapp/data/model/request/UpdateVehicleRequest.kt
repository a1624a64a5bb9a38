/*
 * Builds the JSON body for a vehicle update, with Gson writing each property under its annotated
 * snake_case key.
 */
package com.taldera.vehicleinventoryapp.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Fields default to null, so callers name only those to change; under Gson's default settings,
 * null fields are left out of the JSON.
 */
data class UpdateVehicleRequest(
    @SerializedName("car_name")
    val carName: String? = null,

    @SerializedName("car_engine_number")
    val carEngineNumber: String? = null,

    @SerializedName("stnk_name")
    val stnkName: String? = null,

    @SerializedName("car_tax_date")
    val carTaxDate: String? = null,

    @SerializedName("car_kir_date")
    val carKirDate: String? = null,

    @SerializedName("car_chassis_number")
    val carChassisNumber: String? = null,

    @SerializedName("car_type")
    val carType: String? = null,
)
