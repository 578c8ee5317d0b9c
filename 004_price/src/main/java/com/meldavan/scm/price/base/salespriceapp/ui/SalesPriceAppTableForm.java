/*
 * Table of sales price adjustments that adds an afterAppToconfirm command; running it sends the
 * selected rows to the server under that id, the same text as the service method name. New rows
 * start with the initial use status and the new status. The property form is a SalesPriceAppForm,
 * and every column can be filtered. The new-object, afterAppToconfirm and approve action commands
 * are registered as hidden.
 */
package com.meldavan.scm.price.base.salespriceapp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.salespriceapp.domain.SalesPriceApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SalesPriceAppTableForm extends EOTTableForm implements ApplicationListener {
	public SalesPriceAppTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel, property, formId);		
	}

	public SalesPriceAppTableForm(EOTDataStore dataStore, String formId) { 
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
	
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	protected void registerCommands() {
		addCommand("afterAppToconfirm");
		super.registerCommands();
	}
	/**
	 * After afterAppToconfirm is handled, the id is still passed to super, so the base handling
	 * runs for every command, this one included.
	 */
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("afterAppToconfirm")){
			afterAppToconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
		
	}
	
	private void afterAppToconfirm(String commandId){
		List selectDataList = this.getSelectDataList();
		// params stays empty; the service's afterAppToconfirm does not read its params argument.
		Map params = new HashMap();
		this.sendToServer(commandId,params,selectDataList);
	}
	
	public EOTEntity beforeNew(){
	 	SalesPriceApp salesPriceApp=new SalesPriceApp(); 
	 	salesPriceApp.setUsestatus(EOTConstant.USESTATUS_INITIAL);
	 	salesPriceApp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	 							
		return salesPriceApp;
	}

	public EOTForm getPropertyForm() {
		SalesPriceApp salesPriceApp=new SalesPriceApp();
		return new SalesPriceAppForm(salesPriceApp,"salesPriceApp");
	}
	protected Vector<String> getUnVisibleCommand(){
	 	addUnVisibleCommand(this.getNewFormObjectCommandId());
		 
		addUnVisibleCommand(this.getActionCommandId("afterAppToconfirm"));
		addUnVisibleCommand(this.getActionCommandId("approve"));
		return super.getUnVisibleCommand();  
	}
	
	public String getNamespace(){
		return this.getDefaultNamespace();
	}
	public String getQueryId(){
		// The query id is the default one built from the entity name SalesPriceApp.
		return this.getDefaultQueryId("SalesPriceApp");	
	}
		
}
