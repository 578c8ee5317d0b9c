/*
 * Table form for the trade-in detail rows of a promotion, nested under a parent form whose object
 * is a Promsales. New rows are built by beforeNew and tied to the parent through the promsalesid
 * property. Adding, editing and deleting rows are allowed only while the parent's usestatus is 1.
 * The startOrstop command checks the selection in the parent and in this table, then sends the
 * chosen detail rows to the server. The save and query commands are hidden from this table.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesTradeIn;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PromsalesTradeInTableForm extends EOTTableForm implements ApplicationListener{

	public PromsalesTradeInTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel, property, formId);
	}
	public PromsalesTradeInTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	public String[] getFilterCols() {		
		return this.getColumnPropertyNames();
	}
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList)
	{
		EOTDataStore dataStore = new EOTDataStore();
		
		return null;
	}

	@Override
	protected List registerLocalCommands()
	{
		return super.registerLocalCommands();
	}
	@Override
	public EOTEntity beforeNew() {
		// New rows start with the initial use status and the new entity status before they are
		// shown for editing.
		PromsalesTradeIn promsalesTradeIn = new PromsalesTradeIn();			
		promsalesTradeIn.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		promsalesTradeIn.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return promsalesTradeIn;
	 
	}
	public String getParentRelateName() {
		// Names the detail property that holds the parent promotion's key, which ties each row to
		// its parent.
		String parentRelateName = "promsalesid";
		return parentRelateName;
	}
	
	public EOTForm getPropertyForm() {
		return new PromsalesTradeInForm(new PromsalesTradeIn(),"promsalesTradeIn");
	}
    
	public boolean isMybatisQuery(){
		return true;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The save and query ids are added before the superclass vector is returned, so that
		// vector includes them.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	protected void registerCommands() {
		// Adds the command id that doExecuteCommand routes to startOrstop, ahead of the superclass
		// commands.
		addCommand("startOrstop");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		//执行启用还是禁用
		if("startOrstop".equals(commandId))
			startOrstop(commandId);
		// Runs for every command, startOrstop included, after any local handling has finished.
		super.doExecuteCommand(commandId);
	}
	/**
	 * The checks run in order: exactly one parent row must be selected, then at least one detail
	 * row. Any failed check shows a prompt and returns without calling the server. For example,
	 * with two parent rows selected, the method stops at the second check even when detail rows
	 * are chosen. When both checks pass, the command id and the selected detail list go to
	 * sendToServer.
	 */
	private void startOrstop(String commandId) {
		List docList = getParentForm().getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			this.showMessage("提示", "请选择总单货品数据！");		
			return;
		}
		if(docList.size()>1){
			showMessage("提示", "每次只能选择一个总单操作！");
			return ;
		}
		List dtlList = getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			this.showMessage("提示", "请先选择细单数据！");			
			return;
		}
		sendToServer(commandId, dtlList);
	}
	
	@Override
	public boolean canNew() {
		// The parent form object is cast to Promsales. Only a usestatus of exactly 1L allows a new
		// row; null or any other value shows a prompt and returns false.
		Promsales promsales = (Promsales) this.getParentForm().getFormObject();
		Long usestatus = promsales.getUsestatus();
		if(usestatus!= null && usestatus.equals(1l)){
			return true;
		}else{
			this.showMessage("提示", "总单不是临时状态，不允许新增细单！");
			return false;
		}
	}
	@Override
	public boolean canModify(){
		// Uses the same usestatus rule as canNew but refuses silently, with no prompt.
		Promsales promsales = (Promsales) this.getParentForm().getFormObject();
		Long usestatus = promsales.getUsestatus();
		if(usestatus!= null && usestatus.equals(1l)){
			return true;
		}else{
			return false;
		}
	}
	@Override
	public boolean canDelete(){
		// Uses the same usestatus rule as canNew, with its own prompt for a refused delete.
		Promsales promsales = (Promsales) this.getParentForm().getFormObject();
		Long usestatus = promsales.getUsestatus();
		if(usestatus!= null && usestatus.equals(1l)){
			return true;
		}else{
			this.showMessage("提示", "总单不是临时状态，不允许删除细单！");
			return false;
		}
	}
}
