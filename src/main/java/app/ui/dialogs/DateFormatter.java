package app.ui.dialogs;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Date formats shared across the app. A SimpleDateFormat holds mutable state, so the shared
 * instance must be used by one thread at a time.
 */
public final class DateFormatter
{
    public static final SimpleDateFormat shortDateFormat;

    static {
        // only the short format is kept; the other two are built and dropped
        new SimpleDateFormat("dd.MM.yy");
        // The month is an abbreviated name in the default locale, so the text changes with the
        // locale.
        shortDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        new SimpleDateFormat("HH:mm:ss dd-MMM-yyyy");
    }

    // bit 0 of mask selects the default short format instead of dateFormat
    @NotNull
    public static String toFormattedString(@NotNull Date date, SimpleDateFormat dateFormat, int mask) {
        // Callers pass null with mask = 1 to get the short format. The null check runs after this,
        // so null with bit 0 clear throws.
        if ((mask & 1) != 0) {
            dateFormat = shortDateFormat;
        }

        Intrinsics.checkNotNullParameter(date, "$this$toFormattedString");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        String text = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(text, "dateFormat.format(this)");
        return text;
    }
}
