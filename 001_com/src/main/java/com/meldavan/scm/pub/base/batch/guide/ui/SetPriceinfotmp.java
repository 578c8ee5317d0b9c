/*
 * Holds the values entered in the price-adjustment dialog: the two markup ratios and the history
 * flag that later becomes the batch status.
 */
package com.meldavan.scm.pub.base.batch.guide.ui;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

@SuppressWarnings("unchecked")
public class SetPriceinfotmp extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	private BigDecimal addscale;
	private Long adjhisstory;
	private BigDecimal addqtscale;

	public BigDecimal getAddqtscale() {
		return addqtscale;
	}

	public void setAddqtscale(BigDecimal addqtscale) {
		this.addqtscale = addqtscale;
	}

	public BigDecimal getAddscale() {
		return addscale;
	}

	public void setAddscale(BigDecimal addscale) {
		this.addscale = addscale;
	}

	public Long getAdjhisstory() {
		return adjhisstory;
	}

	public void setAdjhisstory(Long adjhisstory) {
		this.adjhisstory = adjhisstory;
	}

	/**
	 * Every instance compares equal to any other, so ordering these objects has no effect.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	public String getDescription() {
	  
		return null;
	}
    /**
     * These names are the bindable properties, matching the fields above.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {"addscale","adjhisstory","addqtscale"};
    }
	

}
