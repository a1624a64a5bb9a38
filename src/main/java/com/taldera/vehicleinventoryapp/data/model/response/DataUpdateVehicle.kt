/*
 * Carries a vehicle's text fields under the same JSON keys as DataItemVehicleTax, but with no
 * image fields.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All eight properties are nullable with null defaults, so a reply lacking any key still
 * deserializes. Dates remain unparsed strings.
 */
data class DataUpdateVehicle(

    @field:SerializedName("car_name")
    val carName: String? = null,

    @field:SerializedName("car_engine_number")
    val carEngineNumber: String? = null,

    @field:SerializedName("car_plate")
    val carPlate: String? = null,

    @field:SerializedName("stnk_name")
    val stnkName: String? = null,

    @field:SerializedName("car_tax_date")
    val carTaxDate: String? = null,

    @field:SerializedName("car_kir_date")
    val carKirDate: String? = null,

    @field:SerializedName("car_chassis_number")
    val carChassisNumber: String? = null,

    @field:SerializedName("car_type")
    val carType: String? = null
)
