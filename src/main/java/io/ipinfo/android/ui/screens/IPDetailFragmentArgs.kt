/*
 * Holds the two navigation arguments of the IP detail screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "isShowingSearchIp" and "primaryKey". The to*
 * methods always write both values. The from* readers use false and -1 for any key that is absent,
 * so a round trip gives back an equal instance.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * -1 is the default primaryKey, and it is also what both readers return when the "primaryKey" key
 * is absent.
 */
data class IPDetailFragmentArgs(
  val isShowingSearchIp: Boolean = false,
  val primaryKey: Long = -1L
): NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isShowingSearchIp", this.isShowingSearchIp)
    result.putLong("primaryKey", this.primaryKey)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isShowingSearchIp", this.isShowingSearchIp)
    result.set("primaryKey", this.primaryKey)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): IPDetailFragmentArgs {
      // The class loader is set before any read so that the Bundle can unparcel its contents with
      // this class's loader.
      bundle.setClassLoader(IPDetailFragmentArgs::class.java.classLoader)
      val __isShowingSearchIp : Boolean
      if (bundle.containsKey("isShowingSearchIp")) {
        __isShowingSearchIp = bundle.getBoolean("isShowingSearchIp")
      } else {
        __isShowingSearchIp = false
      }
      val __primaryKey : Long
      if (bundle.containsKey("primaryKey")) {
        __primaryKey = bundle.getLong("primaryKey")
      } else {
        __primaryKey = -1L
      }
      return IPDetailFragmentArgs(__isShowingSearchIp, __primaryKey)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IPDetailFragmentArgs {
      val __isShowingSearchIp : Boolean?
      if (savedStateHandle.contains("isShowingSearchIp")) {
        // A key that is present but mapped to null throws instead of taking the default, because
        // the target is a primitive Boolean; only a missing key yields false.
        __isShowingSearchIp = savedStateHandle["isShowingSearchIp"]
        if (__isShowingSearchIp == null) {
          throw IllegalArgumentException("Argument \"isShowingSearchIp\" of type boolean does not support null values")
        }
      } else {
        __isShowingSearchIp = false
      }
      val __primaryKey : Long?
      if (savedStateHandle.contains("primaryKey")) {
        __primaryKey = savedStateHandle["primaryKey"]
        if (__primaryKey == null) {
          throw IllegalArgumentException("Argument \"primaryKey\" of type long does not support null values")
        }
      } else {
        __primaryKey = -1L
      }
      return IPDetailFragmentArgs(__isShowingSearchIp, __primaryKey)
    }
  }
}
