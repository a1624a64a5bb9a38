/*
 * Builds the JSON body for a partial service update: Gson writes each property under its annotated
 * key, and since every field defaults to null, callers set only what changes.
 */
package com.taldera.vehicleinventoryapp.data.model.request

import com.google.gson.annotations.SerializedName

data class UpdateServiceRequest(
    @SerializedName("cost")
    val cost: String? = null,

    @SerializedName("service_date")
    val serviceDate: String? = null,

    @SerializedName("car_damage_information")
    val carDamageInformation: String? = null,

    @SerializedName("service_planning_date")
    val servicePlanningDate: String? = null,

    @SerializedName("car_repair_information")
    val carRepairInformation: String? = null
)
