/*
 * Table form that lists rebate-set records, built either under a parent form model or over its own
 * data store. It fills in the defaults for a newly added row and opens rows in a SuRebateSetForm.
 * It also reports that its data is loaded by a MyBatis query. Every displayed column doubles as a
 * filter column.
 */
package com.meldavan.scm.su.base.surebateset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.surebateset.domain.SuRebateSet;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuRebateSetTableForm extends EOTTableForm implements ApplicationListener {
	public SuRebateSetTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuRebateSetTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Filtering is offered on every column the table shows, so adding a column also makes it
	 * filterable.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so no child table is created beneath this one.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Prefills a new record from the employee and entry held by ErpClientUserManager, setting both
	 * the id and the object for each so the two stay consistent. The creation date comes from the
	 * server system date.
	 */
	public EOTEntity beforeNew() {
		SuRebateSet suRebateSet = new SuRebateSet();
		suRebateSet.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		suRebateSet.setInputMan(ErpClientUserManager.getEmployee());
		suRebateSet.setCredate(EOTServerHelper.getServerSysDate());
		suRebateSet.setEntry(ErpClientUserManager.getEntry());
		suRebateSet.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		// A new record always starts with the initial use status and the new EOT status.
		suRebateSet.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suRebateSet.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suRebateSet;
	}
	
	/**
	 * The model id suRebateSet here must match SuRebateSetView.getModelId.
	 */
	public EOTForm getPropertyForm() {
		return new SuRebateSetForm(new SuRebateSet(), "suRebateSet");
	}
	
	/**
	 * Signals to the base table form that rows are fetched through a MyBatis query.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
}
