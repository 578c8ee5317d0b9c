/*
 * Detail grid of ProWholeDiscount rows beneath a Promsales header form, editing one row at a time
 * through ProWholeDiscountForm. beforeNew supplies each new row. canNew, canModify and canDelete
 * gate changes on the header's usestatus being 1. The save and query buttons are hidden, and a
 * startOrstop command checks the header and detail selections before sending the selected detail
 * rows to the server.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.base.promsales.domain.ProWholeDiscount;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ProWholeDiscountTableForm extends EOTTableForm implements ApplicationListener{
	
	public ProWholeDiscountTableForm(HierarchicalFormModel parentFormModel,
			String property,String formId) {
		super(parentFormModel, property,formId);
	}
	
	public ProWholeDiscountTableForm(EOTDataStore dataStore,String formId) {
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
	
    public String getParentRelateName() {
        return "promsalesid";
    }
    
	@Override
	public EOTEntity beforeNew() {
		// Returns the row the base class adds on New, preset to the initial use status and the new
		// entity status.
		ProWholeDiscount proWholeDiscount=new ProWholeDiscount();
		proWholeDiscount.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		proWholeDiscount.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return proWholeDiscount;
	}

	public EOTForm getPropertyForm() {
		return new ProWholeDiscountForm(new ProWholeDiscount(),"proWholeDiscount");
	}

    public boolean isMybatisQuery(){
    	return true;
    }
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both ids are put into the hidden set before super.getUnVisibleCommand returns it, so
		// they appear in the result.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	protected void registerCommands() {
		// The extra command is added ahead of the base registration.
		addCommand("startOrstop");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// After the startOrstop checks and send, control still falls through to
		// super.doExecuteCommand with the same id.
		if(("startOrstop").equals(commandId)){
			this.startOrstop(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Exactly one header row and at least one detail row must be selected; for example, one header
	 * and two details sends startOrstop with those two rows, and no header selection stops at the
	 * first message.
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
		// Requires the parent form object to be a Promsales; a usestatus of exactly 1 permits
		// adding, anything else, null included, shows the not-temporary message and returns false.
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
		// Uses the same status test as canNew but refuses without showing a message.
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
