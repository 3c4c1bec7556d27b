package io.ipinfo.android_datasdk.network

import okhttp3.Headers

/**
 * Models a network call's outcome as one of three states that share fields, each state filling
 * only some of them.
 */
sealed class NetworkResult<T>(
    val data:T? = null,
    val message:String? = null,
    val e:Exception? = null,
    val errorCode:Int? = null,
    val headers:Headers? = null
) {
    class Success<T>(data:T, headers:Headers? = null):NetworkResult<T>(data = data, headers = headers)

    /**
     * errorCode defaults to 0, not null, when the caller gives none.
     */
    class Error<T>(message: String,e:Exception? = null, errorCode:Int? = 0):NetworkResult<T>(message = message, e = e, errorCode = errorCode)

    class Loading<T>:NetworkResult<T>()
}
