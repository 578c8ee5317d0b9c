/*
 * Holds one combined row: an io record and its detail, a sales shipping and its detail, the batch
 * and new unit prices, and the ids iodtlid and sahighid. Besides plain accessors it only defaults
 * a missing backqty to zero; getDescription returns null and compareTo returns 0 for every pair.
 */
package com.meldavan.scm.sa.order.saretrequest.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;

import java.math.BigDecimal;

import javax.persistence.Transient;

public class BlendSales extends EOTEntity {
	
	private static final long serialVersionUID = 1L;

	private Long iodtlid;
	
	private IORecord iORecord;
	
	private IORecordDetail iORecordDetail;
	
	private SalesShipping salesShipping;
	
	private SalesShippingDtl salesShippingDtl;
	
	private BigDecimal batchprice;
	
	private BigDecimal newunitprice;
	
	private Long sahighid;
	
	/**
	 * Marked transient, so JPA does not map this field to a column.
	 */
	@Transient
	private BigDecimal backqty;

	public BigDecimal getBatchprice() {
		return batchprice;
	}

	public void setBatchprice(BigDecimal batchprice) {
		this.batchprice = batchprice;
	}

	public BigDecimal getNewunitprice() {
		return newunitprice;
	}

	public void setNewunitprice(BigDecimal newunitprice) {
		this.newunitprice = newunitprice;
	}

	public Long getSahighid() {
		return sahighid;
	}

	public void setSahighid(Long sahighid) {
		this.sahighid = sahighid;
	}

	/**
	 * Keeping the lowercase i after get makes the bean property name iORecord, matching the field;
	 * getIORecord would yield IORecord.
	 */
	public IORecord getiORecord() {
		return iORecord;
	}

	public void setiORecord(IORecord iORecord) {
		this.iORecord = iORecord;
	}

	public IORecordDetail getiORecordDetail() {
		return iORecordDetail;
	}

	public void setiORecordDetail(IORecordDetail iORecordDetail) {
		this.iORecordDetail = iORecordDetail;
	}

	public SalesShipping getSalesShipping() {
		return salesShipping;
	}

	public void setSalesShipping(SalesShipping salesShipping) {
		this.salesShipping = salesShipping;
	}

	public SalesShippingDtl getSalesShippingDtl() {
		return salesShippingDtl;
	}

	public void setSalesShippingDtl(SalesShippingDtl salesShippingDtl) {
		this.salesShippingDtl = salesShippingDtl;
	}

	public Long getIodtlid() {
		return iodtlid;
	}

	public void setIodtlid(Long iodtlid) {
		this.iodtlid = iodtlid;
	}

	public String getDescription() {
		return null;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	@Deprecated
	public BigDecimal getBackqty() {
		// Returns zero instead of null, so a caller can add or compare the value without a null
		// check; the field itself stays null until setBackqty is called.
		return backqty == null ? BigDecimal.ZERO : backqty;
	}

	@Deprecated
	public void setBackqty(BigDecimal backqty) {
		this.backqty = backqty;
	}
}
