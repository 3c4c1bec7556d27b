/*
 * Declares Room access to the IPInfo table: insert replaces a row on a key conflict, and reads
 * return every row, unsorted or oldest first by dateTimeMillis.
 */
package io.ipinfo.android.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.ipinfo.android_datasdk.models.IPInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface IPInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(ipInfo: IPInfo)

    @Query("SELECT * FROM IPInfo")
    fun getAll(): List<IPInfo>

    @Query("DELETE FROM IPInfo")
    fun deleteAll()

    @Query("SELECT * FROM IPInfo ORDER BY dateTimeMillis ASC")
    fun getAllByDateAsc(): List<IPInfo>

    /**
     * Room re-runs the query and emits a new list whenever the table changes; getAll returns a
     * single snapshot.
     */
    @Query("SELECT * FROM IPInfo")
    fun getAllFlow(): Flow<List<IPInfo>>

    @Query("SELECT * FROM IPInfo ORDER BY dateTimeMillis ASC")
    fun getAllByDateAscFlow(): Flow<List<IPInfo>>
}
