/*
 * Holds a record date and a money amount as a simple pair, carried as an EOTEntity with no
 * persistence mapping of its own.
 */
package com.meldavan.scm.pub.ym.ymsasuhighrecord.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;

public class YmInfoTemp extends EOTEntity{
	private static final long serialVersionUID = 1L;
	private Date recdateStr;
	private BigDecimal recmoney;
	public Date getRecdateStr() {
		return recdateStr;
	}
	public void setRecdateStr(Date recdateStr) {
		this.recdateStr = recdateStr;
	}
	public BigDecimal getRecmoney() {
		return recmoney;
	}
	public void setRecmoney(BigDecimal recmoney) {
		this.recmoney = recmoney;
	}
	/**
	 * Returns 0 for any argument, so every instance compares equal to every other.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	public String getDescription() {
		return null;
	}
	
	
}
