package com.github.mikephil.charting.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: number formatting for chart labels.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * number with digitCount decimals, its thousands grouped when separateThousands.
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) {
                pattern.append('0');
            }
        }
        // Uses the default locale's separators; MPAndroidChart always writes '.' for decimals and
        // ',' for thousands.
        return new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.getDefault())).format(number);
    }
}
