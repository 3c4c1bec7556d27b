/*
 * Checks how DataSdkViewModel writes lookup results into the recent-IP table and how ViewModel
 * reads lists and counts back from the same database. Results are passed straight into the
 * callback methods. The table is read through the DAO off the main thread, because Room rejects
 * main-thread queries unless they are allowed.
 */
package io.ipinfo.android.viewmodel

import io.ipinfo.android.db.AppDatabase
import io.ipinfo.android_datasdk.models.IPInfo
import io.ipinfo.testing.await
import io.ipinfo.testing.awaitData
import io.ipinfo.testing.offMain
import io.ipinfo.testing.ApiServerRule
import io.ipinfo.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewModelsDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var dataSdkViewModel: DataSdkViewModel
    private lateinit var viewModel: ViewModel
    /**
     * A getter, so every read goes through AppDatabase.getDatabase for the application.
     */
    private val recentDao get() = AppDatabase.getDatabase(app).recentIPDao()
    private fun rows(ip: String) = offMain { recentDao.get(ip) }
    private fun allRows() = offMain { recentDao.getAll() }

    @get:Rule
    val api = ApiServerRule()

    @Before
    fun setUp() {
        dataSdkViewModel = DataSdkViewModel(app)
        viewModel = ViewModel(app)
    }

    private fun info(ip: String, org: String, time: Long, isVPN: Boolean = false) =
        IPInfo(ip = ip, org = org, dateTimeMillis = time, isVPN = isVPN)

    @Test
    fun aResultIsInsertedOnceThenUpdatedWhenTheSameIpComesAgain() {
        dataSdkViewModel.onWifiNetworkResponse(info("8.8.8.8", "AS1", 1_000))
        waitFor { rows("8.8.8.8").size == 1 }
        val id = rows("8.8.8.8").single().id

        dataSdkViewModel.onWifiIPV6Response(info("8.8.8.8", "AS1", 2_000))
        // The IPv6 callback for the same IP updates the stored row, keeping its id and taking the
        // new time 2_000.
        waitFor { rows("8.8.8.8").single().dateTimeMillis == 2_000L }
        assertEquals(id, rows("8.8.8.8").single().id)
    }

    @Test
    fun listsAndUniqueCountsAnswerFromTheRows() {
        dataSdkViewModel.onWifiNetworkResponse(info("1.1.1.1", "AS1", 1))
        dataSdkViewModel.onCellularNetworkResponse(info("2.2.2.2", "AS2", 2))
        dataSdkViewModel.onCarrierIPV6Response(info("2::2", "AS2", 3))
        // The VPN result is marked as wifi, so it appears in the wifi list and counts as well as
        // in the VPN list.
        dataSdkViewModel.onVPNResponse(info("3.3.3.3", "AS3", 4, isVPN = true), isWifi = true)
        waitFor { allRows().size == 4 }

        assertEquals(listOf("3.3.3.3", "1.1.1.1"), viewModel.wifiIPList.awaitData().map { it.ip })
        assertEquals(listOf("2::2", "2.2.2.2"), viewModel.carrierIPList.awaitData().map { it.ip })
        assertEquals(listOf("3.3.3.3"), viewModel.vpnIPList.awaitData().map { it.ip })
        // Expected counts are 4 rows in all, then two wifi IPs and two carrier IPs. The wifi
        // organisations AS1 and AS3 make 2, while both carrier rows share AS2 and make 1.
        assertEquals(listOf(4, 2, 2, 2, 1), listOf(viewModel.combinedIPCount, viewModel.wifiIPCount,
            viewModel.carrierIPCount, viewModel.wifiOrgCount, viewModel.carrierOrgCount).map { it.await() })
    }

    @Test
    fun aSearchedIpIsSavedAndReadBackByItsKey() {
        // getSearchedIPDetails gives back the key under which the searched result was saved, and
        // the same key reads the record back.
        val key = ViewModel(app).getSearchedIPDetails("8.8.8.8").awaitData()
        assertEquals("AS15169 Google LLC", viewModel.getSearchIp(key).awaitData().org)
        assertEquals(1, viewModel.searchedIPCount.await())
        assertEquals(listOf("8.8.8.8"), viewModel.combinedData.awaitData().map { it.ip })
    }

    @Test
    fun clearAllEmptiesTheRecentTable() {
        dataSdkViewModel.onWifiNetworkResponse(info("1.1.1.1", "AS1", 1))
        waitFor { allRows().isNotEmpty() }
        // Awaiting the delete makes sure the table is read only after the delete has run.
        viewModel.deleteRecentIpList().awaitData()
        assertTrue(allRows().isEmpty())
    }
}
