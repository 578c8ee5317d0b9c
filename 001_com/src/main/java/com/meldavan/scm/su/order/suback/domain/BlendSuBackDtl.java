/*
 * Plain holder that pairs a SuBackDoc header with one SuBackDtl line under a sudocdtlid key, plus
 * two quantity fields kept only in memory. No logic links the fields, so callers set and read each
 * one on its own.
 */
package com.meldavan.scm.su.order.suback.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

import javax.persistence.Transient;

public class BlendSuBackDtl extends EOTEntity{

	private Long sudocdtlid;
	
	private SuBackDtl suBackDtl;
	
	private SuBackDoc suBackDoc;

	@Transient
	private BigDecimal tickedqty;

	@Transient
	private BigDecimal notickedqty;

	private static final long serialVersionUID = 1L;

	public Long getSudocdtlid() {
		return sudocdtlid;
	}

	public void setSudocdtlid(Long sudocdtlid) {
		this.sudocdtlid = sudocdtlid;
	}

	public SuBackDtl getSuBackDtl() {
		return suBackDtl;
	}

	public void setSuBackDtl(SuBackDtl suBackDtl) {
		this.suBackDtl = suBackDtl;
	}

	public SuBackDoc getSuBackDoc() {
		return suBackDoc;
	}

	public void setSuBackDoc(SuBackDoc suBackDoc) {
		this.suBackDoc = suBackDoc;
	}

	@Deprecated
    public BigDecimal getTickedqty() {
        return tickedqty;
    }

	@Deprecated
    public void setTickedqty(BigDecimal tickedqty) {
        this.tickedqty = tickedqty;
    }

	@Deprecated
    public BigDecimal getNotickedqty() {
        return notickedqty;
    }

	@Deprecated
    public void setNotickedqty(BigDecimal notickedqty) {
        this.notickedqty = notickedqty;
    }


	/**
	 * Every instance compares equal. A stable sort by natural order therefore keeps the input
	 * order, and a TreeSet would keep only one instance.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}

}
