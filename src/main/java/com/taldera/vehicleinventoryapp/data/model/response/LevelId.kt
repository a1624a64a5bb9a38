/*
 * Maps a level's name and numeric id from JSON.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * id is Int? rather than Int, so a missing id stays null instead of becoming zero.
 */
data class LevelId(

	@field:SerializedName("level_name")
	val levelName: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
