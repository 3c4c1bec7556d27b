/*
 * Holds country fields that Gson fills by their serialized names, and offers the country code in
 * lowercase.
 */
package io.ipinfo.android.models

import com.google.gson.annotations.SerializedName

data class CountryInfo(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("emoji")
    var emoji: String? = null,

    @SerializedName("unicode")
    var unicode: String? = null,

    @SerializedName("image")
    var image: String? = null,
) {
    /**
     * Falls back to an empty string when code is null, so callers never receive null.
     */
    val codeLowerCase: String
        get() = code?.lowercase() ?: ""
}
