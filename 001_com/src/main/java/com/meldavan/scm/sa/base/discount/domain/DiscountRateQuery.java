/*
 * Carries search criteria for discount rates. Each filterable column gets its own HighQuery,
 * created up front with that column's Java type (Long, Date or BigDecimal), so a getter returns
 * null only after a setter has been passed null. getAllProperties names the same flat columns as
 * the DiscountRate entity except entryid, plus eotstatus, processinstanceid and wf_status, and it
 * has no dotted paths.
 */
package com.meldavan.scm.sa.base.discount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class DiscountRateQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;//序列化
	
	
	private HighQuery discountid =new HighQuery(Long.class);
	
	public void setDiscountid(HighQuery discountid) {
		this.discountid = discountid;
	}
	public HighQuery getDiscountid() {
		return discountid;
	}



	private HighQuery customid =new HighQuery(Long.class);
	
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}
	public HighQuery getCustomid() {
		return customid;
	}
	
	private HighQuery agentid =new HighQuery(Long.class);
	
	public HighQuery getAgentid() {
		return agentid;
	}

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	private HighQuery goodsid =new HighQuery(Long.class);
	
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	
	private HighQuery inputmanid =new HighQuery(Long.class);
	
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}


	/**
	 * This is the only criterion typed as Date, matching the credate column. discountrate uses
	 * BigDecimal and all the rest use Long.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}

	
	private HighQuery usestatus =new HighQuery(Long.class);
	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}

	private HighQuery discountrate =new HighQuery(BigDecimal.class);
	
	public void setDiscountrate(HighQuery discountrate) {
		this.discountrate = discountrate;
	}
	public HighQuery getDiscountrate() {
		return discountrate;
	}
	
	/**
	 * Returns 0 for every argument, so no query object ever orders before another.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
    @Override
    public String[] getAllProperties() {
        String []custBase={
        		"customid","goodsid","eotstatus",
        		"processinstanceid","wf_status","inputmanid","credate","usestatus",
        		"discountrate","discountid","agentid"
        		};
    	return custBase;
    }


	public String getDescription() {
		return null;
	}
}
