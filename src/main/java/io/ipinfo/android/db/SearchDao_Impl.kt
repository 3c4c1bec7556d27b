/*
 * Carries out the SearchDao calls against the Room database. It turns SearchModel objects into
 * statement parameters and turns result rows back into SearchModel objects. Two insert adapters
 * hold the same fourteen-column INSERT, one aborting and one replacing on a key clash; insertAll
 * uses the first and insert the second. Every call runs its SQL through performBlocking or
 * performSuspending, which supplies a connection; writes ask for a writable connection inside a
 * transaction, and reads ask for a read-only one outside a transaction. Each read prepares its
 * statement, steps through the rows and closes the statement in a finally block.
 */
package io.ipinfo.android.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.ipinfo.android.db.model.SearchModel
import kotlin.reflect.KClass

/**
 * Holds no state beyond the database and the two adapters built at construction, so one instance
 * serves repeated calls.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SearchDao_Impl(
  __db: RoomDatabase,
) : SearchDao {
  /**
   * Supplies the connection for every call; nothing in this class opens or closes the database
   * itself.
   */
  private val __db: RoomDatabase

  /**
   * Writes with INSERT OR ABORT; only insertAll uses it.
   */
  private val __insertAdapterOfSearchModel_1: EntityInsertAdapter<SearchModel>

  /**
   * Writes with INSERT OR REPLACE; only insert uses it.
   */
  private val __insertAdapterOfSearchModel_2: EntityInsertAdapter<SearchModel>
  init {
    this.__db = __db
    // Both adapters are built once here and reused by every insert call; each one pairs its SQL
    // with a bind step that runs once per entity.
    this.__insertAdapterOfSearchModel_1 = object : EntityInsertAdapter<SearchModel>() {
      // nullif sends an id of 0 as NULL, so the table assigns the key, while any other id is
      // written as given. For example, id 0 adds a new row, and id 7 aims at row 7 and throws here
      // if that row exists.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `SearchModel` (`id`,`ip`,`city`,`region`,`country`,`loc`,`org`,`postal`,`timezone`,`readme`,`accuracy`,`ssid`,`bssid`,`dateTimeMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 14 follow the column list in createQuery, so moving a column there means
      // renumbering the binds here. id and ip are bound without a null check, and each of the
      // other twelve fields binds NULL when it is absent.
      protected override fun bind(statement: SQLiteStatement, entity: SearchModel) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.ip)
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCity)
        }
        val _tmpRegion: String? = entity.region
        if (_tmpRegion == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRegion)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCountry)
        }
        val _tmpLoc: String? = entity.loc
        if (_tmpLoc == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLoc)
        }
        val _tmpOrg: String? = entity.org
        if (_tmpOrg == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpOrg)
        }
        val _tmpPostal: String? = entity.postal
        if (_tmpPostal == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPostal)
        }
        val _tmpTimezone: String? = entity.timezone
        if (_tmpTimezone == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpTimezone)
        }
        val _tmpReadme: String? = entity.readme
        if (_tmpReadme == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpReadme)
        }
        val _tmpAccuracy: Float? = entity.accuracy
        if (_tmpAccuracy == null) {
          statement.bindNull(11)
        } else {
          // The Float is widened to Double for the REAL column, and the reads narrow it back with
          // toFloat, which restores the same Float. For example, 0.1f is stored as
          // 0.10000000149011612 and read back as 0.1f.
          statement.bindDouble(11, _tmpAccuracy.toDouble())
        }
        val _tmpSsid: String? = entity.ssid
        if (_tmpSsid == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSsid)
        }
        val _tmpBssid: String? = entity.bssid
        if (_tmpBssid == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpBssid)
        }
        val _tmpDateTimeMillis: Long? = entity.dateTimeMillis
        if (_tmpDateTimeMillis == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpDateTimeMillis)
        }
      }
    }
    this.__insertAdapterOfSearchModel_2 = object : EntityInsertAdapter<SearchModel>() {
      // This differs from the first adapter only in OR REPLACE: an existing row with the same key
      // is deleted and the new row is inserted. For example, inserting with id 7 overwrites row 7
      // entirely, so any field the new model leaves null becomes NULL.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SearchModel` (`id`,`ip`,`city`,`region`,`country`,`loc`,`org`,`postal`,`timezone`,`readme`,`accuracy`,`ssid`,`bssid`,`dateTimeMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // The binding matches the abort adapter field for field, so a change to either bind method
      // has to be made in both.
      protected override fun bind(statement: SQLiteStatement, entity: SearchModel) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.ip)
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCity)
        }
        val _tmpRegion: String? = entity.region
        if (_tmpRegion == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRegion)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCountry)
        }
        val _tmpLoc: String? = entity.loc
        if (_tmpLoc == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLoc)
        }
        val _tmpOrg: String? = entity.org
        if (_tmpOrg == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpOrg)
        }
        val _tmpPostal: String? = entity.postal
        if (_tmpPostal == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPostal)
        }
        val _tmpTimezone: String? = entity.timezone
        if (_tmpTimezone == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpTimezone)
        }
        val _tmpReadme: String? = entity.readme
        if (_tmpReadme == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpReadme)
        }
        val _tmpAccuracy: Float? = entity.accuracy
        if (_tmpAccuracy == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpAccuracy.toDouble())
        }
        val _tmpSsid: String? = entity.ssid
        if (_tmpSsid == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSsid)
        }
        val _tmpBssid: String? = entity.bssid
        if (_tmpBssid == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpBssid)
        }
        val _tmpDateTimeMillis: Long? = entity.dateTimeMillis
        if (_tmpDateTimeMillis == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpDateTimeMillis)
        }
      }
    }
  }

  /**
   * Runs as one write transaction. With OR ABORT, a key clash on any model throws and rolls the
   * transaction back, so models inserted earlier in the same call are not kept. An empty vararg
   * writes nothing.
   */
  public override fun insertAll(vararg searchModel: SearchModel): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfSearchModel_1.insert(_connection, searchModel)
    }
  }

  /**
   * insertAndReturnId gives the row id of the written row. For example, a model with id 0 returns
   * the newly chosen key, and one with id 7 returns 7.
   */
  public override fun insert(searchModel: SearchModel): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSearchModel_2.insertAndReturnId(_connection, searchModel)
  }

  /**
   * Reads outside a transaction. An empty table yields an empty list. Rows with a NULL
   * dateTimeMillis come last, because SQLite orders NULL below every other value.
   */
  public override fun getAll(): List<SearchModel> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM SearchModel ORDER BY dateTimeMillis DESC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Column positions are resolved by name once, before the loop; a column missing from the
      // result makes getColumnIndexOrThrow throw rather than read a wrong position.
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
      // Rows are appended in the order the query returns them, so the newest-first sort from the
      // SQL is kept.
      val _result: MutableList<SearchModel> = mutableListOf()
      // step() moves to the next row on each pass and returns false after the last one, which ends
      // the loop.
      while (_stmt.step()) {
        val _item: SearchModel
        val _tmpId: Long
        // id and ip are read without an isNull check, matching their unconditional binds. Each of
        // the remaining twelve fields checks isNull first, so a NULL column becomes a Kotlin null
        // rather than an empty text or a zero.
        _tmpId = _stmt.getLong(_columnIndexOfId)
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
          // The REAL value is narrowed back to the Float the model holds.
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
        // Arguments are passed by position, so their order must match the constructor's parameter
        // order or values land in the wrong fields.
        _item = SearchModel(_tmpId,_tmpIp,_tmpCity,_tmpRegion,_tmpCountry,_tmpLoc,_tmpOrg,_tmpPostal,_tmpTimezone,_tmpReadme,_tmpAccuracy,_tmpSsid,_tmpBssid,_tmpDateTimeMillis)
        _result.add(_item)
      }
      _result
    } finally {
      // Closing in finally releases the statement even when reading a row throws.
      _stmt.close()
    }
  }

  /**
   * Runs as a suspending read. COUNT always returns exactly one row, so the else branch that gives
   * 0 is only a fallback. DISTINCT counts each ip once; for example, the ips A, A and B give 2.
   */
  public override suspend fun getUniqueIpCount(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(DISTINCT ip) FROM SearchModel"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        // toInt narrows the 64-bit count that SQLite returns to the Int result type.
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

  /**
   * COUNT DISTINCT skips NULL values; for example, the orgs A, A and NULL give 1.
   */
  public override suspend fun getUniqueOrgCount(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(DISTINCT org) FROM SearchModel"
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

  /**
   * Looks up a single row by id as a blocking read outside a transaction.
   */
  public override fun getFromPrimaryKey(primaryKey: Long): SearchModel = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM SearchModel WHERE id= ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Statement parameters are numbered from 1; this fills the single placeholder in the WHERE
      // clause.
      _stmt.bindLong(_argIndex, primaryKey)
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
      val _result: SearchModel
      // Only the first matching row is read; any further rows with the same id are ignored.
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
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
        _result = SearchModel(_tmpId,_tmpIp,_tmpCity,_tmpRegion,_tmpCountry,_tmpLoc,_tmpOrg,_tmpPostal,_tmpTimezone,_tmpReadme,_tmpAccuracy,_tmpSsid,_tmpBssid,_tmpDateTimeMillis)
      } else {
        // error() throws IllegalStateException when no row matches, so callers need an id that
        // exists, such as one returned by insert.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <io.ipinfo.android.db.model.SearchModel>.")
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs as a write transaction that returns nothing, so callers cannot learn how many rows were
   * removed.
   */
  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM SearchModel"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step() executes the DELETE, which empties the table.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns no converter classes, because every SearchModel field is bound and read directly as
     * text, integer or real.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
