/*
 * Table of the detail rows shown beneath a supply decision. It hides the save, query, delete and
 * new commands, and each new row starts as an entity in initial, new status. Rows are edited
 * through the detail property form and linked to their parent by the reqsupplyid property, with
 * queries run through MyBatis.
 */
package com.meldavan.scm.retail.base.supplydecision.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.supplydecision.domain.SupplyDecisionDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SupplyDecisionDtlTableForm extends EOTTableForm implements
		ApplicationListener {
	
	public SupplyDecisionDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SupplyDecisionDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column is also offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Always returns null, so no further table is nested beneath the detail rows.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;

	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The four hidden command ids are added on every call, before delegating to the base
		// implementation.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());

		return super.getUnVisibleCommand();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// Every new row starts with initial use status and new EOT status, the same pair the
		// master table gives new decisions.
		SupplyDecisionDtl supplyDecisionDtl = new SupplyDecisionDtl();
		supplyDecisionDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		supplyDecisionDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return supplyDecisionDtl;
	}
	
	public EOTForm getPropertyForm() {
		// Each call returns a fresh form over an empty detail entity, using the same model id the
		// master table uses when it attaches this table.
		return new SupplyDecisionDtlForm(new SupplyDecisionDtl(), "supplyDecisionDtl");
	}
	
	/**
	 * Names the property holding the parent key; the master query also joins detail rows to
	 * decisions through reqsupplyid.
	 */
	public String getParentRelateName() throws Exception {
		return "reqsupplyid";
	}
	
	private Logger logger = LoggerFactory
			.getLogger(SupplyDecisionDtlTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}	
}
