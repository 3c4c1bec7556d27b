package io.ipinfo.android_datasdk

/**
 * Callback which is triggered when the wifi or cellular network becomes the primary network
 * of the device.
 */
interface PrimaryNetworkCallback {
    /**
     * Called when the named network becomes the device's primary network.
     */
    fun onWifiBecomePrimaryNetwork()
    fun onCarrierBecomePrimaryNetwork()
}
