/*
 * Bundles a SalesBack, a SalesBackDtl and a salesdtlid in a single carrier object, plus two
 * BigDecimal quantities. Both quantities are marked @Transient and their accessors are
 * @Deprecated. The class itself carries no @Entity or table annotation, only plain fields and
 * accessors. compareTo treats every instance as equal and getDescription gives null.
 */
package com.meldavan.scm.sa.order.salesback.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

import javax.persistence.Transient;

public class BlendSaBackDtl extends EOTEntity {
    private static final long serialVersionUID = 1L;

    private Long salesdtlid;
    private SalesBack salesBack;
    private SalesBackDtl salesBackDtl;

    /**
     * Both quantities start null and change only through the deprecated setters; nothing here
     * computes them from salesBackDtl.
     */
    @Transient
    private java.math.BigDecimal tickedqty;
    @Transient
    private java.math.BigDecimal notickedqty;

    public Long getSalesdtlid() {
        return salesdtlid;
    }

    public void setSalesdtlid(Long salesdtlid) {
        this.salesdtlid = salesdtlid;
    }

    public SalesBack getSalesBack() {
		return salesBack;
	}

	public void setSalesBack(SalesBack salesBack) {
		this.salesBack = salesBack;
	}

	public SalesBackDtl getSalesBackDtl() {
		return salesBackDtl;
	}

	public void setSalesBackDtl(SalesBackDtl salesBackDtl) {
		this.salesBackDtl = salesBackDtl;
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

	public int compareTo(Object arg0) {
		return 0;
	}
	
	
	public String getDescription() {
		return null;
	}
}
