/*
 * Detail grid of ProWholeTradeIn rows under a Promsales header form, with ProWholeTradeInForm as
 * the row editor. beforeNew seeds new rows. The can-checks let rows be added, edited or deleted
 * only while the header's usestatus is 1. Save and query are hidden, and the added startOrstop
 * command validates both selections before posting the selected detail rows to the server.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.base.promsales.domain.ProWholeTradeIn;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ProWholeTradeInTableForm extends EOTTableForm implements ApplicationListener{
	
	public ProWholeTradeInTableForm(HierarchicalFormModel parentFormModel,
			String property,String formId) {
		super(parentFormModel, property,formId);
	}
	
	public ProWholeTradeInTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
	
	@Override
	@SuppressWarnings("rawtypes")
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// Provides the row inserted on New, already carrying the initial use status and the new
		// entity status.
		ProWholeTradeIn proWholeTradeIn=new ProWholeTradeIn();
		proWholeTradeIn.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		proWholeTradeIn.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return proWholeTradeIn;
	}

	public EOTForm getPropertyForm() {
		return new ProWholeTradeInForm(new ProWholeTradeIn(),"proWholeTradeIn");
	}
	
    public String getParentRelateName() {
        return "promsalesid";
    }

    public boolean isMybatisQuery(){
    	return true;
    }
    
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The two ids join the hidden set first, then the base returns that set, so it already
		// includes them.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	protected void registerCommands() {
		// startOrstop is registered before the inherited commands.
		addCommand("startOrstop");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// The id still reaches super.doExecuteCommand after startOrstop has run, so base handling
		// follows either way.
		if(("startOrstop").equals(commandId)){
			this.startOrstop(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Stops with a message when no header is selected, when more than one is, or when no detail
	 * row is selected; one header with four details sends startOrstop and those four rows.
	 */
	private void startOrstop(String commandId){
		List docList=this.getParentForm().getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			this.showMessage("提示", "请选择总单货品数据！");
			return;
		}
		if(docList.size()>1){
			this.showMessage("提示", "每次只能选择一个总单操作！");
			return;
		}
		List dtlList=this.getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			this.showMessage("提示", "请先选择细单数据！");
			return;
		}
		this.sendToServer(commandId, dtlList);
	}
	
	@Override
	public boolean canNew() {
		// The parent form object is cast to Promsales; only usestatus equal to 1 permits adding,
		// while null or any other value shows the not-temporary message and refuses.
		Promsales promsales=(Promsales)this.getParentForm().getFormObject();
		Long usestatus=promsales.getUsestatus();
		if(usestatus!=null && usestatus.equals(1L)){
			return true;
		}
		this.showMessage("提示", "总单不是临时状态，不允许新增细单！");
		return false;
	}
	
	
	@Override
	public boolean canModify() {
		// The same check as canNew applies, but this one refuses silently.
		Promsales promsales=(Promsales)this.getParentForm().getFormObject();
		Long usestatus=promsales.getUsestatus();
		if(usestatus!=null && usestatus.equals(1L)){
			return true;
		}
		return false;
	}
	
	@Override
	public boolean canDelete() {
		Promsales promsales=(Promsales)this.getParentForm().getFormObject();
		Long usestatus=promsales.getUsestatus();
		if(usestatus!=null && usestatus.equals(1L)){
			return true;
		}
		this.showMessage("提示", "总单不是临时状态，不允许删除细单！");
		return false;
	}
}
