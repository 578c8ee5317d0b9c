/*
 * Read-only table of IORecordDetail rows shown beneath a selected dispatch detail on the undo
 * screen. It links to its parent by trdtlid on the parent side and iORecord.trdtlid on its own
 * side. It loads through the MyBatis query path, filters on every column and builds no child table
 * of its own.
 */
package com.meldavan.scm.tr.base.stout.unrecstout.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.io.domain.IORecordDetail;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @Title		: 取消出库记账明细TableForm
 */
public class UnrecstoutDtlTableForm extends EOTTableForm implements ApplicationListener{

	public UnrecstoutDtlTableForm(
			HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public UnrecstoutDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	/**
	 * Query, new, delete, save and modify are all added to the hidden set before the inherited
	 * list is returned, so this table offers no querying or editing commands.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getModifyCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		IORecordDetail unrecstoutDtl = new IORecordDetail();
		unrecstoutDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		unrecstoutDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return unrecstoutDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new UnrecstoutDtlForm(new IORecordDetail(), "unrecstoutDtl");
	}
	
	@Override
	public String getParentRelateName() throws Exception {
		return "trdtlid";
	}
	
	@Override
	public String getOwnerRelateName() throws Exception {
		return "iORecord.trdtlid";
	}

	private Logger logger = LoggerFactory.getLogger(UnrecstoutDtlTableForm.class);

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}
