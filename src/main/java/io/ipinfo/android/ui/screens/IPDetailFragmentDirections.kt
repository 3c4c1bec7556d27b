/*
 * Builds the navigation action from the IP detail screen to the map screen. It packs ip, location
 * and isFullScreen into a Bundle under the same keys that MapFragmentArgs and MapFragment read
 * back.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import io.ipinfo.android.R

class IPDetailFragmentDirections private constructor() {
  private data class ToMapFragment(
    val ip: String,
    val location: String?,
    val isFullScreen: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.to_mapFragment

    /**
     * A fresh Bundle is built on each read, and location may be stored as null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFullScreen", this.isFullScreen)
        result.putString("ip", this.ip)
        result.putString("location", this.location)
        return result
      }
  }

  public companion object {
    public fun toMapFragment(
      ip: String,
      location: String?,
      isFullScreen: Boolean = true,
    ): NavDirections = ToMapFragment(ip, location, isFullScreen)
  }
}
