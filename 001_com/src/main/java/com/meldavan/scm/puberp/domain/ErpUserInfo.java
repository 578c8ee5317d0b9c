/*
 * What the server keeps about the logged-in ERP user (ErpService caches it per employee): the
 * employee, the department, the legal entry the department belongs to, and the retail store of a
 * store employee.
 */
package com.meldavan.scm.puberp.domain;

import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStore;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ErpUserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Employee employee;
	private Dept dept;
	private Entry entry;
	private RetailStore retailStore;
	/** values a service keeps for the user between calls */
	private Map params = new HashMap();

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public RetailStore getRetailStore() {
		return retailStore;
	}

	public void setRetailStore(RetailStore retailStore) {
		this.retailStore = retailStore;
	}

	public Map getParams() {
		return params;
	}

	public void setParams(Map params) {
		this.params = params;
	}
}
