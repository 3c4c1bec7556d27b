/*
 * Reads and writes the RecentIPModel table and groups its rows by the text flags isCarrier and
 * isVPN. The carrier, Wi-Fi and VPN lists come newest first, and the suspend counts give the
 * number of distinct IPs and orgs per group.
 */
package io.ipinfo.android.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.ipinfo.android.db.model.RecentIPModel

@Dao
interface RecentIPDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentIPModel: RecentIPModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg searchModel: RecentIPModel)

    @Update
    fun update(recentIPModel: RecentIPModel)

    @Query("SELECT * FROM RecentIPModel")
    fun getAll(): List<RecentIPModel>

    /**
     * isVPN is not checked here, so a row flagged YES in both columns appears in this list and in
     * the VPN list.
     */
    @Query("SELECT * FROM RecentIPModel WHERE isCarrier == 'YES' ORDER BY dateTimeMillis DESC")
    fun getCarrierIPList(): List<RecentIPModel>

    /**
     * Both flags must be exactly 'NO', so a row whose isVPN is still 'UNKNOWN' after the 2-to-3
     * migration is left out.
     */
    @Query("SELECT * FROM RecentIPModel WHERE isCarrier == 'NO' AND isVPN == 'NO' ORDER BY dateTimeMillis DESC")
    fun getWifiIPList(): List<RecentIPModel>

    @Query("SELECT * FROM RecentIPModel WHERE isVPN == 'YES' ORDER BY dateTimeMillis DESC")
    fun getVPNIPList(): List<RecentIPModel>

    @Query("SELECT COUNT( DISTINCT ip) FROM RecentIPModel WHERE isCarrier == 'YES'")
    suspend fun getUniqueIpCountForCarrier(): Int

    /**
     * COUNT DISTINCT skips NULL orgs, so carrier rows without an org add nothing to the count.
     */
    @Query("SELECT COUNT( DISTINCT org) FROM RecentIPModel  WHERE isCarrier == 'YES'")
    suspend fun getUniqueOrgCountForCarrier(): Int

    @Query("SELECT COUNT( DISTINCT ip) FROM RecentIPModel WHERE isCarrier == 'NO' AND isVPN == 'NO'")
    suspend fun getUniqueIpCountForWifi(): Int

    @Query("SELECT COUNT( DISTINCT org) FROM RecentIPModel WHERE isCarrier == 'NO' AND isVPN == 'NO'")
    suspend fun getUniqueOrgCountForWifi(): Int

    @Query("SELECT * FROM RecentIPModel WHERE ip= :ipAddress")
    fun get(ipAddress: String): List<RecentIPModel>

    @Query("SELECT * FROM RecentIPModel WHERE id= :primaryKey")
    fun getFromPrimaryKey(primaryKey: Long): RecentIPModel

    @Delete
    fun delete(recentIPModel: RecentIPModel): Int

    @Query("DELETE FROM RecentIPModel")
    fun deleteAll(): Int
}
