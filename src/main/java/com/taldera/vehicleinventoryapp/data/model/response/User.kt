/*
 * Holds one user record parsed by Gson. JSON keys such as level_id map to camelCase properties,
 * and each field defaults to null when its key is absent.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class User(

    @field:SerializedName("level_id")
    val levelId: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("fullname")
    val fullname: String? = null,

    @field:SerializedName("division_code")
    val divisionCode: String? = null,

    @field:SerializedName("username")
    val username: String? = null,
)
