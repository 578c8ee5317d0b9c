/*
 * Master view for the "employee" model that supplies its employee property, search and query forms
 * and uses a department tree form as its table form. getTableForm creates that tree form and keeps
 * it in treeForm, which pageOpened then queries, so getTableForm must run before the page opens.
 */
package com.meldavan.scm.pub.base.employee.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.employee.domain.EmployeeQuery;
import com.meldavan.scm.pub.base.employee.domain.EmployeeSearch;

import java.util.ArrayList;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmployeeView extends AbstractMasterView {
	private DeptTreeForm treeForm;
	public EmployeeView() {
		super();
	}
	
	public String getModelId() {
		return "employee";
	}

	//声明自己的表单内容
	public EOTForm getPropertyForm() {
		return new EmployeeForm(new Employee(), getModelId());
	}

	//声明自己的 多页表单
	public EOTTableForm getTableForm() {
		// Each call builds a fresh data store and tree form and replaces the one pageOpened will
		// query.
		EOTDataStore dataStore = new EOTDataStore();
		this.treeForm = new DeptTreeForm(dataStore, "dept");
		return treeForm;
	}
	protected void clearSearch() {
	}
	
	public EOTSearchForm createSearchForm() {
		return new EmployeeSearchForm(new EmployeeSearch(), getModelId());
	}
	
	public EOTEntity getEOTEntity() {
		return new Employee();
	}
	
	public EOTForm createQueryForm() {
		return new EmployeeQueryForm(new EmployeeQuery(), getModelId());
	}

	@Override
	public void pageOpened(Map paramsMap) {
		// An empty condition list loads the department tree with no extra filters.
		this.treeForm.doQuery(new ArrayList<HighQuery>());
	}




	private Logger logger = LoggerFactory
	.getLogger(EmployeeView.class);
}
