/*
 * Base fragment that keeps two Unit event observers bound to itself: startObserver opens the store
 * listing when the view is resumed, and resumeObserver runs the kind 1 branch.
 */
package app.ui.viewmodel;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.ui.base.ViewBindingFragment;

import kotlin.Unit;

public abstract class BaseBindingFragment<T extends ViewBinding> extends ViewBindingFragment<T>
{
    public final Observer<Unit> resumeObserver = new FragmentStateObserver(1, this);
    public final Observer<Unit> startObserver = new FragmentStateObserver(0, this);
    
    public BaseBindingFragment(int mainLayoutId, int secondLayoutId) {
        super(mainLayoutId, secondLayoutId);
    }
}
