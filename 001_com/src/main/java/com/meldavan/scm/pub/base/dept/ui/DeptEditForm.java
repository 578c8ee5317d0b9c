/*
 * Defines a department edit form that only passes its data store, id and master form on to
 * EOTEditFom. It supplies neither a property form nor a child table form, since both factory
 * methods return null, so anything calling them gets null back.
 */
package com.meldavan.scm.pub.base.dept.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.gui.baseui.EOTEditFom;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;

public class DeptEditForm extends EOTEditFom {
	
	public DeptEditForm(EOTDataStore dataStore, String formId,
			EOTForm masterForm) {
		super(dataStore, formId, masterForm);
	}
	
	/**
	 * @description : 返回属性编辑form
	 * @return
	 */
	public EOTForm getPropertyForm(){
		return null;
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList finalEventList2) {
		return null;
	}

	private Logger logger = LoggerFactory.getLogger(DeptEditForm.class);
}
