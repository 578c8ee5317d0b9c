/*
 * Criteria holder for an advanced search over ForMoney. Each ForMoney field has a matching
 * HighQuery, built with that field's Java type: Long, BigDecimal or String. It has no table
 * mapping. getAllProperties lists the names in the same order as ForMoney's, so criteria line up
 * with entity fields by name.
 */
package com.meldavan.scm.pub.base.formoney.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 国家地区外币高级查询类
 */
public class ForMoneyQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Each criterion starts as its own HighQuery, so a getter returns null only after a setter has
	 * been passed null.
	 */
	private HighQuery fmid = new HighQuery(java.lang.Long.class);
	private HighQuery usestatus = new HighQuery(java.lang.Long.class);
	private HighQuery fmrate = new HighQuery(BigDecimal.class);
	private HighQuery fmunit = new HighQuery(java.lang.String.class);
	private HighQuery fmsign = new HighQuery(java.lang.String.class);
	private HighQuery fmname = new HighQuery(java.lang.String.class);
	private HighQuery fmopcode = new HighQuery(java.lang.String.class);

	/**
	 * 比较
	 * 
	 * @param obj
	 *            比较对象
	 * @return 比较结果
	 */
	public int compareTo(Object obj) {
		// Returns 0 for any argument.
		return 0;
	}

	public HighQuery getFmid() {
		return this.fmid;
	}

	public void setFmid(HighQuery obj) {
		this.fmid = obj;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}

	public void setUsestatus(HighQuery obj) {
		this.usestatus = obj;
	}

	public HighQuery getFmrate() {
		return this.fmrate;
	}

	public void setFmrate(HighQuery obj) {
		this.fmrate = obj;
	}

	public HighQuery getFmunit() {
		return this.fmunit;
	}

	public void setFmunit(HighQuery obj) {
		this.fmunit = obj;
	}

	public HighQuery getFmsign() {
		return this.fmsign;
	}

	public void setFmsign(HighQuery obj) {
		this.fmsign = obj;
	}

	public HighQuery getFmname() {
		return this.fmname;
	}

	public void setFmname(HighQuery obj) {
		this.fmname = obj;
	}

	public HighQuery getFmopcode() {
		return this.fmopcode;
	}

	public void setFmopcode(HighQuery obj) {
		this.fmopcode = obj;
	}

	/**
	 * 获取所有属性
	 * 
	 * @return 属性
	 */
	@Override
	public String[] getAllProperties() {

		// Same seven names and order as ForMoney.getAllProperties; change both together.
		String[] properties = new String[7];
		properties[0] = "usestatus";
		properties[1] = "fmrate";
		properties[2] = "fmunit";
		properties[3] = "fmsign";
		properties[4] = "fmname";
		properties[5] = "fmopcode";
		properties[6] = "fmid";
		return properties;
	}

	/**
	 * 获取对象表示
	 * 
	 * @return 对象表示
	 */
	public String getDescription() {
		return null;
	}

}
