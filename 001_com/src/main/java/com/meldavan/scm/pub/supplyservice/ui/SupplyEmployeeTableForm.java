/*
 * List of SupplyEmployee rows, with a property form for editing a single row. New rows are
 * prefilled by beforeNew. The confirm and stop commands each send their command id to the server
 * only when rows are selected. Rows can be modified or deleted only while they are in the initial
 * use status and editable in the workflow. The list shows only rows of the current login entry.
 */
package com.meldavan.scm.pub.supplyservice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SupplyEmployeeTableForm  extends EOTTableForm implements ApplicationListener{

	public SupplyEmployeeTableForm(HierarchicalFormModel parentFormModel, String property,String id)
	{
		 super(parentFormModel,property,id); 
	}
	
	public SupplyEmployeeTableForm(EOTDataStore eotds,String id)
	{
		 super(eotds,id); 
	}
	public String [] getFilterCols(){
		 // Every column property is offered for filtering.
		 return getColumnPropertyNames();}
	
	/**
	 * 实现EOTTableForm里的abstract方法
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
	   // No child detail table is built under this list.
	   return null;
	   
   }
   
  
	/**
	 * 增加command信息
	 * @return
	 */
	protected List registerLocalCommands() {
		List cmdList = super.registerLocalCommands();
		return cmdList;
	} 
	

	/**
	 * Stamps a new row before it is edited. The modify date comes from the server clock, not the
	 * client clock. The entryid comes from the current login entry, so the row passes the entryid
	 * filter in appendExtraWheres and stays visible after saving.
	 */
	public EOTEntity beforeNew() {
		SupplyEmployee supplyEmployee = new SupplyEmployee();
		supplyEmployee.setUsestatus(EOTConstant.USESTATUS_INITIAL);//使用状态
		supplyEmployee.setEotstatus(EOTConstant.EOTSTATUS_NEW);								//新建
		supplyEmployee.setModifydate(getServerSysdate());									//最近修改时间（服务器时间）
		supplyEmployee.setModifymanid(ErpClientUserManager.getEmployee().getEmployeeId());  //修改人Id
		supplyEmployee.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		
		return supplyEmployee;
	}
	
	protected void registerCommands() {
		//注册命令
		addCommand("confirm");
		addCommand("stop");
		super.registerCommands();
	}
	////命令触发处理
	public void doExecuteCommand(String commandId) {
		
		// super.doExecuteCommand is still called for every id, confirm and stop included, so the
		// base handling always runs after the local step.
		if (commandId.equals("confirm")) {
			confirm(commandId);
        } 
        else if (commandId.equals("stop")) {
            stop(commandId);
        }
		super.doExecuteCommand(commandId);
	}
	
	
	////停用
    private void stop(String commandId) {
    	
     	// With a null or empty selection, nothing is sent to the server.
     	List gslist = getSelectDataList();
		if(gslist==null || gslist.size() == 0)
		{
			return;
		}
		
		sendToServer(commandId);
    }
    
        
    ///// 启用
    private void confirm(String commandId) {
    	
    	// Same empty-selection rule as stop.
    	List gslist = getSelectDataList();
		if(gslist==null || gslist.size() == 0)
		{
			return;
		}
		
		sendToServer(commandId);
	}
	

	public boolean canModify(){//可修改的条件为：初始状态且流程可编辑
		// Expects a selected row, because getUsestatus is called on it without a null check.
		SupplyEmployee cdSadoc = (SupplyEmployee) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		// Long.equals compares values. Example: usestatus null gives false; the initial status
		// together with an editable workflow gives true.
		if (usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){
			return  true;
	    }
		return false;
	}

	
	public boolean canDelete(){//可删除的条件为：初始状态且流程可编辑
		SupplyEmployee cdSadoc = (SupplyEmployee) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		// Same rule as canModify, so a row that can be modified can also be deleted.
		if (usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){
			return  true;
		}
		return false;
	}
 
	public boolean isMybatisQuery(){
		   return true;
	   }
	/** 
	 *  显示列表时动态添加过滤条件：只显示当前账套(entryid)下的数据
	 */
	public List<HighQuery> appendExtraWheres(){
		// Adds an equality condition on entryid to the base conditions, so only rows of the
		// current login entry are listed.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query1 =HighQuery.createHighQuery("entryid",entryid);
		list.add(query1);
		return list;
	}
	

	public EOTForm getPropertyForm()
	{
		// Uses the same "supplyEmployee" model id that SupplyEmployeeView returns from getModelId.
		return new SupplyEmployeeForm(new SupplyEmployee(), "supplyEmployee");
	}
	
	
}
