package io.ipinfo.testing

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.ipinfo.android.db.AppDatabase
import io.ipinfo.android_datasdk.network.NetworkResult

/** Observes until a value other than Loading arrives, and returns it. */
fun <T> LiveData<T>.await(): T {
    var latest: T? = null
    val observer = Observer<T> { latest = it }
    observeForever(observer)
    try {
        waitFor { latest != null && latest !is NetworkResult.Loading<*> }
    } finally {
        removeObserver(observer)
    }
    return latest!!
}

/** The data of a Success, failing on anything else. */
fun <T> LiveData<NetworkResult<T>>.awaitData(): T = await().let {
    check(it is NetworkResult.Success) { "not a success: ${it.message}" }
    it.data!!
}

/** Forgets the process-wide database, so the next test opens its own. */
fun forgetDatabase() {
    AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
}

/** Runs [block] off the main thread, where Room allows queries. */
fun <T> offMain(block: () -> T): T = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { block() }
