package app.ui.viewmodel;

import androidx.lifecycle.Observer;

import app.ui.base.ViewBindingFragment;

import kotlin.Unit;

public abstract class BaseBindingFragment<T extends e.b0.a> extends ViewBindingFragment<T>
{
    /**
     * Kind 1 serves resume events and kind 0 start events. Both read the view lifecycle, so they
     * need a live fragment view.
     */
    public final Observer<Unit> resumeObserver = (Observer)(new FragmentStateObserver(1, this));
    public final Observer<Unit> startObserver = (Observer)(new FragmentStateObserver(0, this));
    
    public BaseBindingFragment(int var1, int var2) {
        super(var1, var2);
    }
}
