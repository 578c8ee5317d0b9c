/*
 * Holds query criteria for JsResult searches and is not mapped as an entity. Each JsResult column
 * has a matching HighQuery field, created with that column's Java type: Long for ids, BigDecimal
 * for quantities and amounts, String for memo. Every field starts non-null, and each getter
 * returns the same object it holds, while a setter replaces the whole condition.
 */
package com.meldavan.scm.pub.js.jsresult.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class JsResultQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;
	
    public JsResultQuery(){
    	
    }	//jsrdid:java.lang.Long
	/**
	 * Although the constructor is written above, Java runs field initializers before the
	 * constructor body, so every condition exists right after new JsResultQuery().
	 */
	private	HighQuery	 jsrdid = new HighQuery(Long.class);

    /**
     * A setter accepts null, after which the matching getter returns null instead of an empty
     * condition.
     */
    public void setJsrdid(HighQuery jsrdid) {
        this.jsrdid = jsrdid;
    }

    public HighQuery getJsrdid() {
        return jsrdid;
    }
    
	//jsrpid:java.lang.Long
	private	HighQuery	 jsrpid = new HighQuery(Long.class);

    public void setJsrpid(HighQuery jsrpid) {
        this.jsrpid = jsrpid;
    }

    public HighQuery getJsrpid() {
        return jsrpid;
    }
	//sourceid:java.lang.Long
	private	HighQuery	 sourceid = new HighQuery(Long.class);

    public void setSourceid(HighQuery sourceid) {
        this.sourceid = sourceid;
    }

    public HighQuery getSourceid() {
        return sourceid;
    }
	//goodsid:java.lang.Long
	private	HighQuery	 goodsid = new HighQuery(Long.class);

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getGoodsid() {
        return goodsid;
    }
	//goodsqty:BigDecimal
	private	HighQuery	 goodsqty = new HighQuery(BigDecimal.class);

    public void setGoodsqty(HighQuery goodsqty) {
        this.goodsqty = goodsqty;
    }

    public HighQuery getGoodsqty() {
        return goodsqty;
    }
	//unitprice:BigDecimal
	private	HighQuery	 unitprice = new HighQuery(BigDecimal.class);

    public void setUnitprice(HighQuery unitprice) {
        this.unitprice = unitprice;
    }

    public HighQuery getUnitprice() {
        return unitprice;
    }
	//total_line:BigDecimal
	private	HighQuery	 total_line = new HighQuery(BigDecimal.class);

    public void setTotal_line(HighQuery total_line) {
        this.total_line = total_line;
    }

    public HighQuery getTotal_line() {
        return total_line;
    }
	//policyprice:BigDecimal
	private	HighQuery	 policyprice = new HighQuery(BigDecimal.class);

    public void setPolicyprice(HighQuery policyprice) {
        this.policyprice = policyprice;
    }

    public HighQuery getPolicyprice() {
        return policyprice;
    }
	//commission:BigDecimal
	private	HighQuery	 commission = new HighQuery(BigDecimal.class);

    public void setCommission(HighQuery commission) {
        this.commission = commission;
    }

    public HighQuery getCommission() {
        return commission;
    }
	//memo:String
	private	HighQuery	 memo = new HighQuery(String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return memo;
    }


    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Same names as JsResult.getAllProperties, including eotstatus, processinstanceid and
     * wf_status, which have no HighQuery field here; jsrdid has one but is listed last.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {"jsrpid", "sourceid", "goodsid", "goodsqty", "unitprice",
                             "total_line", "policyprice", "commission", "memo", "eotstatus",
                             "processinstanceid", "wf_status","jsrdid"};
    }

    public String  getDescription() {
		return null;
	}

}
