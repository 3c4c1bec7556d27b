/*
 * Lists three network kinds: Wi-Fi, carrier and VPN.
 */
package io.ipinfo.android_datasdk.network

enum class NetworkType {
    WIFI, CARRIER , VPN
}
