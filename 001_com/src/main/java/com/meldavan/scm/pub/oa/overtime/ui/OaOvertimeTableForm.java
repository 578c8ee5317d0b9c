/*
 * Master list of overtime records, with a read-only child list of linked leave entries. New rows
 * are prefilled from the logged-in user's employee, department and entry. The oacheckovertime role
 * parameter narrows the list. The confirm and invalid commands first check the selected rows'
 * status on the client. When a selection fails, they show a message instead of calling
 * sendToServer. Modify and delete are refused for confirmed rows and rows without a status.
 */
package com.meldavan.scm.pub.oa.overtime.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave;
import com.meldavan.scm.pub.oa.leavereq.ui.OaOverleaveForm;
import com.meldavan.scm.pub.oa.overtime.domain.OaOvertime;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaOvertimeTableForm extends EOTTableForm implements ApplicationListener{
	public OaOvertimeTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public OaOvertimeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The child list is attached by addChildForm as a side effect, and the method itself
		// always returns null.
		EOTDataStore dataStore = new EOTDataStore();
		OaOvertimeleaveTableForm oaOvertimeleaveTableForm = 
			new OaOvertimeleaveTableForm(dataStore,"oaOverleave");	
		oaOvertimeleaveTableForm.setPropertyForm(
				new OaOverleaveForm(new OaOverleave(), "oaOverleave"));
		oaOvertimeleaveTableForm.setParentForm(this);
		addChildForm(oaOvertimeleaveTableForm);
		return null;
	}
	
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		OaOvertime oaOvertime = new OaOvertime();
		oaOvertime.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaOvertime.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The creation date comes from the server clock rather than the client's.
		oaOvertime.setCredate(getServerSysdate());
		oaOvertime.setEmployee(ErpClientUserManager.getEmployee());
		oaOvertime.setEmployeeid(ErpClientUserManager.getEmployee().getEmployeeId());
		// This later call overrides USESTATUS_INITIAL, so a new record always starts at status 1,
		// the only status that confirm and invalid accept.
		oaOvertime.setUsestatus(1L);
		oaOvertime.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		oaOvertime.setAlreadyoff(1l);
		oaOvertime.setDeptid(ErpClientUserManager.getDept().getDeptId());
		oaOvertime.setDept(ErpClientUserManager.getDept());
		return oaOvertime;
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public EOTForm getPropertyForm() {
		return new OaOvertimeForm(new OaOvertime(),"oaOvertime");
	}

	protected void registerCommands() {
		addCommand("confirm");
		addCommand("invalid");
		super.registerCommands();
	}
	
	/**
	 * Each custom command runs its status check first, and the call then always falls through to
	 * super.doExecuteCommand with the same id.
	 */
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			changeusestatus(commandId);
		}
		if (commandId.equals("invalid")) {
			invalid(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void changeusestatus(String commandId) {
		List userstate = getSelectDataList();
		if(userstate == null || userstate.size() == 0){
			return;
		}
		List usestateList=new ArrayList();
		// A single temporary (status 1) row is enough to send the command, and other rows in the
		// same selection are not filtered out here.
		for (int i = 0; i < userstate.size(); i++) {
			OaOvertime oaOvertime=(OaOvertime) userstate.get(i);
			Long usestate=oaOvertime.getUsestatus();
			if(usestate.equals(1L)){
				usestateList.add(oaOvertime);
			}
		}		
		if(usestateList==null||usestateList.size()==0	){
			showMessage("提示","已选项不是临时状态");
		}else{
			sendToServer(commandId);
		}
	}
	
	public void invalid(String commandId) {
		List userstate = getSelectDataList();
		if(userstate == null || userstate.size() == 0){
			return;
		}
		List usestateList=new ArrayList();
		List usestateListzf=new ArrayList();
		// Any approved (2) or voided (3) row blocks the whole command, and approved is reported
		// first: a selection with statuses 1, 2 and 3 shows the approved message.
		for (int i = 0; i < userstate.size(); i++) {
			OaOvertime oaOvertime=(OaOvertime) userstate.get(i);
			Long usestate=oaOvertime.getUsestatus();
			if(usestate.equals(2L)){
				usestateList.add(oaOvertime);
			}else if(usestate.equals(3L)){				
				usestateListzf.add(oaOvertime);
			}
		}		
		if(usestateList!=null&&usestateList.size()!=0	){
			showMessage("提示","已选项已经审批完成");
		}else if (usestateListzf!=null&&usestateListzf.size()!=0) {
			showMessage("提示","已选项已经作废");
		}else{
			sendToServer(commandId);
		}
	}

	public boolean canModify(){
		OaOvertime oaOvertime = (OaOvertime)getSelectData();
		// A missing status counts as 0. Status 0, confirmed rows (2) and rows rejected by
		// isWfEditable all block editing, while voided rows (3) still reach super.canModify.
		Long userstate = (oaOvertime.getUsestatus()==null)? 0L:oaOvertime.getUsestatus().longValue();
		if(userstate.equals(2L)||userstate.equals(0L) || !isWfEditable(oaOvertime)){
			return false;
		}
		return super.canModify();
	}
	public boolean canDelete() {
		OaOvertime oaOvertime = (OaOvertime)getSelectData();
		Long userstate =(oaOvertime.getUsestatus()==null)? 0L:oaOvertime.getUsestatus().longValue();
		// The same three conditions as in canModify block deletion, and each of them shows the
		// same message.
		if(userstate.equals(2L)||userstate.equals(0L) || !isWfEditable(oaOvertime)){
			showMessage("提示","状态为正式  不能删除");
			return false;
		}
		return super.canDelete();
	}

	public void registRoleOpParams() {
		// Declares the oacheckovertime parameter that appendExtraWheres reads to choose the list's
		// scope.
		this.addRoleOpParam(new EOTRoleOpParam("oacheckovertime","","","查看加班申请"));
	}
	
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist =super.appendExtraWheres();
		Long employeeid= ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid= ErpClientUserManager.getDept().getDeptId();
		Long entryid=ErpClientUserManager.getEntry().getEntryid();
		String oacheckovertime=getRoleOpParams("oacheckovertime");	
		// Value 1 limits rows to the user's department and 2 limits them to the user's entry. An
		// empty or missing value limits them to the user's own records, and any other value adds
		// no filter here.
		if (oacheckovertime != null && !"".equals(oacheckovertime)) {
				if (oacheckovertime != null&& "1".equals(oacheckovertime)) {
						HighQuery query = new HighQuery();
						query.setProperties("deptid");
						query.setValue1(deptid);
						query.setType("=");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
				} else if (oacheckovertime != null&& "2".equals(oacheckovertime)) {	
					HighQuery query = new HighQuery();
					query.setProperties("entryid");
					query.setValue1(entryid);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);	
				}	
		}else {
			HighQuery query = new HighQuery();
			query.setProperties("employeeid");
			query.setValue1(employeeid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}
		return querylist;
	}

}
