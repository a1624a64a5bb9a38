/*
 * Gson body for a car service record keyed by car plate; cost and both dates are sent as Strings
 * that are not checked.
 */
package com.taldera.vehicleinventoryapp.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Property planningServiceDate is serialized under service_planning_date, with the words in a
 * different order, so the key and the property must be renamed separately.
 */
data class ServiceRequest(
    @SerializedName("car_plate")
    val carPlate: String? = null,
    
    @SerializedName("cost")
    val cost: String? = null,
    
    @SerializedName("service_date")
    val serviceDate: String? = null,
    
    @SerializedName("car_damage_information")
    val carDamageInformation: String? = null,
    
    @SerializedName("car_repair_information")
    val carRepairInformation: String? = null,
    
    @SerializedName("service_planning_date")
    val planningServiceDate: String? = null
)
