/*
 * Table form for TrainInfoQry rows that TrainEmpTableForm builds as a child, with an empty
 * EOTDataStore and the id "trainInfoQry". It filters on all shown columns and hides save, new,
 * delete, modify, query and print. It shares the parent relation name "bytrainmanid" with its
 * sibling forms and reports true from isMybatisQuery. beforeNew returns a fresh entity marked with
 * the initial use status and the new status, and getPropertyForm gives the matching detail form.
 */
package com.meldavan.scm.gsp.base.trainqry.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.trainqry.domain.TrainInfoQry;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TrainInfoQryTableForm extends EOTTableForm implements
		ApplicationListener {

	public TrainInfoQryTableForm(HierarchicalFormModel parent,
			String formObjectName, String formId) {
		super(parent, formObjectName, formId);
	}

	public TrainInfoQryTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Uses all column property names as filter columns, so any column added to the table is
		// filterable too.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parent,
			ValueModel formObject, EventList formObjectList) {
		// Returns null without adding children, so this form ends the form tree.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		TrainInfoQry baseinfo = new TrainInfoQry();
		baseinfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		baseinfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return baseinfo;
	}

	public EOTForm getPropertyForm() {
		return new TrainInfoQryForm(new TrainInfoQry(), "trainInfoQry");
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
