/*
 * Flat table form for departments that reuses its column names as filter columns, creates no child
 * form and opens DeptForm as the property editor.
 */
package com.meldavan.scm.pub.base.dept.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.dept.domain.Dept;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class DeptTableForm extends EOTTableForm implements ApplicationListener {

	public DeptTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public DeptTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore, formId);

	}
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		Dept object = new Dept();
		object.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		object.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		object.setSelfflag(1L);
		return object;
	}
	
	
	@Override
	public EOTForm getPropertyForm() {
		// The property form starts on a blank Dept with the fixed form id "dept".
		return new DeptForm(new Dept(), "dept");
	}

	private Logger logger = LoggerFactory.getLogger(DeptTableForm.class);	
}
