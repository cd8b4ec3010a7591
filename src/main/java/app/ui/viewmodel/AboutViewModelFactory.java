/*
 * Factory that builds an AboutViewModel with the stored application, since that view model takes a
 * constructor argument the default factory cannot supply.
 */
package app.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AboutViewModelFactory implements ViewModelProvider.Factory
{
    public final Application application;
    
    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is ignored; the cast is unchecked, so asking for another type fails at the
        // caller with ClassCastException.
        return (T)(new AboutViewModel(this.application));
    }
    
    public AboutViewModelFactory(@NotNull Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }
    
}
