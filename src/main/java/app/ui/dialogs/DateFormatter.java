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

    // bit 0 of var2 selects the default short format instead of var1
    @NotNull
    public static String toFormattedString(@NotNull Date var0, SimpleDateFormat var1, int var2) {
        // Callers pass null with var2 = 1 to get the short format. The null check runs after this,
        // so null with bit 0 clear throws.
        if ((var2 & 1) != 0) {
            var1 = shortDateFormat;
        }

        Intrinsics.checkNotNullParameter(var0, "$this$toFormattedString");
        Intrinsics.checkNotNullParameter(var1, "dateFormat");
        String var3 = var1.format(var0);
        Intrinsics.checkNotNullExpressionValue(var3, "dateFormat.format(this)");
        return var3;
    }
}
