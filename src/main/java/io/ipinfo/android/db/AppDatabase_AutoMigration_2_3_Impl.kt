/*
 * Moves the schema from version 2 to 3 by adding two text columns to RecentIPModel; rows already
 * stored get 'UNKNOWN' in both.
 */
package io.ipinfo.android.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

public class AppDatabase_AutoMigration_2_3_Impl : Migration {
  public constructor() : super(2, 3)

  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `RecentIPModel` ADD COLUMN `isVPN` TEXT NOT NULL DEFAULT 'UNKNOWN'")
    connection.execSQL("ALTER TABLE `RecentIPModel` ADD COLUMN `isIPv6` TEXT NOT NULL DEFAULT 'UNKNOWN'")
  }
}
