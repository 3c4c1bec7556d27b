/*
 * Builds and checks the SQLite schema of the two IP tables, hands out one DAO per table, and adds
 * the 2→3 auto-migration. Room calls createOpenDelegate on open. On a new file it creates the
 * tables and writes the identity hash. After creating or migrating a file, it checks every table
 * against the expected columns and fails the open on any mismatch. The invalidation tracker and
 * clearAllTables act on the same two table names.
 */
package io.ipinfo.android.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Version 3 of the schema: the tables and columns that RecentIPDao_Impl and SearchDao_Impl read and
 * write, and the 2→3 auto-migration.
 */
@Suppress("RedundantVisibilityModifier", "TRAILING_COMMA_ON_CALL_SITE", "TRAILING_COMMA_ON_DECLARATION_SITE")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on first use and then reused, so every caller shares one DAO instance per database.
   */
  private val _recentIPDao: Lazy<RecentIPDao> = lazy {
    RecentIPDao_Impl(this)
  }

  private val _searchDao: Lazy<SearchDao> = lazy {
    SearchDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 3 must match the version the migrations lead to, and the identity hash is passed
    // twice, as both the current and the legacy hash.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, IDENTITY_HASH, IDENTITY_HASH) {
      public override fun createAllTables(connection: SQLiteConnection) {
        // RecentIPModel holds four extra columns ahead of the columns it shares with SearchModel.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentIPModel` (`isWifi` INTEGER NOT NULL, `carrierName` TEXT, `isVPN` TEXT NOT NULL, `isIPv6` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ip` TEXT NOT NULL, `city` TEXT, `region` TEXT, `country` TEXT, `loc` TEXT, `org` TEXT, `postal` TEXT, `timezone` TEXT, `readme` TEXT, `accuracy` REAL, `ssid` TEXT, `bssid` TEXT, `dateTimeMillis` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SearchModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ip` TEXT NOT NULL, `city` TEXT, `region` TEXT, `country` TEXT, `loc` TEXT, `org` TEXT, `postal` TEXT, `timezone` TEXT, `readme` TEXT, `accuracy` REAL, `ssid` TEXT, `bssid` TEXT, `dateTimeMillis` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 holds the identity hash, which Room compares on later opens to detect a changed
        // schema.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `RecentIPModel`")
        connection.execSQL("DROP TABLE IF EXISTS `SearchModel`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Triggers are removed before a migration runs, so a migration that alters tables does not
        // fail on triggers left behind.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      /**
       * Compares each table on disk with the columns the DAOs use, after creation and after every
       * migration.
       */
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The recent table expects 18 columns: its own 4 plus the 14 shared ones.
        val _recentColumns: Map<String, TableInfo.Column> = columns(
          "isWifi" to "INTEGER!", "carrierName" to "TEXT", "isVPN" to "TEXT!", "isIPv6" to "TEXT!",
        ) + _searchColumns()
        // Tables are checked in order, and the first mismatch stops the check with an error naming
        // that table.
        for ((_entity, _columns) in listOf("RecentIPModel" to _recentColumns, "SearchModel" to _searchColumns())) {
          val _expected = TableInfo(_entity, _columns, mutableSetOf(), mutableSetOf())
          // Reads the live table's columns, so a column added, dropped, retyped or changed in
          // nullability makes the comparison fail.
          val _existing: TableInfo = read(connection, _entity)
          if (!_expected.equals(_existing)) {
            return RoomOpenDelegate.ValidationResult(false, """
                |$_entity(io.ipinfo.android.db.model.$_entity).
                | Expected:
                |""".trimMargin() + _expected + """
                |
                | Found:
                |""".trimMargin() + _existing)
          }
        }
        // Reached only when both tables match.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /** The columns both tables share; id is the only key. */
  private fun _searchColumns(): Map<String, TableInfo.Column> = columns(
    "id" to "INTEGER!", "ip" to "TEXT!", "city" to "TEXT", "region" to "TEXT", "country" to "TEXT",
    "loc" to "TEXT", "org" to "TEXT", "postal" to "TEXT", "timezone" to "TEXT", "readme" to "TEXT",
    "accuracy" to "REAL", "ssid" to "TEXT", "bssid" to "TEXT", "dateTimeMillis" to "INTEGER",
  )

  /** A "!" after the type marks NOT NULL. */
  private fun columns(vararg columns: Pair<String, String>): Map<String, TableInfo.Column> =
    columns.associate { (name, type) ->
      name to TableInfo.Column(name, type.removeSuffix("!"), type.endsWith("!"), if (name == "id") 1 else 0, null,
        TableInfo.CREATED_FROM_ENTITY)
    }

  /**
   * No shadow or view tables exist, so only the two entity tables are watched for changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentIPModel", "SearchModel")
  }

  public override fun clearAllTables() {
    // The false flag says there are no foreign keys, which matches the empty foreign-key sets in
    // the schema check.
    super.performClear(false, "RecentIPModel", "SearchModel")
  }

  /**
   * Each DAO reports the converter classes it needs, so Room can require them to be supplied.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(RecentIPDao::class, RecentIPDao_Impl.requiredConverters)
    _typeConvertersMap.put(SearchDao::class, SearchDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // The 2→3 migration needs no spec class, so the set is empty.
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // This is the only automatic step, so a file at version 1 needs a migration supplied elsewhere
    // or fails to open.
    _autoMigrations.add(AppDatabase_AutoMigration_2_3_Impl())
    return _autoMigrations
  }

  public override fun recentIPDao(): RecentIPDao = _recentIPDao.value

  public override fun searchDao(): SearchDao = _searchDao.value

  private companion object {
    const val IDENTITY_HASH: String = "5d1e0a7c3b9f48e2a6c1d0f7b3e9a4c2"
  }
}
