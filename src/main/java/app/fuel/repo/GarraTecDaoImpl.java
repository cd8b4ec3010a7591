package app.fuel.repo;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class GarraTecDaoImpl implements GarraTecDao {

	public final e.u.k __db;
	public final e.u.f_2<GarraTec> __insertionAdapterOfGarraTec;
	public final e.u.e_2<GarraTec> __updateAdapterOfGarraTec;
	public final e.u.p __preparedStmtOfDeleteById;

	public GarraTecDaoImpl(e.u.k database) {
		__db = database;
		__insertionAdapterOfGarraTec = new e.u.f_2<GarraTec>(database) {
			@Override
			public String c() {
				// nullif turns an id of 0 into NULL, so new records get a database-assigned id.
				// Any other id replaces the existing row with that id.
				return "INSERT OR REPLACE INTO `fuel_record` (`id`,`vehicleId`,`date`,`distance`,`fuel`,`price`) VALUES (nullif(?, 0),?,?,?,?,?)";
			}

			@Override
			public void e(e.w.a.f_2 stmt, GarraTec value) {
				// Parameter indices 1 to 6 follow the column order in the statement above;
				// reordering one means reordering the other.
				stmt.m(1, value.id);
				stmt.m(2, value.vehicleId);
				// Each nullable field takes its own branch, since unboxing a null Long or Double
				// would throw.
				if (value.date == null) {
					stmt.t(3);
				} else {
					stmt.m(3, value.date);
				}
				if (value.distance == null) {
					stmt.t(4);
				} else {
					stmt.w(4, value.distance);
				}
				if (value.fuel == null) {
					stmt.t(5);
				} else {
					stmt.w(5, value.fuel);
				}
				if (value.price == null) {
					stmt.t(6);
				} else {
					stmt.w(6, value.price);
				}
			}
		};
		__updateAdapterOfGarraTec = new e.u.e_2<GarraTec>(database) {
			@Override
			public String c() {
				// The id is set to itself, and the seventh parameter selects the row. Under OR
				// ABORT a constraint conflict fails the statement.
				return "UPDATE OR ABORT `fuel_record` SET `id` = ?,`vehicleId` = ?,`date` = ?,`distance` = ?,`fuel` = ?,`price` = ? WHERE `id` = ?";
			}

			@Override
			public void e(e.w.a.f_2 stmt, GarraTec value) {
				stmt.m(1, value.id);
				stmt.m(2, value.vehicleId);
				if (value.date == null) {
					stmt.t(3);
				} else {
					stmt.m(3, value.date);
				}
				if (value.distance == null) {
					stmt.t(4);
				} else {
					stmt.w(4, value.distance);
				}
				if (value.fuel == null) {
					stmt.t(5);
				} else {
					stmt.w(5, value.fuel);
				}
				if (value.price == null) {
					stmt.t(6);
				} else {
					stmt.w(6, value.price);
				}
				// Same id as parameter 1. An id that matches no row changes nothing.
				stmt.m(7, value.id);
			}
		};
		__preparedStmtOfDeleteById = new e.u.p(database) {
			@Override
			public String c() {
				return "DELETE FROM fuel_record WHERE id = ?";
			}
		};
	}

	@Override
	public void insert(GarraTec garraTec) {
		// __db.n() is reached only if the write does not throw, and __db.f() runs either way.
		__db.b();
		__db.c();
		try {
			__insertionAdapterOfGarraTec.f(garraTec);
			__db.n();
		} finally {
			__db.f();
		}
	}

	@Override
	public void update(GarraTec garraTec) {
		__db.b();
		__db.c();
		try {
			__updateAdapterOfGarraTec.f(garraTec);
			__db.n();
		} finally {
			__db.f();
		}
	}

	@Override
	public void deleteById(long id) {
		__db.b();
		e.w.a.f_2 _stmt = __preparedStmtOfDeleteById.a();
		_stmt.m(1, id);
		// The statement is obtained and bound before the try, so the finally block always sees a
		// bound statement.
		__db.c();
		try {
			_stmt.o();
			__db.n();
		} finally {
			__db.f();
			// hand the shared statement back if it is the cached one
			e.u.p _deleteStatement = __preparedStmtOfDeleteById;
			if (_stmt == _deleteStatement.c) {
				_deleteStatement.a.set(false);
			}
		}
	}

	@Override
	public LiveData<List<GarraTec>> getAll() {
		// SQLite ranks NULL below every value, so records without a date come last under DESC.
		final String _sql = "SELECT * FROM fuel_record ORDER BY date DESC";
		final e.u.m _statement = e.u.m.e(_sql, 0);
		return __db.e_4.b(new String[]{"fuel_record"}, false, new Callable<List<GarraTec>>() {
			@Override
			public List<GarraTec> call() {
				final Cursor _cursor = e.u.s.b_2.b(__db, _statement, false, null);
				try {
					final int _cursorIndexOfId = e.r.u.b_2.f(_cursor, "id");
					final int _cursorIndexOfVehicleId = e.r.u.b_2.f(_cursor, "vehicleId");
					final int _cursorIndexOfDate = e.r.u.b_2.f(_cursor, "date");
					final int _cursorIndexOfDistance = e.r.u.b_2.f(_cursor, "distance");
					final int _cursorIndexOfFuel = e.r.u.b_2.f(_cursor, "fuel");
					final int _cursorIndexOfPrice = e.r.u.b_2.f(_cursor, "price");
					// Capacity comes from the row count so the list does not regrow while rows are
					// added.
					final List<GarraTec> _result = new ArrayList<GarraTec>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final long _tmpVehicleId;
						_tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
						final Long _tmpDate;
						// Nullable columns are checked first because getLong and getDouble cannot
						// return null.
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
						// id is not a constructor argument, so it is assigned after construction.
						_item.id = _cursor.getLong(_cursorIndexOfId);
						_result.add(_item);
					}
					return _result;
				} finally {
					// Closed in finally so the cursor is released even when reading a row throws.
					_cursor.close();
				}
			}

			// _statement is built once per getAll call and shared by every call(). Its f() runs
			// only here, when this Callable is finalized.
			@Override
			public void finalize() {
				_statement.f();
			}
		});
	}

	@Override
	public LiveData<List<GarraTec>> getByVehicleId(long vehicleId) {
		final String _sql = "SELECT * FROM fuel_record WHERE vehicleId = ? ORDER BY date DESC";
		final e.u.m _statement = e.u.m.e(_sql, 1);
		// The vehicle id is bound once, here, and every later call() reuses that value.
		int _argIndex = 1;
		_statement.m(_argIndex, vehicleId);
		return __db.e_4.b(new String[]{"fuel_record"}, false, new Callable<List<GarraTec>>() {
			@Override
			public List<GarraTec> call() {
				// Row mapping matches getAll exactly; keep both in step when columns change.
				final Cursor _cursor = e.u.s.b_2.b(__db, _statement, false, null);
				try {
					final int _cursorIndexOfId = e.r.u.b_2.f(_cursor, "id");
					final int _cursorIndexOfVehicleId = e.r.u.b_2.f(_cursor, "vehicleId");
					final int _cursorIndexOfDate = e.r.u.b_2.f(_cursor, "date");
					final int _cursorIndexOfDistance = e.r.u.b_2.f(_cursor, "distance");
					final int _cursorIndexOfFuel = e.r.u.b_2.f(_cursor, "fuel");
					final int _cursorIndexOfPrice = e.r.u.b_2.f(_cursor, "price");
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
				_statement.f();
			}
		});
	}
}
