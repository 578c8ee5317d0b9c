/*
 * Table form for Entry rows, built either under a parent form model or over its own data store.
 * New rows start with initial use status and new EOT status. The form adds an init toolbar command
 * that sends the selected rows to the server, but only when something is selected and nothing is
 * unsaved.
 */
package com.meldavan.scm.pub.base.entry.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 表格Form
 * 
 */
public class EntryTableForm extends EOTTableForm implements ApplicationListener{
	
	public EntryTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}


	public EntryTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	 
	/**
	 * Every displayed column property is also offered as a filter column.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		//设置子窗体datastore
		EOTDataStore childDataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	
	/**
	 * 新增默认值
	 */
	@Override
	public EOTEntity beforeNew() {
		// Builds a fresh Entry on each call, so every new row gets its own defaults rather than
		// sharing one instance.
		Entry doc = new Entry();
		doc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		doc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return doc;
	}

	
	/**
	 * 在工具条上添加按钮
	 */
	@Override
	protected void registerCommands() {
		// Only the init command is registered here, and doExecuteCommand below handles that id.
		addCommand("init");
	}

 
	/**
	 * 将选中的总单提交到服务端执行命令
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		// Any other command id falls through and does nothing in this override.
		if ("init".equals(commandId)) {
			List<Entry> docList = getSelectDataList();
			if(ObjectHelper.isNULL(docList)) {
				showMessage("提示","请先选择您要操作的总单！");
				return;
			}
			// The checks run in order: an empty selection is reported before unsaved data, and
			// either one stops the command before anything is sent.
			if(getUnSaveDatas()!=null&& getUnSaveDatas().size()>0){
				showMessage("提示","请先保存！");
				return;
			}
			sendToServer(commandId, docList);
		} 
	}
	
	@Override
	public EOTForm getPropertyForm() {
		// Built with a new empty Entry and the fixed model id entry.
		return new EntryForm(new Entry(), "entry");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(EntryTableForm.class);
}
