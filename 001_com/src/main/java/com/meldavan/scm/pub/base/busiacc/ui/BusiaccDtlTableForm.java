/*
 * Table of detail rows under the master record selected in the parent form. Rows come either from
 * the inherited new command, which beforeNew seeds with the parent's selected master, or from the
 * added selectStorage command. That command opens a storage picker limited to the current user's
 * entry and appends one new row per picked storage. Query and save are hidden on this table, and
 * rows are tied to the master through the busiaccid column.
 */
package com.meldavan.scm.pub.base.busiacc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.busiacc.domain.Busiacc;
import com.meldavan.scm.pub.base.busiacc.domain.BusiaccDtl;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.picker.StoragePicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class BusiaccDtlTableForm extends EOTTableForm implements ApplicationListener {
	/**
	 * 构造函数
	 * 
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public BusiaccDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public BusiaccDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 下拉框显示字段，若为空则为所有字段
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * 增加子窗口
	 * 
	 * @param parentFormModel
	 * @param valueHolder
	 * @param masterList
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		final EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	/*** 增加之前操作* ************************************************************************************************/
	@Override
	public EOTEntity beforeNew() {
		BusiaccDtl busiaccDtl = new BusiaccDtl();
		busiaccDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		busiaccDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		busiaccDtl.setBusiacc((com.meldavan.scm.pub.base.busiacc.domain.Busiacc) getParentForm().getSelectData());
		return busiaccDtl;
	}

	/** 获得属性窗体 **/
	@Override
	public EOTForm getPropertyForm() {
		return new BusiaccDtlForm(new BusiaccDtl(), "busiaccDtl");
	}
@Override
protected Vector<String> getUnVisibleCommand() {
	addUnVisibleCommand(this.getQueryCommandId());
	addUnVisibleCommand(this.getSaveCommandId());
	return super.getUnVisibleCommand();
}
	/**** 注册命令 **/
	@Override
	protected void registerCommands() {
		addCommand("selectStorage");
		super.registerCommands();
	}

	/**
	 * 表格标题栏上的工具按钮响应逻辑实现，此方法用来响应表单上基础命令id
	 */
	@Override
	public void doExecuteCommand(String commandId)  {
		if ("selectStorage".equals(commandId)) {  
			genDtlBySelectStorage();}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Requires exactly one selected master, with separate messages for none and for several. It
	 * then applies an equality filter on entryid with the current user's entry and opens the
	 * picker. Each picked storage becomes a new detail row that holds the master, the storage
	 * object and its storageid. An empty or null pick result adds nothing.
	 */
	private void genDtlBySelectStorage() { 
		List<Busiacc> docList = this.getParentForm().getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示","请选择您要操作的总单！");
			return;
		}
		if(docList.size()>1){
			showMessage("提示","当前操作只能选择一条总单！");
			return;
		}
		Busiacc busiacc = docList.get(0);

		StoragePicker storagePicker = new StoragePicker();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		query.setProperties("entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("="); 
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);   
		
		storagePicker.appendExtraWheres(querylist);
		
		// Rows are built only after showView returns, so the code reads the picker's result list
		// after the dialog has closed.
		storagePicker.showView(); 
		List<Storage> storageList = storagePicker.getReultList();
		if (ObjectHelper.isNULL(storageList)) 
			return;  
		
		for(Storage storage : storageList){
			BusiaccDtl busiaccDtl = new BusiaccDtl();
			busiaccDtl.setBusiacc(busiacc); 
			busiaccDtl.setStorage(storage);
			busiaccDtl.setStorageid(storage.getStorageid());
			busiaccDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			// Each row goes into the data store first and is then passed to handleNewObject, one
			// storage at a time. Picking three storages therefore adds three rows.
			this.getDataStore().add(busiaccDtl);
			handleNewObject(busiaccDtl);
			
		}
	}


	/**
	 * Column that links detail rows to their master record.
	 */
	public String getParentRelateName() {
		return "busiaccid";
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(BusiaccDtlTableForm.class);

}
