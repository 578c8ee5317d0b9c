/*
 * Holds query criteria for NewSalesRecord searches, with one HighQuery per searchable column, each
 * typed by the Java class of its values. recordid, salesdtlid and the two prices are built with
 * only a type. customid, agentid and goodsid also receive a dotted string, customer.customid,
 * agent.agentid and goods.goodsid, which are the same paths NewSalesRecord lists. getAllProperties
 * names the seven criteria by their field names.
 */
package com.meldavan.scm.sa.base.newsalesrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class NewSalesRecordQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

	/**
	 * Always returns 0, so every query compares as equal to any object.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	//条件检索字段
    private HighQuery recordid = new HighQuery(Long.class);

    private HighQuery salesdtlid = new HighQuery(Long.class);

    private HighQuery customid = new HighQuery(Long.class ,"customer.customid");

    private HighQuery agentid = new HighQuery(Long.class,"agent.agentid");

    private HighQuery goodsid = new HighQuery(Long.class ,"goods.goodsid");

    private HighQuery oldunitprice = new HighQuery(BigDecimal.class);

    private HighQuery newunitprice = new HighQuery(BigDecimal.class);



	public HighQuery getRecordid() {
        return recordid;
    }

    public void setRecordid(HighQuery recordid) {
        this.recordid = recordid;
    }

    public HighQuery getSalesdtlid() {
        return salesdtlid;
    }

    public void setSalesdtlid(HighQuery salesdtlid) {
        this.salesdtlid = salesdtlid;
    }

    public HighQuery getCustomid() {
        return customid;
    }

    public void setCustomid(HighQuery customid) {
        this.customid = customid;
    }

    public HighQuery getAgentid() {
        return agentid;
    }

    public void setAgentid(HighQuery agentid) {
        this.agentid = agentid;
    }

    public HighQuery getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getOldunitprice() {
        return oldunitprice;
    }

    public void setOldunitprice(HighQuery oldunitprice) {
        this.oldunitprice = oldunitprice;
    }

    public HighQuery getNewunitprice() {
        return newunitprice;
    }

    public void setNewunitprice(HighQuery newunitprice) {
        this.newunitprice = newunitprice;
    }

    /**
     * Lists the plain field names, not dotted paths, so customid appears here where
     * NewSalesRecord.getAllProperties lists customer.customid.
     */
    @Override
	public String[] getAllProperties() {
		return new String[] {
		        "salesdtlid",
		        "customid",
		        "agentid",
		        "goodsid",
		        "oldunitprice",
		        "newunitprice",
		        "recordid",
		        };
	}

	public String getDescription(){
		return null;
	}
}
