/*
 * Table form for Dept rows that takes an Empsta table form as its child. Creating the child form
 * registers an Empsta table and property form with this form rather than returning them. New rows
 * start as Dept beans in initial use status and new EOT status. Editing and querying go through
 * Frame forms keyed "frame" over Dept and DeptQuery.
 */
package com.meldavan.scm.pub.oa.frame.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.dept.domain.DeptQuery;
import com.meldavan.scm.pub.oa.frame.domain.Empsta;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

//部门
public class FrameTableForm extends EOTTableForm implements ApplicationListener {

	public FrameTableForm(HierarchicalFormModel parentFormModel,
			String formObjectName, String modelid) {
		super(parentFormModel, formObjectName, modelid);
	}

	public FrameTableForm(EOTDataStore theDataStore, String modelid) {
		super(theDataStore, modelid);
	}

	/**
	 * Every column property name is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Each child gets its own empty data store, so its rows are kept apart from this form's
		// store.
		EOTDataStore dataStore = new EOTDataStore();
		
		// the child form is registered with this form; nothing is returned
		EmpstaTableForm empstaTableForm = new EmpstaTableForm(dataStore, "empsta");
		empstaTableForm.setPropertyForm(new EmpstaForm(new Empsta(), "empsta"));
		// The child is linked back to this form as its parent before it is added to the child
		// list.
		empstaTableForm.setParentForm(this);
		this.addChildForm(empstaTableForm);
		return null;
	}
	
	protected List registerLocalCommands() {
		// Adds no commands of its own, so the inherited list is returned unchanged.
		List list = super.registerLocalCommands();
		return list;
	}
	
	public EOTEntity beforeNew() {
		Dept theBean=new Dept();
		theBean.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		theBean.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return (EOTEntity) theBean;
	}

	public EOTForm getPropertyForm() {
		return new FrameForm(new Dept(), "frame");
	}

	/**
	 * Reports that this form does not use a MyBatis query.
	 */
	public boolean isMybatisQuery() {
		return false;
	}

	public EOTForm createQueryForm() {
		return new FrameQueryForm(new DeptQuery(), "frame");
	}

}
