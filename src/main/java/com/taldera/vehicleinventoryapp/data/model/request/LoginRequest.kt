/*
 * Gson login body that maps username and password to JSON keys of the same names; both default to
 * null.
 */
package com.taldera.vehicleinventoryapp.data.model.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("username")
    val username: String? = null,

    @SerializedName("password")
    val password: String? = null
)
