/*
 * Table of EotLogin rows that is queried through MyBatis and has no child table. New rows are
 * built by beforeNew, and a row is edited in an EotLoginForm. The save, delete, new and modify
 * commands are registered as hidden, so in practice the table is for viewing and filtering.
 */
package com.meldavan.scm.eotLogin.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.eotLogin.domain.EotLogin;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EotLoginTableForm extends EOTTableForm implements ApplicationListener{
	
    public EotLoginTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public EotLoginTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}


	public String[] getFilterCols() {
		// Every displayed column can be filtered, because the filter list is the same array as the
		// column property names.
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// A null child form means no detail table is shown under a selected row.
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		List newList=super.registerLocalCommands();
		return newList;
	}
	
	@Override
	public EOTEntity beforeNew() {
		// New rows begin with the initial use status and the new-record status, so nothing else is
		// set before editing.
		EotLogin eotLogin = new EotLogin();
		eotLogin.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		eotLogin.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return eotLogin;
	}
	
	//隐藏命令
    @Override
	protected Vector<String> getUnVisibleCommand() {
		// All four command ids are added before delegating, so the vector that super returns
		// already holds them; each call adds them again.
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	public EOTForm getPropertyForm() {
		// Each call builds a fresh, empty EotLogin, so the form starts with no values of its own.
		return new EotLoginForm(new EotLogin(), "eotLogin");
	}
	
	public boolean isMybatisQuery(){
		// Returning true sends this table's queries down the MyBatis path, not the JPA one.
		return true;
	}
	

}
