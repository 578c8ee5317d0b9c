/*
 * Holds search criteria for Stset, with one HighQuery for each searchable field, each built with
 * the Java type its values take. It is not a JPA entity; its fields mirror Stset's columns. Each
 * setter replaces the whole HighQuery object, so a criterion set on the old object before the call
 * is dropped.
 */
package com.meldavan.scm.tr.base.stset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
*
* 类名称：StsetQuery.java
* 类描述：仓库套 StsetQuery domain class
*/
public class StsetQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	

	/**[主键- 仓库套]*/
	
	private HighQuery stsetid = new HighQuery(Long.class);
	/**获得[仓库套]属性对象
	 * @return HighQuery
	 */
	public HighQuery getStsetid() {
		return this.stsetid;
	}
	/**
	 * 设置主键属性
	 * @param stsetid
	 */
	public void setStsetid(HighQuery stsetid) {
		this.stsetid = stsetid;
	}

	/**[关联属性-输入人]*/
	
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	/**获得[输入人]属性对象
	 * @return HighQuery
	 */
	public HighQuery getInputmanid() {
		// This criterion was built with the path inputMan.employeeId, the same dotted path that
		// Stset.getAllProperties lists, rather than the inputmanid column name.
		return this.inputmanid;
	}
	/**
	 * 设置[输入人]属性
	 * @param inputmanid
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}


	
	/**[关联属性-创建日期]*/
	
	private HighQuery credate = new HighQuery(Date.class);
	/**获得[创建日期]属性对象
	 * @return HighQuery
	 */
	public HighQuery getCredate() {
		return this.credate;
	}
	/**
	 * 设置[创建日期]属性
	 * @param credate
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}


	
	/**[关联属性-仓库套名称]*/
	
	private HighQuery stsetname = new HighQuery(String.class);
	/**获得[仓库套名称]属性对象
	 * @return HighQuery
	 */
	public HighQuery getStsetname() {
		return this.stsetname;
	}
	/**
	 * 设置[仓库套名称]属性
	 * @param stsetname
	 */
	public void setStsetname(HighQuery stsetname) {
		this.stsetname = stsetname;
	}


	
	/**[关联属性-使用状态]*/
	
	private HighQuery usestatus = new HighQuery(Long.class);
	/**获得[使用状态]属性对象
	 * @return HighQuery
	 */
	public HighQuery getUsestatus() {
		return this.usestatus;
	}
	/**
	 * 设置[使用状态]属性
	 * @param usestatus
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}


	/**
	 * 比较master类中的关键字
	 * @param obj
	 * @return int
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * 获取该对象的所有属性，用于查询和浏览外键关联对象获取其关联对象的所有属性。
	 * @return
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	public String[] getAllProperties() {
		// usestatus has a criterion field but is not among the properties listed here.
		String allProperties[] = { 
				"inputmanid",
				"credate",
				"stsetname",
				"stsetid"
			};
		return allProperties;
	}

	public String getDescription() {
		return null;
	}

}
