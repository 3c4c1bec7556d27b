/*
 * Serves IP lookups, stored search and recent-IP history, and unique IP and org counts to the UI
 * as LiveData built on the IO dispatcher. Each list or lookup emits NetworkResult.Loading first,
 * then Success with data from the api client or the database DAOs, or Error with the exception
 * message or a fixed fallback. A searched IP is fetched, saved into the search table, and only its
 * new primary key is emitted, so callers load the row afterwards with getSearchIp. Members
 * declared with get() build a new LiveData, and so rerun their query, on every access.
 */
package io.ipinfo.android.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import io.ipinfo.android.db.AppDatabase
import io.ipinfo.android.db.model.GenericIPModel
import io.ipinfo.android.db.model.RecentIPModel
import io.ipinfo.android.db.model.SearchModel
import io.ipinfo.android.utils.AppConstants
import io.ipinfo.android_datasdk.IpInfoDataClient
import io.ipinfo.android_datasdk.models.IPInfo
import io.ipinfo.android_datasdk.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * AndroidViewModel requires an Application; the same instance is passed to the database getter and
 * to the api client.
 */
class ViewModel (context: Application) : AndroidViewModel(context) {

    /**
     * The database is opened on first use by any query below, not at construction; the default
     * lazy mode is synchronized, so concurrent IO coroutines get one instance.
     */
    private val database by lazy(
        { AppDatabase.getDatabase(context) }
    )

    private val api = IpInfoDataClient(context, AppConstants.USER_AGENT)

    /**
     * Starts false; only the read-only LiveData view below is exposed.
     */
    private val _shouldDeleteRecentIPList = MutableLiveData(false)
    val shouldDeleteRecentIPList: LiveData<Boolean> = _shouldDeleteRecentIPList
    /**
     * viewModelScope runs on the main dispatcher, where assigning value is allowed; observers
     * receive each new flag.
     */
    fun shouldDeleteRecentIpList(shouldDelete: Boolean) = viewModelScope.launch {
        _shouldDeleteRecentIPList.value = shouldDelete
    }

    /**
     * The builder block runs once the returned LiveData gets an active observer, so each call
     * produces a new request.
     */
    fun getIPDetailsForCurrentNetwork(): LiveData<NetworkResult<IPInfo>> =
        liveData(Dispatchers.IO) {
            emit(NetworkResult.Loading())
            try {
                val response = api.getIpDetails()
                if (response.data != null) {
                    // The property is read again with !! because the compiler cannot smart-cast a
                    // property declared in another module.
                    emit(NetworkResult.Success(response.data!!))
                } else {
                    emit(NetworkResult.Error("IPInfo object is null"))
                }
            } catch (e: Exception) {
                // An exception with a null message is reported with the fixed fallback text
                // instead.
                emit(NetworkResult.Error(e.message ?: "Catch exception inside viewModel"))
            }
        }

    /**
     * Success carries the inserted row's primary key, not the IPInfo, so the screen must fetch
     * details separately.
     */
    fun getSearchedIPDetails(ipAddress: String): LiveData<NetworkResult<Long>> =
        liveData(Dispatchers.IO) {
            emit(NetworkResult.Loading())
            try {
                val response = api.getDetailFromIP(ipAddress) // sending network request to get the ip details

                if (response.data != null) {
                    // The insert runs inside the same IO builder; if it throws, the catch below
                    // emits Error and no key is sent.
                    val res = saveInSearchedIPTable(response.data!!) // saving the result(IPInfo model) in search module DB table
                    emit(NetworkResult.Success(res)) // emitting new value from the live data
                } else {
                    // The match is case-sensitive; any other failure message, including a null
                    // one, is replaced by the format hint, e.g. a server error text without
                    // "Bogon" also shows the IPv4/IPv6 example.
                    if (response.message?.contains("Bogon") == true) {
                        emit(NetworkResult.Error(response.message.toString()))
                    } else {
                        emit(NetworkResult.Error("IP address should be IPv4 (1.1.1.1) or IPv6 (2606:4700:4700::1111) format"))
                    }
                }
            } catch (e: Exception) {
                emit(NetworkResult.Error(e.message ?: "Catch exception inside viewModel"))
            }
        }

    /**
     * Copies each IPInfo field one to one; a field not listed here is not stored in the search
     * table.
     */
    private fun saveInSearchedIPTable(ipInfo: IPInfo): Long {
        val searchModel = SearchModel(
            ip = ipInfo.ip,
            city = ipInfo.city,
            region = ipInfo.region,
            country = ipInfo.country,
            loc = ipInfo.loc,
            org = ipInfo.org,
            postal = ipInfo.postal,
            timezone = ipInfo.timezone,
            readme = ipInfo.readme,
            accuracy = ipInfo.accuracy,
            ssid = ipInfo.ssid,
            bssid = ipInfo.bssid,
            dateTimeMillis = ipInfo.dateTimeMillis
        )

        // Returns the Long that the DAO insert yields, which callers treat as the row's key.
        return database.searchDao().insert(searchModel) // inserting the data to DB and returning primary key
    }

