package io.ipinfo.android_datasdk

import kotlin.jvm.internal.Ref

internal suspend fun IpInfoDataClient.determinePrimaryNetworkBlock(
    hasWifiNetwork: Ref.BooleanRef,
    hasCarrierNetwork: Ref.BooleanRef
) {
    // Wifi wins when both flags are set; with neither set, wifi is still reported.
    if (hasWifiNetwork.element) {
        primaryNetworkCallback?.onWifiBecomePrimaryNetwork()
    } else if (hasCarrierNetwork.element) {
        primaryNetworkCallback?.onCarrierBecomePrimaryNetwork()
    } else {
        // default to wifi
        primaryNetworkCallback?.onWifiBecomePrimaryNetwork()
    }
}
