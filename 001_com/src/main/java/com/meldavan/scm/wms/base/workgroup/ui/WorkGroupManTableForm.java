/*
 * Member grid shown under a work group. It creates new member rows bound to the selected parent
 * group and edits them in WorkGroupManForm. canNew refuses a new row while any listed member is
 * unsaved, and beforeNew builds the row with the parent's WorkGroup and id. getParentRelateName
 * names groupid as the link property. The grid's own query and save commands are hidden, and
 * isMybatisQuery returns true.
 */
package com.meldavan.scm.wms.base.workgroup.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.wms.base.workgroup.domain.WorkGroup;
import com.meldavan.scm.wms.base.workgroup.domain.WorkGroupMan;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 *组中的成员=列表Form
 */
public class WorkGroupManTableForm extends EOTTableForm
	implements ApplicationListener {
	/**
	 * WorkGroupManTableForm
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public WorkGroupManTableForm(HierarchicalFormModel parentFormModel ,String property,String formId) {
		super(parentFormModel,property,formId);
	}
	/**
	 * WorkGroupManTableForm
	 * @param dateStore
	 * @param formId
	 */
	public WorkGroupManTableForm(EOTDataStore dateStore,String formId) {
		super(dateStore,formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
		new EOTDataStore();
		return null;
	  }
	@Override
	public boolean canNew() {
		// Every listed row is checked. One row whose dbStatus differs from DBSTATUS_SAVED shows
		// the message and blocks the new row; an empty list passes straight to the base check.
		List<WorkGroupMan> workGroupManList=this.getFinalEventList();
		for(WorkGroupMan workGroupMan:workGroupManList){
			if(workGroupMan.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
				// The message asks the user to save the unsaved detail rows first.
				this.showMessage("提示","存在尚未保存的细单，请先进行保存！");
				return false;
			}
		}
		return super.canNew();
	}
	
	@Override
	public EOTEntity beforeNew() {
		WorkGroupMan workGroupMan = new WorkGroupMan();
		workGroupMan.setUsestatus(EOTConstant.USESTATUS_INITIAL); //初始
		workGroupMan.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// A parent form holding a WorkGroup must already be set, as
		// WorkGroupTableForm.createChildForm does; without it this line fails.
		WorkGroup workGroup = (WorkGroup)this.getParentForm().getFormObject();
		workGroupMan.setWorkGroup(workGroup); 
		// The parent's id is copied into the member's own groupid column. It is null when the
		// group has not been saved yet, because canNew checks only member rows and not the parent.
		workGroupMan.setGroupid(workGroup.getGroupid());
		return workGroupMan;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new WorkGroupManForm(new WorkGroupMan(),"workGroupMan");
	}

	/**
	 * groupid is the member property that ties these rows to the parent group.
	 */
	public String getParentRelateName() throws Exception {
		return "groupid";
	}

	@Override
	protected Vector<String> getUnVisibleCommand(){
		// Both ids are added before the base method runs, so the vector it returns already
		// contains them.
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
		}

	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(WorkGroupManTableForm.class);
	
}
