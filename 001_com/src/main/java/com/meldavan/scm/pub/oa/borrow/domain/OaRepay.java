/*
 * Carries the single repayment amount that the repayment action reads from the request under
 * oaRepay and passes to the service together with the borrowing record.
 */
package com.meldavan.scm.pub.oa.borrow.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

/**
 * 
 * @category 归还金额 
 */
public class OaRepay extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * @category 归还金额 
	 */
	private BigDecimal repayamount;

	public BigDecimal getRepayamount() {
		return repayamount;
	}

	public void setRepayamount(BigDecimal repayamount) {
		this.repayamount = repayamount;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"repayamount"};
	}

	public String getDescription() {
		return null;
	}
}
