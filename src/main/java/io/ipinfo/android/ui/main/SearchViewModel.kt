/*
 * Fetches IP details through the data client, stores each successful lookup in the local database,
 * and reads stored searches and recent IPs back. Each query method returns a new LiveData built
 * with the liveData builder on the IO dispatcher. That LiveData emits Loading first, then Success
 * or an Error carrying the caught exception's message. The database opens lazily on first use, and
 * a single flag, exposed read-only, tells observers whether the recent list should be deleted.
 */
package io.ipinfo.android.ui.main

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import io.ipinfo.android.db.AppDatabase
import io.ipinfo.android.db.model.RecentIPModel
import io.ipinfo.android.db.model.SearchModel
import io.ipinfo.android_datasdk.IpInfoDataClient
import io.ipinfo.android_datasdk.models.IPInfo
import io.ipinfo.android_datasdk.network.NetworkResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel(context: Application) : AndroidViewModel(context) {
    /**
     * Nothing opens the database until a query or save first touches it, so building the view
     * model does no database work.
     */
    private val database by lazy { AppDatabase.getDatabase(context) }
    private val api = IpInfoDataClient(context, "IPinfo/Android-Lib/3.0.9/IPinfo")

    /**
     * The flag starts false, only shouldDeleteRecentIpList changes it, and the public field gives
     * observers no setter.
     */
    private val _shouldDeleteRecentIPList = MutableLiveData(false)
    val shouldDeleteRecentIPList: LiveData<Boolean> = _shouldDeleteRecentIPList

    /**
     * Functions for preference for delete recentIpList
     */
    fun shouldDeleteRecentIpList(shouldDelete: Boolean): Job = viewModelScope.launch {
        // LiveData.value must be set on the main thread, and viewModelScope launches on the main
        // dispatcher; the returned Job completes once the value is set.
        _shouldDeleteRecentIPList.value = shouldDelete
    }

    /**
     * Get detail
     */
    fun getDetailsFromIp(ipAddress: String): LiveData<NetworkResult<IPInfo>> {
        // The block runs once the LiveData has an active observer, on IO, so the network call and
        // the insert stay off the main thread; every call builds a new LiveData and so makes its
        // own request.
        return liveData(Dispatchers.IO) {
            emit(NetworkResult.Loading())

            try {
                val result = api.getDetailFromIP(ipAddress)
                emit(result)
                // The result is emitted before saving, so observers get the data even if the
                // insert throws; that exception is caught below and emits an Error after the
                // earlier result. Only results with non-null data are saved.
                result.data?.let { saveInDB(it) }
            } catch (e: Exception) {
                emit(NetworkResult.Error(e.message ?: "Catch exception inside viewModel"))
            }
        }
    }

    /**
     * Save apiMethod result in SearchModal database
     */
    private fun saveInDB(ipInfo: IPInfo) {
        val searchModel = SearchModel(
            ip = ipInfo.ip,
            city = ipInfo.city,
            region = ipInfo.region,
            country = ipInfo.country,
            timezone = ipInfo.timezone,
            dateTimeMillis = ipInfo.dateTimeMillis,
            loc = ipInfo.loc,
            accuracy = ipInfo.accuracy,
            org = ipInfo.org,
            postal = ipInfo.postal,
            readme = ipInfo.readme,
            ssid = ipInfo.ssid,
            bssid = ipInfo.bssid,
        )
        // One row is inserted per lookup whose result has data, always from the IO block in
        // getDetailsFromIp.
        database.searchDao().insert(searchModel)
    }

    /**
     * Get all IP search items from database
     */
    fun getSearchIpList(): LiveData<NetworkResult<List<SearchModel>>> = liveData(Dispatchers.IO) {
        emit(NetworkResult.Loading())

        try {
            // If the query throws, the exception's message, or a fixed fallback, becomes an Error.
            val searchIpList = database.searchDao().getAll()
            emit(NetworkResult.Success(searchIpList))
        } catch (e: java.lang.Exception) {
            emit(
                NetworkResult.Error(
                    e.message ?: "Catch exception inside SearchViewModel"
                )
            )
        }
    }

    fun getRecentIpList(): LiveData<NetworkResult<List<RecentIPModel>>> = liveData(Dispatchers.IO) {
        emit(NetworkResult.Loading())

        try {
            val recentIpList = database.recentIPDao().getAll()
            emit(NetworkResult.Success(recentIpList))
        } catch (e: java.lang.Exception) {
            emit(
                NetworkResult.Error(
                    e.message ?: "Catch exception inside SearchViewModel"
                )
            )
        }
    }

    /**
     * Runs the same query and emits the same sequence as getRecentIpList.
     */
    fun getRecentIpList2(): LiveData<NetworkResult<List<RecentIPModel>>> = liveData(Dispatchers.IO) {
        emit(NetworkResult.Loading())

        try {
            val recentIpList = database.recentIPDao().getAll()
            emit(NetworkResult.Success(recentIpList))
        } catch (e: java.lang.Exception) {
            emit(
                NetworkResult.Error(
                    e.message ?: "Catch exception inside SearchViewModel"
                )
            )
        }
    }

    /**
     * Get IP search item from database
     */
    fun getSearchIp(primaryKey: Long): LiveData<NetworkResult<SearchModel>> = liveData(Dispatchers.IO) {
        emit(NetworkResult.Loading())

        try {
            // Whatever the DAO returns for this key is wrapped in Success as is.
            val searchIp = database.searchDao().getFromPrimaryKey(primaryKey)
            emit(NetworkResult.Success(searchIp))
        } catch (e: java.lang.Exception) {
            emit(
                NetworkResult.Error(
                    e.message ?: "Catch exception inside SearchViewModel"
                )
            )
        }
    }

    /**
     * Get IP recent item from database
     */
    fun getRecentIp(primaryKey: Long): LiveData<NetworkResult<RecentIPModel>> = liveData(Dispatchers.IO) {
        emit(NetworkResult.Loading())

        try {
            val recentIp = database.recentIPDao().getFromPrimaryKey(primaryKey)
            emit(NetworkResult.Success(recentIp))
        } catch (e: java.lang.Exception) {
            emit(
                NetworkResult.Error(
                    e.message ?: "Catch exception inside SearchViewModel"
                )
            )
        }
    }

    /**
     * Delete recent IP list from database
     */
    fun deleteRecentIpList(): LiveData<NetworkResult<String>> = liveData(Dispatchers.IO) {
        emit(NetworkResult.Loading())

        try {
            // The DAO's return value is only logged; success emits an empty string as data.
            val deleteResult = database.recentIPDao().deleteAll()
            Log.e("SEARCH_VIEW_MODEL", "deleteRecentIpList: $deleteResult")
            emit(NetworkResult.Success(""))
        } catch (e: java.lang.Exception) {
            Log.e("SEARCH_VIEW_MODEL", "deleteRecentIpList: ${e.message ?: "Catch exception deleting RecentIp List"}")
            emit(NetworkResult.Error(e.message ?: "Catch exception deleting RecentIp List"))
        }
    }
}
