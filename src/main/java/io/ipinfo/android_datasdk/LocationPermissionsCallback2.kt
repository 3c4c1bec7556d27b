package io.ipinfo.android_datasdk

/**
 * Reports whether a location permission request was granted or denied.
 */
interface LocationPermissionsCallback2 {
    /**
     * Indicates all of the required permissions are granted.
     */
    fun onPermissionsGranted()

    /**
     * Indicates one or more of the requested permissions are denied.
     */
    fun onPermissionsDenied()
}
