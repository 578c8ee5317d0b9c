/*
 * Read-only table of IORecordDetailTmp rows, tied to a parent table through the inoutid relation.
 * New, delete, modify, save and query are all hidden, canModify returns false, and it builds no
 * child table of its own.
 */
package com.meldavan.scm.tr.base.stout.fixout.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("serial")
public class IORecordDetailTmpTableForm extends EOTTableForm implements
		ApplicationListener {

	public IORecordDetailTmpTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public IORecordDetailTmpTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returns null and registers nothing, so this table has no child level.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel selection,
			EventList selectList) {
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * New-row template with initial use status and new EOT status, matching
	 * FixoutTableForm.beforeNew.
	 */
	public EOTEntity beforeNew() {
		IORecordDetailTmp iORecordDetailTmp = new IORecordDetailTmp();
		iORecordDetailTmp.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		iORecordDetailTmp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return iORecordDetailTmp;
	}

	/**
	 * Property form under id iORecordDetailTmp, the same id that IORecordDetailTmpView uses as its
	 * model id.
	 */
	public EOTForm getPropertyForm() {
		return new IORecordDetailTmpForm(new IORecordDetailTmp(),
				"iORecordDetailTmp");
	}

	/**
	 * Unlike FixoutTableForm, this also hides the query command.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public boolean canModify() {
		return false;
	}

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Names inoutid as the property that links these rows to the selected parent row.
	 */
	@Override
	public String getParentRelateName() throws Exception {
		return "inoutid";
	}

	private Logger logger = LoggerFactory
			.getLogger(IORecordDetailTmpTableForm.class);
}
