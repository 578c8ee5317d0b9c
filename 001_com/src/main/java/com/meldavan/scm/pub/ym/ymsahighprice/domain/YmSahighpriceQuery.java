/*
 * Holds search criteria for YmSahighprice records, one HighQuery per searchable column. Each
 * HighQuery is built with the Java type of the matching entity column (Long, String, Date or
 * BigDecimal), so conditions entered for a field are typed like that column. Every criterion
 * starts out as a non-null instance, and a setter only replaces that instance. getAllProperties
 * repeats the entity's flat column names in the same order but leaves out its dotted reference
 * paths, so the two lists must stay aligned when a column is added or renamed.
 */
package com.meldavan.scm.pub.ym.ymsahighprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class YmSahighpriceQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/*
	 * 主键ID
	 */
	private HighQuery sahighpriceid = new HighQuery(Long.class);

	/**
	 * Replacing the criterion with null leaves getSahighpriceid returning null, whereas the
	 * default is always a Long-typed HighQuery.
	 */
	public void setSahighpriceid(HighQuery sahighpriceid) {
		this.sahighpriceid = sahighpriceid;
	}

	public HighQuery getSahighpriceid() {
		return sahighpriceid;
	}

	/**
	 * 业务员
	 */
	private HighQuery employeeid = new HighQuery(Long.class);

	/**
	 * 公司
	 */
	private HighQuery entryid = new HighQuery(Long.class);
	
	/**
	 * 备注
	 */
	private HighQuery memo = new HighQuery(String.class);
	/**
	 * 确认时间
	 */
	private HighQuery confirmdate =  new HighQuery(Date.class);
	/**
	 * 确认人
	 */
	private HighQuery confirmmanid = new HighQuery(Long.class);
	/**
	 * 制单日期
	 */
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * 制单人
	 */
	private HighQuery inputmanid = new HighQuery(Long.class);
	/**
	 * 使用状态
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	/**
	 * 返利提成
	 */
	private HighQuery promotion_fee = new HighQuery(BigDecimal.class);
	/**
	 * 返点提成
	 */
	private HighQuery extract = new HighQuery(BigDecimal.class);
	/**
	 * 商品
	 */
	private HighQuery goodsid = new HighQuery(Long.class);

	/**
	 * All criteria already exist from the field initialisers, so a new query is usable without
	 * calling any setter.
	 */
	public YmSahighpriceQuery() {

	}

	/**
	 * Every query compares equal to any object, so sorting leaves queries in their existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists wf_status, processinstanceid and eotstatus, which are inherited from EOTEntity rather
	 * than declared here. The rest mirrors the flat part of YmSahighprice.getAllProperties in the
	 * same order.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "employeeid", "entryid", "wf_status", "processinstanceid", "eotstatus",
				"memo", "confirmdate", "confirmmanid", "credate", "inputmanid", "usestatus",
				"promotion_fee", "extract", "goodsid", "sahighpriceid"

		};
	}

	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}

	public HighQuery getEmployeeid() {
		return employeeid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setPromotion_fee(HighQuery promotion_fee) {
		this.promotion_fee = promotion_fee;
	}

	public HighQuery getPromotion_fee() {
		return promotion_fee;
	}

	public void setExtract(HighQuery extract) {
		this.extract = extract;
	}

	public HighQuery getExtract() {
		return extract;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	/**
	 * Always null; no description text is provided.
	 */
	public String getDescription() {
		return null;
	}

}
