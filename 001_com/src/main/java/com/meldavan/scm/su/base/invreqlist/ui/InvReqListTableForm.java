/*
 * Table of invoice request change records, fed either by a parent form model or by its own
 * EOTDataStore. New rows start with initial use status and new entity status. Rows are edited in
 * an InvReqListForm, and the table has no child table.
 */
package com.meldavan.scm.su.base.invreqlist.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.invreqlist.domain.InvReqList;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class InvReqListTableForm extends EOTTableForm implements ApplicationListener {
	
	public InvReqListTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public InvReqListTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Every displayed column can be used as a filter.
	 */
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	/**
	 * Returning null means this table has no second-level detail table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {//二级从表单model
		return null;
	}

	@SuppressWarnings("rawtypes")
	protected List registerLocalCommands() {//创建控件事件
		return super.registerLocalCommands();
	}
	//新增记录
	public EOTEntity beforeNew() {
		// New rows start with initial use status (awaiting confirmation); InvReqListService moves
		// a row to status 1 once it has been confirmed and saved.
		InvReqList invReqList = new InvReqList();
		invReqList.setUsestatus(EOTConstant.USESTATUS_INITIAL);//待确认
		invReqList.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return invReqList;
	}

	public EOTForm getPropertyForm() {
		// Uses the same "invReqList" model id as InvReqListView, so both bind to the same model
		// definition.
		return new InvReqListForm(new InvReqList(),"invReqList");
	}

}
