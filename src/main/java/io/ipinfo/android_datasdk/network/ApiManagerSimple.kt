/*
 * Builds a Retrofit instance for the given base URL whose OkHttp client logs each request and
 * response, headers and bodies included, to the Android debug log. Every call makes a new client
 * and Retrofit.
 */
package io.ipinfo.android_datasdk.network

import android.util.Log

import io.ipinfo.android_datasdk.utils.TAG

import java.net.URL

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiManagerSimple {
    fun getInstance(baseURL: URL): Retrofit {
        val httpLoggingInterceptor = HttpLoggingInterceptor {
           Log.d(TAG, it)
        }.apply {
            level = (HttpLoggingInterceptor.Level.BODY)
        }

        val httpClient = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()
    }
}
