/*
 * Table of detail lines under one license control document. Rows are loaded with MyBatis queries
 * and tied to the parent through lcdocid. New rows come pre-filled from beforeNew, and each row is
 * edited in a CompanyLicenseControlDtlForm. The save and query commands are hidden from this
 * table.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.comlicensecontrol.domain.CompanyLicenseControl;
import com.meldavan.scm.gsp.base.comlicensecontrol.domain.CompanyLicenseControlDtl;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CompanyLicenseControlDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public CompanyLicenseControlDtlTableForm(
			HierarchicalFormModel parentFormModel, String property, String id) {
		super(parentFormModel, property, id);
	}

	public CompanyLicenseControlDtlTableForm(EOTDataStore dataStore, String id) {
		super(dataStore, id);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	public EOTEntity beforeNew() {
		CompanyLicenseControlDtl newDtl = new CompanyLicenseControlDtl();
		// A new line starts in the initial use status and the new record status. It points to the
		// document currently selected in the parent form, and defaults to remind method 2, the
		// method under which the detail form leaves only superdays editable.
		newDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		newDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		newDtl.setCompanyLicenseControl((CompanyLicenseControl)this.getParentForm().getSelectData());
		newDtl.setRemindmethod(2L);
		return newDtl;
	}

	public EOTForm getPropertyForm() {
		return new CompanyLicenseControlDtlForm(new CompanyLicenseControlDtl(),
				"companyLicenseControlDtl");
	}
	
	protected Vector<String> getUnVisibleCommand() {
		// Both commands are added to the hidden set before the base class returns that set.
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public String getParentRelateName() {
		// This column links detail rows to their parent document. It is the same lcdocid that the
		// detail form's picker filter reads.
		return "lcdocid";
	}

	private Logger logger = LoggerFactory
			.getLogger(CompanyLicenseControlDtlTableForm.class);

}
