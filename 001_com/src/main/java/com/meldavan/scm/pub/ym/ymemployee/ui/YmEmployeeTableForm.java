/*
 * Employee list screen that the master view builds over a new data store. It filters on every
 * column it displays, attaches no detail table under a row, and opens YmEmployeeForm on an empty
 * YmEmployee for editing. New rows start as YmEmployee objects already marked with the initial use
 * status and the new-record status.
 */
package com.meldavan.scm.pub.ym.ymemployee.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 人员信息列表界面
 */
public class YmEmployeeTableForm extends EOTTableForm implements ApplicationListener {

	public YmEmployeeTableForm(HierarchicalFormModel parentFormModel,String property,
			String formId) {
		super(parentFormModel,  property, formId);
	}

	public YmEmployeeTableForm(EOTDataStore dataStore, String modelid) {
		super(dataStore, modelid);
	}

	/**
	 * 返回数据列表过滤字段名
	 */
	public String[] getFilterCols() {
		// Every displayed column is also a filter column, so adding a column to the list also
		// widens the filter.
		return getColumnPropertyNames();
	}

	/**
	 * 无子表单
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Null here means no detail table is attached under the selected row.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		YmEmployee ymEmployee=new YmEmployee();
		ymEmployee.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		ymEmployee.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return ymEmployee;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new YmEmployeeForm(new YmEmployee(),"ymEmployee");
	}	
}
