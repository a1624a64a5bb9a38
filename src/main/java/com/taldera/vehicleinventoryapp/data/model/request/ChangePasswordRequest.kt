/*
 * Gson request body with two password strings, sent under the JSON keys password_lama and
 * password_baru.
 */
package com.taldera.vehicleinventoryapp.data.model.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("password_lama")
    val passwordLama: String? = null,

    @SerializedName("password_baru")
    val passwordBaru: String? = null
)
