/*
 * Lists HighRate records in a table and supplies what the base table form needs to add and edit
 * rows: new records come from beforeNew, the edit form comes from getPropertyForm, and every
 * column is offered for filtering.
 */
package com.meldavan.scm.sa.base.highrate.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.highrate.domain.HighRate;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class HighRateTableForm extends EOTTableForm implements ApplicationListener {

	public HighRateTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public HighRateTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	/**
	 * Adds no commands of its own; the base list is returned as it is.
	 */
	protected List registerLocalCommands() {
		List commandGroupMembers = super.registerLocalCommands();
		return commandGroupMembers;
	}


	/**
	 * Prefills the new record with initial and new status, the server's current date, and the
	 * current client user's entry and employee with their ids; getEntry and getEmployee must both
	 * return non-null here, or the id lookups throw NullPointerException.
	 */
	public EOTEntity beforeNew() {
		HighRate highRate = new HighRate();
		highRate.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		highRate.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		highRate.setCredate(EOTServerHelper.getServerSysDate());
		highRate.setEntry(ErpClientUserManager.getEntry());
		highRate.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		highRate.setInputMan(ErpClientUserManager.getEmployee());
		highRate.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		
		return highRate;
	}

	public EOTForm getPropertyForm() {
		HighRateForm form = new HighRateForm(new HighRate(), "highRate");
		return form;
	}

	public boolean isMybatisQuery(){
		return true;
	}
	
}
