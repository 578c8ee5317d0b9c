/*
 * Supplies the app credentials and agent ID that DingTalkInterfaceImp sends.
 */
package com.meldavan.dingtalk;

public class DingTalkConstant {
    public static String APPKEY = "YOUR_APP_KEY";
    public static String APPSECRET = "YOUR_APP_SECRET";
    public static Long AGENTID = 0L;
    public static Long SENDID = 0l;
}
