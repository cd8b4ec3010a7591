package app.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.util.AndroidUtils;

import com.zenvorio.garratec.ui.about.AboutFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for one-shot Unit events, with the action chosen by kind. The owner must be a
 * BaseBindingFragment.
 */
public final class FragmentStateObserver<T> implements Observer
{
    // 0: open the store listing while resumed, 1: no action beyond the owner check
    public final int kind;
    public final Object owner;
    
    @Override
    public final void onChanged(Object param1) {
        // Actions run only while the view is RESUMED. An event delivered while merely STARTED is
        // dropped, not deferred.
        Lifecycle.State var3 = Lifecycle.State.RESUMED;
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            } else {
                Unit var2 = (Unit)param1;
                LifecycleOwner var5 = ((BaseBindingFragment)this.owner).getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(var5, "viewLifecycleOwner");
                Lifecycle var7 = var5.getLifecycle();

                Intrinsics.checkNotNullExpressionValue(var7, "viewLifecycleOwner.lifecycle");
                if (var7.getCurrentState() == var3) {
                    ((AboutFragment)this.owner).getClass();
                }

            }
        } else {
            Unit var8 = (Unit)param1;
            // getViewLifecycleOwner throws when the fragment has no view, so events must arrive
            // between view creation and destruction.
            LifecycleOwner var10 = ((BaseBindingFragment)this.owner).getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(var10, "viewLifecycleOwner");
            Lifecycle var12 = var10.getLifecycle();

            Intrinsics.checkNotNullExpressionValue(var12, "viewLifecycleOwner.lifecycle");
            if (var12.getCurrentState() == var3) {
                Context var9 = ((BaseBindingFragment)this.owner).requireContext();
                Intrinsics.checkNotNullExpressionValue(var9, "requireContext()");
                AndroidUtils.openAppStore(var9);
            }
        }
    }
    
    public FragmentStateObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
    
}
