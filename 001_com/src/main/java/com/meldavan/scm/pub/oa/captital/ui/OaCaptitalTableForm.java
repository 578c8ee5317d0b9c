/*
 * List form that creates records, adds confirm and invalid commands and narrows queries by role
 * parameter. Each command first checks the statuses of the selected rows on the client, showing a
 * message instead of calling the server when they do not qualify, and otherwise passes the command
 * id to sendToServer; the service repeats its status checks under a row lock. Delete and modify
 * are refused for formal or status-0 records and for those isWfEditable rejects.
 */
package com.meldavan.scm.pub.oa.captital.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.captital.domain.OaCaptital;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

	public class OaCaptitalTableForm extends EOTTableForm implements
		ApplicationListener {

	public OaCaptitalTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	@Override
	public boolean isMybatisQuery() {
		// Loading goes through EOTTableForm's MyBatis query path.
		return true;
	}
	
	public OaCaptitalTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);		
	}
	
	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {		
		// No child table: these records have no detail list.
		return null;
	}

	@Override
	protected List registerLocalCommands(){
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		OaCaptital oaCaptital = new OaCaptital();
		// This first status is overwritten below by setUsestatus(1), so new records start as
		// temporary.
		oaCaptital.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaCaptital.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaCaptital.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaCaptital.setInputMan(ErpClientUserManager.getEmployee());
		oaCaptital.setCredate(this.getServerSysdate());
		oaCaptital.setUsestatus(1l);
		oaCaptital.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return oaCaptital;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OaCaptitalForm(new OaCaptital(), "oaCaptital");
	}
	@Override
	protected void registerCommands() {
	 // The two commands are added before the inherited ones are registered.
	 this.addCommand("confirm");
		this.addCommand("invalid");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		// Either handler is followed by super.doExecuteCommand with the same id, as is every other
		// command.
		if(commandId.equals("confirm")){
			changeuserstate(commandId);
		}
		
		if(commandId.equals("invalid")){
			invalid(commandId);
		}
		super.doExecuteCommand(commandId);
	}


	/**
	 * 确认正式
	 * @param commandId
	 */
	private void changeuserstate(String commandId)   {
		// Sends when at least one selected record has status 1, e.g. statuses 2 and 1 together
		// still send; the filtered list serves only as this count.
		List userstate = this.getSelectDataList();
		if(userstate==null||userstate.size()==0){
			return;
		}
		List usestateList = new ArrayList();
		for(int i=0;i<userstate.size();i++){
			OaCaptital oaCaptital = (OaCaptital) userstate.get(i);
			Long usestate = oaCaptital.getUsestatus();
			if(usestate.equals(1l)){
				usestateList.add(oaCaptital);
			}
		}
		
		if(usestateList==null||usestateList.size()==0){
			showMessage("提示","已选项中不是临时状态");
		}else{
			sendToServer(commandId);
		}
	}
	
	public void invalid(String commandId){
		List userstate = this.getSelectDataList();
		if(userstate==null||userstate.size()==0){
			return;
		}
		List usestateList = new ArrayList();
		List usestateListzf= new ArrayList();
		// Any selected status 2 or 3 stops the send, and 2 is reported first: selecting statuses 2
		// and 3 shows the approval-completed message.
		for(int i=0;i<userstate.size();i++){
			OaCaptital oaCaptital = (OaCaptital) userstate.get(i);
			Long usestate = oaCaptital.getUsestatus();
			if(usestate.equals(2l)){
				usestateList.add(oaCaptital);
			}else if(usestate.equals(3l)){
				usestateListzf.add(oaCaptital);
				
			}
		}
		
		if(usestateList!=null&&usestateList.size()!=0){
			showMessage("提示","已选项已经审批完成");
		}else if(usestateListzf!=null&&usestateListzf.size()!=0){
			showMessage("提示","已选项已经作废");
		}else{
			sendToServer(commandId);
		}
		
		
	}


	
	@Override
	public boolean canDelete() {
		OaCaptital oaCaptital = (OaCaptital) this.getSelectData();
		// A null status counts as 0, which is blocked together with 2 and with records
		// isWfEditable rejects.
		Long userstate = oaCaptital.getUsestatus()==null?0:oaCaptital.getUsestatus(); 
		if(userstate.equals(2L)||userstate.equals(0L)||!this.isWfEditable(oaCaptital)){
			 this.showMessage("提示", "已提交 不能删除");
			 return false;
		}
		return super.canDelete();
	}
	@Override
	public boolean canModify() {
		OaCaptital oaCaptital = (OaCaptital) this.getSelectData();
		// Same status rule as canDelete, but without a message.
		Long userstate = oaCaptital.getUsestatus()==null?0:oaCaptital.getUsestatus(); 
		if(userstate.equals(2L)||userstate.equals(0L)||!this.isWfEditable(oaCaptital)){
			return false;
		}
		return super.canDelete();
	}
	@Override
	public void registRoleOpParams() {
		// Declares the role parameter that appendExtraWheres reads.
		this.addRoleOpParam(new EOTRoleOpParam("oacheckcaptital", "", "", "查看周转资金"));

	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		//按角色参数限定查询范围：1本部门，2本公司，未设置时仅本人录入
		List<HighQuery> querylist = super.appendExtraWheres();
		Long employeeid =ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		String oacheckcaptital = getRoleOpParams("oacheckcaptital");
		// Conditions are appended to the inherited list; a non-empty value other than 1 or 2, such
		// as 3, adds no filter at all.
		if (oacheckcaptital != null && !"".equals(oacheckcaptital)) {
			if (oacheckcaptital != null && "1".equals(oacheckcaptital)) {
				HighQuery  query = new HighQuery();
				query.setProperties("deptid");
	          query.setValue1(deptid);
	          query.setType("=");
	          query.setSelect(true);
	          query.setClassType(Long.class);
	          querylist.add(query);
			}else if(oacheckcaptital != null &&"2".equals(oacheckcaptital)){
				HighQuery  query = new HighQuery();
				query.setProperties("entryid");
	          query.setValue1(entryid);
	          query.setType("=");
	          query.setSelect(true);
	          query.setClassType(Long.class);
	          querylist.add(query);
			}
		}else{
			HighQuery  query = new HighQuery();
			query.setProperties("inputmanid");
            query.setValue1(employeeid);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
		}
		return querylist;
	}
}
