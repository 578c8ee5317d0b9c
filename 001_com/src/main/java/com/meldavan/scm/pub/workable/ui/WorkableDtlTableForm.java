/*
 * Child table of WorkableDtl rows under a selected WorkableDoc, linked through workid. It adds a
 * confirm command that sends the selection to the server and hides the save and query commands.
 * New rows are allowed only while the parent document is at status 1. Existing rows can be changed
 * or deleted only at the initial status and while workflow allows editing.
 */
package com.meldavan.scm.pub.workable.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.workable.domain.WorkableDoc;
import com.meldavan.scm.pub.workable.domain.WorkableDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class WorkableDtlTableForm extends EOTTableForm implements ApplicationListener {

	public WorkableDtlTableForm(HierarchicalFormModel parentFormModel, String property, String modelId) {
		super(parentFormModel, property, modelId);
		
	}
	
	public WorkableDtlTableForm(EOTDataStore dataStore, String modelId) {
    	super(dataStore,modelId);
    }
   
    public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
    
    /**
     * 返回与父子对象关联的字段属性名称
     * @return 关联属性名称
     */
    public String getParentRelateName(){
    	// Must match the property that WorkableDocService.finish sets when it creates a closing
    	// detail.
    	return "workid";
    }
     
    
    /**
	 * 创建管理的子表单对象列表
	 * @param parentFormModel
	 * @param valueHolder
	 * @return
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
		
		return null;
	}
    
	/**
	 * 注册本地命令 目前是注册 filter在表单中的可见行为
	 * @return
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
    @Override
	public  EOTEntity beforeNew(){
		WorkableDtl workableDtl=new WorkableDtl();
		// Details start at USESTATUS_INITIAL. Unlike the document, no date, creator or entry is
		// set here.
		workableDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		workableDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return  workableDtl;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		EOTForm form=new WorkableDtlForm(new WorkableDtl(),"workableDtl");
		return form;
	}

	@Override
	protected void registerCommands() {
		addCommand("confirm");
		super.registerCommands();
		
	}
	
    @Override
    public void doExecuteCommand(String commandId) {
              
        if (commandId.equals("confirm")) confirm(commandId);

                
        // Confirm also falls through to the parent's handler.
        super.doExecuteCommand(commandId);
    }
	
	private void confirm(String commandId){
		List<WorkableDtl> list=getSelectDataList();
		if(list==null||list.size()==0)return;
		sendToServer(commandId);
	}
	
	@Override
    public boolean canModify(){
		WorkableDtl cdSadoc=(WorkableDtl)getSelectData();
		Long usestatus=cdSadoc.getUsestatus();
		
		if (usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(cdSadoc)){
			return true;
		}
		else return false;	
	}

	
	@Override
	public boolean canNew(){
		WorkableDoc workableDoc = (WorkableDoc)getParentForm().getSelectData();
		// Expects a selected parent. A document with no status counts as 0 and blocks new details,
		// and only status 1 defers to the parent's rule. For example, a finished document at
		// status 2 returns false.
		Long usestatus = (workableDoc.getUsestatus()==null?0L:workableDoc.getUsestatus());
		if(!usestatus.equals(1L)){//主单非正式状态时不允许新增明细
			return false;
		}else{
			return super.canNew();
		}
	}
	
	@Override
    public boolean canDelete(){
		WorkableDtl cdSadoc=(WorkableDtl)getSelectData();
		Long usestatus=cdSadoc.getUsestatus();
		if (usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(cdSadoc)){
			return true;
		}
		else return false;
	}
	
	public boolean isMybatisQuery(){
		return true;
	 }
	
	@Override
	protected Vector<String> getUnVisibleCommand(){
		// Both ids are added before calling the parent, so the returned vector already contains
		// them.
		addUnVisibleCommand(this.getSaveCommandId()); //隐藏保存和查询命令
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
}
