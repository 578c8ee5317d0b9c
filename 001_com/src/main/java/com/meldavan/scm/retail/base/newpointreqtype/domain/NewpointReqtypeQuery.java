/*
 * Collects search criteria for NewpointReqtype rows, one HighQuery per filterable field. Each is
 * built with the Java type of the value it compares, matching the entity's Long and BigDecimal
 * columns. getAllProperties names the same four criteria fields, with reqtypeid last.
 */
package com.meldavan.scm.retail.base.newpointreqtype.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * A NewpointReqtypeQuery class.
 * 
 */
public class NewpointReqtypeQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	private HighQuery reqtypeid = new HighQuery(java.lang.Long.class);
	
	public HighQuery getReqtypeid() {
		return this.reqtypeid;
	}
	
	public void setReqtypeid(HighQuery reqtypeid) {
		this.reqtypeid = reqtypeid;
	}

    /**
     * a simple constructor of NewpointReqtypeQuery
     */
    public NewpointReqtypeQuery(){
    }
	private HighQuery reqtype = new HighQuery(java.lang.Long.class);

	public HighQuery getReqtype() {
        return reqtype;
    }

    public void setReqtype(HighQuery reqtype) {
        this.reqtype = reqtype;
    }
	/**
	 * This is the only criterion given a second argument, the path goods.goodsid. That path names
	 * the id through the goods reference rather than the entity's flat goodsid property.
	 */
	private HighQuery goodsid = new HighQuery(java.lang.Long.class, "goods.goodsid");

	public HighQuery getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }
	private HighQuery reqqty = new HighQuery(java.math.BigDecimal.class);

	public HighQuery getReqqty() {
        return reqqty;
    }

    public void setReqqty(HighQuery reqqty) {
        this.reqqty = reqqty;
    }

    public int compareTo(Object object) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        return new String[]{
                 "reqtype"
                 , "goodsid"
                 , "reqqty",
             "reqtypeid"
                 };
    }

    public String getDescription() {
        return null;
    }

}
