/*
 * Table form that lists Sudiffefundm records: isMybatisQuery returns true, rows are ordered by
 * "model.comefrom", isSortable returns false, and the save, new, delete and modify commands are
 * hidden. One constructor runs it under a parent form model; the other runs it on its own
 * EOTDataStore, which is how SudiffefundmView builds it. beforeNew and getPropertyForm still
 * supply a prefilled entity and an editing form for the inherited table logic.
 */
package com.meldavan.scm.su.base.sudiffefundm.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.sudiffefundm.domain.Sudiffefundm;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * auto generate tableForm
 */
public class SudiffefundmTableForm extends EOTTableForm implements
		ApplicationListener {

	public SudiffefundmTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SudiffefundmTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * this function will filter the column, set none,filter all column;set null
	 * filter nothing;
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#getFilterCols()
	 */
	public String[] getFilterCols() {
		// Every displayed column is filterable, because the filter list is the full list of column
		// property names.
		return getColumnPropertyNames();
	}

	/**
	 * No child table is built for a selected row; callers always get null.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * add some default value before new
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#beforeNew()
	 */
	public EOTEntity beforeNew() {
		Sudiffefundm sudiffefundm = new Sudiffefundm();
		// A new record starts with the initial use status and the new-record edit status.
		sudiffefundm.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		sudiffefundm.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return sudiffefundm;
	}
	
	public EOTForm getPropertyForm() {
		// The literal model id "sudiffefundm" matches SudiffefundmView.getModelId().
		return new SudiffefundmForm(new Sudiffefundm(),
				"sudiffefundm");
	}

	/**
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#isMybatisQuery()
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	public String getOrderByClause(){
		// Fixed ordering on the comefrom property. Because isSortable returns false below, this is
		// the only order the table offers.
		return "model.comefrom";
	}
	public boolean isSortable(){
		return false;
	}
	@Override
	protected Vector<String> getUnVisibleCommand(){
		// The four command ids are registered as hidden before the base method returns its vector,
		// so these calls must come before the super call.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getModifyCommandId());
		return super.getUnVisibleCommand();
	}

}
