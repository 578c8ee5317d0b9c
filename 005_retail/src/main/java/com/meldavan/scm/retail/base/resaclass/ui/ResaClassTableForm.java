/*
 * Table of reservation classes within the master view. It seeds new rows, supplies the
 * ResaClassForm used to edit a selected row, and offers every table column as a filter.
 */
package com.meldavan.scm.retail.base.resaclass.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.resaclass.domain.ResaClass;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ResaClassTableForm extends EOTTableForm implements ApplicationListener{

	public ResaClassTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property,formId);
	}
	
	public ResaClassTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	/**
	 * 设置可放到下面自定义查询表单的列名。
	 * 
	 * @return 返回属性名数组。
	 */
	public String[] getFilterCols() {
		// Every column shown in the table may also be used in the filter form below it.
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Returns no child table; ResaClass lists no child forms either.
		return null;
	}
    
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// New rows start with USESTATUS_INITIAL and EOTSTATUS_NEW; the time fields and the id stay
		// null until entered and saved.
		ResaClass resaClass = new ResaClass();
		resaClass.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		resaClass.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return resaClass;
	}
	
	public EOTForm getPropertyForm() {
		return new ResaClassForm(new ResaClass(),"resaClass");
	}
}
