/*
 * Stores, updates, deletes and reads rows of the RecentIPModel table through Room, turning each
 * RecentIPModel into SQL parameters and each result row back into a RecentIPModel. The init block
 * builds three statement adapters: plain insert, insert-or-replace and update. A fourth, for
 * delete, is the inner RecentIPModelDeleteAdapter. The public methods hand their work to Room's
 * performBlocking or performSuspending, which supply a connection, open a transaction for writes
 * and leave reads outside one. Every writer binds the same 18 columns in the same order, and every
 * reader looks columns up by name, so a column change has to be made in the writer bodies and in
 * every reader. The one TriStateConverter instance links writes and reads: its output text is what
 * the isVPN filter in getVPNIPList compares against.
 */
package io.ipinfo.android.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.ipinfo.android.db.model.RecentIPModel
import io.ipinfo.android.db.model.TriState
import io.ipinfo.android.db.model.TriStateConverter
import kotlin.reflect.KClass

/**
 * Silences warnings about the explicit public modifiers, trailing commas and unused parameters
 * used throughout the class; it has no effect at run time.
 */
@Suppress("RedundantVisibilityModifier", "TRAILING_COMMA_ON_CALL_SITE", "TRAILING_COMMA_ON_DECLARATION_SITE", "UNUSED_PARAMETER")
public class RecentIPDao_Impl(
  db: RoomDatabase,
) : RecentIPDao {
  /**
   * Every method passes this database to performBlocking or performSuspending, which open the
   * connection and any transaction used for that call.
   */
  private val _db: RoomDatabase

  /**
   * One converter serves all three writer adapters and every reader, so the text written for isVPN
   * and isIPv6 always comes from fromTriState and is read back with toTriState on the same
   * instance.
   */
  private val triStateConverter: TriStateConverter

  /**
   * Used only by insertAll; its INSERT OR ABORT makes a key conflict throw instead of overwriting
   * the existing row.
   */
  private val __insertAdapterOfRecentIPModel: EntityInsertAdapter<RecentIPModel>

  /**
   * Used only by insert; on a key conflict its INSERT OR REPLACE removes the old row and stores
   * the new one in its place.
   */
  private val __insertOrReplaceAdapterOfRecentIPModel: EntityInsertAdapter<RecentIPModel>

  /**
   * Used only by delete, and matches rows by id alone.
   */
  private val __deleteAdapterOfRecentIPModel: EntityDeleteOrUpdateAdapter<RecentIPModel>

  /**
   * Used only by update, and rewrites every column of the row whose id matches the entity's id.
   */
  private val __updateAdapterOfRecentIPModel: EntityDeleteOrUpdateAdapter<RecentIPModel>
  /**
   * Fields are assigned here rather than at their declarations, so the adapters are created only
   * after triStateConverter exists, and their bind methods read it from the enclosing instance.
   */
  init {
    this._db = db
    this.triStateConverter = TriStateConverter()
    // The SQL text and the bind order below must stay in step: placeholder n always receives
    // column n of the column list, for n from 1 to 18.
    this.__insertAdapterOfRecentIPModel = object : EntityInsertAdapter<RecentIPModel>() {
      // The fifth placeholder is wrapped in nullif(?, 0), so an entity whose id is 0 sends NULL to
      // the id column, while any other id is stored as given. With an id of 0, the id is left to
      // the database to fill in rather than stored as a literal 0.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `RecentIPModel` (`isWifi`,`carrierName`,`isVPN`,`isIPv6`,`id`,`ip`,`city`,`region`,`country`,`loc`,`org`,`postal`,`timezone`,`readme`,`accuracy`,`ssid`,`bssid`,`dateTimeMillis`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable fields are bound either as NULL or as a value. Non-null fields such as ip and the
      // two TriState values are bound directly with no null check.
      protected override fun bind(statement: SQLiteStatement, entity: RecentIPModel) {
        // isWifi is stored as the integer 1 or 0. The readers treat any non-zero value as true,
        // and the Wi-Fi and carrier queries filter on exactly 1 and 0.
        val _tmp: Int = if (entity.isWifi) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        val _tmpCarrierName: String? = entity.carrierName
        if (_tmpCarrierName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCarrierName)
        }
        // Both TriState fields are stored as the text that fromTriState returns, so any query that
        // filters on these columns has to use that same text.
        statement.bindText(3, triStateConverter.fromTriState(entity.isVPN))
        statement.bindText(4, triStateConverter.fromTriState(entity.isIPv6))
        // The raw id is bound here, and the SQL's nullif decides whether it reaches the table as
        // NULL (id 0) or as the number itself.
        statement.bindLong(5, entity.id)
        // ip is bound without a null check because the model field is non-null; it is the column
        // that get(ipAddress) and the distinct-IP counts work on.
        statement.bindText(6, entity.ip)
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpCity)
        }
        val _tmpRegion: String? = entity.region
        if (_tmpRegion == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpRegion)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCountry)
        }
        val _tmpLoc: String? = entity.loc
        if (_tmpLoc == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLoc)
        }
        val _tmpOrg: String? = entity.org
        if (_tmpOrg == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpOrg)
        }
        val _tmpPostal: String? = entity.postal
        if (_tmpPostal == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpPostal)
        }
        val _tmpTimezone: String? = entity.timezone
        if (_tmpTimezone == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTimezone)
        }
        val _tmpReadme: String? = entity.readme
        if (_tmpReadme == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpReadme)
        }
        // The Float is widened to Double for binding, which keeps its value exactly. For example,
        // 12.5f is bound as 12.5, and the readers turn it back into 12.5f.
        val _tmpAccuracy: Float? = entity.accuracy
        if (_tmpAccuracy == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpAccuracy.toDouble())
        }
        val _tmpSsid: String? = entity.ssid
        if (_tmpSsid == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpSsid)
        }
        val _tmpBssid: String? = entity.bssid
        if (_tmpBssid == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpBssid)
        }
        // A null timestamp is stored as NULL. Under ORDER BY dateTimeMillis DESC such rows sort
        // after every row that has a timestamp, because SQLite ranks NULL below all numbers.
        val _tmpDateTimeMillis: Long? = entity.dateTimeMillis
        if (_tmpDateTimeMillis == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpDateTimeMillis)
        }
      }
    }
    // Same column list and binding as the plain insert adapter; only the conflict clause differs,
    // so a row with an existing non-zero id is replaced wholesale rather than rejected.
    this.__insertOrReplaceAdapterOfRecentIPModel = object : EntityInsertAdapter<RecentIPModel>() {
      // The nullif wrapper applies here too: an entity with id 0 is stored under a key the
      // database fills in, so it becomes a new row rather than replacing an existing one.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentIPModel` (`isWifi`,`carrierName`,`isVPN`,`isIPv6`,`id`,`ip`,`city`,`region`,`country`,`loc`,`org`,`postal`,`timezone`,`readme`,`accuracy`,`ssid`,`bssid`,`dateTimeMillis`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // This body is a field-for-field copy of the insert adapter's bind. A new column must be
      // added to all three bind methods and to both INSERT strings at the same position.
      protected override fun bind(statement: SQLiteStatement, entity: RecentIPModel) {
        val _tmp: Int = if (entity.isWifi) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        val _tmpCarrierName: String? = entity.carrierName
        if (_tmpCarrierName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCarrierName)
        }
        statement.bindText(3, triStateConverter.fromTriState(entity.isVPN))
        statement.bindText(4, triStateConverter.fromTriState(entity.isIPv6))
        statement.bindLong(5, entity.id)
        statement.bindText(6, entity.ip)
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpCity)
        }
        val _tmpRegion: String? = entity.region
        if (_tmpRegion == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpRegion)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCountry)
        }
        val _tmpLoc: String? = entity.loc
        if (_tmpLoc == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLoc)
        }
        val _tmpOrg: String? = entity.org
        if (_tmpOrg == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpOrg)
        }
        val _tmpPostal: String? = entity.postal
        if (_tmpPostal == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpPostal)
        }
        val _tmpTimezone: String? = entity.timezone
        if (_tmpTimezone == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTimezone)
        }
        val _tmpReadme: String? = entity.readme
        if (_tmpReadme == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpReadme)
        }
        val _tmpAccuracy: Float? = entity.accuracy
        if (_tmpAccuracy == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpAccuracy.toDouble())
        }
        val _tmpSsid: String? = entity.ssid
        if (_tmpSsid == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpSsid)
        }
        val _tmpBssid: String? = entity.bssid
        if (_tmpBssid == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpBssid)
        }
        val _tmpDateTimeMillis: Long? = entity.dateTimeMillis
        if (_tmpDateTimeMillis == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpDateTimeMillis)
        }
      }
    }
    // The delete adapter is a named inner class rather than an object expression; it has no state
    // of its own and only binds the id.
    this.__deleteAdapterOfRecentIPModel = RecentIPModelDeleteAdapter()
    // UPDATE OR ABORT writes all 18 columns, id included, to the row found by the WHERE clause. If
    // no row has that id, nothing changes and no error is raised.
    this.__updateAdapterOfRecentIPModel = object : EntityDeleteOrUpdateAdapter<RecentIPModel>() {
      // Unlike the insert statements, the SET clause has no nullif around id, so the id is written
      // back exactly as bound. With the same value bound to the WHERE clause, the key stays the
      // same.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `RecentIPModel` SET `isWifi` = ?,`carrierName` = ?,`isVPN` = ?,`isIPv6` = ?,`id` = ?,`ip` = ?,`city` = ?,`region` = ?,`country` = ?,`loc` = ?,`org` = ?,`postal` = ?,`timezone` = ?,`readme` = ?,`accuracy` = ?,`ssid` = ?,`bssid` = ?,`dateTimeMillis` = ? WHERE `id` = ?"

      // Placeholders 1 to 18 follow the insert layout, and placeholder 19 is the WHERE id, so this
      // method binds one more value than the insert adapters.
      protected override fun bind(statement: SQLiteStatement, entity: RecentIPModel) {
        val _tmp: Int = if (entity.isWifi) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        val _tmpCarrierName: String? = entity.carrierName
        if (_tmpCarrierName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCarrierName)
        }
        statement.bindText(3, triStateConverter.fromTriState(entity.isVPN))
        statement.bindText(4, triStateConverter.fromTriState(entity.isIPv6))
        // The entity's id goes both into the SET list here and into the WHERE clause at
        // placeholder 19. An entity still at id 0 therefore matches no stored row, unless a row
        // really has id 0.
        statement.bindLong(5, entity.id)
        statement.bindText(6, entity.ip)
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpCity)
        }
        val _tmpRegion: String? = entity.region
        if (_tmpRegion == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpRegion)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCountry)
        }
        val _tmpLoc: String? = entity.loc
        if (_tmpLoc == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLoc)
        }
        val _tmpOrg: String? = entity.org
        if (_tmpOrg == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpOrg)
        }
        val _tmpPostal: String? = entity.postal
        if (_tmpPostal == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpPostal)
        }
        val _tmpTimezone: String? = entity.timezone
        if (_tmpTimezone == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTimezone)
        }
        val _tmpReadme: String? = entity.readme
        if (_tmpReadme == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpReadme)
        }
        val _tmpAccuracy: Float? = entity.accuracy
        if (_tmpAccuracy == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpAccuracy.toDouble())
        }
        val _tmpSsid: String? = entity.ssid
        if (_tmpSsid == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpSsid)
        }
        val _tmpBssid: String? = entity.bssid
        if (_tmpBssid == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpBssid)
        }
        val _tmpDateTimeMillis: Long? = entity.dateTimeMillis
        if (_tmpDateTimeMillis == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpDateTimeMillis)
        }
        // The last binding selects the target row, and it has to match the id of a stored row for
        // the update to have any effect.
        statement.bindLong(19, entity.id)
      }
    }
  }

  /**
   * All entities are inserted within the single transaction that performBlocking opens for this
   * write. If any of them hits a key conflict, the ABORT clause throws, the transaction is rolled
   * back and none of the batch is kept. An empty vararg inserts nothing.
   */
  public override fun insertAll(vararg searchModel: RecentIPModel) {
    // The arguments mean a writable connection (isReadOnly false) with a transaction
    // (inTransaction true). The read methods below use the opposite pair.
    performBlocking(_db, false, true) { _connection ->
      __insertAdapterOfRecentIPModel.insert(_connection, searchModel)
    }
  }

  /**
   * Uses the replacing adapter, so storing a model whose non-zero id already exists overwrites
   * that row instead of failing. Nothing here writes a database-chosen key back into the passed
   * object.
   */
  public override fun insert(recentIPModel: RecentIPModel) {
    performBlocking(_db, false, true) { _connection ->
      __insertOrReplaceAdapterOfRecentIPModel.insert(_connection, recentIPModel)
    }
  }

  /**
   * Returns how many rows the delete adapter removed for this one entity: 0 when no stored row has
   * its id, otherwise the count of rows with that id.
   */
  public override fun delete(recentIPModel: RecentIPModel): Int = performBlocking(_db, false,
      true) { _connection ->
    var _result: Int = 0
    // handle returns the number of rows changed by one execution. The running sum has a single
    // term because only one entity is passed in.
    _result += __deleteAdapterOfRecentIPModel.handle(_connection, recentIPModel)
    _result
  }

  /**
   * The changed-row count from handle is discarded, so a caller cannot tell from this method
   * whether a row was actually updated.
   */
  public override fun update(recentIPModel: RecentIPModel) {
    performBlocking(_db, false, true) { _connection ->
      __updateAdapterOfRecentIPModel.handle(_connection, recentIPModel)
    }
  }

  /**
   * Returns every stored row, newest first by dateTimeMillis, and an empty list when the table is
   * empty. The read pattern here is repeated in the other list queries: find column indexes, step
   * through rows, rebuild each model, set its id, then close the statement.
   */
  public override fun getAll(): List<RecentIPModel> {
    val _sql: String = "SELECT * FROM RecentIPModel ORDER BY dateTimeMillis DESC"
    // Read-only with no transaction, so the query runs on a connection opened only for reading and
    // takes no write lock.
    return performBlocking(_db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally guarantees the prepared statement is closed even when a column lookup or a
      // conversion throws partway through the rows.
      try {
        // Columns are located by name, so reordering the table's columns does not break the reads.
        // A missing column, however, throws here before any row is read.
        val _columnIndexOfIsWifi: Int = getColumnIndexOrThrow(_stmt, "isWifi")
        val _columnIndexOfCarrierName: Int = getColumnIndexOrThrow(_stmt, "carrierName")
        val _columnIndexOfIsVPN: Int = getColumnIndexOrThrow(_stmt, "isVPN")
        val _columnIndexOfIsIPv6: Int = getColumnIndexOrThrow(_stmt, "isIPv6")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIp: Int = getColumnIndexOrThrow(_stmt, "ip")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfLoc: Int = getColumnIndexOrThrow(_stmt, "loc")
        val _columnIndexOfOrg: Int = getColumnIndexOrThrow(_stmt, "org")
        val _columnIndexOfPostal: Int = getColumnIndexOrThrow(_stmt, "postal")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        val _columnIndexOfReadme: Int = getColumnIndexOrThrow(_stmt, "readme")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfSsid: Int = getColumnIndexOrThrow(_stmt, "ssid")
        val _columnIndexOfBssid: Int = getColumnIndexOrThrow(_stmt, "bssid")
        val _columnIndexOfDateTimeMillis: Int = getColumnIndexOrThrow(_stmt, "dateTimeMillis")
        // A new list is built on each call, so callers get a snapshot; rows written later do not
        // appear in a list already returned.
        val _result: MutableList<RecentIPModel> = mutableListOf()
        // step returns true while a row is available and false once the results are used up. With
        // no matching rows the loop body never runs and the list stays empty.
        while (_stmt.step()) {
          val _item: RecentIPModel
          val _tmpIsWifi: Boolean
          val _tmp: Int
          // The stored integer is narrowed to Int and compared with zero, so 1 reads as true, 0 as
          // false and any other non-zero value also as true.
          _tmp = _stmt.getLong(_columnIndexOfIsWifi).toInt()
          _tmpIsWifi = _tmp != 0
          val _tmpCarrierName: String?
          if (_stmt.isNull(_columnIndexOfCarrierName)) {
            _tmpCarrierName = null
          } else {
            _tmpCarrierName = _stmt.getText(_columnIndexOfCarrierName)
          }
          val _tmpIsVPN: TriState
          val _tmp_1: String
          // isVPN is read as text with no null check, and the TriState value comes entirely from
          // toTriState on the shared converter.
          _tmp_1 = _stmt.getText(_columnIndexOfIsVPN)
          _tmpIsVPN = triStateConverter.toTriState(_tmp_1)
          val _tmpIsIPv6: TriState
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfIsIPv6)
          _tmpIsIPv6 = triStateConverter.toTriState(_tmp_2)
          val _tmpIp: String
          _tmpIp = _stmt.getText(_columnIndexOfIp)
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpLoc: String?
          if (_stmt.isNull(_columnIndexOfLoc)) {
            _tmpLoc = null
          } else {
            _tmpLoc = _stmt.getText(_columnIndexOfLoc)
          }
          val _tmpOrg: String?
          if (_stmt.isNull(_columnIndexOfOrg)) {
            _tmpOrg = null
          } else {
            _tmpOrg = _stmt.getText(_columnIndexOfOrg)
          }
          val _tmpPostal: String?
          if (_stmt.isNull(_columnIndexOfPostal)) {
            _tmpPostal = null
          } else {
            _tmpPostal = _stmt.getText(_columnIndexOfPostal)
          }
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          }
          val _tmpReadme: String?
          if (_stmt.isNull(_columnIndexOfReadme)) {
            _tmpReadme = null
          } else {
            _tmpReadme = _stmt.getText(_columnIndexOfReadme)
          }
          val _tmpAccuracy: Float?
          if (_stmt.isNull(_columnIndexOfAccuracy)) {
            _tmpAccuracy = null
          } else {
            // The stored double is narrowed back to Float. Values that were bound from a Float
            // come back unchanged; a wider double written some other way would be rounded to the
            // nearest Float.
            _tmpAccuracy = _stmt.getDouble(_columnIndexOfAccuracy).toFloat()
          }
          val _tmpSsid: String?
          if (_stmt.isNull(_columnIndexOfSsid)) {
            _tmpSsid = null
          } else {
            _tmpSsid = _stmt.getText(_columnIndexOfSsid)
          }
          val _tmpBssid: String?
          if (_stmt.isNull(_columnIndexOfBssid)) {
            _tmpBssid = null
          } else {
            _tmpBssid = _stmt.getText(_columnIndexOfBssid)
          }
          val _tmpDateTimeMillis: Long?
          if (_stmt.isNull(_columnIndexOfDateTimeMillis)) {
            _tmpDateTimeMillis = null
          } else {
            _tmpDateTimeMillis = _stmt.getLong(_columnIndexOfDateTimeMillis)
          }
          // The constructor takes its arguments by position, and its order differs from the
          // table's column order: timezone, org, readme, postal and loc come in that order after
          // country. Changing the RecentIPModel constructor means updating this call in every
          // reader.
          _item =
              RecentIPModel(_tmpIsWifi,_tmpCarrierName,_tmpIsVPN,_tmpIsIPv6,_tmpIp,_tmpCity,_tmpRegion,_tmpCountry,_tmpTimezone,_tmpOrg,_tmpReadme,_tmpPostal,_tmpLoc,_tmpAccuracy,_tmpSsid,_tmpBssid,_tmpDateTimeMillis)
          // id is not a constructor argument, so it is assigned after construction. Without this
          // line each returned model would keep its default id, and delete or update would no
          // longer target its row.
          _item.id = _stmt.getLong(_columnIndexOfId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing the statement releases it before performBlocking hands the connection back.
        _stmt.close()
      }
    }
  }

  /**
   * Returns only rows whose isWifi is stored as 1, newest first. For rows written by this class's
   * adapters, which store only 1 or 0, every row appears in exactly one of this list and
   * getCarrierIPList.
   */
  public override fun getWifiIPList(): List<RecentIPModel> {
    // The filter compares against the literal 1, matching what the bind methods write for a true
    // isWifi.
    val _sql: String = "SELECT * FROM RecentIPModel WHERE isWifi = 1 ORDER BY dateTimeMillis DESC"
    return performBlocking(_db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfIsWifi: Int = getColumnIndexOrThrow(_stmt, "isWifi")
        val _columnIndexOfCarrierName: Int = getColumnIndexOrThrow(_stmt, "carrierName")
        val _columnIndexOfIsVPN: Int = getColumnIndexOrThrow(_stmt, "isVPN")
        val _columnIndexOfIsIPv6: Int = getColumnIndexOrThrow(_stmt, "isIPv6")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIp: Int = getColumnIndexOrThrow(_stmt, "ip")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfLoc: Int = getColumnIndexOrThrow(_stmt, "loc")
        val _columnIndexOfOrg: Int = getColumnIndexOrThrow(_stmt, "org")
        val _columnIndexOfPostal: Int = getColumnIndexOrThrow(_stmt, "postal")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        val _columnIndexOfReadme: Int = getColumnIndexOrThrow(_stmt, "readme")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfSsid: Int = getColumnIndexOrThrow(_stmt, "ssid")
        val _columnIndexOfBssid: Int = getColumnIndexOrThrow(_stmt, "bssid")
        val _columnIndexOfDateTimeMillis: Int = getColumnIndexOrThrow(_stmt, "dateTimeMillis")
        val _result: MutableList<RecentIPModel> = mutableListOf()
        // Each row is rebuilt exactly as in getAll; only the WHERE clause differs, so a change to
        // column handling has to be repeated in this loop as well.
        while (_stmt.step()) {
          val _item: RecentIPModel
          val _tmpIsWifi: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsWifi).toInt()
          _tmpIsWifi = _tmp != 0
          val _tmpCarrierName: String?
          if (_stmt.isNull(_columnIndexOfCarrierName)) {
            _tmpCarrierName = null
          } else {
            _tmpCarrierName = _stmt.getText(_columnIndexOfCarrierName)
          }
          val _tmpIsVPN: TriState
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfIsVPN)
          _tmpIsVPN = triStateConverter.toTriState(_tmp_1)
          val _tmpIsIPv6: TriState
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfIsIPv6)
          _tmpIsIPv6 = triStateConverter.toTriState(_tmp_2)
          val _tmpIp: String
          _tmpIp = _stmt.getText(_columnIndexOfIp)
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpLoc: String?
          if (_stmt.isNull(_columnIndexOfLoc)) {
            _tmpLoc = null
          } else {
            _tmpLoc = _stmt.getText(_columnIndexOfLoc)
          }
          val _tmpOrg: String?
          if (_stmt.isNull(_columnIndexOfOrg)) {
            _tmpOrg = null
          } else {
            _tmpOrg = _stmt.getText(_columnIndexOfOrg)
          }
          val _tmpPostal: String?
          if (_stmt.isNull(_columnIndexOfPostal)) {
            _tmpPostal = null
          } else {
            _tmpPostal = _stmt.getText(_columnIndexOfPostal)
          }
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          }
          val _tmpReadme: String?
          if (_stmt.isNull(_columnIndexOfReadme)) {
            _tmpReadme = null
          } else {
            _tmpReadme = _stmt.getText(_columnIndexOfReadme)
          }
          val _tmpAccuracy: Float?
          if (_stmt.isNull(_columnIndexOfAccuracy)) {
            _tmpAccuracy = null
          } else {
            _tmpAccuracy = _stmt.getDouble(_columnIndexOfAccuracy).toFloat()
          }
          val _tmpSsid: String?
          if (_stmt.isNull(_columnIndexOfSsid)) {
            _tmpSsid = null
          } else {
            _tmpSsid = _stmt.getText(_columnIndexOfSsid)
          }
          val _tmpBssid: String?
          if (_stmt.isNull(_columnIndexOfBssid)) {
            _tmpBssid = null
          } else {
            _tmpBssid = _stmt.getText(_columnIndexOfBssid)
          }
          val _tmpDateTimeMillis: Long?
          if (_stmt.isNull(_columnIndexOfDateTimeMillis)) {
            _tmpDateTimeMillis = null
          } else {
            _tmpDateTimeMillis = _stmt.getLong(_columnIndexOfDateTimeMillis)
          }
          _item =
              RecentIPModel(_tmpIsWifi,_tmpCarrierName,_tmpIsVPN,_tmpIsIPv6,_tmpIp,_tmpCity,_tmpRegion,_tmpCountry,_tmpTimezone,_tmpOrg,_tmpReadme,_tmpPostal,_tmpLoc,_tmpAccuracy,_tmpSsid,_tmpBssid,_tmpDateTimeMillis)
          _item.id = _stmt.getLong(_columnIndexOfId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows whose isWifi is stored as 0, newest first, the counterpart of getWifiIPList.
   */
  public override fun getCarrierIPList(): List<RecentIPModel> {
    // The literal 0 is what the bind methods write when isWifi is false.
    val _sql: String = "SELECT * FROM RecentIPModel WHERE isWifi = 0 ORDER BY dateTimeMillis DESC"
    return performBlocking(_db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfIsWifi: Int = getColumnIndexOrThrow(_stmt, "isWifi")
        val _columnIndexOfCarrierName: Int = getColumnIndexOrThrow(_stmt, "carrierName")
        val _columnIndexOfIsVPN: Int = getColumnIndexOrThrow(_stmt, "isVPN")
        val _columnIndexOfIsIPv6: Int = getColumnIndexOrThrow(_stmt, "isIPv6")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIp: Int = getColumnIndexOrThrow(_stmt, "ip")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfLoc: Int = getColumnIndexOrThrow(_stmt, "loc")
        val _columnIndexOfOrg: Int = getColumnIndexOrThrow(_stmt, "org")
        val _columnIndexOfPostal: Int = getColumnIndexOrThrow(_stmt, "postal")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        val _columnIndexOfReadme: Int = getColumnIndexOrThrow(_stmt, "readme")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfSsid: Int = getColumnIndexOrThrow(_stmt, "ssid")
        val _columnIndexOfBssid: Int = getColumnIndexOrThrow(_stmt, "bssid")
        val _columnIndexOfDateTimeMillis: Int = getColumnIndexOrThrow(_stmt, "dateTimeMillis")
        val _result: MutableList<RecentIPModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentIPModel
          val _tmpIsWifi: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsWifi).toInt()
          _tmpIsWifi = _tmp != 0
          val _tmpCarrierName: String?
          if (_stmt.isNull(_columnIndexOfCarrierName)) {
            _tmpCarrierName = null
          } else {
            _tmpCarrierName = _stmt.getText(_columnIndexOfCarrierName)
          }
          val _tmpIsVPN: TriState
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfIsVPN)
          _tmpIsVPN = triStateConverter.toTriState(_tmp_1)
          val _tmpIsIPv6: TriState
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfIsIPv6)
          _tmpIsIPv6 = triStateConverter.toTriState(_tmp_2)
          val _tmpIp: String
          _tmpIp = _stmt.getText(_columnIndexOfIp)
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpLoc: String?
          if (_stmt.isNull(_columnIndexOfLoc)) {
            _tmpLoc = null
          } else {
            _tmpLoc = _stmt.getText(_columnIndexOfLoc)
          }
          val _tmpOrg: String?
          if (_stmt.isNull(_columnIndexOfOrg)) {
            _tmpOrg = null
          } else {
            _tmpOrg = _stmt.getText(_columnIndexOfOrg)
          }
          val _tmpPostal: String?
          if (_stmt.isNull(_columnIndexOfPostal)) {
            _tmpPostal = null
          } else {
            _tmpPostal = _stmt.getText(_columnIndexOfPostal)
          }
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          }
          val _tmpReadme: String?
          if (_stmt.isNull(_columnIndexOfReadme)) {
            _tmpReadme = null
          } else {
            _tmpReadme = _stmt.getText(_columnIndexOfReadme)
          }
          val _tmpAccuracy: Float?
          if (_stmt.isNull(_columnIndexOfAccuracy)) {
            _tmpAccuracy = null
          } else {
            _tmpAccuracy = _stmt.getDouble(_columnIndexOfAccuracy).toFloat()
          }
          val _tmpSsid: String?
          if (_stmt.isNull(_columnIndexOfSsid)) {
            _tmpSsid = null
          } else {
            _tmpSsid = _stmt.getText(_columnIndexOfSsid)
          }
          val _tmpBssid: String?
          if (_stmt.isNull(_columnIndexOfBssid)) {
            _tmpBssid = null
          } else {
            _tmpBssid = _stmt.getText(_columnIndexOfBssid)
          }
          val _tmpDateTimeMillis: Long?
          if (_stmt.isNull(_columnIndexOfDateTimeMillis)) {
            _tmpDateTimeMillis = null
          } else {
            _tmpDateTimeMillis = _stmt.getLong(_columnIndexOfDateTimeMillis)
          }
          _item =
              RecentIPModel(_tmpIsWifi,_tmpCarrierName,_tmpIsVPN,_tmpIsIPv6,_tmpIp,_tmpCity,_tmpRegion,_tmpCountry,_tmpTimezone,_tmpOrg,_tmpReadme,_tmpPostal,_tmpLoc,_tmpAccuracy,_tmpSsid,_tmpBssid,_tmpDateTimeMillis)
          // As in the other readers, the id is copied onto the model from its own column after the
          // constructor call.
          _item.id = _stmt.getLong(_columnIndexOfId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows flagged as VPN, newest first, and an empty list when none match.
   */
  public override fun getVPNIPList(): List<RecentIPModel> {
    // The WHERE clause compares the stored text with the literal 'TRUE'. A row matches only if
    // fromTriState wrote exactly that text for its isVPN value, so renaming the converter's output
    // silently empties this list.
    val _sql: String = "SELECT * FROM RecentIPModel WHERE isVPN = 'TRUE' ORDER BY dateTimeMillis DESC"
    return performBlocking(_db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfIsWifi: Int = getColumnIndexOrThrow(_stmt, "isWifi")
        val _columnIndexOfCarrierName: Int = getColumnIndexOrThrow(_stmt, "carrierName")
        val _columnIndexOfIsVPN: Int = getColumnIndexOrThrow(_stmt, "isVPN")
        val _columnIndexOfIsIPv6: Int = getColumnIndexOrThrow(_stmt, "isIPv6")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIp: Int = getColumnIndexOrThrow(_stmt, "ip")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfLoc: Int = getColumnIndexOrThrow(_stmt, "loc")
        val _columnIndexOfOrg: Int = getColumnIndexOrThrow(_stmt, "org")
        val _columnIndexOfPostal: Int = getColumnIndexOrThrow(_stmt, "postal")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        val _columnIndexOfReadme: Int = getColumnIndexOrThrow(_stmt, "readme")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfSsid: Int = getColumnIndexOrThrow(_stmt, "ssid")
        val _columnIndexOfBssid: Int = getColumnIndexOrThrow(_stmt, "bssid")
        val _columnIndexOfDateTimeMillis: Int = getColumnIndexOrThrow(_stmt, "dateTimeMillis")
        val _result: MutableList<RecentIPModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentIPModel
          val _tmpIsWifi: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsWifi).toInt()
          _tmpIsWifi = _tmp != 0
          val _tmpCarrierName: String?
          if (_stmt.isNull(_columnIndexOfCarrierName)) {
            _tmpCarrierName = null
          } else {
            _tmpCarrierName = _stmt.getText(_columnIndexOfCarrierName)
          }
          val _tmpIsVPN: TriState
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfIsVPN)
          // Rows come back through toTriState like everywhere else, so a row returned by this
          // query holds whatever TriState the converter maps the text 'TRUE' to.
          _tmpIsVPN = triStateConverter.toTriState(_tmp_1)
          val _tmpIsIPv6: TriState
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfIsIPv6)
          _tmpIsIPv6 = triStateConverter.toTriState(_tmp_2)
          val _tmpIp: String
          _tmpIp = _stmt.getText(_columnIndexOfIp)
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpLoc: String?
          if (_stmt.isNull(_columnIndexOfLoc)) {
            _tmpLoc = null
          } else {
            _tmpLoc = _stmt.getText(_columnIndexOfLoc)
          }
          val _tmpOrg: String?
          if (_stmt.isNull(_columnIndexOfOrg)) {
            _tmpOrg = null
          } else {
            _tmpOrg = _stmt.getText(_columnIndexOfOrg)
          }
          val _tmpPostal: String?
          if (_stmt.isNull(_columnIndexOfPostal)) {
            _tmpPostal = null
          } else {
            _tmpPostal = _stmt.getText(_columnIndexOfPostal)
          }
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          }
          val _tmpReadme: String?
          if (_stmt.isNull(_columnIndexOfReadme)) {
            _tmpReadme = null
          } else {
            _tmpReadme = _stmt.getText(_columnIndexOfReadme)
          }
          val _tmpAccuracy: Float?
          if (_stmt.isNull(_columnIndexOfAccuracy)) {
            _tmpAccuracy = null
          } else {
            _tmpAccuracy = _stmt.getDouble(_columnIndexOfAccuracy).toFloat()
          }
          val _tmpSsid: String?
          if (_stmt.isNull(_columnIndexOfSsid)) {
            _tmpSsid = null
          } else {
            _tmpSsid = _stmt.getText(_columnIndexOfSsid)
          }
          val _tmpBssid: String?
          if (_stmt.isNull(_columnIndexOfBssid)) {
            _tmpBssid = null
          } else {
            _tmpBssid = _stmt.getText(_columnIndexOfBssid)
          }
          val _tmpDateTimeMillis: Long?
          if (_stmt.isNull(_columnIndexOfDateTimeMillis)) {
            _tmpDateTimeMillis = null
          } else {
            _tmpDateTimeMillis = _stmt.getLong(_columnIndexOfDateTimeMillis)
          }
          _item =
              RecentIPModel(_tmpIsWifi,_tmpCarrierName,_tmpIsVPN,_tmpIsIPv6,_tmpIp,_tmpCity,_tmpRegion,_tmpCountry,_tmpTimezone,_tmpOrg,_tmpReadme,_tmpPostal,_tmpLoc,_tmpAccuracy,_tmpSsid,_tmpBssid,_tmpDateTimeMillis)
          _item.id = _stmt.getLong(_columnIndexOfId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }


  /**
   * A suspending count of distinct IP strings among Wi-Fi rows; the same IP seen several times
   * counts once. For example, three Wi-Fi rows with IPs A, A and B give 2.
   */
  public override suspend fun getUniqueIpCountForWifi(): Int {
    // COUNT with DISTINCT compares the ip text exactly, so two spellings of one address count as
    // two.
    val _sql: String = "SELECT COUNT(DISTINCT ip) FROM RecentIPModel WHERE isWifi = 1"
    // performSuspending is the suspending form of the same connection handling, again read-only
    // and without a transaction.
    return performSuspending(_db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // An aggregate query with no GROUP BY always yields one row, even on an empty table, where
        // the count is 0. The else branch is only a fallback.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the single count column. The Long is narrowed to Int, which holds any
          // count up to Int.MAX_VALUE rows.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // If no row came back at all, the method reports 0, the same value an empty table gives
          // through the count.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same counting as the Wi-Fi version but over rows stored with isWifi 0. For example, rows with
   * IPs C, C and D give 2.
   */
  public override suspend fun getUniqueIpCountForCarrier(): Int {
    val _sql: String = "SELECT COUNT(DISTINCT ip) FROM RecentIPModel WHERE isWifi = 0"
    return performSuspending(_db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts distinct org values among Wi-Fi rows. COUNT(DISTINCT org) skips NULLs, so orgs X, X and
   * NULL give 1, and a set of rows whose org is all NULL gives 0.
   */
  public override suspend fun getUniqueOrgCountForWifi(): Int {
    // Rows whose org is NULL add nothing to the count, yet they are still rows that getWifiIPList
    // returns, so this number can be lower than the number of rows that list holds.
    val _sql: String = "SELECT COUNT(DISTINCT org) FROM RecentIPModel WHERE isWifi = 1"
    return performSuspending(_db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Carrier counterpart of getUniqueOrgCountForWifi, with the same NULL handling: orgs Y, NULL and
   * Z give 2.
   */
  public override suspend fun getUniqueOrgCountForCarrier(): Int {
    val _sql: String = "SELECT COUNT(DISTINCT org) FROM RecentIPModel WHERE isWifi = 0"
    return performSuspending(_db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose ip equals the argument exactly, in no set order since the query has no
   * ORDER BY. Returns an empty list when there is no match.
   */
  public override fun get(ipAddress: String): List<RecentIPModel> {
    // The IP is passed as a bound parameter rather than pasted into the SQL, so its text is
    // matched as a value and never parsed as SQL.
    val _sql: String = "SELECT * FROM RecentIPModel WHERE ip= ?"
    return performBlocking(_db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameter indexes start at 1, and this query has only the one placeholder.
        _stmt.bindText(_argIndex, ipAddress)
        val _columnIndexOfIsWifi: Int = getColumnIndexOrThrow(_stmt, "isWifi")
        val _columnIndexOfCarrierName: Int = getColumnIndexOrThrow(_stmt, "carrierName")
        val _columnIndexOfIsVPN: Int = getColumnIndexOrThrow(_stmt, "isVPN")
        val _columnIndexOfIsIPv6: Int = getColumnIndexOrThrow(_stmt, "isIPv6")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIp: Int = getColumnIndexOrThrow(_stmt, "ip")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfLoc: Int = getColumnIndexOrThrow(_stmt, "loc")
        val _columnIndexOfOrg: Int = getColumnIndexOrThrow(_stmt, "org")
        val _columnIndexOfPostal: Int = getColumnIndexOrThrow(_stmt, "postal")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        val _columnIndexOfReadme: Int = getColumnIndexOrThrow(_stmt, "readme")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfSsid: Int = getColumnIndexOrThrow(_stmt, "ssid")
        val _columnIndexOfBssid: Int = getColumnIndexOrThrow(_stmt, "bssid")
        val _columnIndexOfDateTimeMillis: Int = getColumnIndexOrThrow(_stmt, "dateTimeMillis")
        val _result: MutableList<RecentIPModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentIPModel
          val _tmpIsWifi: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsWifi).toInt()
          _tmpIsWifi = _tmp != 0
          val _tmpCarrierName: String?
          if (_stmt.isNull(_columnIndexOfCarrierName)) {
            _tmpCarrierName = null
          } else {
            _tmpCarrierName = _stmt.getText(_columnIndexOfCarrierName)
          }
          val _tmpIsVPN: TriState
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfIsVPN)
          _tmpIsVPN = triStateConverter.toTriState(_tmp_1)
          val _tmpIsIPv6: TriState
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfIsIPv6)
          _tmpIsIPv6 = triStateConverter.toTriState(_tmp_2)
          val _tmpIp: String
          _tmpIp = _stmt.getText(_columnIndexOfIp)
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpLoc: String?
          if (_stmt.isNull(_columnIndexOfLoc)) {
            _tmpLoc = null
          } else {
            _tmpLoc = _stmt.getText(_columnIndexOfLoc)
          }
          val _tmpOrg: String?
          if (_stmt.isNull(_columnIndexOfOrg)) {
            _tmpOrg = null
          } else {
            _tmpOrg = _stmt.getText(_columnIndexOfOrg)
          }
          val _tmpPostal: String?
          if (_stmt.isNull(_columnIndexOfPostal)) {
            _tmpPostal = null
          } else {
            _tmpPostal = _stmt.getText(_columnIndexOfPostal)
          }
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          }
          val _tmpReadme: String?
          if (_stmt.isNull(_columnIndexOfReadme)) {
            _tmpReadme = null
          } else {
            _tmpReadme = _stmt.getText(_columnIndexOfReadme)
          }
          val _tmpAccuracy: Float?
          if (_stmt.isNull(_columnIndexOfAccuracy)) {
            _tmpAccuracy = null
          } else {
            _tmpAccuracy = _stmt.getDouble(_columnIndexOfAccuracy).toFloat()
          }
          val _tmpSsid: String?
          if (_stmt.isNull(_columnIndexOfSsid)) {
            _tmpSsid = null
          } else {
            _tmpSsid = _stmt.getText(_columnIndexOfSsid)
          }
          val _tmpBssid: String?
          if (_stmt.isNull(_columnIndexOfBssid)) {
            _tmpBssid = null
          } else {
            _tmpBssid = _stmt.getText(_columnIndexOfBssid)
          }
          val _tmpDateTimeMillis: Long?
          if (_stmt.isNull(_columnIndexOfDateTimeMillis)) {
            _tmpDateTimeMillis = null
          } else {
            _tmpDateTimeMillis = _stmt.getLong(_columnIndexOfDateTimeMillis)
          }
          _item =
              RecentIPModel(_tmpIsWifi,_tmpCarrierName,_tmpIsVPN,_tmpIsIPv6,_tmpIp,_tmpCity,_tmpRegion,_tmpCountry,_tmpTimezone,_tmpOrg,_tmpReadme,_tmpPostal,_tmpLoc,_tmpAccuracy,_tmpSsid,_tmpBssid,_tmpDateTimeMillis)
          _item.id = _stmt.getLong(_columnIndexOfId)
          _result.add(_item)
        }
        // Several rows can share an IP, because nothing in these queries makes ip unique, so the
        // list may hold more than one model.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the single row whose id equals primaryKey. Unlike the list readers, it has no empty
   * result and throws when nothing matches.
   */
  public override fun getFromPrimaryKey(primaryKey: Long): RecentIPModel {
    val _sql: String = "SELECT * FROM RecentIPModel WHERE id= ?"
    return performBlocking(_db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The key is bound as given, with no nullif, so asking for 0 looks for a row actually
        // stored with id 0.
        _stmt.bindLong(_argIndex, primaryKey)
        val _columnIndexOfIsWifi: Int = getColumnIndexOrThrow(_stmt, "isWifi")
        val _columnIndexOfCarrierName: Int = getColumnIndexOrThrow(_stmt, "carrierName")
        val _columnIndexOfIsVPN: Int = getColumnIndexOrThrow(_stmt, "isVPN")
        val _columnIndexOfIsIPv6: Int = getColumnIndexOrThrow(_stmt, "isIPv6")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIp: Int = getColumnIndexOrThrow(_stmt, "ip")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfLoc: Int = getColumnIndexOrThrow(_stmt, "loc")
        val _columnIndexOfOrg: Int = getColumnIndexOrThrow(_stmt, "org")
        val _columnIndexOfPostal: Int = getColumnIndexOrThrow(_stmt, "postal")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        val _columnIndexOfReadme: Int = getColumnIndexOrThrow(_stmt, "readme")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfSsid: Int = getColumnIndexOrThrow(_stmt, "ssid")
        val _columnIndexOfBssid: Int = getColumnIndexOrThrow(_stmt, "bssid")
        val _columnIndexOfDateTimeMillis: Int = getColumnIndexOrThrow(_stmt, "dateTimeMillis")
        val _result: RecentIPModel
        // Only the first row is read. Any later rows would be ignored, though a lookup by id is
        // expected to match at most one.
        if (_stmt.step()) {
          val _tmpIsWifi: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsWifi).toInt()
          _tmpIsWifi = _tmp != 0
          val _tmpCarrierName: String?
          if (_stmt.isNull(_columnIndexOfCarrierName)) {
            _tmpCarrierName = null
          } else {
            _tmpCarrierName = _stmt.getText(_columnIndexOfCarrierName)
          }
          val _tmpIsVPN: TriState
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfIsVPN)
          _tmpIsVPN = triStateConverter.toTriState(_tmp_1)
          val _tmpIsIPv6: TriState
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfIsIPv6)
          _tmpIsIPv6 = triStateConverter.toTriState(_tmp_2)
          val _tmpIp: String
          _tmpIp = _stmt.getText(_columnIndexOfIp)
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpLoc: String?
          if (_stmt.isNull(_columnIndexOfLoc)) {
            _tmpLoc = null
          } else {
            _tmpLoc = _stmt.getText(_columnIndexOfLoc)
          }
          val _tmpOrg: String?
          if (_stmt.isNull(_columnIndexOfOrg)) {
            _tmpOrg = null
          } else {
            _tmpOrg = _stmt.getText(_columnIndexOfOrg)
          }
          val _tmpPostal: String?
          if (_stmt.isNull(_columnIndexOfPostal)) {
            _tmpPostal = null
          } else {
            _tmpPostal = _stmt.getText(_columnIndexOfPostal)
          }
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          }
          val _tmpReadme: String?
          if (_stmt.isNull(_columnIndexOfReadme)) {
            _tmpReadme = null
          } else {
            _tmpReadme = _stmt.getText(_columnIndexOfReadme)
          }
          val _tmpAccuracy: Float?
          if (_stmt.isNull(_columnIndexOfAccuracy)) {
            _tmpAccuracy = null
          } else {
            _tmpAccuracy = _stmt.getDouble(_columnIndexOfAccuracy).toFloat()
          }
          val _tmpSsid: String?
          if (_stmt.isNull(_columnIndexOfSsid)) {
            _tmpSsid = null
          } else {
            _tmpSsid = _stmt.getText(_columnIndexOfSsid)
          }
          val _tmpBssid: String?
          if (_stmt.isNull(_columnIndexOfBssid)) {
            _tmpBssid = null
          } else {
            _tmpBssid = _stmt.getText(_columnIndexOfBssid)
          }
          val _tmpDateTimeMillis: Long?
          if (_stmt.isNull(_columnIndexOfDateTimeMillis)) {
            _tmpDateTimeMillis = null
          } else {
            _tmpDateTimeMillis = _stmt.getLong(_columnIndexOfDateTimeMillis)
          }
          _result =
              RecentIPModel(_tmpIsWifi,_tmpCarrierName,_tmpIsVPN,_tmpIsIPv6,_tmpIp,_tmpCity,_tmpRegion,_tmpCountry,_tmpTimezone,_tmpOrg,_tmpReadme,_tmpPostal,_tmpLoc,_tmpAccuracy,_tmpSsid,_tmpBssid,_tmpDateTimeMillis)
          // As in the list readers, the id is set after construction; it is the same value that
          // was searched for.
          _result.id = _stmt.getLong(_columnIndexOfId)
        } else {
          // Kotlin's error throws IllegalStateException with this message, and the finally block
          // still closes the statement. Callers that may pass an unknown id must catch it or check
          // first.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <io.ipinfo.android.db.model.RecentIPModel>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one write transaction and returns how many were removed; on an empty
   * table it returns 0.
   */
  public override fun deleteAll(): Int {
    val _sql: String = "DELETE FROM RecentIPModel"
    return performBlocking(_db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // For a DELETE, a single step runs the whole statement, and there are no result rows to
        // read.
        _stmt.step()
        // Reads SQLite's changes count from the same connection right after the DELETE ran, which
        // gives the number of rows that statement removed. It must follow the step on this
        // connection, or it would report some other statement's count.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds nothing but the id, so every other field of the passed model plays no part in which row
   * is deleted.
   */
  private inner class RecentIPModelDeleteAdapter : EntityDeleteOrUpdateAdapter<RecentIPModel>() {
    /**
     * The WHERE on id is the only condition, so delete(model) removes the row with that key even
     * if its other columns have since changed in the table.
     */
    protected override fun createQuery(): String =
        "DELETE FROM `RecentIPModel` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: RecentIPModel) {
      // The id is bound as is, so a model still at id 0 deletes only a row actually stored with id
      // 0.
      statement.bindLong(1, entity.id)
    }
  }

  public companion object {
    /**
     * The list is empty: this class builds its own TriStateConverter in init and names no
     * converter classes here.
     */
    public val requiredConverters: List<KClass<*>>
      get() {
        return emptyList()
      }
  }
}
