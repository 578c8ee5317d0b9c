/*
 * Holds one HighQuery condition for each searchable column of InvInddtl, each built with the Class
 * of the matching column: Long, BigDecimal or Date. Every field starts non-null, so a new object
 * can be filled in one condition at a time. Each setter replaces a whole condition. Only part of
 * the entity's columns are covered: there is no condition for invreqdtlid, recinvcompany, invtype,
 * taxeunit, invnocont, fjreq, backdays, splevel or taxebl.
 */
package com.meldavan.scm.su.base.invindustry.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The class extends EOTEntity but carries no JPA annotations, so it is not mapped to any table
 * itself.
 */
public class InvInddtlQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

	/**
	 * The field is created eagerly with Long.class. Passing null to setDtlid leaves this column
	 * with no condition object, and a later getDtlid returns null.
	 */
	private HighQuery dtlid = new HighQuery(Long.class);

	public void setDtlid(HighQuery dtlid) {
		this.dtlid = dtlid;
	}

	public HighQuery getDtlid() {
		return dtlid;
	}

	/**
	 * The money and price conditions are typed with BigDecimal.class to match the entity's
	 * BigDecimal columns.
	 */
	private HighQuery diffmoney = new HighQuery(BigDecimal.class);

	public void setDiffmoney(HighQuery diffmoney) {
		this.diffmoney = diffmoney;
	}

	public HighQuery getDiffmoney() {
		return diffmoney;
	}

	private HighQuery actotal = new HighQuery(BigDecimal.class);

	public void setActotal(HighQuery actotal) {
		this.actotal = actotal;
	}

	public HighQuery getActotal() {
		return actotal;
	}

	private HighQuery project = new HighQuery(Long.class);

	public void setProject(HighQuery project) {
		this.project = project;
	}

	public HighQuery getProject() {
		return project;
	}

	private HighQuery reqprintquflag = new HighQuery(Long.class);

	public void setReqprintquflag(HighQuery reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}

	public HighQuery getReqprintquflag() {
		return reqprintquflag;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * credate and sudate conditions use Date.class, matching the java.util.Date fields on the
	 * entity.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	private HighQuery backmoney = new HighQuery(BigDecimal.class);

	public void setBackmoney(HighQuery backmoney) {
		this.backmoney = backmoney;
	}

	public HighQuery getBackmoney() {
		return backmoney;
	}

	private HighQuery backprice = new HighQuery(BigDecimal.class);

	public void setBackprice(HighQuery backprice) {
		this.backprice = backprice;
	}

	public HighQuery getBackprice() {
		return backprice;
	}

	private HighQuery unitprice = new HighQuery(BigDecimal.class);

	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	public HighQuery getUnitprice() {
		return unitprice;
	}

	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	private HighQuery sudtlid = new HighQuery(Long.class);

	public void setSudtlid(HighQuery sudtlid) {
		this.sudtlid = sudtlid;
	}

	public HighQuery getSudtlid() {
		return sudtlid;
	}

	private HighQuery sudocid = new HighQuery(Long.class);

	public void setSudocid(HighQuery sudocid) {
		this.sudocid = sudocid;
	}

	public HighQuery getSudocid() {
		return sudocid;
	}

	private HighQuery docid = new HighQuery(Long.class);

	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}

	public HighQuery getDocid() {
		return docid;
	}

	private HighQuery sudate = new HighQuery(Date.class);

	public void setSudate(HighQuery sudate) {
		this.sudate = sudate;
	}

	public HighQuery getSudate() {
		return sudate;
	}

	/**
	 * Returns 0 for any argument, so every query object compares as equal to every other.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The list holds all eighteen HighQuery fields in declaration order, with dtlid moved to the
	 * end. It also includes wf_status, processinstanceid and eotstatus, which have no field here,
	 * and it has no dotted goods or inputMan paths.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
		    "diffmoney",
		    "actotal",
		    "project", 
            "wf_status",
            "reqprintquflag",
			"processinstanceid",
			"eotstatus",
			"usestatus",
			"credate",
			"inputmanid",
			"backmoney",
			"backprice",
			"unitprice",
			"goodsqty",
			"goodsid",
			"sudtlid",
			"sudocid",
			"docid",
			"sudate",
			"dtlid"
		};
	}

	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}
	
	


}
