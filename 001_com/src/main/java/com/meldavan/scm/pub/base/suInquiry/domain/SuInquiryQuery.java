/*
 * Holds one HighQuery criterion per SuInquiry column, each created up front with the Java type its
 * values are handled as, so a query form can bind to every property without null checks.
 * SuInquiryView passes a fresh instance to SuInquiryQueryForm, and getAllProperties names the same
 * eight properties in the same order as SuInquiry.getAllProperties.
 */
package com.meldavan.scm.pub.base.suInquiry.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SuInquiryQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	
	/**
	 * The key criterion is typed Long, matching SuInquiry.sourceid.
	 */
	private HighQuery sourceid = new HighQuery(Long.class);
	
	public void setSourceid(HighQuery sourceid){
		this.sourceid=sourceid;
	}
	public HighQuery getSourceid(){
		return this.sourceid;
	}
	
	private HighQuery  supplyname = new HighQuery(String.class);
    public void setSupplyname(HighQuery supplyname){
        this.supplyname=supplyname;
    }
    public HighQuery getSupplyname(){
        return this.supplyname;
    }

	
	private HighQuery usestatus = new HighQuery(Long.class);
	// Property accessors
    public void setUsestatus(HighQuery usestatus){this.usestatus=usestatus;}
    public HighQuery getUsestatus(){return this.usestatus;}
	
	
	private HighQuery unitprice = new HighQuery(Long.class);
	// Property accessors
	public void setUnitprice(HighQuery unitprice){this.unitprice=unitprice;}
	public HighQuery getUnitprice(){return this.unitprice;}
	
	/**
	 * Typed Date, so values entered for credate are treated as dates, matching the entity field.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate){
		this.credate=credate;
	}
	public HighQuery getCredate(){
		return this.credate;
	}
	
	private HighQuery supplyid = new HighQuery(Long.class);
	public void setSupplyid(HighQuery supplyid){
		this.supplyid=supplyid;
	}
	public HighQuery getSupplyid(){
		return this.supplyid;
	}
	
	private HighQuery goodsqty = new HighQuery(Long.class);
	public void setGoodsqty(HighQuery goodsqty){
		this.goodsqty=goodsqty;
	}
	public HighQuery getGoodsqty(){
		return this.goodsqty;
	}
	
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid){
		this.goodsid=goodsid;
	}
	public HighQuery getGoodsid(){
		return this.goodsid;
	}
	
	/**
	 * Always 0, so no criteria object ranks above another.
	 */
	public int compareTo(Object o) {
		return 0;
	}


	/**
	 * Each name matches a criterion field above, so a field added here needs its name in this
	 * array too.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "supplyname", "usestatus", "unitprice", "credate",
                "supplyid", "goodsqty", "goodsid", "sourceid" };
	}

	public String getDescription() {
		return null;
	}
	
}
