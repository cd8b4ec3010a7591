/*
 * Implements the GarraTec DAO over the fuel_record table of a Room database. The constructor
 * prepares an insertion adapter, an update adapter and a shared delete statement, all tied to one
 * database. Each write checks that it is off the main thread and runs in its own transaction. The
 * two queries return LiveData that reruns its Callable when the invalidation tracker reports a
 * change to fuel_record. Each cursor row becomes a new GarraTec, and its id is set after
 * construction.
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
public final class GarraTecDaoImpl implements GarraTecDao {

	public final RoomDatabase __db;
	public final EntityInsertionAdapter<GarraTec> __insertionAdapterOfGarraTec;
	public final EntityDeletionOrUpdateAdapter<GarraTec> __updateAdapterOfGarraTec;
	/**
	 * Compiled once and reused across calls, so each acquire must be paired with a release around
	 * its use.
	 */
	public final SharedSQLiteStatement __preparedStmtOfDeleteById;

	public GarraTecDaoImpl(RoomDatabase database) {
		__db = database;
		__insertionAdapterOfGarraTec = new EntityInsertionAdapter<GarraTec>(database) {
			@Override
			public String createQuery() {
				// nullif turns a bound id of 0 into NULL, so an unsaved entry is inserted without
				// an explicit key. Any other id is written as given, and OR REPLACE replaces a row
				// that conflicts on a unique key instead of failing.
				return "INSERT OR REPLACE INTO `fuel_record` (`id`,`vehicleId`,`date`,`distance`,`fuel`,`price`) VALUES (nullif(?, 0),?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, GarraTec value) {
				stmt.bindLong(1, value.id);
				stmt.bindLong(2, value.vehicleId);
				// Each nullable field binds SQL NULL when absent, so a missing date stays NULL in
				// the row rather than becoming 0.
				if (value.date == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindLong(3, value.date);
				}
				if (value.distance == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindDouble(4, value.distance);
				}
				if (value.fuel == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindDouble(5, value.fuel);
				}
				if (value.price == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindDouble(6, value.price);
				}
			}
		};
		__updateAdapterOfGarraTec = new EntityDeletionOrUpdateAdapter<GarraTec>(database) {
			@Override
			public String createQuery() {
				// The SET and WHERE clauses both take the entity's id, so the key itself never
				// changes. OR ABORT stops the statement on a constraint conflict, and an id with
				// no row updates nothing and raises no error.
				return "UPDATE OR ABORT `fuel_record` SET `id` = ?,`vehicleId` = ?,`date` = ?,`distance` = ?,`fuel` = ?,`price` = ? WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, GarraTec value) {
				stmt.bindLong(1, value.id);
				stmt.bindLong(2, value.vehicleId);
				if (value.date == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindLong(3, value.date);
				}
				if (value.distance == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindDouble(4, value.distance);
				}
				if (value.fuel == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindDouble(5, value.fuel);
				}
				if (value.price == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindDouble(6, value.price);
				}
				// Position 7 fills the WHERE clause and must hold the same id as position 1.
				stmt.bindLong(7, value.id);
			}
		};
		__preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM fuel_record WHERE id = ?";
			}
		};
	}

	@Override
	public void insert(GarraTec garraTec) {
		// __db.setTransactionSuccessful() is reached only if the write does not throw, and
		// __db.endTransaction() runs either way.
		__db.assertNotMainThread();
		// The transaction opens only after the thread check, so a call rejected by that check
		// leaves no transaction behind.
		__db.beginTransaction();
		try {
			__insertionAdapterOfGarraTec.insert(garraTec);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void update(GarraTec garraTec) {
		__db.assertNotMainThread();
		__db.beginTransaction();
		try {
			// handle yields the number of rows changed, and that count is not passed back to
			// callers, so an entry whose id has no row is updated silently.
			__updateAdapterOfGarraTec.handle(garraTec);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deleteById(long id) {
		__db.assertNotMainThread();
		// The statement is acquired and bound before the transaction starts, so the release in the
		// finally block must run even when the delete throws.
		SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
		_stmt.bindLong(1, id);
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			// hand the shared statement back if it is the cached one
			__preparedStmtOfDeleteById.release(_stmt);
		}
	}

	@Override
	public LiveData<List<GarraTec>> getAll() {
		// Entries with no date come last, because SQLite ranks NULL below every value and DESC
		// puts the lowest values at the end.
		final String _sql = "SELECT * FROM fuel_record ORDER BY date DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// The false flag keeps call() outside a transaction. The LiveData reruns it on changes to
		// fuel_record only while it has active observers.
		return __db.getInvalidationTracker().createLiveData(new String[]{"fuel_record"}, false, new Callable<List<GarraTec>>() {
			@Override
			public List<GarraTec> call() {
				// Each run opens a fresh cursor over the shared statement and closes it in the
				// finally block, even when a column lookup throws.
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					// Column indexes are looked up by name once per run, and a missing column
					// throws before any row is read.
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
					final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
					final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
					final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
					final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
					// getCount sizes the list up front, and an empty table yields an empty list,
					// not null.
					final List<GarraTec> _result = new ArrayList<GarraTec>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final long _tmpVehicleId;
						_tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
						final Long _tmpDate;
						if (_cursor.isNull(_cursorIndexOfDate)) {
							_tmpDate = null;
						} else {
							_tmpDate = _cursor.getLong(_cursorIndexOfDate);
						}
						final Double _tmpDistance;
						if (_cursor.isNull(_cursorIndexOfDistance)) {
							_tmpDistance = null;
						} else {
							_tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
						}
						final Double _tmpFuel;
						if (_cursor.isNull(_cursorIndexOfFuel)) {
							_tmpFuel = null;
						} else {
							_tmpFuel = _cursor.getDouble(_cursorIndexOfFuel);
						}
						final Double _tmpPrice;
						if (_cursor.isNull(_cursorIndexOfPrice)) {
							_tmpPrice = null;
						} else {
							_tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
						}
						final GarraTec _item;
						_item = new GarraTec(_tmpVehicleId,_tmpDate,_tmpDistance,_tmpFuel,_tmpPrice);
						// The constructor takes no id, so the id is copied from the row
						// afterwards. Without this step every entry would keep id 0, and later
						// updates or deletes by id would miss their rows.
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

	/**
	 * Uses the same row mapping and ordering as getAll, filtered to one vehicle; a vehicleId with
	 * no entries yields an empty list.
	 */
	@Override
	public LiveData<List<GarraTec>> getByVehicleId(long vehicleId) {
		final String _sql = "SELECT * FROM fuel_record WHERE vehicleId = ? ORDER BY date DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// vehicleId is bound once here, so every rerun of this LiveData reads the same vehicle,
		// and a different vehicle needs a new call.
		_statement.bindLong(_argIndex, vehicleId);
		return __db.getInvalidationTracker().createLiveData(new String[]{"fuel_record"}, false, new Callable<List<GarraTec>>() {
			@Override
			public List<GarraTec> call() {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
					final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
					final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
					final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
					final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
					final List<GarraTec> _result = new ArrayList<GarraTec>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final long _tmpVehicleId;
						_tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
						final Long _tmpDate;
						if (_cursor.isNull(_cursorIndexOfDate)) {
							_tmpDate = null;
						} else {
							_tmpDate = _cursor.getLong(_cursorIndexOfDate);
						}
						final Double _tmpDistance;
						if (_cursor.isNull(_cursorIndexOfDistance)) {
							_tmpDistance = null;
						} else {
							_tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
						}
						final Double _tmpFuel;
						if (_cursor.isNull(_cursorIndexOfFuel)) {
							_tmpFuel = null;
						} else {
							_tmpFuel = _cursor.getDouble(_cursorIndexOfFuel);
						}
						final Double _tmpPrice;
						if (_cursor.isNull(_cursorIndexOfPrice)) {
							_tmpPrice = null;
						} else {
							_tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
						}
						final GarraTec _item;
						_item = new GarraTec(_tmpVehicleId,_tmpDate,_tmpDistance,_tmpFuel,_tmpPrice);
						_item.id = _cursor.getLong(_cursorIndexOfId);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}
}
