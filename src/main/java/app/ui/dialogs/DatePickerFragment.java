package app.ui.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Picks a date for a text value held in short format. The chosen date is written back as text and
 * the binding is refreshed.
 */
public final class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener
{
    public final ViewDataBinding binding;
    public final MutableLiveData<String> dateText;
    
    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle var1) {
        // Recreated by the fragment manager, the picker has no form to write to, so it closes.
        if (this.dateText == null) {
            this.dismiss();
            return super.onCreateDialog(var1);
        }
        Calendar var4 = Calendar.getInstance();
        // The text must be in the short format to preset the picker. Null or unparsable text
        // leaves the picker on today.
        String var2 = (String)dateText.getValue();
        Date var5 = null;
        SimpleDateFormat var3 = DateFormatter.shortDateFormat;
        SimpleDateFormat var6 = DateFormatter.shortDateFormat;
        Intrinsics.checkNotNullParameter(var6, "dateFormat");

        if (var2 != null) {
            try {
                var5 = (Date)var6.parse(var2);
            } catch (ParseException var8) {
                // unparsable text leaves the picker on today's date
            }
        }

        if (var5 != null) {
            Intrinsics.checkNotNullExpressionValue(var4, "c");
            var4.setTime(var5);
        }
        
        int var9 = var4.get(Calendar.YEAR);
        // Calendar months are zero-based, which is what DatePickerDialog expects, so no shift is
        // needed.
        int var10 = var4.get(Calendar.MONTH);
        int var11 = var4.get(Calendar.DAY_OF_MONTH);
        return (Dialog)(new DatePickerDialog(this.requireContext(), (DatePickerDialog.OnDateSetListener)this, var9, var10, var11));
    }
    
    /**
     * The fragment manager recreates the picker through this constructor.
     */
    public DatePickerFragment() {
        super();
        this.binding = null;
        this.dateText = null;
    }

    public DatePickerFragment(@NotNull ViewDataBinding var1, @NotNull MutableLiveData<String> var2) {
        super();
        Intrinsics.checkNotNullParameter(var1, "binding");
        Intrinsics.checkNotNullParameter(var2, "data");
        this.binding = var1;
        this.dateText = var2;
    }

    @Override
    public void onDateSet(@Nullable DatePicker var1, int var2, int var3, int var4) {
        Calendar var5 = Calendar.getInstance();
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The time of day stays at now, and
        // the short format drops it.
        var5.set(1, var2);
        var5.set(2, var3);
        var5.set(5, var4);
        MutableLiveData<String> var8 = dateText;
        Intrinsics.checkNotNullExpressionValue(var5, "c");
        Date var6 = var5.getTime();
        Intrinsics.checkNotNullExpressionValue(var6, "c.time");
        // Flag 1 selects the short format, which onCreateDialog parses, so the text round-trips.
        var8.setValue(DateFormatter.toFormattedString(var6, null, 1));
        // Makes the binding re-read every value so the new text shows.
        this.binding.invalidateAll();
    }
    
}
