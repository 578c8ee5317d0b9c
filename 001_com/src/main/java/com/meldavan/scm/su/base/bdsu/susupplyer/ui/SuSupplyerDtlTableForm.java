/*
 * Detail-row list for supply relationships, shown as the child of the supplier list and tied to it
 * by supplyid. New rows take defaults plus the supplyid of the parent's selected supplier, and new
 * rows are allowed only under a confirmed parent. Editing and deleting are limited to rows in the
 * initial use status that the workflow still allows. The confirm and invalid commands are checked
 * on the client and then sent to the server, after which the base command handling also runs.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/*
 * 供应关系细单列表界面
 */
public class SuSupplyerDtlTableForm extends EOTTableForm implements ApplicationListener{

	public SuSupplyerDtlTableForm(HierarchicalFormModel parentFormModel, String property,String formId)
	{
		super(parentFormModel, property, formId);
	}

	public SuSupplyerDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		//需要过滤的列
		return getColumnPropertyNames();
	}
	
	@Override
	protected List registerLocalCommands()
	{
		return super.registerLocalCommands();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		
		// Returns null: this list has no child list of its own.
		return null;

	}
	
	/**
	 * 录入状态下：获取一个新的实体对象.
	 */
	@Override
	public EOTEntity beforeNew() {
		SuSupplyerDtl suSupplyerDtl=new SuSupplyerDtl();
		//默认单据属性
		suSupplyerDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suSupplyerDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suSupplyerDtl.setCredate(this.getServerSysdate());
		suSupplyerDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		suSupplyerDtl.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		// The parent must have a selected supplier here; its supplyid links the new row to it.
		SuSupplyer susu=(SuSupplyer)getParentForm().getSelectData();
		Long supplyid=susu.getSupplyid();
		suSupplyerDtl.setSupplyid(supplyid);
		return suSupplyerDtl;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new SuSupplyerDtlForm(new SuSupplyerDtl(),"suSupplyerDtl");
	}
	  @Override
	  protected void registerCommands() {
		    addCommand("confirm");
		    addCommand("invalid");
		    super.registerCommands();
		  }

		  @Override
		  public void doExecuteCommand(String commandId) {
		    // Each branch does its own checks and send, and super.doExecuteCommand then runs for
		    // every command id, including these three.
		    if (commandId.equals("confirm"))
		      confirm(commandId);
		    else if (commandId.equals("unconfirm"))
		      unconfirm(commandId);
		    else if (commandId.equals("invalid")){
		      invalid(commandId);
		    }

		    super.doExecuteCommand(commandId);
		    
		    
		  }
		  private void invalid(String commandId) {
			  List list=this.getSelectDataList();
			    if ((list == null) || (list.size() <= 0))
			    {
			      this.showMessage("提示", "请选择细单进行作废");
			    }
			    else {
			    	// The parent supplier is read from the parent's final event list at its
			    	// selected index, and it must be saved before any detail can be voided.
			    	EventList finalEventList = getParentForm().getFinalEventList();
			    	SuSupplyer sucondoc = (SuSupplyer)finalEventList.get(getParentForm().getSelectedIndex());
			    	int dbStatus = sucondoc.getDbStatus();
			    	if(dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()){
			    		this.showMessage("提示", "总单没有保存不能作废,请先保存!");
			    		return;
			    	}
			    	// Every selected row must be saved and have usestatus 1 or 2, and a null
			    	// usestatus passes. The first row that fails shows its supplydtlid and stops
			    	// the whole command, so nothing is sent.
			    	for(int i=0;i<list.size();i++) {
			    		SuSupplyerDtl sucondtl=(SuSupplyerDtl) list.get(i);
			    		Long dtlusestatus=sucondtl.getUsestatus();
			    		int dbstatus=sucondtl.getDbStatus();
			    		if(dbstatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
			    			this.showMessage("提示", "ID为"+sucondtl.getSupplydtlid()+"的细单没有保存不能作废,请先保存!");
							return;
			    		}
			    		if(dtlusestatus != null && 
			    				!(dtlusestatus.equals(new Long(1)) || dtlusestatus.equals(new Long(2)))) {
			    			this.showMessage("提示", "ID为"+sucondtl.getSupplydtlid()+"的细单不是正式状态，不能作废，请重新选择！");
							return;
			    		}
			    	}
			    	// Unlike confirm, the selected list is passed along with the command id.
			    	sendToServer(commandId, list);  
			    }
		  }

		  private void unconfirm(String commandId){
		    List<SuSupplyerDtl> list = this.getSelectDataList();
		    // An empty selection returns quietly with no message, unlike invalid.
		    if(( list == null ) || (list.size()  == 0)){
		    	return ;
		    }
		    this.sendToServer(commandId );
		  }
		  private void confirm(String commandId) {
		    List<SuSupplyerDtl> list = this.getSelectDataList();
		    if (( list == null ) || (list.size()  == 0)){
		      return ;
		    }
		    this.sendToServer(commandId );
		  }
	  @Override
	  public boolean canModify(){
		  SuSupplyerDtl xjSales = (SuSupplyerDtl)this.getSelectData();
	  	    Long usestatus = xjSales .getUsestatus();
	  	    // A null usestatus or any value other than USESTATUS_INITIAL makes the row read-only,
	  	    // as does a workflow state that isWfEditable rejects.
	  	    if(usestatus!=null &&  usestatus.equals(EOTConstant.USESTATUS_INITIAL) 
	  	    		&& isWfEditable(xjSales)){   		
	  	      return true;
	  	    }
		  return false;
	  }
	  @Override
	  public boolean canDelete(){
		  SuSupplyerDtl lpsasuhighrecord =(SuSupplyerDtl)this.getSelectData();
		  	Long usestatus = lpsasuhighrecord.getUsestatus();
		    // Same rule as canModify.
		    if(usestatus!=null &&  usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(lpsasuhighrecord)){		
		      return true;
		    }
	  return false;
	  }
	  
	  @Override
	  public boolean canNew() {
		  //供应商总单
		  SuSupplyer suSupplyer=(SuSupplyer)this.getParentForm().getSelectData();
		  // Only a parent whose usestatus equals the confirmed constant accepts new rows, and then
		  // only while isWfEditable allows it; a null status gets the not-confirmed message.
		  if(suSupplyer.getUsestatus()!=null 
				  && suSupplyer.getUsestatus().equals(PubConstant.sashippingConstant.CONFIRMED )) {
			  if(!isWfEditable(suSupplyer)) {
				  this.showMessage("提示", "单据已经送审，不能新增细单！");
				  return false;
			  }	  
		  }else {
			  showMessage("提示", "总单不是正式状态，不允许新增细单！");
				return false;
		  }
		  return true;
	  }

		public boolean isMybatisQuery() {
		    return true;
		  }  
		  @Override
			protected Vector<String> getUnVisibleCommand(){
			  addUnVisibleCommand(getQueryCommandId());
			  return super.getUnVisibleCommand();
		  }
		  
		public String getParentRelateName() {
			return "supplyid";
		}
}
