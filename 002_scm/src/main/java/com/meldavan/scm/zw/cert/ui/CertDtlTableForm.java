/*
 * Read-only table of CertDtl rows shown under a parent record, linked by certid, loaded through
 * the MyBatis query path and totalling four amount columns. The new, modify, query, delete and
 * save commands are hidden and canModify returns false, so the table only displays rows. beforeNew
 * and getPropertyForm still supply a fresh CertDtl and its form for the superclass.
 */
package com.meldavan.scm.zw.cert.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.cert.domain.CertDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CertDtlTableForm extends EOTTableForm implements
		ApplicationListener {
	private Logger logger = LoggerFactory.getLogger(CertDtlTableForm.class);

	public CertDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CertDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returning true selects the superclass's MyBatis query path for loading rows.
	 */
	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Returning null means rows in this table open no nested child table.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * The command ids are added before the superclass builds its result, so the returned vector
	 * already hides all five commands.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Always false, which together with the hidden commands blocks in-table editing.
	 */
	public boolean canModify() {
		return false;
	}

	/**
	 * New rows start in the initial use status and the new record status, so the platform treats
	 * them as unsaved.
	 */
	public EOTEntity beforeNew() {
		CertDtl certDtl = new CertDtl();
		certDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		certDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return certDtl;
	}

	public EOTForm getPropertyForm() {
		return new CertDtlForm(new CertDtl(), "certDtl");
	}

	/**
	 * certid is the property that ties each row to its parent Cert record.
	 */
	public String getParentRelateName() throws Exception {
		return "certid";
	}

	/**
	 * Column names to total; the order here is the order they are added.
	 */
	protected Vector<String> getSumColumns() {
		Vector<String> columns = new Vector<String>();
		columns.add("debitqty");
		columns.add("debitmoney");
		columns.add("creditqty");
		columns.add("creditmoney");

		return columns;
	}
}
