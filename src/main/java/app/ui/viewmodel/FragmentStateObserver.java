/*
 * Observer of Unit events that acts for its owner fragment only while the fragment's view
 * lifecycle is RESUMED; an event arriving in any other state is dropped, not kept for later. Kind
 * 0 opens the app store page with the fragment's context. The owner must be a BaseBindingFragment,
 * and for kind 1 also an AboutFragment.
 */
package app.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.util.AndroidUtils;

import com.zenvorio.garratec.ui.about.AboutFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentStateObserver<T> implements Observer
{
    // 0: open the store listing while resumed, 1: no action beyond the owner check
    public final int kind;
    public final Object owner;
    
    @Override
    public final void onChanged(Object value) {
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            } else {
                Unit unit = (Unit)value;
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so events must stop arriving before the view is destroyed.
                LifecycleOwner lifecycleOwner = ((BaseBindingFragment)this.owner).getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
                Lifecycle lifecycle = lifecycleOwner.getLifecycle();

                Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");
                if (lifecycle.getCurrentState() == resumed) {
                    ((AboutFragment)this.owner).getClass();
                }

            }
        } else {
            Unit unit = (Unit)value;
            LifecycleOwner lifecycleOwner = ((BaseBindingFragment)this.owner).getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();

            Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");
            // A view that is STARTED but not yet RESUMED skips the store launch, and the event is
            // not retried.
            if (lifecycle.getCurrentState() == resumed) {
                Context context = ((BaseBindingFragment)this.owner).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AndroidUtils.openAppStore(context);
            }
        }
    }
    
    public FragmentStateObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
    
}
