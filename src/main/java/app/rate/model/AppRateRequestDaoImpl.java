package app.rate.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import e.u.f_2;
import e.u.k;
import e.u.m;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppRateRequestDaoImpl implements AppRateRequestDao {
    public final k __db;
    public final f_2<AppRateRequest> __insertionAdapterOfAppRateRequest;
    public final RateStatusConverter converters = new RateStatusConverter();
    public final DateConverter dateConverter = new DateConverter();
    public AppRateRequestDaoImpl(k __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppRateRequest = (new f_2<AppRateRequest>(__db) {
            @Override
            public String c() {
                // REPLACE together with the fixed id 1 keeps the table at one row. Bind positions
                // follow the column list: status, updated, id.
                return "INSERT OR REPLACE INTO `app_rate_request` (`status`,`updated`,`id`) VALUES (?,?,?)";
            }

            @Override
            public void e(e.w.a.f_2 statement, AppRateRequest value) {
                statement.m(1, converters.fromRateStatus(value.status));
                // Dates are stored as epoch milliseconds. A null updated throws here.
                statement.m(2, value.updated.getTime());
                statement.m(3, value.requestId);
            }
        });
        final AtomicBoolean _stmtCacheLock = new AtomicBoolean(false);
        final AtomicBoolean _queryCacheLock = new AtomicBoolean(false);
    }

    @Override
    public void save(AppRateRequest appRateRequest) {
        this.__db.b();
        this.__db.c();

        // Keep the finally block: its call must run whether or not the insert throws.
        try {
            this.__insertionAdapterOfAppRateRequest.f(appRateRequest);
            this.__db.n();
        } finally {
            this.__db.f();
        }

    }


    @Override
    public LiveData<AppRateRequest> observe() {
        // LIMIT 1 matches the one-row design. Observers receive null when no row exists.
        final m _statement = m.e( "SELECT * FROM app_rate_request LIMIT 1", 0);
        return this.__db.e_4.b(new String[]{"app_rate_request"}, false, (Callable)(new Callable<AppRateRequest>() {
            @Override
            public AppRateRequest call() {
                Cursor _cursor = e.u.s.b_2.b(__db, _statement, false, null);

                AppRateRequest result;
                try {
                    int _cursorIndexOfStatus = e.r.u.b_2.f(_cursor, "status");
                    int _cursorIndexOfUpdated = e.r.u.b_2.f(_cursor, "updated");
                    int _cursorIndexOfRequestId = e.r.u.b_2.f(_cursor, "id");
                    AppRateRequest _result = null;
                    if (_cursor.moveToFirst()) {
                        // stored as 0 = Later, 1 = Rated, anything else = Never
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        RateStatus _tmpStatus_1 = _tmpStatus != 0 ? _tmpStatus != 1 ? RateStatus.Never : RateStatus.Rated : RateStatus.Later;
                        long _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);

                        Date _tmpUpdated = new Date(_tmp_1);
                        _result = new AppRateRequest( _tmpStatus_1, _tmpUpdated);
                        // The id read from the row overrides the 1 set by the constructor.
                        _result.requestId = _cursor.getInt(_cursorIndexOfRequestId);
                    }

                    result = _result;
                } finally {
                    // Closing in finally keeps the cursor from leaking when reading a column
                    // throws.
                    _cursor.close();
                }

                return result;
            }

            @Override
            public void finalize() {
                _statement.f();
            }
        }));
    }
}
