/*
 * Declares the Retrofit calls to the IP lookup service: one for the caller's own address and one
 * for a given address. Both return the raw Response, so callers can read status codes and headers
 * as well as the body. Optional headers carry device, connection and location details, and a null
 * value leaves that header out of the request.
 */
package io.ipinfo.android_datasdk.network

import io.ipinfo.android_datasdk.models.IPInfo

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface IPInfoService {
    /**
     * The leading slash resolves against the host, so any path in the base URL is dropped.
     */
    @GET("/json")
    suspend fun getIPInfo(
        @Header(value = "user-agent", allowUnsafeNonAsciiValues = true) userAgent:String,
        @Header(value = "x-device-details", allowUnsafeNonAsciiValues = true) deviceDetails:String?=null,
        @Header(value = "x-conn-details", allowUnsafeNonAsciiValues = true) connectionDetails:String? =null,
        @Header(value = "x-loc-details", allowUnsafeNonAsciiValues = true) locationDetails:String? =null,
        @Header("x-cloudflare") cloudflareTrace:String? =null,
        ): Response<IPInfo>

    /**
     * The ip value fills the path segment and is URL-encoded by Retrofit before the request is
     * sent.
     */
    @GET("/{IP}/json")
    suspend fun getIPInfoByIPAddress(
        @Header(value = "user-agent", allowUnsafeNonAsciiValues = true) userAgent:String,
        @Header(value = "x-device-details", allowUnsafeNonAsciiValues = true) deviceDetails:String?=null,
        @Header(value = "x-conn-details", allowUnsafeNonAsciiValues = true) connectionDetails:String? =null,
        @Header(value = "x-loc-details", allowUnsafeNonAsciiValues = true) locationDetails:String? =null,
        @Path("IP") ip:String): Response<IPInfo>
}
