/*
 * Unit tests for the trace record and its client under Robolectric: the header's encoding and
 * signature, the DNS filter by IP family, and parsing of a key=value body served by a local HTTP
 * server.
 */
package io.ipinfo.android_datasdk.data

import io.ipinfo.android_datasdk.utils.HashUtils
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CloudflareTraceTest {
    @Test
    fun headerStringEncodesFieldsAgeAndDeviceIdAndSignsThem() {
        // The date is 2,900 ms old and the header expects age=2, so age is whole elapsed seconds
        // rounded down; the test has 100 ms before it would read 3.
        val trace = CloudflareTrace("1.2.3.4", "FRA", "1700000000.1", "DE", "12", Date(Date().time - 2_900))

        val header = trace.toHeaderString("device 1")

        // The fields come in this fixed order, then age and the device id, whose space is
        // percent-encoded as %20.
        val query = "ip=1.2.3.4&colo=FRA&ts=1700000000.1&loc=DE&rtt=12&age=2&device_id=device%201"
        // h is computed over the query without h, so changing any field, its order or its encoding
        // changes the expected value.
        assertEquals("$query&h=${HashUtils.subStringSHA1(query, 10)}", header)
    }

    @Test
    fun dnsSelectorKeepsOnlyTheChosenFamily() {
        val v4 = java.net.InetAddress.getByName("127.0.0.1")
        val v6 = java.net.InetAddress.getByName("::1")
        val delegate = okhttp3.Dns { listOf(v4, v6) }

        assertEquals(listOf(v4), DNSSelector(IPVersion.V4, delegate).lookup("example"))
        assertEquals(listOf(v6), DNSSelector(IPVersion.V6, delegate).lookup("example"))
    }

    @Test
    fun traceKeepsKeyValueLinesAndMeasuresTheConnection() = runBlocking {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = "ip=1.2.3.4\ncolo=FRA\nbad=a=b\nloc=DE\n".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val trace = CloudflareClientDefault(OkHttpClient(), "http://127.0.0.1:${server.address.port}/").fetchTrace(IPVersion.V4)
        server.stop(0)

        // The body has no ts line, so ts comes back empty; rtt is not in the body, so it must come
        // from the client's own timing.
        assertEquals(listOf("1.2.3.4", "FRA", "", "DE"), listOf(trace.ip, trace.colo, trace.ts, trace.loc))
        assertTrue(trace.rtt.isNotEmpty())
    }
}
