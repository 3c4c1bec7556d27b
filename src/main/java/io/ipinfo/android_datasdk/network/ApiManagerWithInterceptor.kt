/*
 * Builds Retrofit instances whose HTTP traffic goes through one chosen Android Network rather than
 * the system default, with full request and response logging. getInstance reads httpClient, so
 * every call to it gets a freshly built client.
 */
package io.ipinfo.android_datasdk.network

import android.content.Context
import android.net.Network
import android.util.Log

import io.ipinfo.android_datasdk.utils.TAG

import java.net.URL

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiManagerWithInterceptor(val context: Context, val network: Network) {
    // Builds a new client bound to the given network on every access
    val httpClient: OkHttpClient
        get() {
            val logging = HttpLoggingInterceptor {
               Log.d(TAG, it)
            }.apply {
                level = (HttpLoggingInterceptor.Level.BODY)
            }
            return OkHttpClient.Builder()
                .addInterceptor(logging)
                .socketFactory(network.socketFactory)
                .build()
        }

    fun getInstance(baseURL: URL): Retrofit = Retrofit.Builder()
        .baseUrl(baseURL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(httpClient)
        .build()
}
