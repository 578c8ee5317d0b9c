package com.meldavan.scm.pub.constant;

/**
 * goods price alter level
 */
public class AlterLevel {
    /**
     * company
     */
    public static Long COMPANY=1l;
    /**
     * area unit.
     */
    public static Long AREA =2l;

    /**
     * sub shop.
     */
    public static Long  SUBSHOP=3l;
}
