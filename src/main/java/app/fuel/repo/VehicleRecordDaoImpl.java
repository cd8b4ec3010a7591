/*
 * Implements the vehicle record DAO over the vehicle_record table of a Room database, in the same
 * way as the GarraTec DAO. The constructor prepares an insertion adapter, an update adapter and a
 * shared delete statement. Each write checks that it is off the main thread and runs in its own
 * transaction. getAll returns LiveData that rereads the whole table in id order when the
 * invalidation tracker reports a change to vehicle_record. Unlike the GarraTec insert, this insert
 * returns the row id from insertAndReturnId.
 */
package app.fuel.repo;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class VehicleRecordDaoImpl implements VehicleRecordDao {

	public final RoomDatabase __db;
	public final EntityInsertionAdapter<VehicleRecord> __insertionAdapterOfVehicleRecord;
	public final EntityDeletionOrUpdateAdapter<VehicleRecord> __updateAdapterOfVehicleRecord;
	public final SharedSQLiteStatement __preparedStmtOfDeleteById;

	public VehicleRecordDaoImpl(RoomDatabase database) {
		__db = database;
		__insertionAdapterOfVehicleRecord = new EntityInsertionAdapter<VehicleRecord>(database) {
			@Override
			public String createQuery() {
				// nullif turns an id of 0 into NULL, so an unsaved record is inserted without an
				// explicit key. OR REPLACE replaces a row that conflicts on a unique key instead
				// of failing.
				return "INSERT OR REPLACE INTO `vehicle_record` (`id`,`name`) VALUES (nullif(?, 0),?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, VehicleRecord value) {
				stmt.bindLong(1, value.id);
				if (value.name == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.name);
				}
			}
		};
		__updateAdapterOfVehicleRecord = new EntityDeletionOrUpdateAdapter<VehicleRecord>(database) {
			@Override
			public String createQuery() {
				// Position 3 fills the WHERE clause and repeats the id from position 1, so the key
				// stays the same and only the name is rewritten.
				return "UPDATE OR ABORT `vehicle_record` SET `id` = ?,`name` = ? WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, VehicleRecord value) {
				stmt.bindLong(1, value.id);
				if (value.name == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.name);
				}
				stmt.bindLong(3, value.id);
			}
		};
		__preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM vehicle_record WHERE id = ?";
			}
		};
	}

	@Override
	public long insert(VehicleRecord vehicleRecord) {
		__db.assertNotMainThread();
		__db.beginTransaction();
		// Assigned only inside the try block. If insertAndReturnId throws, the exception leaves
		// the method after endTransaction and no value is returned.
		long _result;
		try {
			// The shared statement is handed back whether or not the insert throws, and an error is
			// rethrown.
			_result = __insertionAdapterOfVehicleRecord.insertAndReturnId(vehicleRecord);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
		return _result;
	}

	@Override
	public void update(VehicleRecord vehicleRecord) {
		__db.assertNotMainThread();
		__db.beginTransaction();
		try {
			// The row count from handle is not returned, so callers cannot tell whether the id
			// matched a row.
			__updateAdapterOfVehicleRecord.handle(vehicleRecord);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deleteById(long id) {
		__db.assertNotMainThread();
		SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
		_stmt.bindLong(1, id);
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			// Same hand-back check as in insert, done after __db.endTransaction() whether or not the delete
			// threw.
			__preparedStmtOfDeleteById.release(_stmt);
		}
	}

	@Override
	public LiveData<List<VehicleRecord>> getAll() {
		final String _sql = "SELECT * FROM vehicle_record ORDER BY id";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// Reruns on every change to vehicle_record while the LiveData has active observers; the
		// false flag keeps call() outside a transaction.
		return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_record"}, false, new Callable<List<VehicleRecord>>() {
			@Override
			public List<VehicleRecord> call() {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					// An empty table gives an empty list.
					final List<VehicleRecord> _result = new ArrayList<VehicleRecord>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final String _tmpName;
						// A NULL name is passed to the constructor as null, and its
						// Intrinsics.checkNotNullParameter check receives it.
						if (_cursor.isNull(_cursorIndexOfName)) {
							_tmpName = null;
						} else {
							_tmpName = _cursor.getString(_cursorIndexOfName);
						}
						final VehicleRecord _item;
						_item = new VehicleRecord(_tmpName);
						// Set after construction because the constructor takes only the name;
						// later updates and deletes by id depend on this value.
						_item.id = _cursor.getLong(_cursorIndexOfId);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			// _statement is built once per getAll call and shared by every call(). Its release() runs
			// only here, when this Callable is finalized.
			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}
}
