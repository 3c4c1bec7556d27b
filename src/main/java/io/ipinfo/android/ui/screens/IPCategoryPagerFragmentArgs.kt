/*
 * Holds the pager's navigation argument and converts it to and from a Bundle and a
 * SavedStateHandle, with the same "title" key on every path.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The pager's title is required: a missing or null entry throws.
 */
data class IPCategoryPagerFragmentArgs(
  val title: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): IPCategoryPagerFragmentArgs {
      // The class loader is set before any read so that entries in the bundle can be unparcelled.
      bundle.setClassLoader(IPCategoryPagerFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return IPCategoryPagerFragmentArgs(__title)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IPCategoryPagerFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // Reading a value of another type here fails at the cast, not with the messages below.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return IPCategoryPagerFragmentArgs(__title)
    }
  }
}
