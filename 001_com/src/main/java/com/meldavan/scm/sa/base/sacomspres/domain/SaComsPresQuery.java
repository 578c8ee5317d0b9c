/*
 * Holds search criteria for compose-policy headers: each field is a HighQuery built with the Java
 * type of the matching SaComsPres property (Long, Date or BigDecimal). Criteria on related objects
 * also pass a dotted path such as "presgoods.goodsid", which is the path used in
 * SaComsPres.getAllProperties, not the Long id column. Every field starts non-null, and each
 * setter replaces the whole HighQuery.
 */
package com.meldavan.scm.sa.base.sacomspres.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 方案查询条件对象。
 */
public class SaComsPresQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	private HighQuery policyid = new HighQuery(Long.class);
	private HighQuery comfrimdate = new HighQuery(Date.class);
	private HighQuery invaliddate = new HighQuery(Date.class);
	private HighQuery presgoodsqty = new HighQuery(BigDecimal.class);
	/**
	 * The second argument is a path into SaComsPres's presgoods object; inputmanid, companyid and
	 * entryid follow the same pattern with their own objects.
	 */
	private HighQuery presgoodsid = new HighQuery(Long.class,
			"presgoods.goodsid");
	private HighQuery total = new HighQuery(BigDecimal.class);
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery inputmanid = new HighQuery(Long.class,
			"inputMan.employeeId");
	private HighQuery enddate = new HighQuery(Date.class);
	private HighQuery startdate = new HighQuery(Date.class);
	private HighQuery companyid = new HighQuery(Long.class, "company.companyid");
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

	/**
	 * policyid
	 */
	public HighQuery getPolicyid() {
		return policyid;
	}

	/**
	 * policyid
	 */
	public void setPolicyid(HighQuery policyid) {
		this.policyid = policyid;
	}

	/**
	 * 确认日期
	 */
	public HighQuery getComfrimdate() {
		return comfrimdate;
	}

	/**
	 * 确认日期
	 */
	public void setComfrimdate(HighQuery comfrimdate) {
		this.comfrimdate = comfrimdate;
	}

	/**
	 * 作废日期
	 */
	public HighQuery getInvaliddate() {
		return invaliddate;
	}

	/**
	 * 作废日期
	 */
	public void setInvaliddate(HighQuery invaliddate) {
		this.invaliddate = invaliddate;
	}

	/**
	 * 特殊货品数量
	 */
	public HighQuery getPresgoodsqty() {
		return presgoodsqty;
	}

	/**
	 * 特殊货品数量
	 */
	public void setPresgoodsqty(HighQuery presgoodsqty) {
		this.presgoodsqty = presgoodsqty;
	}

	/**
	 * 特殊货品
	 */
	public HighQuery getPresgoodsid() {
		return presgoodsid;
	}

	/**
	 * 特殊货品
	 */
	public void setPresgoodsid(HighQuery presgoodsid) {
		this.presgoodsid = presgoodsid;
	}

	/**
	 * 合计
	 */
	public HighQuery getTotal() {
		return total;
	}

	/**
	 * 合计
	 */
	public void setTotal(HighQuery total) {
		this.total = total;
	}

	/**
	 * 创建日期
	 */
	public HighQuery getCredate() {
		return credate;
	}

	/**
	 * 创建日期
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * 创建人
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * 创建人
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * 结束日期
	 */
	public HighQuery getEnddate() {
		return enddate;
	}

	/**
	 * 结束日期
	 */
	public void setEnddate(HighQuery enddate) {
		this.enddate = enddate;
	}

	/**
	 * 启动日期
	 */
	public HighQuery getStartdate() {
		return startdate;
	}

	/**
	 * 启动日期
	 */
	public void setStartdate(HighQuery startdate) {
		this.startdate = startdate;
	}

	/**
	 * 公司ID
	 */
	public HighQuery getCompanyid() {
		return companyid;
	}

	/**
	 * 公司ID
	 */
	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	/**
	 * 区域ID
	 */
	public HighQuery getEntryid() {
		return entryid;
	}

	/**
	 * 区域ID
	 */
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	/**
	 * Returns 0 for every argument.
	 */
	public int compareTo(Object o) {

		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names nine of the twelve criteria, in an order different from the declarations;
		// inputmanid, startdate and entryid have fields and accessors but are not listed.
		return new String[] { "policyid", "credate", "comfrimdate",
				"invaliddate", "presgoodsid", "presgoodsqty", "companyid",
				"total", "enddate", };
	}

	public String getDescription() {
		
		// Always null.
		return null;
	}
}
