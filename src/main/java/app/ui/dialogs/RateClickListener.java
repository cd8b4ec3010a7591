/*
 * Button listener for the rate dialog: kind 0 marks the app as Rated in the repository and opens
 * its store page, kind 1 records the Later status.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import app.rate.model.RateStatus;
import app.util.AndroidUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class RateClickListener implements DialogInterface.OnClickListener
{
    // 0: rate button, 1: later button
    public final int kind;
    /**
     * Cast to RateDialogFragment on every click, so any other owner fails with ClassCastException;
     * its repository field must be set before a button is pressed.
     */
    public final Object owner;
    
    @Override
    public final void onClick(@Nullable DialogInterface dialog, int which) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            } else {
                ((RateDialogFragment)this.owner).repository.updateAppRateStatus(RateStatus.Later);
            }
        } else {
            ((RateDialogFragment)this.owner).repository.updateAppRateStatus(RateStatus.Rated);
            Context context = ((RateDialogFragment)this.owner).requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            AndroidUtils.openAppStore(context);
        }
    }
    
    public RateClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
    
}
