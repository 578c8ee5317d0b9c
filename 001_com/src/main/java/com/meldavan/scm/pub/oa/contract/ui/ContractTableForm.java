/*
 * Contract list table for the contract model, optionally shown beneath an Empbasic master and
 * linked to it by employeeid. beforeNew builds new rows stamped with the current user, entry and
 * server date, plus the parent's selected employee. The extra confirm command is checked on the
 * client before it goes to the server. Edit and delete are refused by userstate, and
 * appendExtraWheres narrows every query by the role parameter oacheckcontract.
 */
package com.meldavan.scm.pub.oa.contract.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.contract.domain.Contract;
import com.meldavan.scm.pub.oa.empbasic.domain.Empbasic;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ContractTableForm extends EOTTableForm implements ApplicationListener {

	public ContractTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ContractTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Column that links each contract to the selected parent row.
	 */
	public String getParentRelateName() throws Exception {
		return "employeeid";
	}

	/**
	 * Contracts have no detail table, so no child form is built.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		Contract cnt = new Contract();
		cnt.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		cnt.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		// Input man and entry come from the logged-in client session; userstate starts at 1, which
		// canModify and canDelete both let through.
		cnt.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		cnt.setInputMan(ErpClientUserManager.getEmployee());
		cnt.setCredate(this.getServerSysdate());
		cnt.setUserstate(1L);
		cnt.setEntryid(ErpClientUserManager.getEntry().getEntryid());

		// Needs the parent list to hold Empbasic rows and to have a selected row; the Employee is
		// built from three Empbasic fields, not loaded.
		if (this.getParentForm() != null) {
			EventList finalEventList = this.getParentForm().getFinalEventList();
			Empbasic empbasic = (Empbasic) finalEventList.get(this
					.getParentForm().getSelectedIndex());

			Employee employee = new Employee();
			employee.setEmployeeId(empbasic.getEmployeeid());
			employee.setOpcode(empbasic.getOpcode());
			employee.setEmployeeName(empbasic.getEmployeename());
			cnt.setEmployee(employee);
			cnt.setEmployeeid(empbasic.getEmployeeid());
		}
		return cnt;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new ContractForm(new Contract(), "contract");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	protected void registerCommands() {
		addCommand("confirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// super.doExecuteCommand runs afterwards for every command, confirm included.
		if(commandId.equals("confirm")){
			changeuserstate(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	
	/**
	 * Sends confirm to the server only when no selected contract has userstate 2; one such row
	 * blocks the whole batch with a message, and an empty selection does nothing.
	 */
	private void changeuserstate(String commandId) {
		
		List userstate = this.getSelectDataList();
		if (userstate == null || userstate.size() == 0)
			return;
		
		List usestateList = new ArrayList();
		for(int i=0;i<userstate.size();i++){
			Contract cnt = (Contract)userstate.get(i);
			Long usestate = cnt.getUserstate();
			if(usestate.equals(2L)){
				usestateList.add(cnt);
			}
		}
		
		if(usestateList == null || usestateList.size() ==0){
			
			this.sendToServer(commandId);
		}
		else{
			this.showMessage("提示", "已选项中包括正式单据");
		}
	}

	@Override
    public boolean canModify(){
		
		Contract cnt = (Contract)this.getSelectData();
		// A null userstate is treated as 0, so rows in state 0 or 2 are never editable; a new row
		// with 1 falls through to the inherited check.
		Long userstate = cnt.getUserstate()==null?0L:cnt.getUserstate();
		
		if(userstate.equals(2L)||userstate.equals(0L))
			return false;
		
		return super.canModify();
	}
	
	@Override
    public boolean canDelete(){
		
		Contract cnt = (Contract)this.getSelectData();
		Long userstate = cnt.getUserstate()==null?0L:cnt.getUserstate();
		
		// Same rule as canModify, but the user is told why.
		if(userstate.equals(2L)||userstate.equals(0L)){
			this.showMessage("提示", "正式的单据不能删除");
			return false;
		}
		
		return super.canDelete();
	}
	
	@Override
	public void registRoleOpParams() {
		// Role parameter that appendExtraWheres reads to decide which contracts a user may see.
		this.addRoleOpParam(new EOTRoleOpParam("oacheckcontract", "",
				"", "查看劳动合同"));
	}
	@Override
    public List<HighQuery> appendExtraWheres(){
		
		List<HighQuery> querylist = super.appendExtraWheres();
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		
		// An empty or missing value limits rows to the user's own employeeid, "1" to the user's
		// department via employee.deptid, "2" to the user's entryid, and any other value adds no
		// filter; for example "2" with entry 7 adds entryid = 7.
		String oacheckcontract = getRoleOpParams("oacheckcontract");
		if (oacheckcontract==null  || "".equals(oacheckcontract)) {
			HighQuery query = new HighQuery();
			query.setProperties("employeeid");
			query.setValue1(employeeid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}else{

			if (oacheckcontract!=null && "1".equals(oacheckcontract)) {
				HighQuery query1 = new HighQuery();
				query1.setProperties("employee.deptid");
				query1.setValue1(deptid);
				query1.setType("=");
				query1.setSelect(true);
				query1.setClassType(Long.class);
				querylist.add(query1);
			}else if(oacheckcontract!=null && "2".equals(oacheckcontract)){
				HighQuery query1 = new HighQuery();
				query1.setProperties("entryid");
				query1.setValue1(entryid);
				query1.setType("=");
				query1.setSelect(true);
				query1.setClassType(Long.class);
				querylist.add(query1);
			}
		}
		
		return querylist;
	}

}
