/*
 * Table form for the detail rows of an equipment record, used as the child of
 * EquipRecordTableForm. beforeNew builds each new row linked to the record currently selected in
 * the parent form, so a parent must be set and hold a selection before a row is added. The save
 * and query commands are hidden, and rows are edited through EquipRecordDtlForm. Rows relate to
 * their parent through equipmentid and are loaded by a MyBatis query.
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

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EquipRecordDtlTableForm extends EOTTableForm implements
		ApplicationListener {
	public EquipRecordDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public EquipRecordDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataModel = new EOTDataStore();

		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		EquipRecordDtl entity = new EquipRecordDtl();
		// getSelectData is cast to EquipRecord, so this depends on the parent being the
		// equipment-record table. EquipRecordTableForm makes itself the parent when it creates
		// this form.
		entity.setEquipRecord((EquipRecord) getParentForm().getSelectData());
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		entity.setCredate(EOTServerHelper.getServerSysDate());
		return entity;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {

		// The hidden commands are registered before the superclass list is returned, so that the
		// list includes them.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public EOTForm getPropertyForm() {

		EquipRecordDtlForm form = new EquipRecordDtlForm(
				new EquipRecordDtl(), "equipRecordDtl");
		return form;
	}
	
	public String getParentRelateName() throws Exception {
		return "equipmentid";
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

}
