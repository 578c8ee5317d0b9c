/*
 * Holds one HighQuery search criterion for each of five RfOperator fields, each typed by the Java
 * class of the value it filters. Two criteria carry an explicit property path: warehid targets
 * warehouse.warehid and employeeid targets employee.employeeId. The class is not a JPA entity, and
 * getAllProperties names the five criteria.
 */
package com.meldavan.scm.wms.base.rf.operator.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 操作员表
 */
public class RfOperatorQuery extends EOTEntity{

	/**
	 * serial
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every criterion is created when the object is built, so getters return null only after a
	 * setter has passed null.
	 */
	private HighQuery operatorid = new HighQuery(Long.class);
	/**
	 * RF编号
	 */
	private HighQuery rf_no = new HighQuery(String.class);
	/**
	 * 所属仓库
	 */
	private HighQuery warehid = new HighQuery(Long.class, "warehouse.warehid");
	/**
	 * 员工
	 */
	private HighQuery employeeid = new HighQuery(Long.class, "employee.employeeId");
	/**
	 * 启用状态
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	
	
	public HighQuery getOperatorid() {
		return operatorid;
	}
	
	public void setOperatorid(HighQuery operatorid) {
		this.operatorid = operatorid;
	}
	
	public HighQuery getRf_no() {
		return rf_no;
	}
	
	public void setRf_no(HighQuery rf_no) {
		this.rf_no = rf_no;
	}
	
	public HighQuery getWarehid() {
		return warehid;
	}
	
	public void setWarehid(HighQuery warehid) {
		this.warehid = warehid;
	}
	
	public HighQuery getEmployeeid() {
		return employeeid;
	}
	
	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}
	
	public HighQuery getUsestatus() {
		return usestatus;
	}
	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * These names match the HighQuery fields, not the property paths some of them carry.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { 
				"operatorid",
				"rf_no",
				"warehid",
				"employeeid",
				"usestatus",
				 };
	}

	public String getDescription() {
		return null;
	}
	

}
