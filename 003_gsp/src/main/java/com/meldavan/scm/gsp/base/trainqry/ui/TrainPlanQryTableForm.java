/*
 * Table form for TrainPlanQry rows that TrainEmpTableForm builds as a child, with an empty
 * EOTDataStore and the id "trainPlanQry". Every shown column is a filter column, and save, new,
 * delete, modify, query and print are all hidden. It gives "bytrainmanid" as its parent relation
 * name, like its sibling forms, and returns true from isMybatisQuery. beforeNew yields a new
 * entity in initial use status and new status, and getPropertyForm builds the detail form for the
 * same model id.
 */
package com.meldavan.scm.gsp.base.trainqry.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TrainPlanQryTableForm extends EOTTableForm implements
		ApplicationListener {

	public TrainPlanQryTableForm(HierarchicalFormModel parent,
			String formObjectName, String formId) {
		super(parent, formObjectName, formId);
	}

	public TrainPlanQryTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Column property names double as filter columns, so a new table column is filterable with
		// no further change.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parent,
			ValueModel formObject, EventList formObjectList) {
		// Returns null and adds no children, so this table has no detail forms below it.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		TrainPlanQry baseinfo = new TrainPlanQry();
		baseinfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		baseinfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return baseinfo;
	}

	public EOTForm getPropertyForm() {
		return new TrainPlanQryForm(new TrainPlanQry(), "trainPlanQry");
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
