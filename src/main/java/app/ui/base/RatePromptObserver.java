/*
 * Decides whether to show the rate-app dialog each time the stored app-rate record changes.
 */
package app.ui.base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.rate.RateRepository;
import app.rate.model.AppRateRequest;
import app.rate.model.RateStatus;
import app.ui.dialogs.RateDialogFragment;

import java.util.Calendar;
import java.util.Date;

public final class RatePromptObserver<T> implements Observer
{
    public final RateRepository repository;
    public final FragmentActivity context;
    public final Fragment fragment;

    public RatePromptObserver(RateRepository repository, FragmentActivity context, Fragment fragment) {
        this.repository = repository;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        AppRateRequest appRate = (AppRateRequest) value;
        // With no stored record, it asks the repository to record Later and returns without
        // prompting.
        if (appRate == null) {
            repository.updateAppRateStatus(RateStatus.Later);
            return;
        }

        Calendar c1 = Calendar.getInstance();
        Date today = c1.getTime();
        c1.setTime(appRate.updated);
        // The cutoff is five days after the last update. For example, a record updated on the 1st
        // reaches its cutoff on the 6th.
        c1.add(Calendar.DATE, 5);

        Date updateLatter = c1.getTime();

        // Only Later records count, and compareTo must be strictly greater, so a time exactly at
        // the cutoff does not count.
        if (appRate.status == RateStatus.Later && today.compareTo(updateLatter) > 0) {
            // count the launches and prompt once there were more than ten
            SharedPreferences settings = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            int counterValue = settings.getInt("fragmentLaunchCounter", 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("fragmentLaunchCounter", ++counterValue);
            // apply writes the new count in the background; the value used below is the local
            // incremented one.
            editor.apply();

            // A stored 10 becomes 11 here and shows the dialog; a stored 9 becomes 10 and does
            // not.
            if (counterValue > 10) {
                RateDialogFragment dialogFragment = new RateDialogFragment(repository);
                dialogFragment.show(fragment.getParentFragmentManager(), null);
            }
        }
    }
}
