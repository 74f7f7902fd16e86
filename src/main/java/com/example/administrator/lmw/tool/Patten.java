/*
 * Static format checks: a mainland mobile number by pattern, and a bank card number by its length
 * plus the Luhn checksum.
 */
package com.example.administrator.lmw.tool;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class Patten {
    //大陆手机号：1开头，第二位3-9，共11位
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    //银行卡号：13-19位数字，末位校验位符合Luhn算法
    public static boolean checkBankCard(String cardId) {
        if (cardId == null || !Pattern.matches("^\\d{13,19}$", cardId))
            return false;
        int sum = 0;
        boolean twice = false;//从右往左，隔一位乘2
        for (int i = cardId.length() - 1; i >= 0; i--) {
            int n = cardId.charAt(i) - '0';
            if (twice) {
                n *= 2;
                // Subtracting 9 from a doubled digit above 9 equals adding its two digits, so 7
                // doubles to 14 and counts as 5.
                if (n > 9)
                    n -= 9;
            }
            sum += n;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
