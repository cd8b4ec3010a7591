package app.rate;

import com.zenvorio.scaffolding.settings.localdb.LocalSettingsDb;

import app.rate.model.AppRateRequest;

import f.j.d_2;
import f.j.j.a.e_2;
import f.j.j.a.h;
import f.l.a.p;
import f.l.b.f_2;

@e_2(c = "com.zenvorio.scaffolding.settings.SettingsRepository$insert$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class InsertSettingsContinuation extends h implements p {
    public final RateRepository repository;
    public final AppRateRequest request;

    public InsertSettingsContinuation(RateRepository repository, AppRateRequest request, d_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Object g(Object result) {
        LocalSettingsDb db;
        b.c.a.a.a.a0(result);
        db = repository.localSettingsClient;
        // The DAO uses INSERT OR REPLACE, so repeated saves overwrite the single row rather than
        // adding rows. No thread switch happens in this code.
        db.appRateRequestDao().save(request);
        return f.h.a;

    }

    @Override
    public final d_2<f.h> a(Object value, d_2<?> completion) {
        f_2.e(completion, "completion");
        return (d_2<f.h>) (d_2) new InsertSettingsContinuation(repository, request, completion);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((InsertSettingsContinuation) a(scope, (d_2) completion)).g(f.h.a);
    }
}
