/*
 * Tells the primary network callback which network is primary: wifi comes before carrier, and wifi
 * is also reported when neither flag is set.
 */
package io.ipinfo.android_datasdk

internal suspend fun IpInfoDataClient.determinePrimaryNetworkBlock(
    hasWifiNetwork: Boolean,
    hasCarrierNetwork: Boolean
) {
    // When both flags are true, only the wifi callback fires.
    if (hasWifiNetwork) {
        primaryNetworkCallback?.onWifiBecomePrimaryNetwork()
    } else if (hasCarrierNetwork) {
        primaryNetworkCallback?.onCarrierBecomePrimaryNetwork()
    } else {
        // default to wifi
        primaryNetworkCallback?.onWifiBecomePrimaryNetwork()
    }
}
