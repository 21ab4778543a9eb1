/*
 * Stores and reads rows of the `state` table through a RoomDatabase. insertList writes a batch,
 * deleteAll clears the table, and three read methods turn rows into DbStateEntity objects. Both
 * write methods run inside a transaction that commits only once setTransactionSuccessful is
 * reached, so an exception rolls back all of that call's work. The read methods run a pooled
 * RoomSQLiteQuery, walk the cursor, and release the cursor and the query in finally. The
 * constructor builds the insertion adapter and the delete statement once, and later calls reuse
 * them.
 */
package com.alrofen.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrofen.entity.DbStateEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StateDao_Impl implements StateDao {
  // Every method calls assertNotSuspendingTransaction on this database before touching it, so
  // blocking use is refused while a suspending transaction is open.
  private final RoomDatabase __db;

  // Holds the compiled INSERT, and each list element is bound onto it in turn.
  private final EntityInsertionAdapter<DbStateEntity> __insertionAdapterOfDbStateEntity;

  // Hands out one compiled DELETE statement, which is acquired before each use and released after
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbStateEntity = new EntityInsertionAdapter<DbStateEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a constraint conflict delete the existing row and insert the new one,
        // so insertList keeps going and the rest of the list is still written.
        return "INSERT OR REPLACE INTO `state` (`rowid`,`c_id`,`a_id`,`nam`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbStateEntity value) {
        // Parameter positions 1 to 4 follow the column order in createQuery, and each null field
        // is bound as SQL NULL rather than skipped, so positions never shift.
        if (value.getRowid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowid());
        }
        if (value.getC_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getC_id());
        }
        if (value.getA_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getA_id());
        }
        if (value.getNam() == null) {
          stmt.bindNull(4);
        } else {
          // nam is the only text column, and the other three are bound as integers.
          stmt.bindString(4, value.getNam());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause and no parameter, so the shared statement needs no rebinding
        // between calls.
        final String _query = "DELETE FROM state";
        return _query;
      }
    };
  }

  @Override
  public void insertList(List<DbStateEntity> states) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes through one transaction, so a large batch is committed once rather than
    // row by row; an empty list just commits an empty transaction.
    __db.beginTransaction();
    try {
      // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back the
      // rows of this list that were already written.
      __insertionAdapterOfDbStateEntity.insert(states);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it is not handed out again while it is still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DbStateEntity> getAll() {
    final String _sql = "SELECT * FROM state";
    // The second argument is the number of bind parameters, and this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_id");
      final int _cursorIndexOfAId = CursorUtil.getColumnIndexOrThrow(_cursor, "a_id");
      final int _cursorIndexOfNam = CursorUtil.getColumnIndexOrThrow(_cursor, "nam");
      // The cursor's row count sizes the list up front.
      final List<DbStateEntity> _result = new ArrayList<DbStateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DbStateEntity _item;
        final Integer _tmpRowid;
        // The isNull check keeps a SQL NULL as a Java null instead of turning it into a default
        // number.
        if (_cursor.isNull(_cursorIndexOfRowid)) {
          _tmpRowid = null;
        } else {
          _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        }
        final Integer _tmpC_id;
        if (_cursor.isNull(_cursorIndexOfCId)) {
          _tmpC_id = null;
        } else {
          _tmpC_id = _cursor.getInt(_cursorIndexOfCId);
        }
        final Integer _tmpA_id;
        if (_cursor.isNull(_cursorIndexOfAId)) {
          _tmpA_id = null;
        } else {
          _tmpA_id = _cursor.getInt(_cursorIndexOfAId);
        }
        final String _tmpNam;
        _tmpNam = _cursor.getString(_cursorIndexOfNam);
        _item = new DbStateEntity(_tmpRowid,_tmpC_id,_tmpA_id,_tmpNam);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to RoomSQLiteQuery's pool, so it must not be used after this
      // point.
      _statement.release();
    }
  }

  @Override
  public List<DbStateEntity> getFirst() {
    // The row with the highest id, as StateDao declares. The list holds zero or one entry.
    final String _sql = "SELECT * FROM state ORDER BY rowid DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Rows are mapped exactly as in getAll, and an empty table gives an empty list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_id");
      final int _cursorIndexOfAId = CursorUtil.getColumnIndexOrThrow(_cursor, "a_id");
      final int _cursorIndexOfNam = CursorUtil.getColumnIndexOrThrow(_cursor, "nam");
      final List<DbStateEntity> _result = new ArrayList<DbStateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DbStateEntity _item;
        final Integer _tmpRowid;
        if (_cursor.isNull(_cursorIndexOfRowid)) {
          _tmpRowid = null;
        } else {
          _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        }
        final Integer _tmpC_id;
        if (_cursor.isNull(_cursorIndexOfCId)) {
          _tmpC_id = null;
        } else {
          _tmpC_id = _cursor.getInt(_cursorIndexOfCId);
        }
        final Integer _tmpA_id;
        if (_cursor.isNull(_cursorIndexOfAId)) {
          _tmpA_id = null;
        } else {
          _tmpA_id = _cursor.getInt(_cursorIndexOfAId);
        }
        final String _tmpNam;
        _tmpNam = _cursor.getString(_cursorIndexOfNam);
        _item = new DbStateEntity(_tmpRowid,_tmpC_id,_tmpA_id,_tmpNam);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbStateEntity> queryStateAll(int c_id) {
    // IN with a single placeholder works as an equality test, so queryStateAll(5) returns every
    // row whose c_id is 5, and rows with a NULL c_id never match.
    final String _sql = "SELECT * FROM state WHERE c_id In (?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding, and index 1 is the single placeholder.
    _statement.bindLong(_argIndex, c_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "c_id");
      final int _cursorIndexOfAId = CursorUtil.getColumnIndexOrThrow(_cursor, "a_id");
      final int _cursorIndexOfNam = CursorUtil.getColumnIndexOrThrow(_cursor, "nam");
      final List<DbStateEntity> _result = new ArrayList<DbStateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DbStateEntity _item;
        final Integer _tmpRowid;
        if (_cursor.isNull(_cursorIndexOfRowid)) {
          _tmpRowid = null;
        } else {
          _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        }
        final Integer _tmpC_id;
        if (_cursor.isNull(_cursorIndexOfCId)) {
          _tmpC_id = null;
        } else {
          _tmpC_id = _cursor.getInt(_cursorIndexOfCId);
        }
        final Integer _tmpA_id;
        if (_cursor.isNull(_cursorIndexOfAId)) {
          _tmpA_id = null;
        } else {
          _tmpA_id = _cursor.getInt(_cursorIndexOfAId);
        }
        final String _tmpNam;
        _tmpNam = _cursor.getString(_cursorIndexOfNam);
        _item = new DbStateEntity(_tmpRowid,_tmpC_id,_tmpA_id,_tmpNam);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
