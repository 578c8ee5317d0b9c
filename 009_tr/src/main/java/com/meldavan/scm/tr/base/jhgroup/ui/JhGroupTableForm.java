/*
 * Grid of group records whose only action is a custom "confirm" command. The standard new, modify,
 * delete and save commands are hidden, and modify and delete are refused. Confirm sends the
 * selected rows and the logged-in employee id to the server under the command id "confirm", the
 * name of JhGroupAction's handler method. A child table of sales shipping rows is registered under
 * the grid.
 */
package com.meldavan.scm.tr.base.jhgroup.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.expense.domain.OaExpborrow;
import com.meldavan.scm.pub.oa.expense.ui.OaExpborrowForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.jhgroup.domain.JhGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 发货打包表
 */
public class JhGroupTableForm extends EOTTableForm implements ApplicationListener
{
  
  public JhGroupTableForm(HierarchicalFormModel parentFormModel, String property,String formId)
  {
	super(parentFormModel, property,formId);
  }
  
  public JhGroupTableForm(EOTDataStore dataStore,String formId){
	  super(dataStore,formId); 
	  
  }
  
  public String[] getFilterCols()
  {
	   return getColumnPropertyNames();
  }
  @Override
  protected List registerLocalCommands()
  {
	
	  return super.registerLocalCommands();
  }
  public EOTEntity beforeNew()
  {
	  JhGroup jhGroup= new JhGroup();
	  jhGroup.setUsestatus( EOTConstant.USESTATUS_INITIAL );
	  jhGroup.setEotstatus( EOTConstant.EOTSTATUS_NEW );
      return jhGroup;
  }
  public EOTForm getPropertyForm()
  {
    return new JhGroupForm(new JhGroup(), "jhGroup");
  }
  public boolean isMybatisQuery(){
	  return true;
  }
  
  
  @Override
   protected Vector<String> getUnVisibleCommand()
   {
	// These four commands are added to the hidden set before the base list is returned, so they
	// are hidden along with anything the base already hides.
	addUnVisibleCommand(this.getNewFormObjectCommandId());
	addUnVisibleCommand(this.getModifyCommandId());
	addUnVisibleCommand(this.getDeleteCommandId());
	addUnVisibleCommand(this.getSaveCommandId()); 
       return super.getUnVisibleCommand();
   }
   
   @Override
   protected void registerCommands() {
       // The custom command is added before the base registration runs.
       addCommand("confirm");
       super.registerCommands();
   }
     
   @Override
   public void doExecuteCommand(String commandId) {
       // There is no return after the confirm branch, so the base doExecuteCommand still receives
       // "confirm" once the request has been sent.
       if (commandId.equals("confirm")) {
    	   jhgroupconfirm(commandId);
       }
       super.doExecuteCommand(commandId);
   }

	private void jhgroupconfirm(String commandId) {
		List list = getSelectDataList();
		// A null or empty selection sends nothing to the server.
		if ((list == null) || (list.size() == 0)) {
			return;
		}
		// The key "confirmmanid" must match the one JhGroupAction.confirm reads from the parameter
		// map.
		Long confirmmanid = ErpClientUserManager.getEmployee().getEmployeeId();
		Map reqParamMap = new HashMap();
		reqParamMap.put("confirmmanid",confirmmanid);
		sendToServer(commandId, reqParamMap, list);
	}
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
		      EventList masterList){
		  // The shipping child table gets its own data store, a property form and a link back to
		  // this grid, and is registered through addChildForm; the method itself returns null.
		  EOTDataStore repaydataStore = new EOTDataStore();
		  //明细销售出货信息
		  JhSalesShippingTableForm jhSalesShippingTableForm = new JhSalesShippingTableForm(repaydataStore,"salesShipping");
		  jhSalesShippingTableForm.setPropertyForm(new OaExpborrowForm(new OaExpborrow(), "salesShipping"));
		  jhSalesShippingTableForm.setParentForm(this);
		  addChildForm(jhSalesShippingTableForm);  
		  return null;
				   
	 }
	/**
	 * Both canModify and canDelete return false, so rows change only through the confirm command.
	 */
	@Override
	public boolean canModify()
	{
		 return false;
	}
	public boolean canDelete()
	{
		 return false;
	}
}
