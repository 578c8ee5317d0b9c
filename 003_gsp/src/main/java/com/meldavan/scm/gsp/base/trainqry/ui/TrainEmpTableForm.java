/*
 * Master table form for TrainEmp rows that, when its child form is created, attaches three detail
 * tables for TrainInfoQry, TrainAssessQry and TrainPlanQry. Each child gets its own empty
 * EOTDataStore and a property form with the matching model id. It then gets this form as parent
 * before it is added. Rows are filtered on every column and isMybatisQuery returns true. Save,
 * new, delete, modify and print are hidden, but unlike in the children the query command stays
 * visible.
 */
package com.meldavan.scm.gsp.base.trainqry.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.trainqry.domain.TrainAssessQry;
import com.meldavan.scm.gsp.base.trainqry.domain.TrainEmp;
import com.meldavan.scm.gsp.base.trainqry.domain.TrainInfoQry;
import com.meldavan.scm.gsp.base.trainqry.domain.TrainPlanQry;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TrainEmpTableForm extends EOTTableForm implements
		ApplicationListener {

	public TrainEmpTableForm(HierarchicalFormModel parent,
			String formObjectName, String formId) {
		super(parent, formObjectName, formId);
	}

	public TrainEmpTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parent,
			ValueModel formObject, EventList formObjectList) {
		// Each child is built in the same order: data store, table form, property form, parent
		// link, then addChildForm. The local names repeat class names; inside new the identifier
		// still names the class, since a class instance creation expression takes a type.
		EOTDataStore TrainInfoQry = new EOTDataStore();
		TrainInfoQryTableForm TrainInfoQryTableForm = new TrainInfoQryTableForm(
				TrainInfoQry, "trainInfoQry");
		TrainInfoQryTableForm.setPropertyForm(new TrainInfoQryForm(
				new TrainInfoQry(), "trainInfoQry"));
		TrainInfoQryTableForm.setParentForm(this);
		this.addChildForm(TrainInfoQryTableForm);
		EOTDataStore TrainAssessQry = new EOTDataStore();
		TrainAssessQryTableForm TrainAssessQryTableForm = new TrainAssessQryTableForm(
				TrainAssessQry, "trainAssessQry");
		TrainAssessQryTableForm.setPropertyForm(new TrainAssessQryForm(
				new TrainAssessQry(), "trainAssessQry"));
		TrainAssessQryTableForm.setParentForm(this);
		this.addChildForm(TrainAssessQryTableForm);
		EOTDataStore TrainPlanQry = new EOTDataStore();
		TrainPlanQryTableForm TrainPlanQryTableForm = new TrainPlanQryTableForm(
				TrainPlanQry, "trainPlanQry");
		TrainPlanQryTableForm.setPropertyForm(new TrainPlanQryForm(
				new TrainPlanQry(), "trainPlanQry"));
		TrainPlanQryTableForm.setParentForm(this);
		this.addChildForm(TrainPlanQryTableForm);
		// The three children reach this form only through addChildForm above; the value returned
		// here carries no form.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		TrainEmp baseinfo = new TrainEmp();
		baseinfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		baseinfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return baseinfo;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The query command is left out of this list, so the master table can still be queried
		// while its three children hide that command.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getPrintCommandId());
		return super.getUnVisibleCommand();
	}
	
	public EOTForm getPropertyForm() {
		return new TrainEmpForm(new TrainEmp(), "trainEmp");
	}
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}

}
