/*
 * Search-criteria holder for detail lines, with one HighQuery per column of LpSahighmoneyDtl. Each
 * HighQuery is built with the Java type of that column (Long, Date or BigDecimal). It is not
 * annotated as an entity, so JPA never stores it. Every criterion is created when the object is
 * built. A getter returns null only after a setter has been given null. A setter swaps the whole
 * criterion object rather than changing its contents.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class LpSahighmoneyDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Typed Long to match the detail key dtlid.
	 */
	private HighQuery dtlid = new HighQuery(Long.class);
	
	public void setDtlid(HighQuery dtlid) {
		this.dtlid = dtlid;
	}
	
	public HighQuery getDtlid() {
		return dtlid ;
	}

	private HighQuery goodsid = new HighQuery(Long.class);
	
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	
	public HighQuery getGoodsid() {
		return goodsid ;
	}

	private HighQuery sahighpriceid = new HighQuery(Long.class);
	
	public void setSahighpriceid(HighQuery sahighpriceid) {
		this.sahighpriceid = sahighpriceid;
	}
	
	public HighQuery getSahighpriceid() {
		return sahighpriceid ;
	}

	private HighQuery sasurecordid = new HighQuery(Long.class);
	
	public void setSasurecordid(HighQuery sasurecordid) {
		this.sasurecordid = sasurecordid;
	}
	
	public HighQuery getSasurecordid() {
		return sasurecordid ;
	}

	private HighQuery docid = new HighQuery(Long.class);
	
	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}
	
	public HighQuery getDocid() {
		return docid ;
	}

	private HighQuery reqprintquflag = new HighQuery(Long.class);
	
	public void setReqprintquflag(HighQuery reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}
	
	public HighQuery getReqprintquflag() {
		return reqprintquflag ;
	}

	private HighQuery usestatus = new HighQuery(Long.class);
	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	
	public HighQuery getUsestatus() {
		return usestatus ;
	}

	/**
	 * Typed Date, matching the credate column, unlike the Long and BigDecimal criteria around it.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	
	public HighQuery getCredate() {
		return credate ;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);
	
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public HighQuery getInputmanid() {
		return inputmanid ;
	}

	/**
	 * backmoney, backprice, unitprice and goodsqty use BigDecimal to match their entity columns.
	 */
	private HighQuery backmoney = new HighQuery(BigDecimal.class);
	
	public void setBackmoney(HighQuery backmoney) {
		this.backmoney = backmoney;
	}
	
	public HighQuery getBackmoney() {
		return backmoney ;
	}

	private HighQuery backprice = new HighQuery(BigDecimal.class);
	
	public void setBackprice(HighQuery backprice) {
		this.backprice = backprice;
	}
	
	public HighQuery getBackprice() {
		return backprice ;
	}

	private HighQuery unitprice = new HighQuery(BigDecimal.class);
	
	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}
	
	public HighQuery getUnitprice() {
		return unitprice ;
	}

	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	
	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}
	
	public HighQuery getGoodsqty() {
		return goodsqty ;
	}


	/**
	 * Always 0; criteria objects never order one before another.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Names 16 properties, including "wf_status", "processinstanceid" and "eotstatus", which have
	 * no HighQuery field in this class. isagreement and sadate from the entity are absent, and no
	 * criterion exists for them.
	 */
	@Override 
	public String[] getAllProperties() {
		return new String[]{
			"goodsid","sahighpriceid","sasurecordid","docid","wf_status","reqprintquflag","processinstanceid","eotstatus","usestatus","credate","inputmanid","backmoney","backprice","unitprice","goodsqty","dtlid",
		};
	}
	
	/**
	 * Always null.
	 */
	public String getDescription() {
		return null;
	}

}
