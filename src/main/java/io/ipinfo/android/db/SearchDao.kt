/*
 * Declares Room access to the SearchModel table. insertAll aborts on a key clash, while insert
 * replaces the clashing row and returns its row id. getAll lists rows newest first.
 */
package io.ipinfo.android.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.ipinfo.android.db.model.SearchModel

@Dao
interface SearchDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAll(vararg searchModel: SearchModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(searchModel: SearchModel): Long

    @Query("SELECT * FROM SearchModel ORDER BY dateTimeMillis DESC")
    fun getAll(): List<SearchModel>

    @Query("SELECT COUNT(DISTINCT ip) FROM SearchModel")
    suspend fun getUniqueIpCount(): Int

    @Query("SELECT COUNT(DISTINCT org) FROM SearchModel")
    suspend fun getUniqueOrgCount(): Int

    /**
     * Has a non-null return type, so an id with no row throws instead of yielding null.
     */
    @Query("SELECT * FROM SearchModel WHERE id= :primaryKey")
    fun getFromPrimaryKey(primaryKey: Long): SearchModel

    @Query("DELETE FROM SearchModel")
    fun deleteAll()

}
