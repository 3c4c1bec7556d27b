/*
 * Fetches the trace page with OkHttp over a single IP version. It parses the key=value lines in
 * the body and builds a CloudflareTrace from them, adding the measured connection round-trip time
 * and the current time.
 */
package io.ipinfo.android_datasdk.data

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.coroutines.executeAsync
import java.util.Date

internal class CloudflareClientDefault(
    private val client: OkHttpClient,
    private val traceURL: String = "https://cloudflare.com/cdn-cgi/trace/",
) : CloudflareClient {

    override suspend fun fetchTrace(ipVersion: IPVersion): CloudflareTrace {
        val request: Request = Request.Builder().url(traceURL).build()

        val listener = ConnectionRoundTripTimeEventListener()
        val dns = DNSSelector(ipVersion)

        // A client derived for this call only, so the family-filtering resolver and the fresh
        // listener affect just this request, and the listener's reading reflects this connection
        // alone.
        val dedicatedDNSClient = client.newBuilder()
            .dns(dns)
            .eventListener(listener).build()

        val call = dedicatedDNSClient.newCall(request)

        val response = call.executeAsync()

        var data: Map<String, String>
        response.use {
            val result = it.body.string()
            val lines = result.split("\n")

            // The trace body is made of "key=value" lines; anything else is skipped.
            data = buildMap {
                for (item in lines) {
                    val inner = item.split("=")
                    // Lines without exactly one '=' are dropped, such as the empty line after a
                    // trailing newline or a line like "a=b=c", which splits into three parts.
                    if (inner.size != 2) continue
                    put(inner[0], inner[1])
                }
            }
        }

        // Any absent key, and a null round-trip reading, becomes an empty string.
        return CloudflareTrace(
            ip = data["ip"].orEmpty(),
            colo = data["colo"].orEmpty(),
            ts = data["ts"].orEmpty(),
            loc = data["loc"].orEmpty(),
            rtt = listener.connectionRoundTripMs?.toString().orEmpty(),
            createdAt = Date(),
        )
    }
}
