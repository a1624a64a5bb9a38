/*
 * Gson envelope returned by AllRepository.getVehicleTax: a nullable DataItemVehicleTax list and a
 * message.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class VehicleTaxResponse(

    @field:SerializedName("data")
    val data: List<DataItemVehicleTax>? = null,

    @field:SerializedName("message")
    val message: String? = null
)
