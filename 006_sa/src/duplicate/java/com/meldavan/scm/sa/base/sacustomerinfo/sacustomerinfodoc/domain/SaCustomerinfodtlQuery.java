/*
 * Holds one HighQuery search condition for each searchable column of a registration detail row.
 * Each condition is typed like the matching SaCustomerinfodtl field, and getAllProperties names
 * the same five properties.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 
 * <p>Title: 客户资料登记明细表</p>
 * <p>Description: 客户资料登记明细表</p>
 */

public class SaCustomerinfodtlQuery extends EOTEntity {
	/**
	 * serialVersionUID field
	 */
	private static final long serialVersionUID = 1l;
	
	/**
	 * Each condition starts as a fresh HighQuery of its column's type, so getters are non-null
	 * unless a setter passes null.
	 */
	private HighQuery customerinfodtlid = new HighQuery(Long.class);
	public void setCustomerinfodtlid(HighQuery customerinfodtlid) {
		this.customerinfodtlid = customerinfodtlid;
	}	
	public HighQuery getCustomerinfodtlid() {
		return customerinfodtlid;
	}
	
	private HighQuery customerinfoid = new HighQuery(Long.class);
	public void setCustomerinfoid(HighQuery customerinfoid) {
		this.customerinfoid = customerinfoid;
	}	
	public HighQuery getCustomerinfoid() {
		return customerinfoid;
	}
	
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}	
	public HighQuery getGoodsid() {
		return goodsid;
	}
	
	private HighQuery classid = new HighQuery(Long.class);
	public void setClassid(HighQuery classid) {
		this.classid = classid;
	}	
	public HighQuery getClassid() {
		return classid;
	}
	
	/**
	 * dtlmemo is the only String-typed condition, and the other four are Long.
	 */
	private HighQuery dtlmemo = new HighQuery(String.class);
	public void setDtlmemo(HighQuery dtlmemo) {
		this.dtlmemo = dtlmemo;
	}	
	public HighQuery getDtlmemo() {
		return dtlmemo;
	}
	 
	public int compareTo(Object object){		
		return 0;		
	}
	/**
	 * 功能：获取实体类对象的所有属性名
	 * 参数：
	 *  无
	 * 返回值：
	 *  String[]：实体类对象所有的属性名
	 * 抛出异常：
	 *  无
	 */
	public String[] getAllProperties()
	{
		// Unlike the entity's list, this one has no goods paths, only the five direct columns that
		// have conditions here.
		String[] str={"customerinfoid","goodsid","classid","dtlmemo","customerinfodtlid"};
		return str;
	}
	public String getDescription() {
		return null;
	}
	
}
