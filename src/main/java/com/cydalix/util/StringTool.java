package com.cydalix.util;

import java.math.BigDecimal;

public class StringTool {

    /**
     * a price in fen (cents) as yuan, without trailing zeros: 1050 gives "10.5".
     */
    public static String formatPriceToYun(Integer priceInFen) {
        if (priceInFen == null) {
            return "0";
        }
        return new BigDecimal(priceInFen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }
}
