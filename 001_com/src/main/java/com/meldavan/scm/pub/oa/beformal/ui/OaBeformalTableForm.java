/*
 * Client table for these records. New rows are filled from the logged-in user. The confirm and
 * invalid commands check the selected rows' use states before calling sendToServer. Edit and
 * delete are blocked for formal rows and rows with no state. Queries are narrowed by the role
 * parameter oacheckbeformal. registerCommands adds the commands, and doExecuteCommand routes them
 * to the checks.
 */
package com.meldavan.scm.pub.oa.beformal.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.beformal.domain.OaBeformal;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaBeformalTableForm extends EOTTableForm implements ApplicationListener {   
		public OaBeformalTableForm(HierarchicalFormModel parentFormModel, String property,String formId){		
			super(parentFormModel,property,formId);		
	}

	    /**
	     * Always true; the base table reads this flag when choosing how to query.
	     */
	    public boolean isMybatisQuery() {
		return true;
	    }

	public OaBeformalTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property can be filtered.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueModel,
			EventList eventList) {
		// No child table form is built under this table.
		return null;
	}

	protected List registerLocalCommands() {
		 
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		 OaBeformal oaBeformal=new OaBeformal();
			oaBeformal.setUsestatus(EOTConstant.USESTATUS_INITIAL);
			oaBeformal.setEotstatus(EOTConstant.EOTSTATUS_NEW);		
			// Employee, department and entry come from the client session; each getter is called
			// twice, once for the object and once for its id.
			oaBeformal.setInputMan(ErpClientUserManager.getEmployee());
			oaBeformal.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
			oaBeformal.setDept(ErpClientUserManager.getDept());
			oaBeformal.setDeptid(ErpClientUserManager.getDept().getDeptId());
			oaBeformal.setCredate(getServerSysdate());
			// This overrides the USESTATUS_INITIAL set above, since the last call wins, so a new
			// row starts in state 1, which both confirm and invalid accept.
			oaBeformal.setUsestatus(Long.valueOf(1));
			oaBeformal.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return oaBeformal;
	}

	 public EOTForm getPropertyForm() {
			return new OaBeformalForm(new OaBeformal(),"oaBeformal");
		}

	
	protected void registerCommands() {
		
		// These ids are the same strings that doExecuteCommand compares against.
		addCommand("confirm");//正式状态
		addCommand("invalid");
		super.registerCommands();
	}

	public void  doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			changeusestatus(commandId);
		}
		if (commandId.equals("invalid")) {
			invalid(commandId);
		}
		// This runs for every command, confirm and invalid included, so the base class also sees
		// them after their checks.
		super.doExecuteCommand(commandId);
	}
	/**
	 * 说明:作废
	 */
	@SuppressWarnings("unchecked")
	public void invalid(String commandId) {
		List userstate = getSelectDataList();
		// A null or empty selection does nothing.
		if (userstate == null || userstate.size() == 0) {
			return;
		}
		List usestateList = new ArrayList();
		List usestateListzf = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			OaBeformal oaBeformal = (OaBeformal) userstate.get(i);
			Long usestate = oaBeformal.getUsestatus();
			if (usestate.equals(2L)) {
				usestateList.add(oaBeformal);
			}
			else if(usestate.equals(3L)){
				usestateListzf.add(oaBeformal);
			}
		}
		// If any selected row is formal (2), the approved message wins. Otherwise, if any row is
		// voided (3), the voided message shows. Only a selection with neither is sent. For states
		// [1,3] the voided message appears and nothing is sent.
		if (usestateList == null || usestateList.size() == 0) {
			if(usestateListzf==null || usestateListzf.size()==0) {
				sendToServer(commandId);
			}
			else {
				showMessage("提示", "已选项已经作废");
			}
		}
		else {
			showMessage("提示", "已选项已经审批完成");
		}

	}
	/**
	 * 说明:改变状态为确定状态
	 */
	@SuppressWarnings("unchecked")
	private void changeusestatus(String commandId) {
		List userstate = getSelectDataList();
		if (userstate == null || userstate.size() == 0) {
			return;
		}
		List usestateList = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			OaBeformal oaBeformal = (OaBeformal) userstate.get(i);
			Long usestate = oaBeformal.getUsestatus();
			if (usestate.equals(1L)) {
				usestateList.add(oaBeformal);
			}
		}
		// The command is sent when at least one selected row is temporary (1), even if others are
		// not. For states [2,1] it is still sent, and the server's confirm rejects state 2 by
		// throwing.
		if (usestateList == null || usestateList.size() == 0) {
			showMessage("提示", "已选项不是临时状态");
		}
		else {
			sendToServer(commandId);
		}

	}

	public boolean canModify() {
		OaBeformal oaBeformal = (OaBeformal) getSelectData();
		// A null use state counts as 0, so a row with no state cannot be edited either.
		Long userstate =oaBeformal.getUsestatus()==null?0:oaBeformal.getUsestatus();
		// isWfEditable can also veto; the base class decides only when every check passes.
		if (userstate.equals(2L) || userstate.equals(0L)||!isWfEditable(oaBeformal)) {
			return false;
		} else {
			return super.canModify();
		}
	}

	public boolean canDelete() {
		OaBeformal oaBeformal = (OaBeformal) getSelectData();
		Long userstate =oaBeformal.getUsestatus()==null?0:oaBeformal.getUsestatus();
		if (userstate.equals(2L) || userstate.equals(0L) || !isWfEditable(oaBeformal)) {
			// The same message shows for state 0 and for rows that isWfEditable rejects, not only
			// for formal ones.
			showMessage("提示", "正式的单据不能删除");
			return false;
		} else {
			return super.canDelete();
		}
	}

	@Override
	public void registRoleOpParams() {
		  // Declares the role parameter that appendExtraWheres reads.
		  addRoleOpParam(new EOTRoleOpParam("oacheckbeformal","","","查看转正申请"));
	}
	
	
	 @SuppressWarnings("unchecked")
	@Override
	public List<HighQuery> appendExtraWheres() {
		 List<HighQuery> querylist = super.appendExtraWheres();
		 Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		 Long deptid =ErpClientUserManager.getDept().getDeptId();
		 Long entryid = ErpClientUserManager.getEntry().getEntryid();
		 String oacheckbeformal = this.getRoleOpParams("oacheckbeformal");
		 // A missing or empty setting limits rows to those entered by the current employee.
		 if(oacheckbeformal==null || "".equals(oacheckbeformal)) {//若是没有配置，只查询自己的信息
			 HighQuery query = new HighQuery();
				query.setProperties("inputmanid");
				query.setValue1(employeeid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
		 }else if(oacheckbeformal!=null && "1".equals(oacheckbeformal)) {// 1为按部门查询
			 HighQuery query = new HighQuery();
				query.setProperties("deptid");
				query.setValue1(deptid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
		}else if(oacheckbeformal!=null && "2".equals(oacheckbeformal)) {//2为按entryid查询
			 HighQuery query = new HighQuery();
			 query.setProperties("entryid");
			 query.setValue1(entryid);
			 query.setType("=");
			 query.setSelect(true);
			 query.setClassType(Long.class);
			 querylist.add(query);
		}
		 
		 // Returns the base list with at most one filter added.
		 return querylist;
	}
	 
}
