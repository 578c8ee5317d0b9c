/*
 * Main grid for work groups. beforeNew marks a new group as initial and new, getPropertyForm
 * supplies WorkGroupForm for editing, and createChildForm attaches a WorkGroupManTableForm so the
 * selected group's members show beneath it. getQueryId and getNamespace return the base class
 * defaults, with the query id keyed on "WorkGroup".
 */
package com.meldavan.scm.wms.base.workgroup.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.wms.base.workgroup.domain.WorkGroup;
import com.meldavan.scm.wms.base.workgroup.domain.WorkGroupMan;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 *=作业小组管理=列表Form
 */
public class WorkGroupTableForm extends EOTTableForm
	implements ApplicationListener {
	/**
	 * WorkGroupTableForm
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public WorkGroupTableForm(HierarchicalFormModel parentFormModel ,String property,String formId) {
		super(parentFormModel,property,formId);
	}
	/**
	 * WorkGroupTableForm
	 * @param dateStore
	 * @param formId
	 */
	public WorkGroupTableForm(EOTDataStore dateStore,String formId) {
		super(dateStore,formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
		/*创建子表格时,创建对应的子sql数据源 */
		EOTDataStore childDataStore = new EOTDataStore();
		WorkGroupManTableForm detailTableForm = new WorkGroupManTableForm(childDataStore, "workGroupMan");
		// The member grid gets its own WorkGroupManForm as its property form.
		detailTableForm.setPropertyForm(new WorkGroupManForm(new WorkGroupMan(),"workGroupMan"));
		// Setting the parent is required: WorkGroupManTableForm.beforeNew reads the selected
		// WorkGroup through getParentForm().
		detailTableForm.setParentForm(this);
		// Registering the child form here makes it one of this grid's child forms.
		addChildForm(detailTableForm);
		return detailTableForm;
	  }
	
	@Override
	public EOTEntity beforeNew() {
		WorkGroup workGroup = new WorkGroup();
		// A new group starts with usestatus USESTATUS_INITIAL and eotstatus EOTSTATUS_NEW.
		workGroup.setUsestatus(EOTConstant.USESTATUS_INITIAL); //初始
		workGroup.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return workGroup;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new WorkGroupForm(new WorkGroup(),"workGroup");
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// The base conditions are returned unchanged; no extra filter is added for work groups.
		List<HighQuery> querylist =super.appendExtraWheres();
		return querylist;
	}
	
	private Logger logger = LoggerFactory.getLogger(WorkGroupTableForm.class);
	public String getNamespace() {
		return getDefaultNamespace();
	}
	public String getQueryId() {
		return getDefaultQueryId("WorkGroup");
	}
	
}
