package io.ipinfo.android.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.ipinfo.android.models.CountryInfo
import java.io.IOException

object AssetUtils {

    // Function to read JSON data from assets
    private fun getJsonDataFromAsset(fileName: String, context: Context): String? {
        // Returns null instead of throwing when the asset is missing or unreadable; use closes the
        // reader after reading.
        return try {
            val inputStream = context.assets.open(fileName)
            inputStream.bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            null
        }
    }

    // Function to parse JSON data and return a map of CountryInfo
    fun getCountriesInfoMap(context: Context): Map<String, CountryInfo> {
        val jsonString = getJsonDataFromAsset("jsons/country-info.json", context)
        val gson = Gson()
        val countryListType = object : TypeToken<List<CountryInfo>>() {}.type

        return if (!jsonString.isNullOrEmpty()) {
            val countryList: List<CountryInfo> = gson.fromJson(jsonString, countryListType)

            // Entries with a null code are keyed by the empty string; with duplicate codes the
            // last entry wins.
            countryList.associateBy { it.code ?: "" }
        } else {
            emptyMap() // Return an empty map if no JSON data was read
        }
    }
}