    fun getRecentIpList(): LiveData<NetworkResult<List<RecentIPModel>>> =
        liveData(Dispatchers.IO) {
            emit(NetworkResult.Loading())
            try {
                // Recent rows are emitted as stored, with no conversion to GenericIPModel.
                emit(NetworkResult.Success(database.recentIPDao().getAll()))
            } catch (e: Exception) {
                emit(
                    NetworkResult.Error(
                        e.message ?: "Catch exception inside SearchViewModel"
                    )
                )
            }
        }

    fun getSearchIPList(): LiveData<NetworkResult<List<GenericIPModel>>> =
        liveData(Dispatchers.IO) {
            emit(NetworkResult.Loading())
            try {
                val searchIpTable = database.searchDao().getAll()
                // Conversion lets search rows share one type with the other lists.
                val list = searchIpTable.map { it.toGenericModel() }
                emit(NetworkResult.Success(list))
            } catch (e: Exception) {
                emit(
                    NetworkResult.Error(
                        e.message ?: "Catch exception inside SearchViewModel"
                    )
                )
            }
        }

    /**
     * Because of get(), observing this in two places starts two separate queries.
     */
    val carrierIPList: LiveData<NetworkResult<List<GenericIPModel>>> get() =
        liveData(Dispatchers.IO) {
            emit(NetworkResult.Loading())
            try {
                val carrierIPList = database.recentIPDao().getCarrierIPList()
                val list = carrierIPList.map { it.toGenericModel() }
                emit(NetworkResult.Success(list))
            } catch (e: Exception) {
                emit(NetworkResult.Error(e.message ?: "Catch exception inside getWifiIpList"))
            }
        }

    val wifiIPList: LiveData<NetworkResult<List<GenericIPModel>>> get() =
        liveData(Dispatchers.IO) {
            emit(NetworkResult.Loading())
            try {
                // Same pattern as the carrier list, using the wifi query.
                val wifiIPList = database.recentIPDao().getWifiIPList()
                val list = wifiIPList.map { it.toGenericModel() }
                emit(NetworkResult.Success(list))
            } catch (e: Exception) {
                emit(NetworkResult.Error(e.message ?: "Catch exception inside getWifiIpList"))
            }
        }

    val vpnIPList: LiveData<NetworkResult<List<GenericIPModel>>> get() =
        liveData(Dispatchers.IO) {
            emit(NetworkResult.Loading())
            try {
                // Same pattern again, using the VPN query.
                val vpnIPList = database.recentIPDao().getVPNIPList()
                val list = vpnIPList.map { it.toGenericModel() }
                emit(NetworkResult.Success(list))
            } catch (e: Exception) {
                emit(NetworkResult.Error(e.message ?: "Catch exception inside getVPNIpList"))
            }
        }

    val combinedData: LiveData<NetworkResult<List<GenericIPModel>>> get() =
        liveData(Dispatchers.IO) {
        emit(NetworkResult.Loading())
        try {
            val searchIpTable = database.searchDao().getAll().map { it.toGenericModel() }
            val recentIpTable = database.recentIPDao().getAll().map{ it.toGenericModel() }

            // Search rows come first in the merged list; sortedByDescending is stable, so on equal
            // timestamps they stay ahead of recent rows.
            val list = searchIpTable + recentIpTable
            // Newest first, e.g. a search at 300 and recent rows at 500 and 100 give the order
            // 500, 300, 100.
            val sortedList = list.sortedByDescending { it.dateTimeMillis }

            emit(NetworkResult.Success(sortedList))
        } catch (e: Exception) {
            emit(
                NetworkResult.Error(
                    e.message ?: "Catch exception inside SearchViewModel"
                )
            )
        }
    }

    fun getSearchIp(primaryKey: Long): LiveData<NetworkResult<SearchModel>> =
        liveData(Dispatchers.IO) {
            emit(NetworkResult.Loading())
            try {
                // The key is typically the one emitted by getSearchedIPDetails.
                emit(NetworkResult.Success(database.searchDao().getFromPrimaryKey(primaryKey)))
            } catch (e: Exception) {
                emit(
                    NetworkResult.Error(
                        e.message ?: "Catch exception inside SearchViewModel"
                    )
                )
            }
        }

