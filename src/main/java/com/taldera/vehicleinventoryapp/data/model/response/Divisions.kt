/*
 * Maps one division's name and code from the keys division_name and division_code.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class Divisions(

	@field:SerializedName("division_name")
	val divisionName: String? = null,

	@field:SerializedName("division_code")
	val divisionCode: String? = null
)
