/*
 * Test helpers that wait on LiveData by running the main looper through waitFor, replace Room's
 * shared database between tests, and insert search and recent-IP rows off the main thread.
 */
package io.ipinfo.testing

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.ipinfo.android.db.AppDatabase
import io.ipinfo.android_datasdk.network.NetworkResult
import org.robolectric.RuntimeEnvironment

/** Observes until a value other than Loading arrives, and returns it. */
fun <T> LiveData<T>.await(): T {
    var latest: T? = null
    // A null emission counts as no value yet, so a LiveData that only ever emits null ends in the
    // waitFor timeout.
    val observer = Observer<T> { latest = it }
    observeForever(observer)
    try {
        waitFor { latest != null && latest !is NetworkResult.Loading<*> }
    } finally {
        // This runs in finally, so a timeout does not leave the observer attached and keeping the
        // LiveData active.
        removeObserver(observer)
    }
    return latest!!
}

/** The data of a Success, failing on anything else. */
fun <T> LiveData<NetworkResult<T>>.awaitData(): T = await().let {
    // check throws IllegalStateException with the result's message.
    check(it is NetworkResult.Success) { "not a success: ${it.message}" }
    it.data!!
}

/**
 * Forgets the process-wide database and builds this test's own at once: view models that AndroidX's
 * shared factory makes with an earlier test's application then use it too.
 */
fun forgetDatabase() {
    // This reaches AppDatabase's static INSTANCE field by reflection; if that field is renamed,
    // this throws NoSuchFieldException.
    AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
}

/** Runs [block] off the main thread, where Room allows queries. */
fun <T> offMain(block: () -> T): T = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { block() }

/** Saves a searched IP as the search screen does and returns its key. */
fun saveSearch(ip: String, org: String?, country: String? = "US", loc: String? = null, time: Long = 1): Long = offMain {
    // The returned key is the row id that Room's insert gives the new row.
    AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).searchDao().insert(
        io.ipinfo.android.db.model.SearchModel(ip = ip, city = "Mountain View", region = "California", country = country,
            loc = loc, org = org, dateTimeMillis = time))
}

/** Saves a recent IP as the data client's results are saved and returns its key. */
fun saveRecent(ip: String, isWifi: Boolean, carrierName: String? = null, ssid: String? = null, loc: String? = null): Long = offMain {
    val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).recentIPDao()
    dao.insert(io.ipinfo.android.db.model.RecentIPModel(isWifi, carrierName, ip = ip, city = "Amsterdam", region = "North Holland",
        country = "NL", timezone = null, org = "AS64496 Example", readme = null, postal = "1012", loc = loc, accuracy = null,
        ssid = ssid, bssid = ssid?.let { "00:11:22:33:44:55" }, dateTimeMillis = 1))
    // single() throws when the IP already has more than one row, so each test saves a given IP
    // only once.
    dao.get(ip).single().id
}
