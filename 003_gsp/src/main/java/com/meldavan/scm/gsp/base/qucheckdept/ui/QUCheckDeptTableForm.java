/*
 * Table (list) form for QUCheckDept records, built either under a parent form model or on a
 * standalone data store. New rows are prefilled in beforeNew with the logged-in employee, their
 * entry, the server's date and the initial status values. The edit form comes from QUCheckDeptForm
 * under the "qUCheckDept" model id. An empty parent-relation name together with MyBatis-based
 * querying marks the table as a top-level list.
 */
package com.meldavan.scm.gsp.base.qucheckdept.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.qucheckdept.domain.QUCheckDept;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class QUCheckDeptTableForm extends EOTTableForm
		implements ApplicationListener {

	public QUCheckDeptTableForm(HierarchicalFormModel parentFormModel,
								String property,
								String formId) {
		super(parentFormModel, property, formId);
	}

	public QUCheckDeptTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column is offered as a filter column, so adding a column also makes it
	 * filterable.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
										   ValueModel valueHolder,
										   EventList masterList) {
		EOTDataStore tableEOTDataStore = new EOTDataStore();
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		List all = super.registerLocalCommands();

		return all;
	}

	public EOTEntity beforeNew() {
		QUCheckDept qUCheckDept = new QUCheckDept();

		// Both the object and its id are stored for the employee and the entry, so each pair must
		// come from the same ErpClientUserManager call results.
		qUCheckDept.setInputMan(ErpClientUserManager.getEmployee());
		qUCheckDept.setEntry(ErpClientUserManager.getEntry());
		qUCheckDept.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		qUCheckDept.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The creation date comes from the server rather than the client clock, so records from
		// different clients sort consistently.
		qUCheckDept.setCredate(EOTServerHelper.getServerSysDate());
		qUCheckDept.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		qUCheckDept.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return qUCheckDept;
	}

	public EOTForm getPropertyForm() {
		return new QUCheckDeptForm(new QUCheckDept(), "qUCheckDept");
	}

	/**
	 * An empty string means this table has no parent relation.
	 */
	public String getParentRelateName() throws Exception {
		return "";
	}

	public boolean isMybatisQuery() {
		return true;
	}

	private org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(QUCheckDeptTableForm.class);
}
