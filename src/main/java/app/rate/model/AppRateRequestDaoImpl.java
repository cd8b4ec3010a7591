/*
 * Stores and reads the single app-rate row through Room. The constructor prepares an insertion
 * adapter that binds status, update time and id into an insert-or-replace statement. save wraps
 * that insert in a transaction. observe returns LiveData that re-queries the first row of the
 * table each time the table changes, and it turns the columns back into an AppRateRequest.
 */
package app.rate.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppRateRequestDaoImpl implements AppRateRequestDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<AppRateRequest> __insertionAdapterOfAppRateRequest;
    public final RateStatusConverter converters = new RateStatusConverter();
    public final DateConverter dateConverter = new DateConverter();
    public AppRateRequestDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppRateRequest = (new EntityInsertionAdapter<AppRateRequest>(__db) {
            @Override
            public String createQuery() {
                // Because of OR REPLACE, a request with an existing id, 1 by default, overwrites
                // that row.
                return "INSERT OR REPLACE INTO `app_rate_request` (`status`,`updated`,`id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppRateRequest value) {
                // Bind indexes 1 to 3 follow the column order in the insert: status, updated, id.
                statement.bindLong(1, converters.fromRateStatus(value.status));
                // The date is stored as epoch milliseconds, and updated must be non-null here.
                statement.bindLong(2, value.updated.getTime());
                statement.bindLong(3, value.requestId);
            }
        });
        final AtomicBoolean _stmtCacheLock = new AtomicBoolean(false);
        final AtomicBoolean _queryCacheLock = new AtomicBoolean(false);
    }

    @Override
    public void save(AppRateRequest appRateRequest) {
        // Room throws here when called on the main thread, so callers must run save on a
        // background thread.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfAppRateRequest.insert(appRateRequest);
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction rolls the insert back unless setTransactionSuccessful was reached,
            // for example when insert threw.
            this.__db.endTransaction();
        }

    }


    @Override
    public LiveData<AppRateRequest> observe() {
        // One query object is acquired per observe call and reused on every re-run of the callable
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire( "SELECT * FROM app_rate_request LIMIT 1", 0);
        // The callable runs again whenever app_rate_request is invalidated while the LiveData has
        // active observers. The false argument means the query runs outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"app_rate_request"}, false, new Callable<AppRateRequest>() {
            @Override
            public AppRateRequest call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);

                AppRateRequest result;
                try {
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    AppRateRequest _result = null;
                    // On an empty table no row is read and the LiveData delivers null.
                    if (_cursor.moveToFirst()) {
                        // stored as 0 = Later, 1 = Rated, anything else = Never
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        RateStatus _tmpStatus_1 = _tmpStatus != 0 ? _tmpStatus != 1 ? RateStatus.Never : RateStatus.Rated : RateStatus.Later;
                        long _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);

                        Date _tmpUpdated = new Date(_tmp_1);
                        _result = new AppRateRequest( _tmpStatus_1, _tmpUpdated);
                        // The stored id replaces the 1 the constructor assigned.
                        _result.requestId = _cursor.getInt(_cursorIndexOfRequestId);
                    }

                    result = _result;
                } finally {
                    _cursor.close();
                }

                return result;
            }

            @Override
            public void finalize() {
                // Returns the query object to Room's pool once this callable is garbage-collected.
                _statement.release();
            }
        });
    }
}
