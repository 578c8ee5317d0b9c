/*
 * List form for DdMessage records that lets users search every column, creates new rows with
 * starting status values and opens DdMessageForm as the detail view. It is built either from a
 * parent form model with a property and form id, or from an EOTDataStore, as DdMessageView does.
 * It has no nested child table of its own.
 */
package com.meldavan.dingtalk.dingmessage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.dingtalk.dingmessage.domain.DdMessage;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 继承EOTTableForm表单，来定义ddMessage表表单
 */
public class DdMessageTableForm extends EOTTableForm implements ApplicationListener {

	/**
	 * 基于父表单的方式生成子表单
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public DdMessageTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * 基于数据对象的方法生成表单，初始化列表数据
	 * @param dataStore
	 * @param formId
	 */
	public DdMessageTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 控制搜索框中可以作为搜索条件的字段名，本例中设置的是所有列都可以作为搜索条件
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#getFilterCols()
	 */
	public String[] getFilterCols() {
		// Returns every column property, so each displayed column is a filter field; to narrow the
		// search, return a subset here.
		return this.getColumnPropertyNames();
	}
	

	/**
	 * 实现父类没有实现的方法
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#createChildForm(org.springframework.binding.form.HierarchicalFormModel, org.springframework.binding.value.ValueModel, ca.odell.glazedlists.EventList)
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Returns null, so no nested child table is built under a row.
		return null;
	}

	/**
	 * 重载父类方法，在此可以增加行加业务逻辑
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#beforeNew()
	 */
	public EOTEntity beforeNew() {
		// A new row starts with USESTATUS_INITIAL and EOTSTATUS_NEW, while every column, including
		// messageid, stays null until filled in and saved.
		DdMessage ddMessage = new DdMessage();
		ddMessage.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		ddMessage.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return ddMessage;
	}

	/**
	 * 除了列表，合成另一种业务视图，填写与ddMessage相关信息
	 * @see com.meldavan.platform.gui.baseui.EOTModelForm#getPropertyForm()
	 */
	public EOTForm getPropertyForm() {
		// A fresh blank DdMessage under model id ddMessage, the same id that
		// DdMessageView.getModelId returns.
		return new DdMessageForm(new DdMessage(), "ddMessage");
	}

	/**
	 * 不用注册新的列表命令基本功能以外再加入新的列表命令，本函数直接返回父类的业务列表命令方法
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#registerLocalCommands()
	 */
	protected List registerLocalCommands() {
		// Keeps only the inherited commands; to add list commands, include them in the list
		// returned here.
		return super.registerLocalCommands();
	}

	
}
