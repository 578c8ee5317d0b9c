/*
 * Client-side list of Major records, shown alone or as the detail of an employee master list
 * linked by employeeid. It prefills new records from the logged-in user and the selected parent
 * row. It adds a confirm command that is checked locally before being sent to the server, and
 * locks formal and stateless rows against editing and deletion. The oacheckmajor role parameter
 * narrows every query to the user's own records, department or entry.
 */
package com.meldavan.scm.pub.oa.major.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.empbasic.domain.Empbasic;
import com.meldavan.scm.pub.oa.major.domain.Major;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MajorTableForm extends EOTTableForm implements ApplicationListener{
	
	public MajorTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public MajorTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String getParentRelateName() throws Exception {
		return "employeeid";
	}
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	/**
	 * Returns null, so no nested child table is built below Major rows.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, 
			ValueModel valueHolder, EventList masterList) {
		return null;
	}
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands(){
		List commandList = super.registerLocalCommands();
		return commandList;
	}
	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * A new record starts in state 1, owned by the current user and entry and stamped with server
	 * time rather than client time. In master-detail mode the parent's selected row, read as
	 * Empbasic, supplies the employee copied into both employee and employeeid.
	 */
	@Override
	public EOTEntity beforeNew() {
		Major major = new Major();
		major.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		major.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        major.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        major.setInputMan(ErpClientUserManager.getEmployee());
        major.setCredate(getServerSysdate());
        major.setUserstate(1L);
        major.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		if (this.getParentForm() != null) {// 主从表时
			EventList finalEventList = this.getParentForm().getFinalEventList();
			Empbasic empbasic = (Empbasic) finalEventList.get(this
					.getParentForm().getSelectedIndex());
			Employee employee = new Employee();
			employee.setEmployeeId(empbasic.getEmployeeid());
			employee.setOpcode(empbasic.getOpcode());
			employee.setEmployeeName(empbasic.getEmployeename());
			major.setEmployee(employee);
			major.setEmployeeid(empbasic.getEmployeeid());
		}
		return major;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new MajorForm(new Major(), "major");
	}
	@Override
	protected void registerCommands() {
		this.addCommand("confirm");
		super.registerCommands();
	}
	/**
	 * The confirm pre-check runs first; the inherited handler is still called for every command,
	 * confirm included.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			changeuserstate(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	/**
	 * Sends confirm only when no selected row is already formal. For example, selecting rows in
	 * states 1 and 2 shows a message and sends nothing, and an empty selection returns silently.
	 */
	private void changeuserstate(String commandId){
		List userstate=getSelectDataList();
		if(userstate == null || userstate.size() == 0){
			return;
		}
		List usestateList=new ArrayList();
		for(int i=0;i<userstate.size();i++){
			Major major=(Major)(userstate.get(i));
			Long usestate=major.getUserstate();
			if(usestate.equals(2L)){
				usestateList.add(major);
			}
		}
		if(usestateList != null && usestateList.size() != 0){
			showMessage("提示", "已选项中包括正式状态");
			return;
		}
		sendToServer(commandId); 
		return ;
	}
	@Override
	public boolean canModify() {
		Major major=(Major)getSelectData();
		// The conditional is typed long, so a null state becomes 0L and equals(0L) matches it; a
		// row in state 1 falls through to the default check.
		Long userstate=(Long)major.getUserstate()==null?0:major.getUserstate();
		if (userstate.equals(2L)||userstate.equals(0L)) {
			return false;
		}
		return super.canModify();
	}
	@Override
	public boolean canDelete() {
		Major major=(Major)getSelectData();
		Long userstate=(Long)major.getUserstate()==null?0:major.getUserstate();
		if (userstate.equals(2L)||userstate.equals(0L)) {
			this.showMessage("提示", "状态为正式  不能删除");
			return false;
		}
		return super.canDelete();
	}
	/**
	 * Declares the oacheckmajor parameter that appendExtraWheres reads.
	 */
	@Override
	public void registRoleOpParams() {
		this.addRoleOpParam(new EOTRoleOpParam("oacheckmajor", "", "", "查看专业技术"));
	}
	
	/**
	 * An empty or missing role value limits rows to the current employee, 1 to the current
	 * department through employee.deptid, and 2 to the current entry; any other value adds no
	 * extra condition.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		Long employeeid=ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		Long entryid=ErpClientUserManager.getEntry().getEntryid();
		String oacheckmajor = this.getRoleOpParams("oacheckmajor");
		if (oacheckmajor == null || "".equals(oacheckmajor)) {
			HighQuery froseenquery = new HighQuery();
			froseenquery.setProperties("employeeid");
			froseenquery.setValue1(employeeid);
			froseenquery.setType("=");
			froseenquery.setSelect(true);
			froseenquery.setClassType(Long.class);
			querylist.add(froseenquery);
		} else if (oacheckmajor != null && "1".equals(oacheckmajor)) {
			HighQuery froseenquery = new HighQuery();
			froseenquery.setProperties("employee.deptid");
			froseenquery.setValue1(deptid);
			froseenquery.setType("=");
			froseenquery.setSelect(true);
			froseenquery.setClassType(Long.class);
			querylist.add(froseenquery);
		} else if(oacheckmajor != null && "2".equals(oacheckmajor)){
			HighQuery froseenquery = new HighQuery();
			froseenquery.setProperties("entryid");
			froseenquery.setValue1(entryid);
			froseenquery.setType("=");
			froseenquery.setSelect(true);
			froseenquery.setClassType(Long.class);
			querylist.add(froseenquery);
		}
		return querylist;
	}
}
