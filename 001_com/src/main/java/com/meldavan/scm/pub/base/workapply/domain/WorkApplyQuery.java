/*
 * Query-criteria holder that mirrors the WorkApply columns, holding one HighQuery per property
 * instead of a plain value. Each criterion is built eagerly with the Java class of the matching
 * WorkApply field, so a criterion on every property exists before any setter is called. The type
 * is not a JPA entity, but it extends EOTEntity and, like WorkApply, returns its property names
 * from a hand-written array.
 */
package com.meldavan.scm.pub.base.workapply.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class WorkApplyQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Created with Long.class to match WorkApply.applyid. Because every field starts non-null,
	 * getters return a usable criterion at once. A setter replaces the whole criterion, and
	 * passing null makes the getter return null.
	 */
	private HighQuery applyid = new HighQuery(Long.class);

	public void setApplyid(HighQuery applyid) {
		this.applyid = applyid;
	}

	public HighQuery getApplyid() {
		return applyid;
	}

	/**
	 * String.class matches the text columns. fr_goodsname, fr_goodstype, fr_factoryname,
	 * fr_applyman, memo, fr_applyinfo and developer are set up the same way below.
	 */
	private HighQuery fr_customname = new HighQuery(String.class);

	public void setFr_customname(HighQuery fr_customname) {
		this.fr_customname = fr_customname;
	}

	public HighQuery getFr_customname() {
		return fr_customname;
	}

	private HighQuery fr_goodsname = new HighQuery(String.class);

	public void setFr_goodsname(HighQuery fr_goodsname) {
		this.fr_goodsname = fr_goodsname;
	}

	public HighQuery getFr_goodsname() {
		return fr_goodsname;
	}

	private HighQuery fr_goodstype = new HighQuery(String.class);

	public void setFr_goodstype(HighQuery fr_goodstype) {
		this.fr_goodstype = fr_goodstype;
	}

	public HighQuery getFr_goodstype() {
		return fr_goodstype;
	}

	private HighQuery fr_factoryname = new HighQuery(String.class);

	public void setFr_factoryname(HighQuery fr_factoryname) {
		this.fr_factoryname = fr_factoryname;
	}

	public HighQuery getFr_factoryname() {
		return fr_factoryname;
	}

	/**
	 * BigDecimal.class matches the entity's exact decimal column. fr_oldtotal and salesprice
	 * repeat the pattern.
	 */
	private HighQuery fr_expecttotal = new HighQuery(BigDecimal.class);

	public void setFr_expecttotal(HighQuery fr_expecttotal) {
		this.fr_expecttotal = fr_expecttotal;
	}

	public HighQuery getFr_expecttotal() {
		return fr_expecttotal;
	}

	private HighQuery fr_oldtotal = new HighQuery(BigDecimal.class);

	public void setFr_oldtotal(HighQuery fr_oldtotal) {
		this.fr_oldtotal = fr_oldtotal;
	}

	public HighQuery getFr_oldtotal() {
		return fr_oldtotal;
	}

	/**
	 * Date.class matches the entity's date column, as for fr_applydate, printdate and
	 * fr_applyinfodate further down.
	 */
	private HighQuery fr_paydate = new HighQuery(Date.class);

	public void setFr_paydate(HighQuery fr_paydate) {
		this.fr_paydate = fr_paydate;
	}

	public HighQuery getFr_paydate() {
		return fr_paydate;
	}

	/**
	 * Long.class, like the other Long-typed columns fr_type, printflag and rewardbl in WorkApply.
	 */
	private HighQuery fr_type = new HighQuery(Long.class);

	public void setFr_type(HighQuery fr_type) {
		this.fr_type = fr_type;
	}

	public HighQuery getFr_type() {
		return fr_type;
	}

	private HighQuery fr_applyman = new HighQuery(String.class);

	public void setFr_applyman(HighQuery fr_applyman) {
		this.fr_applyman = fr_applyman;
	}

	public HighQuery getFr_applyman() {
		return fr_applyman;
	}

	private HighQuery fr_applydate = new HighQuery(Date.class);

	public void setFr_applydate(HighQuery fr_applydate) {
		this.fr_applydate = fr_applydate;
	}

	public HighQuery getFr_applydate() {
		return fr_applydate;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	private HighQuery printflag = new HighQuery(Long.class);

	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}

	public HighQuery getPrintflag() {
		return printflag;
	}

	private HighQuery printdate = new HighQuery(Date.class);

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}

	public HighQuery getPrintdate() {
		return printdate;
	}

	private HighQuery fr_applyinfo = new HighQuery(String.class);

	public void setFr_applyinfo(HighQuery fr_applyinfo) {
		this.fr_applyinfo = fr_applyinfo;
	}

	public HighQuery getFr_applyinfo() {
		return fr_applyinfo;
	}

	private HighQuery fr_applyinfodate = new HighQuery(Date.class);

	public void setFr_applyinfodate(HighQuery fr_applyinfodate) {
		this.fr_applyinfodate = fr_applyinfodate;
	}

	public HighQuery getFr_applyinfodate() {
		return fr_applyinfodate;
	}

	private HighQuery developer = new HighQuery(String.class);

	public void setDeveloper(HighQuery developer) {
		this.developer = developer;
	}

	public HighQuery getDeveloper() {
		return developer;
	}

	private HighQuery salesprice = new HighQuery(BigDecimal.class);

	public void setSalesprice(HighQuery salesprice) {
		this.salesprice = salesprice;
	}

	public HighQuery getSalesprice() {
		return salesprice;
	}

	/**
	 * Last criterion in the class. WorkApply's usestatus and fr_applymanname have no criterion
	 * here.
	 */
	private HighQuery rewardbl = new HighQuery(Long.class);

	public void setRewardbl(HighQuery rewardbl) {
		this.rewardbl = rewardbl;
	}

	public HighQuery getRewardbl() {
		return rewardbl;
	}

	/**
	 * Returns null rather than a text, so callers must handle the absence of a description.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * The 19 names equal WorkApply.getllPropertiesNew in content and order. They match the
	 * HighQuery fields in this class, so the list leaves out usestatus and fr_applymanname, for
	 * which no criterion exists.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "fr_customname", "fr_goodsname",
				"fr_goodstype", "fr_factoryname", "fr_expecttotal",
				"fr_oldtotal", "fr_paydate", "fr_type", "fr_applyman",
				"fr_applydate", "memo", "printflag", "printdate",
				"fr_applyinfo", "fr_applyinfodate", "developer", "salesprice",
				"rewardbl", "applyid" };
	}

	public int compareTo(Object o) {
		return 0;
	}
}
