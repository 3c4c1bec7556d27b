package io.ipinfo.android.utils

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * To generate TAG
 * Anonymous classes have no simple name, so the end of the full class name is used
 */
inline val Any.TAG: String
    get() {
        // 23 characters is the Android log tag length limit on older API levels.
        return if (this::class.java.isAnonymousClass) this.javaClass.name.takeLast(
            23
        )
        else this::class.java.simpleName.take(23)
    }

/**
 * The same tag under the name the interceptors call.
 */
@JvmName("tagOf")
fun Any.getTAG(): String = TAG

fun AppCompatActivity.toastShort(message: String) {
    // Posting on Main lets callers toast from any thread; the launch is cancelled once the
    // lifecycle is destroyed.
    this.lifecycleScope.launch(Dispatchers.Main) {
        Toast.makeText(this@toastShort, message, Toast.LENGTH_SHORT).show()
    }
}

fun AppCompatActivity.toastLong(message: String) {
    this.lifecycleScope.launch(Dispatchers.Main) {
        Toast.makeText(this@toastLong, message, Toast.LENGTH_LONG).show()
    }
}

fun Fragment.toastShort(message: String) {
    // Taken before launching, so this throws at once if the fragment is not attached;
    // viewLifecycleOwner also throws when no view exists.
    val context = requireContext()
    this.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

fun Fragment.toastLong(message: String) {
    val context = requireContext()
    this.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
