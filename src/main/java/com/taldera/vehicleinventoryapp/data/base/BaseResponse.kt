/*
 * A sealed result wrapper: Success holds optional data, Loading holds nothing, and Error and
 * ErrorHttp hold an optional message.
 */
package com.taldera.vehicleinventoryapp.data.base

sealed class BaseResponse<out T> {
    data class Success<T>(val data: T? = null) : BaseResponse<T>()

    data class Loading(val nothing: Nothing? = null) : BaseResponse<Nothing>()

    data class Error(val msg: String?) : BaseResponse<Nothing>()

    data class ErrorHttp(val msg: String?) : BaseResponse<Nothing>()
}
