/*
 * Table form listing DdUser rows, built either under a parent form model or over an EOTDataStore.
 * Filtering covers every column property, no child table form is created, and the command list is
 * the inherited one unchanged. New rows start as DdUser entities in initial use status and new EOT
 * status, and the detail form is a DdUserForm.
 */
package com.meldavan.dingtalk.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.dingtalk.domain.DdUser;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class DdUserTableForm extends EOTTableForm implements
		ApplicationListener {
	
	public DdUserTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property,formId);
	}
	
	public DdUserTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		return null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	/**
	 * 新增
	 */
	public EOTEntity beforeNew() {
		// Both status fields are set here, before the entity reaches the form, so a new user row
		// is marked initial and new from the start.
		DdUser ddUser = new DdUser();
		ddUser.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		ddUser.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return ddUser;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Uses the same literal model id, ddUser, that DdUserView.getModelId returns.
		return new DdUserForm(new DdUser(),"ddUser");
	}
}