    fun getRecentIp(primaryKey: Long): LiveData<NetworkResult<RecentIPModel>> =
        liveData(Dispatchers.IO) {
            emit(NetworkResult.Loading())
            try {
                // Same lookup by key against the recent-IP table.
                emit(NetworkResult.Success(database.recentIPDao().getFromPrimaryKey(primaryKey)))
            } catch (e: Exception) {
                emit(
                    NetworkResult.Error(
                        e.message ?: "Catch exception inside SearchViewModel"
                    )
                )
            }
        }

    fun deleteRecentIpList(): LiveData<NetworkResult<String>> =
        liveData(Dispatchers.IO) {
            emit(NetworkResult.Loading())
            try {
                // The deleteAll result is only written to the error log; it does not change what
                // is emitted.
                Log.e("SEARCH_VIEW_MODEL", "deleteRecentIpList: ${database.recentIPDao().deleteAll()}")
                // The empty string carries no data; Success alone signals completion.
                emit(NetworkResult.Success(""))
            } catch (e: Exception) {
                Log.e("SEARCH_VIEW_MODEL", "deleteRecentIpList: ${e.message ?: "Catch exception deleting RecentIp List"}")
                emit(
                    NetworkResult.Error(
                        e.message ?: "Catch exception deleting RecentIp List"
                    )
                )
            }
        }

    // Count
    // LANDING SCREEN

    val combinedIPCount: LiveData<Int> get() = liveData(Dispatchers.IO) {
        // No Loading is emitted for counts; on failure 0 is logged and emitted, so 0 means either
        // error or empty tables.
        try {
            val wifiCount = database.recentIPDao().getUniqueIpCountForWifi()
            val carrierCount = database.recentIPDao().getUniqueIpCountForCarrier()
            val searchCount = database.searchDao().getUniqueIpCount()

            // Each query counts separately, so an IP present in two sources adds to the sum twice,
            // e.g. 3 wifi, 2 carrier and 4 searched gives 9.
            val count = wifiCount + carrierCount + searchCount
            emit(count)
        } catch (e: Exception) {
            Log.e("IP_COUNTS", e.message ?: "Catch exception inside SearchViewModel")
            emit(0)
        }
    }

    // SEARCH_IP SCREEN

    val searchedIPCount: LiveData<Int> get() = liveData(Dispatchers.IO) {
        try {
            // Failure is swallowed without logging and reported as 0.
            emit(database.searchDao().getUniqueIpCount())
        } catch (e: Exception) {
            emit(0)
        }
    }

    // WIFI SCREEN

    val wifiIPCount: LiveData<Int> get() = liveData(Dispatchers.IO) {
        try {
            // Same as the search count, using the wifi query.
            emit(database.recentIPDao().getUniqueIpCountForWifi())
        } catch (e: Exception) {
            emit(0)
        }
    }

    // CARRIER SCREEN

    val carrierIPCount: LiveData<Int> get() = liveData(Dispatchers.IO) {
        try {
            // Same pattern, using the carrier query.
            emit(database.recentIPDao().getUniqueIpCountForCarrier())
        } catch (e: Exception) {
            emit(0)
        }
    }

    // ORG COUNT FOR LANDING SCREEN

    val combinedOrgCount: LiveData<Int> get() = liveData(Dispatchers.IO) {
        try {
            val wifiCount = database.recentIPDao().getUniqueOrgCountForWifi()
            val carrierCount = database.recentIPDao().getUniqueOrgCountForCarrier()
            val searchCount = database.searchDao().getUniqueOrgCount()

            // Summed per source as for IP counts, so an org seen on wifi and in search counts
            // twice.
            val count = wifiCount + carrierCount + searchCount

            emit(count)
        } catch (e: Exception) {
            Log.e("IP_COUNTS", e.message ?: "Catch exception inside SearchViewModel")
            emit(0)
        }
    }

    // ORG COUNT FOR SEARCH SCREEN

    val searchedOrgCount: LiveData<Int> get() = liveData(Dispatchers.IO) {
        try {
            // Errors give 0 without a log entry.
            emit(database.searchDao().getUniqueOrgCount())
        } catch (e: Exception) {
            emit(0)
        }
    }

    // ORG COUNT FOR WIFI SCREEN

    val wifiOrgCount: LiveData<Int> get() = liveData(Dispatchers.IO) {
        try {
            // Same pattern, using the wifi org query.
            emit(database.recentIPDao().getUniqueOrgCountForWifi())
        } catch (e: Exception) {
            emit(0)
        }
    }

    // ORG COUNT FOR CARRIER SCREEN

    val carrierOrgCount: LiveData<Int> get() = liveData(Dispatchers.IO) {
        try {
            // Same pattern, using the carrier org query.
            emit(database.recentIPDao().getUniqueOrgCountForCarrier())
        } catch (e: Exception) {
            emit(0)
        }
    }
}
