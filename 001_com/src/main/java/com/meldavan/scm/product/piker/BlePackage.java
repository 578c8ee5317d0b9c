/*
 * A row type for BlePackagePicker. It pairs an outbound document (ProOutdoc) with one of its
 * detail lines (ProOutdtl), keyed by getdtlid. It also carries the per-pick values the picker
 * fills and reads: a selected flag, this pick's quantity and amount, the unsettled amount, and the
 * invoiced and uninvoiced quantities. The picker matches rows between its result list and its
 * selected list only by getdtlid.
 */
package com.meldavan.scm.product.piker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.product.proget.domain.ProOutdoc;
import com.meldavan.scm.product.proget.domain.ProOutdtl;

import java.math.BigDecimal;

import javax.persistence.Transient;

public class BlePackage extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	/**
	 * The identity the picker compares with equals to find duplicates and restore picks, so it
	 * must not be null on loaded rows.
	 */
	private Long getdtlid;
	private ProOutdoc proOutdoc;
	private ProOutdtl proOutdtl;
	/**
	 * When true, the picker paints the row green in both the result table and the selected table.
	 */
	@Transient
	private boolean isSelected;
	@Transient
	private BigDecimal thisQty;			//本次数量
	@Transient
	private BigDecimal thistotal;		//本次金额
	
	@Transient
	private BigDecimal nosetmoney;			//未结算金额
	@Transient
	private BigDecimal tickedqty;			//已开票数量
	@Transient
	private BigDecimal notickedqty;		//未开票数量
	
	public Long getGetdtlid() {
		return getdtlid;
	}
	public void setGetdtlid(Long getdtlid) {
		this.getdtlid = getdtlid;
	}
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	public ProOutdoc getProOutdoc() {
		return proOutdoc;
	}
	public void setProOutdoc(ProOutdoc proOutdoc) {
		this.proOutdoc = proOutdoc;
	}
	public ProOutdtl getProOutdtl() {
		return proOutdtl;
	}
	public void setProOutdtl(ProOutdtl proOutdtl) {
		this.proOutdtl = proOutdtl;
	}
	public BigDecimal getThisQty() {
		return thisQty;
	}
	public void setThisQty(BigDecimal thisQty) {
		this.thisQty = thisQty;
	}
	public BigDecimal getThistotal() {
		return thistotal;
	}
	public void setThistotal(BigDecimal thistotal) {
		this.thistotal = thistotal;
	}
	public BigDecimal getNosetmoney() {
		return nosetmoney;
	}
	public void setNosetmoney(BigDecimal nosetmoney) {
		this.nosetmoney = nosetmoney;
	}
	public BigDecimal getTickedqty() {
		return tickedqty;
	}
	public void setTickedqty(BigDecimal tickedqty) {
		this.tickedqty = tickedqty;
	}
	public BigDecimal getNotickedqty() {
		return notickedqty;
	}
	public void setNotickedqty(BigDecimal notickedqty) {
		this.notickedqty = notickedqty;
	}
	public int compareTo(Object arg0) {
		return 0;
	}

	

}
