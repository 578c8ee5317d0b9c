/*
 * Detail grid of PromInsider rows below a Promsales header form, editing a single row through
 * PromInsiderForm. New rows come from beforeNew. canNew, canModify and canDelete allow changes
 * only while the header's usestatus equals 1. Save and query are hidden, and a startOrstop command
 * checks the selections before sending the chosen detail rows to the server.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.base.promsales.domain.PromInsider;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PromInsiderTableForm extends EOTTableForm implements ApplicationListener{
	
	public PromInsiderTableForm(HierarchicalFormModel parentFormModel,
			String property,String formId) {
		super(parentFormModel, property,formId);
	}
	
	public PromInsiderTableForm(EOTDataStore dataStore,String formId) {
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
		// The base class inserts this row on New, already set to the initial use status and the
		// new entity status.
		PromInsider promInsider=new PromInsider();
		promInsider.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		promInsider.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return promInsider;
	}

	public EOTForm getPropertyForm() {
		return new PromInsiderForm(new PromInsider(),"promInsider");
	}
	
    public String getParentRelateName() {
        return "promsalesid";
    }

    public boolean isMybatisQuery(){
    	return true;
    }
    
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hiding happens before the base vector is returned, so the returned list already carries
		// save and query.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	protected void registerCommands() {
		// Adds startOrstop before the base registration.
		addCommand("startOrstop");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// Once startOrstop has run, the command is still forwarded to super.doExecuteCommand.
		if(("startOrstop").equals(commandId)){
			this.startOrstop(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * A single header plus at least one detail row is required; one header and one detail sends
	 * startOrstop with that row, and three selected headers stop at the one-header message.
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
		// Casts the parent form object to Promsales; usestatus 1 allows adding, and null or any
		// other value shows the not-temporary message and returns false.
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
		// The same status rule as canNew, with no message on refusal.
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
