/*
 * Holds the outcome of a new-reagent limit check: a boolean result, the current and configured
 * counts, and the quantity that may still be sold. It does not extend EOTEntity and is only a
 * plain value carrier.
 */
package com.meldavan.scm.sa.base.sales.domain;

import java.math.BigDecimal;

/**
 * 限制新品试剂检查结果<br>
 * <b>功能：</b>限制新品试剂检查结果<br>
 */
public class NewReagentCheckResult {

	/**
	 * 全部是限制的检查结果
	 */
	private boolean result;

	/**
	 * 现有数量
	 */
	private Long nowcount;

	/**
	 * 设定数量
	 */
	private Long setcount;

	/**
	 * 能卖的数量
	 */
	private BigDecimal maxsalseqtyresult;
	
	/**
	 * @return the result
	 */
	public boolean isResult() {
		// A new instance reports false until setResult runs, because boolean fields default to
		// false. The counts and the sellable quantity start out null.
		return result;
	}
	/**
	 * @param result the result to set
	 */
	public void setResult(boolean result) {
		this.result = result;
	}
	/**
	 * @return the nowcount
	 */
	public Long getNowcount() {
		return nowcount;
	}
	/**
	 * @param nowcount the nowcount to set
	 */
	public void setNowcount(Long nowcount) {
		this.nowcount = nowcount;
	}
	/**
	 * @return the setcount
	 */
	public Long getSetcount() {
		return setcount;
	}
	/**
	 * @param setcount the setcount to set
	 */
	public void setSetcount(Long setcount) {
		this.setcount = setcount;
	}
	/**
	 * @return the maxsalseqtyresult
	 */
	public BigDecimal getMaxsalseqtyresult() {
		return maxsalseqtyresult;
	}
	/**
	 * @param maxsalseqtyresult the maxsalseqtyresult to set
	 */
	public void setMaxsalseqtyresult(BigDecimal maxsalseqtyresult) {
		this.maxsalseqtyresult = maxsalseqtyresult;
	}
}
