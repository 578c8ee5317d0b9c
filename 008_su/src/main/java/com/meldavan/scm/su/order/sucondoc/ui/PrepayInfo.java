/*
 * Holds the three amounts shown in the prepayment dialog: remaining prepayment, margin money and
 * this prepayment. Each is a BigDecimal that may be null. getAllProperties lists the names in a
 * different order from the fields. compareTo returns 0 for every argument, so all instances
 * compare as equal.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

public class PrepayInfo extends EOTEntity {

	private static final long serialVersionUID = 1L;

	private BigDecimal remainpay;
	private BigDecimal marginmoney;
	private BigDecimal thisprepay;
	
	public BigDecimal getRemainpay() {
		return remainpay;
	}

	public void setRemainpay(BigDecimal remainpay) {
		this.remainpay = remainpay;
	}
	
	public BigDecimal getMarginmoney() {
		return marginmoney;
	}

	public void setMarginmoney(BigDecimal marginmoney) {
		this.marginmoney = marginmoney;
	}

	public BigDecimal getThisprepay() {
		return thisprepay;
	}

	public void setThisprepay(BigDecimal thisprepay) {
		this.thisprepay = thisprepay;
	}

	public String[] getAllProperties() {
		return new String[] { "remainpay", "thisprepay","marginmoney" };
	}

	public int compareTo(Object arg0) {
		return 0;
	}
}
