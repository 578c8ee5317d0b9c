/*
 * Table form that lists Management rows through a MyBatis query without pagination, filters on
 * every displayed column and has no child detail table. New rows start as fresh Management objects
 * in initial use status and new status, and are edited in a ManagementForm under the management
 * model id.
 */
package com.meldavan.scm.sa.base.Management.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.Management.domain.Management;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ManagementTableForm extends EOTTableForm implements ApplicationListener{


	public ManagementTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public ManagementTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	/**
	 * Returning null means no detail table hangs off a selected row.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Both status flags are set before the row reaches the user, so a record added here always
	 * enters the table as initial and new.
	 */
	@Override
	public EOTEntity beforeNew() {
		Management management = new Management();
		management.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		management.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return management;
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public boolean isUsePagination() {
		return false;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new ManagementForm(new Management(), "management");
	}

}
