/*
 * Saves an app-rate request to the local settings database as the body of a Kotlin coroutine
 * lambda. The lambda captures a repository and a request. When it runs, it hands the request to
 * the database's app-rate DAO and finishes with Unit. The coroutine machinery calls invoke, which
 * builds a fresh instance through create and then runs invokeSuspend.
 */
package app.rate;

import com.zenvorio.scaffolding.settings.localdb.LocalSettingsDb;

import app.rate.model.AppRateRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.zenvorio.scaffolding.settings.SettingsRepository$insert$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class InsertSettingsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RateRepository repository;
    public final AppRateRequest request;

    public InsertSettingsContinuation(RateRepository repository, AppRateRequest request, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LocalSettingsDb db;
        // If the coroutine was resumed with a failed result, this rethrows that failure before any
        // database work.
        ResultKt.throwOnFailure(result);
        db = repository.localSettingsClient;
        // The save runs on whatever thread executes this coroutine, and the DAO's save throws on
        // the main thread.
        db.appRateRequestDao().save(request);
        return Unit.INSTANCE;

    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each call makes a new instance with the same captured repository and request, bound to
        // the new completion.
        return (Continuation<Unit>) (Continuation) new InsertSettingsContinuation(repository, request, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InsertSettingsContinuation) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
