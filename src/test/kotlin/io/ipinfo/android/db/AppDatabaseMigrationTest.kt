/*
 * Checks that Room migrates a version 2 database to version 3. The test builds the old schema by
 * hand with plain SQLite, inserts a row and stamps version 2. It then opens the database through
 * AppDatabase and reads the row back through the DAO.
 */
package io.ipinfo.android.db

import android.database.sqlite.SQLiteDatabase
import io.ipinfo.android.db.model.TriState
import io.ipinfo.testing.forgetDatabase
import io.ipinfo.testing.offMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseMigrationTest {
    @Test
    fun aVersion2DatabaseIsMigratedTo3KeepingItsRows() {
        val app = RuntimeEnvironment.getApplication()
        // Uses the same file name that AppDatabase opens. The parent directory is created because
        // openOrCreateDatabase does not create it.
        val file = app.getDatabasePath("IpInfoDB").apply { parentFile!!.mkdirs() }
        // Neither version 2 table has an isVPN column. The migration must add it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `RecentIPModel` (`isWifi` INTEGER NOT NULL, `carrierName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ip` TEXT NOT NULL, `city` TEXT, `region` TEXT, `country` TEXT, `loc` TEXT, `org` TEXT, `postal` TEXT, `timezone` TEXT, `readme` TEXT, `accuracy` REAL, `ssid` TEXT, `bssid` TEXT, `dateTimeMillis` INTEGER)")
            db.execSQL("CREATE TABLE `SearchModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ip` TEXT NOT NULL, `city` TEXT, `region` TEXT, `country` TEXT, `loc` TEXT, `org` TEXT, `postal` TEXT, `timezone` TEXT, `readme` TEXT, `accuracy` REAL, `ssid` TEXT, `bssid` TEXT, `dateTimeMillis` INTEGER)")
            // isWifi is 1, so after the migration the row must also appear in the Wi-Fi list.
            db.execSQL("INSERT INTO `RecentIPModel` (`isWifi`, `ip`, `org`) VALUES (?, ?, ?)", arrayOf(1, "1.1.1.1", "AS13335"))
            // Setting the version to 2 makes Room run its migration path to 3 when it opens the
            // file.
            db.version = 2
        }
        forgetDatabase()

        val dao = AppDatabase.getDatabase(app).recentIPDao()
        val row = offMain { dao.getAll() }.single()

        assertEquals(listOf("1.1.1.1", "AS13335"), listOf(row.ip, row.org))
        // Rows from before the column existed read back as TriState.UNKNOWN.
        assertEquals(TriState.UNKNOWN, row.isVPN)
        assertEquals(listOf("1.1.1.1"), offMain { dao.getWifiIPList() }.map { it.ip })
    }
}
