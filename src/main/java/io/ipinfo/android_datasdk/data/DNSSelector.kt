/*
 * Wraps a resolver, the system one by default, and keeps only the addresses of the requested
 * family, so connections go over IPv4 or IPv6 only.
 */
package io.ipinfo.android_datasdk.data

import okhttp3.Dns
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress

internal class DNSSelector(
    private val ipVersion: IPVersion,
    private val delegate: Dns = Dns.SYSTEM
) : Dns {
    /**
     * Returns an empty list when the host has no addresses of that family.
     */
    override fun lookup(hostname: String): List<InetAddress> =
        delegate
            .lookup(hostname)
            .let { addresses ->
                when (ipVersion) {
                    IPVersion.V6 -> addresses.filterIsInstance<Inet6Address>()
                    IPVersion.V4 -> addresses.filterIsInstance<Inet4Address>()
                }
            }
}
