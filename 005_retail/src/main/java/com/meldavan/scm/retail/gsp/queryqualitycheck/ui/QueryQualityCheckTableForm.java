/*
 * Read-only list of quality check records. It is read through the MyBatis query path, refuses
 * modification, and hides the new, modify, delete and save commands, so the toolbar offers no
 * edits. No child detail table is built. Every displayed column can be filtered on. If a new
 * entity is still requested, it starts in the initial use status and new data status. The property
 * form is a QueryQualityCheckForm under the fixed model id queryQualityCheck.
 */
package com.meldavan.scm.retail.gsp.queryqualitycheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.gsp.queryqualitycheck.domain.QueryQualityCheck;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/** 
 * 质量检查查询
 **/
public class QueryQualityCheckTableForm extends EOTTableForm implements
		ApplicationListener {

	public QueryQualityCheckTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public QueryQualityCheckTableForm(EOTDataStore dataStore,
			String modelid) {
		super(dataStore, modelid);
	}

	/**
	 * The filter columns are exactly the column property names, so adding a column also makes it
	 * filterable.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// No child table form is created for a selected row; this screen has no detail list.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * 新建对象，初始化使用状态和数据状态
	 */
	@Override
	public EOTEntity beforeNew() {
		QueryQualityCheck queryQualityCheck = new QueryQualityCheck();
		queryQualityCheck.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		queryQualityCheck.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return queryQualityCheck;
	}

	/**
	 * 获取表属性
	 * 
	 * @return
	 */
	public EOTForm getPropertyForm() {
		// A fresh empty QueryQualityCheck backs the form; the model id is written out here and
		// matches what QueryQualityCheckView.getModelId returns.
		EOTForm form = new QueryQualityCheckForm(new QueryQualityCheck(),
				"queryQualityCheck");
		return form;
	}
	
	/**
	 * Returning true sends this list's loading down the MyBatis query path.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public boolean canModify() {
		return false;
	}
	
	/**
	 * 隐藏新增、修改、删除、保存命令
	 * @return
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// These four ids are registered together with canModify returning false, so the list
		// cannot be edited from its commands.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}
}
