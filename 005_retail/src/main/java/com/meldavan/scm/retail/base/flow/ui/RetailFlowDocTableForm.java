/*
 * Read-only master grid for retail flow documents, loaded through MyBatis because isMybatisQuery
 * returns true. Rows are limited to the logged-in employee's place point, and the new, delete and
 * save commands are hidden. A RetailFlowDtlTableForm is attached as the child detail grid, linked
 * by the relation name "rsaid". New entities start in the initial use status and the new EOT
 * status.
 */
package com.meldavan.scm.retail.base.flow.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.flow.domain.RetailFlowDoc;
import com.meldavan.scm.retail.base.flow.domain.RetailFlowDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetailFlowDocTableForm extends EOTTableForm implements ApplicationListener  {

	public RetailFlowDocTableForm(HierarchicalFormModel parentFormModel, String modelName, String formId) {
		super(parentFormModel, modelName, formId);
	}

	public RetailFlowDocTableForm(EOTDataStore eotDataStore, String formId) {
		super(eotDataStore, formId);
	}
	
    public String[] getFilterCols() {
    	return getColumnPropertyNames();
    }

	/**
	 * Builds the detail grid with its own empty data store and a RetailFlowDtlForm, links it back
	 * to this form, and registers it with addChildForm. The method always returns null, so the
	 * child is reached only through that registration.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel childvalueModel, EventList childEventList) {
		EOTDataStore dataStore = new EOTDataStore();
		RetailFlowDtlTableForm tableForm =new RetailFlowDtlTableForm(dataStore, "retailFlowDtl");
		tableForm.setPropertyForm(new RetailFlowDtlForm(new RetailFlowDtl(), "retailFlowDtl"));
		tableForm.setParentForm(this);
		this.addChildForm(tableForm);
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
		
	}
	
	@Override
	public EOTEntity beforeNew() {
		RetailFlowDoc obj = new RetailFlowDoc();
		obj.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		obj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return obj;
	}
	
	/**
	 * The hidden command ids are added before super is called, and canModify returning false also
	 * blocks editing.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	public boolean canModify() {
		return false;
	}
	
	/**
	 * 添加默认条件
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> whereClauseList = super.appendExtraWheres();
		
		// Example: an employee at place point 1001 gets the condition placepointid = 1001. An
		// employee with no place point gets placepointid = -1 rather than no condition at all.
		Long workpointid = ErpClientUserManager.getEmployee().getPlacepointid();
		//保证表单数据范围不至于扩大
		if (ObjectHelper.isNULL(workpointid)) {
			workpointid = -1L;
		}
		//绑定单据归属仓为当前登录人的单位ID
		HighQuery highQuery=HighQuery.createHighQuery("placepointid", workpointid);
        whereClauseList.add(highQuery);
		return whereClauseList;
	}
	

	/**
	 * A new form holding an empty RetailFlowDoc is built on every call.
	 */
	public EOTForm getPropertyForm() {
		return new RetailFlowDocForm(new RetailFlowDoc(), "retailFlowDoc");
	}

	public String getParentRelateName() throws Exception {
		return "rsaid";
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
}
