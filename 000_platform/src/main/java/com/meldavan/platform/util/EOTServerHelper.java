/*
 * Asks the server for its current date by request and derives a date some years later from it.
 */
package com.meldavan.platform.util;

import java.util.Calendar;
import java.util.Date;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;

/**
 * 客户端取服务端（数据库）时间，用它而不是本机时钟
 */
public class EOTServerHelper {

	/** 服务端当前时间 */
	public static Date getServerSysDate() {
		Courier resp = new EOTReqHelper().sendRequest(new Courier(), "eotserver", "eotPlatformLogin_getServerDate");
		Object date = resp.getParamMap().get("date");
		// A missing or non-Date "date" entry fails, with the reply's "message" put into the error.
		if (!(date instanceof Date)) {
			throw new EOTException("取服务器时间失败：" + resp.getParamMap().get("message"));
		}
		return (Date) date;
	}

	/** 服务端当前时间加 years 年 */
	public static Date getServerAddYearSysDate(int years) {
		Calendar c = Calendar.getInstance();
		c.setTime(getServerSysDate());
		// Calendar clamps the day, so Feb 29 plus one year gives Feb 28.
		c.add(Calendar.YEAR, years);
		return c.getTime();
	}
}
