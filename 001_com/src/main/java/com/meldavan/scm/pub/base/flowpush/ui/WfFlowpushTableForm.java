/*
 * Table form that lists flow push records, either from a data store or as a property of a parent
 * form model. New rows come from beforeNew, editing goes through a WfFlowpushForm, there are no
 * child tables, and filtering covers every column shown.
 */
package com.meldavan.scm.pub.base.flowpush.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.flowpush.domain.WfFlowpush;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class WfFlowpushTableForm extends EOTTableForm implements
		ApplicationListener {

	public WfFlowpushTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public WfFlowpushTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 获取用于查询的所有属性名的字符串数组。
	 */
	public String[] getFilterCols() {
		// Filtering therefore covers exactly the columns shown, so adding a column also makes it
		// searchable.
		return getColumnPropertyNames();
	}

	/**
	 * 无子表，返回null。
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	/**
	 * 注册本地命令。
	 */
	@Override
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	@Override
	public EOTEntity beforeNew() {
		// Starts each new record with the initial use status and the new record status before it
		// is handed to the table.
		WfFlowpush wfFlowpush = new WfFlowpush();
		wfFlowpush.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		wfFlowpush.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return wfFlowpush;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Uses the same "wfFlowpush" id that WfFlowpushView returns as its model id.
		return new WfFlowpushForm(new WfFlowpush(), "wfFlowpush");
	}
}
