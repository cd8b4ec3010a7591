/*
 * Date picker dialog that reads its starting date from a text live data in the short dd-MMM-yyyy
 * format and writes the chosen date back in that same format. onCreateDialog parses the current
 * text into a Calendar for the picker, and onDateSet formats the picked day and refreshes the
 * binding so bound views show it. Only the two-argument constructor gives it a form to edit; the
 * no-argument one leaves both fields null.
 */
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

public final class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener
{
    public final ViewDataBinding binding;
    public final MutableLiveData<String> dateText;
    
    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Recreated by the fragment manager, the picker has no form to write to, so it closes.
        if (this.dateText == null) {
            this.dismiss();
            return super.onCreateDialog(savedInstanceState);
        }
        Calendar calendar = Calendar.getInstance();
        String text = dateText.getValue();
        Date date = null;
        // This is the same format onDateSet writes, so a value stored by this picker parses back;
        // text written elsewhere in another pattern fails to parse.
        SimpleDateFormat dateFormat = DateFormatter.shortDateFormat;
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");

        if (text != null) {
            try {
                date = dateFormat.parse(text);
            } catch (ParseException exception) {
                // unparsable text leaves the picker on today's date
            }
        }

        if (date != null) {
            Intrinsics.checkNotNullExpressionValue(calendar, "c");
            calendar.setTime(date);
        }
        
        int year = calendar.get(Calendar.YEAR);
        // Calendar months run from 0 for January, the same numbering DatePickerDialog uses, so no
        // adjustment is needed here or in onDateSet.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return new DatePickerDialog(this.requireContext(), this, year, month, day);
    }
    
    /**
     * The fragment manager recreates the picker through this constructor.
     */
    public DatePickerFragment() {
        super();
        this.binding = null;
        this.dateText = null;
    }

    public DatePickerFragment(@NotNull ViewDataBinding binding, @NotNull MutableLiveData<String> dateText) {
        super();
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(dateText, "data");
        this.binding = binding;
        this.dateText = dateText;
    }

    @Override
    public void onDateSet(@Nullable DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // The time of day stays at now, and the short format drops it.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        MutableLiveData<String> liveData = dateText;
        Intrinsics.checkNotNullExpressionValue(calendar, "c");
        Date date = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(date, "c.time");
        // Null with mask 1 selects the short format, so the stored text is exactly what
        // onCreateDialog parses the next time.
        liveData.setValue(DateFormatter.toFormattedString(date, null, 1));
        // invalidateAll makes the binding re-run all its expressions, so views bound to dateText
        // redraw with the new text.
        this.binding.invalidateAll();
    }
    
}
