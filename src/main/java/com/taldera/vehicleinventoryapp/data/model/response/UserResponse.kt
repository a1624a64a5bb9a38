/*
 * Gson envelope returned by UserRepository.getUser: a nullable DataItemUser list and a message.
 */
package com.taldera.vehicleinventoryapp.data.model.response

import com.google.gson.annotations.SerializedName

data class UserResponse(

    @field:SerializedName("data")
	val data: List<DataItemUser>? = null,

    @field:SerializedName("message")
	val message: String? = null
)
