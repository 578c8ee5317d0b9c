/*
 * Shows the shop rows of a promotion as a child table under the promotion master form. New rows
 * come from beforeNew with initial use status and new entity status, and they are edited in a
 * PromsalesShopForm; the save and query buttons are hidden. The custom startOrstop command
 * requires exactly one selected master row and at least one selected shop row. It sends those rows
 * to the server and then lets the base handler process the same command.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesShop;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PromsalesShopTableForm extends EOTTableForm  implements  ApplicationListener {

	public PromsalesShopTableForm(HierarchicalFormModel parentFormModel,String property,
			String formId) {
		super(parentFormModel,property,formId);
	}

	public PromsalesShopTableForm(EOTDataStore dataObj, String modelid){
		super(dataObj,modelid);
	}
	
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList ){
		EOTDataStore dataObj = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {		
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		PromsalesShop promsalesShop = new PromsalesShop();
		promsalesShop.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		promsalesShop.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return promsalesShop;
	}

	public EOTForm getPropertyForm() {
		return new PromsalesShopForm(new PromsalesShop(),"promsalesShop");
	}

	public String getParentRelateName() {
		return "promsalesid";
	}
	
	public boolean isMybatisQuery(){
		return true;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Adding the ids to the hidden set before super returns puts save and query into the
		// returned vector.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
 		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands(){
		addCommand("startOrstop");//启动使能操作
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId){
		// The base handler still receives startOrstop after the custom check and send.
		if("startOrstop".equals(commandId)){
			startOrstop(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * 启动使能操作
	 * @param commandId
	 */
	private void startOrstop(String commandId){
		List docList = this.getParentForm().getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示", "请选择总单货品数据！");
			return;
		}
		
		// A null or empty master selection has already returned; two or more selected master rows
		// stop here with a message.
		if(docList.size()>1){
			showMessage("提示", "每次只能选择一个总单操作！");
			return;
		}
		
		List dtlList = getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			showMessage("提示", "请先选择细单数据！");
			return;
		}
		
		sendToServer(commandId,dtlList);
	}


	
	
}
