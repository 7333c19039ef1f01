package com.solvitor.commonlib.util;

import java.math.BigDecimal;
import java.util.List;

public class NumberUtil {

    public static boolean checkIndexToList(int index, List<?> list) {
        return list != null && index >= 0 && index < list.size();
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Numbers keep their value; other objects are parsed from their text; anything else gives def.
     */
    public static long toLong(Object value, long def) {
        if (value == null) {
            return def;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * null when text is not a number.
     */
    public static Double toDouble(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Plain text without trailing zeros ("4.50" gives "4.5"); null gives "0".
     */
    public static String toStr(BigDecimal value) {
        if (value == null) {
            return "0";
        }
        if (value.signum() == 0) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }
}
