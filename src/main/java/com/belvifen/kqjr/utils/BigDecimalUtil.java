package com.belvifen.kqjr.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money comes in fen and rates as fractions; both are shown with 2 decimals.
 */
public class BigDecimalUtil {

    /**
     * Fen to yuan, e.g. 12345 → 123.45.
     */
    public static double CalculationMoney(double fen) {
        return new BigDecimal(String.valueOf(fen))
                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Fraction to percent, e.g. 0.085 → 8.5.
     */
    public static double CalculationRate(double rate) {
        return new BigDecimal(String.valueOf(rate)).multiply(new BigDecimal(100))
                .setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
