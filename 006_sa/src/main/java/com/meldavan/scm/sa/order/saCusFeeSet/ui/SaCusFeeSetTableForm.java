/*
 * Lists SaCusFeeSet records, creates new rows with default values, adds the confirm and invalid
 * commands, and allows editing only for certain usestatus values. Each of the two commands checks
 * the selected rows on the client and calls sendToServer with the command id only when its check
 * passes. doExecuteCommand then passes every command to the parent as well. canModify and
 * canDelete refuse a row whose usestatus is 2 or 0, with null read as 0, or one that isWfEditable
 * rejects. Queries use the MyBatis path.
 */
package com.meldavan.scm.sa.order.saCusFeeSet.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaCusFeeSetTableForm extends EOTTableForm implements ApplicationListener {

	public SaCusFeeSetTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaCusFeeSetTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}

	/**
	 * Returns null because this list builds no child detail table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * Builds the entity for a new row. usestatus ends at 1, since the later setUsestatus(1L)
	 * overwrites the constant set first. The creation date comes from the server, the current
	 * employee becomes input man, the subsystem id becomes the entry point, and deliverfee and
	 * increasefee start at 0.05 and 0.17.
	 */
	@Override
	public EOTEntity beforeNew() {
		SaCusFeeSet saCusFeeSet = new SaCusFeeSet();
		saCusFeeSet.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saCusFeeSet.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		saCusFeeSet.setUsestatus(1L);
		saCusFeeSet.setCredate(getServerSysdate());
		saCusFeeSet.setInputMan(ErpClientUserManager.getEmployee());
		saCusFeeSet.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		saCusFeeSet.setEntryid(getSubsystemid());	//录入点
		//设置默认值
		saCusFeeSet.setDeliverfee(new BigDecimal("0.05"));
		saCusFeeSet.setIncreasefee(new BigDecimal("0.17"));
		return saCusFeeSet;
	}

	/**
	 * 从此处得到具体Form
	 */
	@Override
	public EOTForm getPropertyForm() {
		
		return new SaCusFeeSetForm(new SaCusFeeSet(),"saCusFeeSet");
	}
	
	@Override
	public boolean isMybatisQuery(){
		return true;
	}

	/**
	 * Adds confirm and invalid before the parent registers its own commands.
	 */
	@Override
	protected void registerCommands() {
		addCommand("confirm");	//确认状态
		addCommand("invalid");	//无效
		super.registerCommands();
		
	}
	
	/**
	 * After the local handling, both custom commands fall through to super.doExecuteCommand, so
	 * the parent also receives "confirm" and "invalid".
	 */
	@Override
	public void doExecuteCommand(String commandId) {

		if (commandId.equals("confirm")) 
		{
			changeusestatus(commandId);
		}
		
		if(commandId.equals("invalid")){
			invalid(commandId);
	
		}
		super.doExecuteCommand(commandId);
		
	}
	
	 /**
	  * Sends "confirm" to the server when at least one selected row has usestatus 1, even if other
	  * selected rows do not. With nothing selected it returns without a message, and with no row
	  * at 1 it shows a message instead.
	  */
	 private void changeusestatus(String commandId) {
		List userstate=getSelectDataList();
		if (userstate == null || userstate.size() == 0){
			return;
		}
		List usestateList=new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			SaCusFeeSet saCusFeeSet = (SaCusFeeSet) userstate.get(i);
			Long usestate=saCusFeeSet.getUsestatus();
			if(usestate.equals(1L)){
			 usestateList.add(saCusFeeSet);
			}
		}
		if (usestateList!=null&&usestateList.size()!=0) {
			sendToServer(commandId);
		}
		else {
			showMessage("提示", "已选项不是临时状态");
			
		}
		
	}
	
	/**
	 * Runs the same scan as changeusestatus with the outcome swapped: if any selected row has
	 * usestatus 1 it only shows a message, and it calls the server only when none does. For
	 * example, rows with statuses 2 and 1 show the message and send nothing.
	 */
	public void invalid(String commandId){
		List userstate=getSelectDataList();
		if (userstate == null || userstate.size() == 0){
			return;
		}
		List usestateList=new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			SaCusFeeSet saCusFeeSet = (SaCusFeeSet) userstate.get(i);
			Long usestate=saCusFeeSet.getUsestatus();
			if(usestate.equals(1L)){
				usestateList.add(saCusFeeSet);
			}
		}
		if (usestateList!=null&&usestateList.size()!=0) {
			showMessage("提示", "已经是临时状态");
		}
		else {
			sendToServer(commandId);
		}
	}

/**
 * Reads a null usestatus as 0 and refuses rows at 2 or 0, as well as rows that isWfEditable
 * rejects. A row at 1 goes on to the parent's check.
 */
@Override
public boolean canModify() {
	SaCusFeeSet saCusFeeSet=(SaCusFeeSet) this.getSelectData();
	Long userstate = saCusFeeSet.getUsestatus() == null ? 0L : saCusFeeSet.getUsestatus();
	if (userstate.equals(2L)||userstate.equals(0L)
				||!isWfEditable(saCusFeeSet)  
		){
		return false;
	}
	return super.canModify();
}
	
/**
 * Applies the same status rule as canModify but shows a message before refusing.
 */
@Override
public boolean canDelete() {
	SaCusFeeSet saCusFeeSet = (SaCusFeeSet) this.getSelectData();
	Long userstate = saCusFeeSet.getUsestatus() == null ? 0L : saCusFeeSet.getUsestatus();
	if (userstate.equals(2L) || userstate.equals(0L)|| !isWfEditable(saCusFeeSet)) {
		showMessage("提示", "状态为正式  不能删除");
		return false;
	}
	return super.canDelete();
	
	}

}
