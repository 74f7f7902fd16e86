/*
 * Validates an 18-character resident ID number in three stages, stopping at the first failure: the
 * format regex, then the weighted check character, then the birth date in characters 7 to 14.
 */
package com.example.administrator.lmw.tool;

import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * 身份证号校验(18位居民身份证，GB 11643)
 */
public class IDCard {
    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};//加权因子
    private static final String CHECK = "10X98765432";//校验码

    //17位数字加校验码，出生日期真实存在
    public static boolean isValidID(String id) {
        if (id == null || !Pattern.matches("^\\d{17}[0-9Xx]$", id))
            return false;
        int sum = 0;
        for (int i = 0; i < 17; i++)
            sum += (id.charAt(i) - '0') * WEIGHT[i];
        // Each of the first 17 digits is weighted by its position, and sum % 11 indexes CHECK, so
        // a remainder of 0 expects '1' and a remainder of 2 expects 'X'.
        if (Character.toUpperCase(id.charAt(17)) != CHECK.charAt(sum % 11))
            return false;
        return isDate(Integer.parseInt(id.substring(6, 10)),
                Integer.parseInt(id.substring(10, 12)), Integer.parseInt(id.substring(12, 14)));
    }

    //出生日期：1900年以后、不晚于今天的真实日期
    private static boolean isDate(int year, int month, int day) {
        if (year < 1900 || month < 1 || month > 12 || day < 1)
            return false;
        Calendar birth = Calendar.getInstance();
        // clear() zeroes the time fields, so the birth moment is midnight and a birth date of
        // today is not after now.
        birth.clear();
        birth.set(year, month - 1, 1);
        if (day > birth.getActualMaximum(Calendar.DAY_OF_MONTH))
            return false;
        birth.set(Calendar.DAY_OF_MONTH, day);
        return !birth.after(Calendar.getInstance());
    }
}
