/*
 * Holds the search screen's three arguments and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. isSearchMode is required, while isShowingRecentIp
 * falls back to false and primaryKey to -1L when their keys are absent. The key strings must match
 * those written by RecentFragmentDirections, or the values are lost and the defaults apply.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
  val isSearchMode: Boolean,
  val isShowingRecentIp: Boolean = false,
  val primaryKey: Long = -1L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isSearchMode", this.isSearchMode)
    result.putBoolean("isShowingRecentIp", this.isShowingRecentIp)
    result.putLong("primaryKey", this.primaryKey)
    return result
  }

  /**
   * Writes all three keys, defaults included, so fromSavedStateHandle reads back the same values.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isSearchMode", this.isSearchMode)
    result.set("isShowingRecentIp", this.isShowingRecentIp)
    result.set("primaryKey", this.primaryKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.classLoader = SearchFragmentArgs::class.java.classLoader
      val __isSearchMode : Boolean
      // containsKey is checked first because getBoolean returns false for a missing key, which
      // would hide an absent required argument.
      if (bundle.containsKey("isSearchMode")) {
        __isSearchMode = bundle.getBoolean("isSearchMode")
      } else {
        throw IllegalArgumentException("Required argument \"isSearchMode\" is missing and does not have an android:defaultValue")
      }
      val __isShowingRecentIp : Boolean
      if (bundle.containsKey("isShowingRecentIp")) {
        __isShowingRecentIp = bundle.getBoolean("isShowingRecentIp")
      } else {
        __isShowingRecentIp = false
      }
      val __primaryKey : Long
      if (bundle.containsKey("primaryKey")) {
        __primaryKey = bundle.getLong("primaryKey")
      } else {
        // For example, a bundle holding only isSearchMode=true yields SearchFragmentArgs(true,
        // false, -1L).
        __primaryKey = -1L
      }
      return SearchFragmentArgs(__isSearchMode, __isShowingRecentIp, __primaryKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
      // A SavedStateHandle can store an explicit null under a key, so presence and nullness are
      // checked separately. A stored null throws, even for the optional keys, instead of falling
      // back to the default.
      val __isSearchMode : Boolean?
      if (savedStateHandle.contains("isSearchMode")) {
        __isSearchMode = savedStateHandle["isSearchMode"]
        if (__isSearchMode == null) {
          throw IllegalArgumentException("Argument \"isSearchMode\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isSearchMode\" is missing and does not have an android:defaultValue")
      }
      val __isShowingRecentIp : Boolean?
      if (savedStateHandle.contains("isShowingRecentIp")) {
        __isShowingRecentIp = savedStateHandle["isShowingRecentIp"]
        if (__isShowingRecentIp == null) {
          throw IllegalArgumentException("Argument \"isShowingRecentIp\" of type boolean does not support null values")
        }
      } else {
        __isShowingRecentIp = false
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
      return SearchFragmentArgs(__isSearchMode, __isShowingRecentIp, __primaryKey)
    }
  }
}
