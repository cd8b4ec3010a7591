/*
 * Base view model that receives the lifecycle callbacks of every activity in the application, from
 * the moment it is constructed until onCleared unregisters it. Each callback here only checks its
 * arguments for null, so subclasses override just the events they need. getAppContext gives
 * subclasses the application context for work that must not hold on to an activity.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ActivityTrackingViewModel extends AndroidViewModel implements Application.ActivityLifecycleCallbacks
{
    
    /**
     * Callbacks arrive for all activities of the application, not only the one tied to this view
     * model, so an override has to tell them apart itself.
     */
    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    
    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    
    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    
    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    
    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
    
    /**
     * Goes through getApplication, so the result is the application-wide context, which outlives
     * any activity and can be held by the view model without keeping a destroyed screen alive.
     */
    public final Context getAppContext() {
        Application application = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication<Application>()");
        Context context = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplication<Application>().applicationContext");
        return context;
    }

    /**
     * Unregisters the callbacks, so the application lets go of the cleared view model.
     */
    @Override
    protected void onCleared() {
        this.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    public ActivityTrackingViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Registering in the constructor means callbacks arrive from creation on. The application
        // holds a reference to this view model until onCleared unregisters it.
        application.registerActivityLifecycleCallbacks(this);
    }

}
