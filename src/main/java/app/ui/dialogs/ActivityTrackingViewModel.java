package app.ui.dialogs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base view model that receives lifecycle events for every activity in the application. Every
 * callback is a no-op here, so subclasses override only the events they need.
 */
public abstract class ActivityTrackingViewModel extends AndroidViewModel implements Application.ActivityLifecycleCallbacks
{
    
    @Override
    public void onActivityCreated(@NotNull Activity var1, @Nullable Bundle var2) {
        Intrinsics.checkNotNullParameter(var1, "activity");
    }
    
    @Override
    public void onActivityDestroyed(@NotNull Activity var1) {
        Intrinsics.checkNotNullParameter(var1, "activity");
    }
    
    @Override
    public void onActivityPaused(@NotNull Activity var1) {
        Intrinsics.checkNotNullParameter(var1, "activity");
    }
    
    @Override
    public void onActivityResumed(@NotNull Activity var1) {
        Intrinsics.checkNotNullParameter(var1, "activity");
    }
    
    @Override
    public void onActivitySaveInstanceState(@NotNull Activity var1, @NotNull Bundle var2) {
        Intrinsics.checkNotNullParameter(var1, "activity");
        Intrinsics.checkNotNullParameter(var2, "outState");
    }

    @Override
    public void onActivityStarted(@NotNull Activity var1) {
        Intrinsics.checkNotNullParameter(var1, "activity");
    }

    @Override
    public void onActivityStopped(@NotNull Activity var1) {
        Intrinsics.checkNotNullParameter(var1, "activity");
    }
    
    /**
     * Returns the application context, which outlives any activity, so the view model can hold it
     * without keeping an activity alive.
     */
    public final Context getAppContext() {
        Application var1 = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(var1, "getApplication<Application>()");
        Context var2 = var1.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(var2, "getApplication<Application>().applicationContext");
        return var2;
    }

    /**
     * Unregisters the callbacks, so the application lets go of the cleared view model.
     */
    @Override
    protected void onCleared() {
        this.getApplication().unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)this);
    }

    public ActivityTrackingViewModel(@NotNull Application var1) {
        super(var1);
        Intrinsics.checkNotNullParameter(var1, "application");
        // Registering in the constructor means callbacks arrive from creation on. The application
        // holds a reference to this view model until onCleared unregisters it.
        var1.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)this);
    }

}
