/*
 * Holds the map screen's arguments and converts them to and from a Bundle or a SavedStateHandle.
 * isFullScreen is optional and defaults to true, while the ip and location keys must both be
 * present. ip must also be non-null, but location may be null. Both readers throw
 * IllegalArgumentException when a required key is missing or ip is null.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MapFragmentArgs(
  val ip: String,
  val location: String?,
  val isFullScreen: Boolean = true
): NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFullScreen", this.isFullScreen)
    result.putString("ip", this.ip)
    result.putString("location", this.location)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFullScreen", this.isFullScreen)
    result.set("ip", this.ip)
    result.set("location", this.location)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MapFragmentArgs {
      // Set before reading so that the Bundle's contents can be unparcelled with this class's
      // loader.
      bundle.setClassLoader(MapFragmentArgs::class.java.classLoader)
      val __isFullScreen : Boolean
      if (bundle.containsKey("isFullScreen")) {
        __isFullScreen = bundle.getBoolean("isFullScreen")
      } else {
        __isFullScreen = true
      }
      // ip has no default, so its key is checked before the value is read; for example, a Bundle
      // that holds only isFullScreen fails here.
      if (!bundle.containsKey("ip")) {
        throw IllegalArgumentException("Required argument \"ip\" is missing and does not have an android:defaultValue")
      }
      val __ip : String?
      __ip = bundle.getString("ip")
      if (__ip == null) {
        throw IllegalArgumentException("Argument \"ip\" is marked as non-null but was passed a null value.")
      }
      // The location key must be present even though its value may be null, so a Bundle with
      // location put as null passes and yields a null location.
      if (!bundle.containsKey("location")) {
        throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
      }
      val __location : String?
      __location = bundle.getString("location")
      return MapFragmentArgs(__ip, __location, __isFullScreen)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapFragmentArgs {
      val __isFullScreen : Boolean?
      if (savedStateHandle.contains("isFullScreen")) {
        // A present but null isFullScreen is rejected, because only an absent key falls back to
        // true.
        __isFullScreen = savedStateHandle["isFullScreen"]
        if (__isFullScreen == null) {
          throw IllegalArgumentException("Argument \"isFullScreen\" of type boolean does not support null values")
        }
      } else {
        __isFullScreen = true
      }
      if (!savedStateHandle.contains("ip")) {
        throw IllegalArgumentException("Required argument \"ip\" is missing and does not have an android:defaultValue")
      }
      val __ip : String?
      __ip = savedStateHandle["ip"]
      if (__ip == null) {
        throw IllegalArgumentException("Argument \"ip\" is marked as non-null but was passed a null value")
      }
      if (!savedStateHandle.contains("location")) {
        throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
      }
      val __location : String?
      __location = savedStateHandle["location"]
      return MapFragmentArgs(__ip, __location, __isFullScreen)
    }
  }
}
