package app.ui.dialogs;

import java.text.DecimalFormat;

public final class NumberFormats
{
    /**
     * Groups thousands and keeps at most two decimals, e.g. 1234.567 gives 1,234.57.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("#,###.##");

    static {
        // the integer format is built but not kept
        new DecimalFormat("#,###");
    }
}
