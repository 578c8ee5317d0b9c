/*
 * Static cost arithmetic built on DecimalHelper. getCostmoney divides a line total by one plus a
 * rate, and getBuycost adds expenses to that cost. The unit-price helpers divide a money amount by
 * quantity.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.util.DecimalHelper;

import java.math.BigDecimal;

public class CostHelper {


    /**
     * Example: total 113 with rate 0.13 gives 113 / 1.13 = 100.
     */
    public static BigDecimal getCostmoney(BigDecimal total_line, BigDecimal rate) {
        BigDecimal costmoney = DecimalHelper.divide(total_line, DecimalHelper.add(BigDecimal.ONE, rate, 10), 2);
        return costmoney;
    }

    public static BigDecimal getCostprice(BigDecimal costmoney, BigDecimal goodsqty) {
        BigDecimal costprice = null;
        // A zero quantity returns null instead of dividing, and a null quantity throws
        // NullPointerException.
        if (goodsqty.compareTo(BigDecimal.ZERO) != 0) {
            costprice = DecimalHelper.divide(costmoney, goodsqty, 10);
        }
        return costprice;
    }

    public static BigDecimal getBuycost(BigDecimal costmoney, BigDecimal expensecost) {
        BigDecimal buycost = DecimalHelper.add(costmoney, expensecost, 10);
        return buycost;
    }

    public static BigDecimal getUnitprice(BigDecimal total_line, BigDecimal goodsqty) {
        BigDecimal unitprice = null;
        // Same zero-quantity rule as getCostprice: zero gives null.
        if (goodsqty.compareTo(BigDecimal.ZERO) != 0) {
            unitprice = DecimalHelper.divide(total_line, goodsqty, 10);
        }
        return unitprice;
    }

}
