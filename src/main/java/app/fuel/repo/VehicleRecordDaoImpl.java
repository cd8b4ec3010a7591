package app.fuel.repo;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class VehicleRecordDaoImpl implements VehicleRecordDao {

	public final e.u.k __db;
	public final e.u.f_2<VehicleRecord> __insertionAdapterOfVehicleRecord;
	public final e.u.e_2<VehicleRecord> __updateAdapterOfVehicleRecord;
	public final e.u.p __preparedStmtOfDeleteById;

	public VehicleRecordDaoImpl(e.u.k database) {
		__db = database;
		__insertionAdapterOfVehicleRecord = new e.u.f_2<VehicleRecord>(database) {
			@Override
			public String c() {
				// nullif turns an id of 0 into NULL so the database assigns one, and a nonzero id
				// replaces that row.
				return "INSERT OR REPLACE INTO `vehicle_record` (`id`,`name`) VALUES (nullif(?, 0),?)";
			}

			@Override
			public void e(e.w.a.f_2 stmt, VehicleRecord value) {
				// Parameter order must match the column list in the statement above.
				stmt.m(1, value.id);
				if (value.name == null) {
					stmt.t(2);
				} else {
					stmt.l(2, value.name);
				}
			}
		};
		__updateAdapterOfVehicleRecord = new e.u.e_2<VehicleRecord>(database) {
			@Override
			public String c() {
				return "UPDATE OR ABORT `vehicle_record` SET `id` = ?,`name` = ? WHERE `id` = ?";
			}

			@Override
			public void e(e.w.a.f_2 stmt, VehicleRecord value) {
				stmt.m(1, value.id);
				if (value.name == null) {
					stmt.t(2);
				} else {
					stmt.l(2, value.name);
				}
				// Parameter 3 selects the row by the same id written in parameter 1, so an id with
				// no row changes nothing.
				stmt.m(3, value.id);
			}
		};
		__preparedStmtOfDeleteById = new e.u.p(database) {
			@Override
			public String c() {
				return "DELETE FROM vehicle_record WHERE id = ?";
			}
		};
	}

	@Override
	public long insert(VehicleRecord vehicleRecord) {
		__db.b();
		__db.c();
		long _result;
		try {
			e.u.f_2<VehicleRecord> _adapter = __insertionAdapterOfVehicleRecord;
			e.w.a.f_2 _stmt = _adapter.a();
			// On a throw the statement goes through _adapter.d instead of the hand-back below, and
			// the error is rethrown.
			try {
				_adapter.e(_stmt, vehicleRecord);
				_result = _stmt.z();
			} catch (Throwable _error) {
				_adapter.d(_stmt);
				throw _error;
			}
			// hand the shared statement back if it is the cached one
			if (_stmt == _adapter.c) {
				_adapter.a.set(false);
			}
			// Reached only if binding and execution both succeed, while the finally block runs
			// regardless.
			__db.n();
		} finally {
			__db.f();
		}
		return _result;
	}

	@Override
	public void update(VehicleRecord vehicleRecord) {
		__db.b();
		__db.c();
		try {
			__updateAdapterOfVehicleRecord.f(vehicleRecord);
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
		__db.c();
		try {
			_stmt.o();
			__db.n();
		} finally {
			__db.f();
			// Same hand-back check as in insert, done after __db.f() whether or not the delete
			// threw.
			e.u.p _deleteStatement = __preparedStmtOfDeleteById;
			if (_stmt == _deleteStatement.c) {
				_deleteStatement.a.set(false);
			}
		}
	}

	@Override
	public LiveData<List<VehicleRecord>> getAll() {
		// Ordered by id ascending, unlike fuel records, which sort by date descending.
		final String _sql = "SELECT * FROM vehicle_record ORDER BY id";
		final e.u.m _statement = e.u.m.e(_sql, 0);
		return __db.e_4.b(new String[]{"vehicle_record"}, false, new Callable<List<VehicleRecord>>() {
			@Override
			public List<VehicleRecord> call() {
				final Cursor _cursor = e.u.s.b_2.b(__db, _statement, false, null);
				try {
					final int _cursorIndexOfId = e.r.u.b_2.f(_cursor, "id");
					final int _cursorIndexOfName = e.r.u.b_2.f(_cursor, "name");
					final List<VehicleRecord> _result = new ArrayList<VehicleRecord>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final String _tmpName;
						// A NULL name is passed to the constructor as null, and its f_2.e check
						// receives it.
						if (_cursor.isNull(_cursorIndexOfName)) {
							_tmpName = null;
						} else {
							_tmpName = _cursor.getString(_cursorIndexOfName);
						}
						final VehicleRecord _item;
						_item = new VehicleRecord(_tmpName);
						// id is not a constructor argument, so it is assigned after construction.
						_item.id = _cursor.getLong(_cursorIndexOfId);
						_result.add(_item);
					}
					return _result;
				} finally {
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
}
