/*
 * Holds one user entry that Gson decodes from JSON, with nested LevelId and Divisions objects next
 * to the plain identity fields.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave their properties at the null defaults.
 */
data class DataItemUser(

	@field:SerializedName("level_id")
	val levelId: LevelId? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("fullname")
	val fullname: String? = null,

	@field:SerializedName("divisions")
	val divisions: Divisions? = null,

	@field:SerializedName("username")
	val username: String? = null
)
