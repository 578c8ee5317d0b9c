/*
 * String key under which the GSP started flag is kept, with "1" and "0" values.
 */
package com.meldavan.scm.gsp.constant;

/**
 * 编码
 */

public class GSPStartFlag {

    public  final static String GSP_STARTED_KEY="GSPSTARTED";
    public  final static String GSP_STARTED_YES="1";
    public  final static String GSP_STRATED_NO="0";
}
