/*
 * Supplier header list that also acts as master of the detail list. createChildForm builds the
 * detail table form, attaches its property form, sets this list as its parent and registers it as
 * a child. New headers get default status, creation date and the current employee and entry.
 * confirm and unconfirm are sent to the server when rows are selected. Modify and delete both need
 * the initial use status and workflow editability, and delete also needs no detail row with
 * usestatus 1.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl;

import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/*
 * 供应关系管理列表页面
 */
public class SuSupplyerTableForm extends EOTTableForm implements ApplicationListener{

	public SuSupplyerTableForm(HierarchicalFormModel parentFormModel, String property,String formId)
	{
		super(parentFormModel, property, formId);
	}

	public SuSupplyerTableForm(EOTDataStore dataStore, String formId) {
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
		EOTDataStore eotDataStore=new EOTDataStore();		
		// The child uses model id suSupplyerDtl and a new data store; setParentForm is what lets
		// the detail list read the selected supplier.
		SuSupplyerDtlTableForm suSupplyerDtlTableForm=new SuSupplyerDtlTableForm(eotDataStore,"suSupplyerDtl");
		
		suSupplyerDtlTableForm.setPropertyForm(new SuSupplyerDtlForm(new SuSupplyerDtl(),"suSupplyerDtl"));
		suSupplyerDtlTableForm.setParentForm(this);
		
		this.addChildForm(suSupplyerDtlTableForm);
		// The child is reached through the registration above, not through the return value, which
		// is always null.
		return null;

	}
	
	/**
	 * 录入状态下：获取一个新的实体对象.
	 */
	@Override
	public EOTEntity beforeNew() {
		SuSupplyer suSupplyer=new SuSupplyer();
		//默认单据属性
		suSupplyer.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suSupplyer.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suSupplyer.setCredate(this.getServerSysdate());
		suSupplyer.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		suSupplyer.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return suSupplyer;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new SuSupplyerForm(new SuSupplyer(),"suSupplyer");
	}
	  @Override
	  protected void registerCommands() {
		    addCommand("confirm");
		    addCommand("unconfirm");
		    super.registerCommands();
		  }

		  @Override
		  public void doExecuteCommand(String commandId) {
		    if (commandId.equals("confirm"))
		      confirm(commandId);
		    else if (commandId.equals("unconfirm"))
		      unconfirm(commandId);

		    // The base handler runs after confirm or unconfirm, and for every other command.
		    super.doExecuteCommand(commandId);
		  }

		  private void unconfirm(String commandId){
		    List<SuSupplyer> list = this.getSelectDataList();
		    // No selection means nothing is sent and no message is shown.
		    if(( list == null ) || (list.size()  == 0)){
		    	return ;
		    }
		    this.sendToServer(commandId );
		  }
		  private void confirm(String commandId) {
		    List<SuSupplyer> list = this.getSelectDataList();
		    if (( list == null ) || (list.size()  == 0)){
		      return ;
		    }
		    this.sendToServer(commandId );
		  }
	  @Override
	  public boolean canModify(){
		  SuSupplyer xjSales = (SuSupplyer)this.getSelectData();
	  	    Long usestatus = xjSales .getUsestatus();
	  	    if(usestatus!=null &&  usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(xjSales)){		    	
	  	      return true;
	  	    }
		  return false;
	  }
	  @Override
	  public boolean canDelete(){
		  SuSupplyer lpsasuhighrecord =(SuSupplyer)this.getSelectData();
		  	Long usestatus = lpsasuhighrecord.getUsestatus();
		  	Long supplyid=lpsasuhighrecord.getSupplyid();
		  	//查询该供应商是否存在正式状态的细单
		  	String sql="select supplyid from bd_supplyer_dtl where usestatus=1"
		  	+" and supplyid="+supplyid;
		  	List<Map> dtllist=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, addAppParams(), null);
		  	if(dtllist!=null && dtllist.size()!=0) {
		  		this.showMessage("提示", "ID为"+supplyid+"的供应商存在正式状态的政策不允许删除");
		  		return false;
		  	}
		    // Otherwise the same initial-status and workflow rule as canModify decides.
		    if(usestatus!=null &&  usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(lpsasuhighrecord)){		
		      return true;
		    }
	  return false;
	  }

		public boolean isMybatisQuery() {
		    return true;
		  }  
}
