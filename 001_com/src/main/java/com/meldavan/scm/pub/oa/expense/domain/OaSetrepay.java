/*
 * Carries four repayment amounts (cash, punch, expense and refund) as BigDecimal values with no
 * persistence mapping. Every field stays null until its setter is called.
 */
package com.meldavan.scm.pub.oa.expense.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

public class OaSetrepay extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	private BigDecimal cashpay;
	
	private BigDecimal punchpay;
	
	private BigDecimal expensepay;
	
	private BigDecimal refundamount;
	
	

	public BigDecimal getRefundamount() {
		return refundamount;
	}


	public void setRefundamount(BigDecimal refundamount) {
		this.refundamount = refundamount;
	}


	public BigDecimal getCashpay() {
		return cashpay;
	}


	public void setCashpay(BigDecimal cashpay) {
		this.cashpay = cashpay;
	}


	public BigDecimal getPunchpay() {
		return punchpay;
	}


	public void setPunchpay(BigDecimal punchpay) {
		this.punchpay = punchpay;
	}


	public BigDecimal getExpensepay() {
		return expensepay;
	}


	public void setExpensepay(BigDecimal expensepay) {
		this.expensepay = expensepay;
	}


	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Gives the four amount names in the order cashpay, punchpay, expensepay, refundamount.
	 * compareTo treats all instances as equal, and getDescription returns null.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"cashpay","punchpay","expensepay","refundamount"};
	}

	@Override
	public String getDescription() {
		return null;
	}

}
