/*
 * Holds one HighQuery search condition for each searchable column of the registration header. Each
 * condition is created for the Java type of the matching SaCustomerinfodoc field: Long for keys,
 * Date for the two dates and String for memo. Field names repeat the entity's property names, and
 * getAllProperties lists the same eight.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 
 * <p>Title: 客户资料登记表单</p>
 * <p>Description: 客户资料登记表单</p>
 */

public class SaCustomerinfodocQuery extends EOTEntity {
	/**
	 * serialVersionUID field
	 */
	private static final long serialVersionUID = 1l;
	
	/**
	 * Every condition starts as a fresh, non-null HighQuery of its column's type, so a getter
	 * returns null only after a setter has been passed null.
	 */
	private HighQuery customerinfoid = new HighQuery(Long.class);
	public void setCustomerinfoid(HighQuery customerinfoid) {
		this.customerinfoid = customerinfoid;
	}	
	public HighQuery getCustomerinfoid() {
		return customerinfoid;
	}
	
	private HighQuery customid = new HighQuery(Long.class);
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}	
	public HighQuery getCustomid() {
		return customid;
	}
	
	private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}	
	public HighQuery getEntryid() {
		return entryid;
	}
	
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}	
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	
	private HighQuery confirmmanid = new HighQuery(Long.class);
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}	
	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}
	
	/**
	 * credate and confrimdate are built with Date.class, matching the java.util.Date fields of the
	 * entity.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}	
	public HighQuery getCredate() {
		return credate;
	}
	
	private HighQuery confrimdate = new HighQuery(Date.class);
	public void setConfrimdate(HighQuery confrimdate) {
		this.confrimdate = confrimdate;
	}	
	public HighQuery getConfrimdate() {
		return confrimdate;
	}
	
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}	
	public HighQuery getMemo() {
		return memo;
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
		// Names exactly the eight HighQuery fields above. A condition added without adding its
		// name here is left out of this list.
		String[] str={"customid","entryid","inputmanid","confirmmanid","credate","confrimdate","memo","customerinfoid"};
		return str;
	}
	public String getDescription() {
		return null;
	}
	
}
