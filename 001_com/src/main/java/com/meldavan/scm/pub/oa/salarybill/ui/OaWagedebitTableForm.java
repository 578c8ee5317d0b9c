/*
 * Manages the wage-debit rows shown as a child table of a salary bill; rows are linked to the bill
 * through salarybillid. New rows are pre-filled from the bill selected in the parent form and from
 * the logged-in employee. The extra commands confirm and temporary send each selected row to the
 * server one at a time. They copy the returned status and result fields back onto the row and,
 * after each success, refresh the parent bill's debit and payable totals in place. Every path
 * reads the parent's selected bill, so the parent form must have an OaSalarybill row selected.
 */
package com.meldavan.scm.pub.oa.salarybill.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.salarybill.domain.OaSalarybill;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagedebit;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 工资扣罚
 */
public class OaWagedebitTableForm extends EOTTableForm implements ApplicationListener {
	
	public OaWagedebitTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);	   
	}
	public OaWagedebitTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	/**
	 * 获得父窗体中的pojo关联pojo的属性名
	 * 
	 * @return
	 * @throws Exception
	 */
	public String getParentRelateName() throws Exception {
		// Names the child property that holds the parent bill's key; beforeNew fills the same
		// property through setSalarybillid.
		return "salarybillid";
	}
	protected Vector<String> getUnVisibleCommand() {
	    // Hides the query command on this table before the base class returns the hidden set.
	    addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	/**
	 * 支持在服务器端使用mybatis查询
	 * 
	 * @return
	 */
	public boolean isMybatisQuery()
	{
	  return true;  
	}
	/**
	 * Every displayed column property is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
    }
	@SuppressWarnings("rawtypes")
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Returning null gives this table no nested child table.
		return null;
	}
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	@SuppressWarnings("unchecked")
	public EOTEntity beforeNew() {		
		// The bill is read from the parent's final event list at the parent's selected index, so a
		// bill must be selected before a row is added.
		OaWagedebit oaWagedebit = new OaWagedebit();
		oaWagedebit.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaWagedebit.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaWagedebit.setUsestatus((long) 1);		
		EventList finalEventList = this.getParentForm().getFinalEventList();
		OaSalarybill oaSalarybill = (OaSalarybill)finalEventList.get(this.getParentForm().getSelectedIndex());
		oaWagedebit.setSalarybillid(oaSalarybill.getSalarybillid());
		// usestatus ends at 1, the status the temporary command refuses as already temporary, so
		// new rows start as temporary.
		oaWagedebit.setUsestatus((long) 1);
		// The creation date comes from the server clock, not the client's.
		oaWagedebit.setCredate(this.getServerSysdate());
		oaWagedebit.setInputMan(ErpClientUserManager.getEmployee());
		// The employee object and its id are both set, so the entity carries the reference and the
		// key column.
		oaWagedebit.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());		
		return oaWagedebit;
	}	
	public EOTForm getPropertyForm() {
		return new OaWagedebitForm(new OaWagedebit(), "oaWagedebit");
	}
	/**
	 * 注册选中时使用的命令
	 */
	protected void registerCommands() {
		// These ids are dispatched in doExecuteCommand; the base commands are registered after
		// them.
		addCommand("confirm");
		addCommand("temporary");
		super.registerCommands();
	}
	public void doExecuteCommand(String commandId) {	
		// The custom handlers run first, and the id is then still passed to the base class for its
		// own handling.
		if(commandId.equals("confirm")){
			this.changeusestatus(commandId);		
		}
		if(commandId.equals("temporary")){
		    this.changeuserstatetotemporary(commandId);
		
		}		
	    super.doExecuteCommand(commandId);
	}
	/**
	 * 改为暂行状态
	 * @param commandId
	 */
    @SuppressWarnings("rawtypes")
	private void changeuserstatetotemporary(String commandId){
    	
		// With no selected rows the method returns before any server call.
		List userstate = this.getSelectDataList();
		if (userstate==null||userstate.size()==0) {
			return;
		}		
		EventList finalEventList = this.getParentForm().getFinalEventList();
		// The bill is fetched once and then updated in place after each successful row, so the
		// parent shows the latest totals.
		OaSalarybill  oaSalarybill = (OaSalarybill )finalEventList.get(this.getParentForm().getSelectedIndex());
	    
		// Collects rows whose status is 1. Once a row is added, the list stays non-empty for the
		// rest of the loop, so that row and every later one only raise the notice, while earlier
		// rows have already been sent. For statuses [2,1,2], the first row is sent and the second
		// and third each show the notice.
		List usestateList = new ArrayList();
		OaWagedebit oaWagedebit ;
		Long usestate;
		for(int i=0;i<userstate.size();i++){  
		    oaWagedebit = (OaWagedebit)userstate.get(i);
			usestate = oaWagedebit.getUsestatus();
			if (usestate.equals(1L)) {
				usestateList.add(oaWagedebit);	
			}
			if(usestateList != null && usestateList.size() !=0){
				this.showMessage("提示", "已选项中包括临时状态");
			}else{
				List oneoaOverleave = new ArrayList();
				oneoaOverleave.add(oaWagedebit);
				// Each row is sent alone, with the command id as the server action and an empty
				// parameter map.
				Courier resCourier=sendToServerSilent(commandId,oneoaOverleave,new HashMap());
				String result=(String)resCourier.getParamMap().get("result");
				// The server returns the updated row under the key "oaOverleave"; its index,
				// message, result and status are copied onto the selected row.
				OaWagedebit newoaWagedebit = (OaWagedebit)resCourier.getParamMap().get("oaOverleave");
				oaWagedebit.setEot_index(newoaWagedebit.getEot_index());
				oaWagedebit.setEot_message(newoaWagedebit.getEot_message());
				oaWagedebit.setEot_result(newoaWagedebit.getEot_result());
				oaWagedebit.setUsestatus(newoaWagedebit.getUsestatus());
				// Only the result "failed" shows the server's message; any other result, including
				// null, takes the bill totals from the returned "oaSalarybill".
				if(result!=null&&result.equals("failed")){
				   String message=(String) resCourier.getParamMap().get("message");
	               showMessage("错误", message);					
				}else{					
					OaSalarybill newoaSalarybill = (OaSalarybill)resCourier.getParamMap().get("oaSalarybill");
				    
					oaSalarybill.setDebit(newoaSalarybill.getDebit());
					oaSalarybill.setTotalpayable(newoaSalarybill.getTotalpayable());
					oaSalarybill.setAcpayable(newoaSalarybill.getTotalpayable());
				}
			}
		}
		
	}
	/**
	 * 改为正式状态
	 * @param commandId
	 */
	@SuppressWarnings("rawtypes")
	private void changeusestatus(String commandId){
		List userstate = this.getSelectDataList();
		if (userstate==null||userstate.size()==0) {
			return;
		}		
		EventList finalEventList = this.getParentForm().getFinalEventList();
		OaSalarybill  oaSalarybill = (OaSalarybill )finalEventList.get(this.getParentForm().getSelectedIndex());
        
		List usestateList = new ArrayList();
		OaWagedebit oaWagedebit ;
		Long usestate;
		for(int i=0;i<userstate.size();i++){  
		    oaWagedebit = (OaWagedebit)userstate.get(i);
			usestate = oaWagedebit.getUsestatus();
			if (usestate.equals(2L)) {
				usestateList.add(oaWagedebit);	
			}
			if(usestateList != null && usestateList.size() !=0){
				this.showMessage("提示", "已选项中包括正式状态");
			}else{
				List oneoaOverleave = new ArrayList();
				oneoaOverleave.add(oaWagedebit);
				Courier resCourier=sendToServerSilent(commandId,oneoaOverleave,new HashMap());
				String result=(String)resCourier.getParamMap().get("result");
				OaWagedebit newoaWagedebit = (OaWagedebit)resCourier.getParamMap().get("oaOverleave");
				oaWagedebit.setEot_index(newoaWagedebit.getEot_index());
				oaWagedebit.setEot_message(newoaWagedebit.getEot_message());
				oaWagedebit.setEot_result(newoaWagedebit.getEot_result());
				oaWagedebit.setUsestatus(newoaWagedebit.getUsestatus());
				if(result!=null&&result.equals("failed")){
				   String message=(String) resCourier.getParamMap().get("message");
	               showMessage("错误", message);					
				}else{	
					OaSalarybill newoaSalarybill = (OaSalarybill)resCourier.getParamMap().get("oaSalarybill");

					oaSalarybill.setDebit(newoaSalarybill.getDebit());
					oaSalarybill.setTotalpayable(newoaSalarybill.getTotalpayable());
					oaSalarybill.setAcpayable(newoaSalarybill.getTotalpayable());
				}
			}
		}
		
	}
}
