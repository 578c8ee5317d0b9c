/*
 * Master table for equipment records, paired with a child EquipRecordDtlTableForm that shows each
 * record's detail rows. createChildForm builds that child with its own data store and detail
 * property form, sets this table as its parent and registers it. This is what lets the child's
 * beforeNew read the record selected here. New records are pre-filled from the logged-in user's
 * employee and entry, the server date and the initial statuses. The new, delete and modify
 * commands are hidden, and rows load through a MyBatis query.
 */
package com.meldavan.scm.gsp.base.equiprecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.equiprecord.domain.EquipRecord;
import com.meldavan.scm.gsp.base.equiprecord.domain.EquipRecordDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EquipRecordTableForm extends EOTTableForm implements
		ApplicationListener {
	public EquipRecordTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public EquipRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataModel = new EOTDataStore();
		EquipRecordDtlTableForm childForm = new EquipRecordDtlTableForm(dataModel, "equipRecordDtl");
		childForm.setPropertyForm(new EquipRecordDtlForm(new EquipRecordDtl(), "equipRecordDtl"));
		childForm.setParentForm(this);
		this.addChildForm(childForm);
		return childForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * ErpClientUserManager.getEntry and getEmployee are each called twice, once to store the
	 * object and once to read its id. Both must therefore return non-null values whenever a record
	 * is created.
	 */
	public EOTEntity beforeNew() {
		EquipRecord entity = new EquipRecord();
		entity.setInputMan(ErpClientUserManager.getEmployee());
		entity.setEntry(ErpClientUserManager.getEntry());
		entity.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		entity.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		entity.setCredate(EOTServerHelper.getServerSysDate());
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entity;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {

		// The hidden commands are registered before the superclass list is returned, so that the
		// list includes them.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getModifyCommandId());
		return super.getUnVisibleCommand();
	}

	public EOTForm getPropertyForm() {
		EquipRecordForm form = new EquipRecordForm(
				new EquipRecord(), "equipRecord");
		return form;
	}

	public boolean isMybatisQuery() {
		return true;
	}

}
