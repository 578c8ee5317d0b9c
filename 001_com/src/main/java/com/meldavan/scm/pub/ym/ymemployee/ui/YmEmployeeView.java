/*
 * Main employee screen for model id ymEmployee. It builds the list form over a new empty data
 * store, the detail form and the query form, each given the same id from getModelId, and it
 * supplies no search form. Changing the id in getModelId therefore changes it for all three forms.
 */
package com.meldavan.scm.pub.ym.ymemployee.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee;
import com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployeeQuery;

/**
 * 人员信息主界面
 */
public class YmEmployeeView extends AbstractMasterView {

	/**
	 * 返回模型ID
	 */	
	public String getModelId() {
		return "ymEmployee";
	}

	public EOTForm getPropertyForm() {
		return new YmEmployeeForm(new YmEmployee(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();
		return new YmEmployeeTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		// Null: this view supplies no search form of its own.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new YmEmployee();
	}	

	/**
	 * 查询条件
	 */
	public EOTForm createQueryForm()
	{
		YmEmployeeQuery employeeQuery=new YmEmployeeQuery();
		return new YmEmployeeQueryForm(employeeQuery, getModelId());
	}

}
