/*
 * Holds one HighQuery condition for each CardType column, so a search can filter card types by id,
 * input method, use status, period unit, valid period or type name. Each HighQuery is built with
 * the Java type of the column it filters, Long or String, and that type has to match the CardType
 * field of the same name.
 */
package com.meldavan.scm.retail.base.cardtype.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 积分卡类型定义查询条件 (retail_svcard_type_def)
 */
public class CardTypeQuery extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	/**
	 * 属性svcardtypeid: 积分卡类型定义id。
	 */
	private HighQuery svcardtypeid = new HighQuery(Long.class);
	/**
	 * 属性inputmethod: 录入方式
	 */
	private HighQuery inputmethod = new HighQuery(java.lang.Long.class);
	/**
	 * 属性usestatus: 使用状态
	 */
	private HighQuery usestatus = new HighQuery(java.lang.Long.class);
	/**
	 * 属性periodunit: 期间单位
	 */
	private HighQuery periodunit = new HighQuery(java.lang.String.class);
	/**
	 * 属性validperiod: 卡的有效期间
	 */
	private HighQuery validperiod = new HighQuery(java.lang.Long.class);
	/**
	 * 属性typename: 类型名称
	 */
	private HighQuery typename = new HighQuery(java.lang.String.class);


	
	/**
	 * Returns the condition created when the object was built; it stays non-null unless a setter
	 * replaces it with null.
	 */
	public HighQuery getSvcardtypeid() {
		return svcardtypeid;
	}

	public void setSvcardtypeid(HighQuery svcardtypeid) {
		this.svcardtypeid = svcardtypeid;
	}

	public HighQuery getInputmethod() {
		return inputmethod;
	}

	public void setInputmethod(HighQuery inputmethod) {
		this.inputmethod = inputmethod;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * Takes a HighQuery, so this method overloads the EOTEntity setUsestatus that takes a Long
	 * rather than overriding it.
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getPeriodunit() {
		return periodunit;
	}

	public void setPeriodunit(HighQuery periodunit) {
		this.periodunit = periodunit;
	}

	public HighQuery getValidperiod() {
		return validperiod;
	}

	public void setValidperiod(HighQuery validperiod) {
		this.validperiod = validperiod;
	}

	public HighQuery getTypename() {
		return typename;
	}

	public void setTypename(HighQuery typename) {
		this.typename = typename;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names the same six properties as CardType.getAllProperties, with svcardtypeid last, and
		// each name must match a HighQuery field here.
		return new String[]{"inputmethod","usestatus","periodunit","validperiod","typename","svcardtypeid"};
	}
	
	public String getDescription() {
		return null;
	}

}
