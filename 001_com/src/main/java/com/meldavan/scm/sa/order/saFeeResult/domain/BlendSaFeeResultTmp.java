/*
 * Wraps one SaFeeResult for a screen so it can be chosen and partly spent. It keeps a selection
 * flag, the amount to use this time and a confirmation date, none of which is persisted. It works
 * out the amount still free from the wrapped result's total minus its used total.
 */
package com.meldavan.scm.sa.order.saFeeResult.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.util.ObjectHelper;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Transient;

/**
 * 页面加工费结果使用情况 领域实体类.
 */
public class BlendSaFeeResultTmp extends EOTEntity {

	private static final long serialVersionUID = 1L;

	public BlendSaFeeResultTmp() {

	}

	/**
	 * Always 0; wrappers have no ordering.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Kept separately from saFeeResult.getResultid(); neither setter updates the other.
	 */
	private Long resultid;
	private SaFeeResult saFeeResult;
	@Transient
	private boolean isSelected;
	@Transient
	private BigDecimal maxtotal;
	@Transient
	private BigDecimal Thistotal;// 此处使用加工费

	@Transient
	private Date confirmdate;// 入单确认日期

	// 可用加工费 = 加工费总额 - 已使用加工费
	public BigDecimal getMaxtotal() {
		// A null used total counts as zero. For example, total 100 with usedtotal null gives 100,
		// and with usedtotal 30 gives 70. saFeeResult and its total must be non-null, or this
		// throws NullPointerException.
		BigDecimal usedtotal = ObjectHelper.isNULL(getSaFeeResult()
				.getUsedtotal()) ? BigDecimal.ZERO : getSaFeeResult()
				.getUsedtotal();
		return getSaFeeResult().getTotal().subtract(usedtotal);
	}

	public void setMaxtotal(BigDecimal maxtotal) {
		this.maxtotal = maxtotal;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	/**
	 * Returns only what setThistotal stored; it is not checked against getMaxtotal here.
	 */
	public BigDecimal getThistotal() {

		return Thistotal;
	}

	public void setThistotal(BigDecimal thistotal) {

		Thistotal = thistotal;
	}

	public java.lang.Long getResultid() {
		return resultid;
	}

	public void setResultid(java.lang.Long resultid) {
		this.resultid = resultid;
	}

	public SaFeeResult getSaFeeResult() {
		return saFeeResult;
	}

	public void setSaFeeResult(SaFeeResult saFeeResult) {
		this.saFeeResult = saFeeResult;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

}
