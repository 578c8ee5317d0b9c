/*
 * Table form for TrainAssessQry rows that TrainEmpTableForm builds as a child, with an empty
 * EOTDataStore and the id "trainAssessQry". It filters on every shown column and hides the save,
 * new, delete, modify, query and print commands. It names "bytrainmanid" as its parent relation
 * and returns true from isMybatisQuery. beforeNew still supplies a fresh entity in initial use
 * status and new status, and getPropertyForm gives a detail form under the same model id.
 */
package com.meldavan.scm.gsp.base.trainqry.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.trainqry.domain.TrainAssessQry;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TrainAssessQryTableForm extends EOTTableForm implements
		ApplicationListener {

	public TrainAssessQryTableForm(HierarchicalFormModel parent,
			String formObjectName, String formId) {
		super(parent, formObjectName, formId);
	}

	public TrainAssessQryTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Every column property name becomes a filter column, so adding a column to the table also
		// makes it filterable.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parent,
			ValueModel formObject, EventList formObjectList) {
		// Returns null and registers nothing, so this table has no child forms of its own.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		TrainAssessQry baseinfo = new TrainAssessQry();
		baseinfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		baseinfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return baseinfo;
	}

	public EOTForm getPropertyForm() {
		return new TrainAssessQryForm(new TrainAssessQry(), "trainAssessQry");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getPrintCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	public String getParentRelateName() throws Exception {
		return "bytrainmanid";
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

}
