package io.ipinfo.android.utils

/**
 * Result wrapper carrying data, an error message or an exception
 */
sealed class MediumResult<T>(val data: T? = null, val message: String? = null, val e: Exception? = null) {
    class Success<T>(data: T) : MediumResult<T>(data)
    class Error<T>(message: String, e: Exception? = null) : MediumResult<T>(message = message, e = e)
    /**
     * Loading and Lost carry no data, message or exception; all stay null.
     */
    class Loading<T> : MediumResult<T>()
    class Lost<T> : MediumResult<T>()
}
