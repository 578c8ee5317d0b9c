/*
 * Read-only grid of the detail rows that belong to a return-approval header, built as the child of
 * the header grid. Rows are tied to their header through placereturnid, and isMybatisQuery returns
 * true for the query path. Saving, querying, printing, modifying, creating and deleting are all
 * hidden, so the grid only shows what the parent loads. A row created through beforeNew starts
 * with the initial use status and the new entity status.
 */
package com.meldavan.scm.retail.base.returnapprove.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.returnapprove.domain.ReturnApproveDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ReturnApproveDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public ReturnApproveDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public ReturnApproveDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every grid column can be used as a filter.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Detail rows have no grid beneath them, so no child form is returned.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Unlike the header grid, query is also hidden here. addUnVisibleCommand runs on each
		// call, before the inherited list is returned.
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getPrintCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		ReturnApproveDtl returnApproveDtl = new ReturnApproveDtl();
		returnApproveDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		returnApproveDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return returnApproveDtl;
	}

	public EOTForm getPropertyForm() {
		return new ReturnApproveDtlForm(new ReturnApproveDtl(),
				"returnApproveDtl");
	}

	/**
	 * Names the header key column that links each detail row to its parent return document.
	 */
	public String getParentRelateName() throws Exception {
		return "placereturnid";
	}

	private Logger logger = LoggerFactory.getLogger(ReturnApproveDtlTableForm.class);
}
