/*
 * Gson reads only the JSON key "message" here and ignores any other keys.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class CreateReportResponse(

    @field:SerializedName("message")
    val message: String? = null
)
