/*
 * Gson request body for a repair service entry, tied to a car plate and the username given in
 * repair_by_username.
 */
package com.taldera.vehicleinventoryapp.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * estimated_costs is sent as a String, so nothing here checks that it is numeric.
 */
data class RequestServiceRequest(
    @SerializedName("repair_by_username")
    val repairByUsername: String? = null,

    @SerializedName("car_plate")
    val carPlate: String? = null,

    @SerializedName("car_damage_information")
    val carDamageInformation: String? = null,

    @SerializedName("estimated_costs")
    val estimatedCosts: String? = null,

    @SerializedName("car_repair_information")
    val carRepairInformation: String? = null
)
