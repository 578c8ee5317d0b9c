/*
 * Main grid of need headers, with a nested detail grid for the selected header. It adds confirm,
 * unconfirm and invfinish commands, whose ids match methods of FinNeedService; each command is
 * sent to the server only when rows are selected. Headers can be edited or deleted only at the
 * initial use status while isWfEditable accepts them. Unless the showalldata role parameter is
 * set, the list is limited to headers last modified by the logged-in employee.
 */
package com.meldavan.scm.pub.base.finneed.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.finneed.domain.FinNeed;
import com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FinNeedTableForm extends EOTTableForm implements ApplicationListener {

	public FinNeedTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public FinNeedTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

	public String[] getFilterCols(){
		
		return getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		 // Builds the detail grid with its own data store and edit form. It sets this form as the
		 // detail grid's parent, so the grid's canNew, canModify and canDelete read the header
		 // selected here. The grid is then registered through addChildForm rather than returned.
		 EOTDataStore dataStore = new EOTDataStore();
		 FinNeedDtlTableForm finNeedDtlTableForm = new FinNeedDtlTableForm(dataStore, "finNeedDtl");
		 finNeedDtlTableForm.setPropertyForm(new FinNeedDtlForm(new FinNeedDtl(), "finNeedDtl"));
		 finNeedDtlTableForm.setParentForm(this);
		 addChildForm(finNeedDtlTableForm);
		
		return null;
	}
	
	///////////////////////////////////////////////////////////////////////////

		// 注册查询的条件类型和数据权限控制参数
		@Override
		public void registRoleOpParams() {
			// 第一个参数指明了查询条件或者数据权限控制参数，第二个参数为显示类名schemainfo.xml，
			// 第三个是系统数据字典的值类名在mybatis配置文件中， 第四个是描述名
			addRoleOpParam(new EOTRoleOpParam("showalldata", "","","显示所有需求公司"));
		}
		///////////////////////////////////////////////////////////////////////////
	
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	
	
	
	@Override
	public EOTEntity beforeNew(){
		FinNeed finNeed = new FinNeed();
		finNeed.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		finNeed.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// New headers are stamped with the server time and the logged-in employee as modifier.
		// appendExtraWheres filters on that modmanid, so by default the creator sees the new
		// header.
		finNeed.setModdate(this.getServerSysdate());
		finNeed.setModmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		return finNeed;
	}
	
	
	 /*
     * 注册命令到工具栏和菜单
     */
	@Override
	protected void registerCommands() {
		// The three custom ids are added before the base commands are registered, and
		// doExecuteCommand handles them by id.
		this.addCommand("confirm");
		this.addCommand("unconfirm");
		this.addCommand("invfinish");
		
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			this.confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			this.unconfirm(commandId);
		} else if (commandId.equals("invfinish")) {
			this.invfinish(commandId);
		}
		// The base handler runs after every command, including the three custom ones, so any base
		// behaviour for the id still runs.
		super.doExecuteCommand(commandId);
	}
	
private void unconfirm(String commandId) {
		
		// With nothing selected, the command quietly does nothing; otherwise only the command id
		// is passed to sendToServer.
		List<FinNeed> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		
		this.sendToServer(commandId);
	}

private void invfinish(String commandId) {
	
	// Uses the same empty-selection guard as unconfirm.
	List<FinNeed> list = getSelectDataList();
	if (list == null || list.size() == 0) {
		return;
	}
	
	this.sendToServer(commandId);
}


private void confirm(String commandId) {
	// Uses the same empty-selection guard as unconfirm.
	List<FinNeed> list = getSelectDataList();
	if (list == null || list.size() == 0) {
		return;
	}
	this.sendToServer(commandId);
}

private void test(String commandId) {
	List<FinNeed> list = getSelectDataList();
	if (list == null || list.size() == 0) {
		return;
	}
	this.sendToServer(commandId);
}
   
  
    /*
     * 可更新
     */
    public boolean canModify(){
    	FinNeed cdSadoc = (FinNeed) getSelectData();
		Long usestatus=cdSadoc.getUsestatus();
		 // The server repeats a similar rule in FinNeedService.checkCanSave, which refuses saves
		 // once usestatus is not 0 or wf_status is neither null nor 3.
		 if(usestatus !=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)) {
			 return true;
		 }
		return false;
     }
	
    /*
     * 可删除
     */
    public boolean canDelete(){
    	FinNeed cdSadoc = (FinNeed) getSelectData();
		Long usestatus=cdSadoc.getUsestatus();
		 // Deletion follows the same rule as canModify.
		 if(usestatus !=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)) {
			 return true;
		 }
		return false;
     }
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist=super.appendExtraWheres();
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// showalldata is the role parameter registered in registRoleOpParams, and its value
		// decides how much of the list the user sees.
		String queryrecord = getRoleOpParams("showalldata");
		
		// With no value, a sql_wheres condition on modmanid is appended, so the user sees only
		// headers they last modified. For example, employee 42 gets model.modmanid=42.
		if(queryrecord==null || "".equals(queryrecord)) {
			HighQuery qquery=new HighQuery();
			String wheres=" model.modmanid="+employeeid;
			qquery=new HighQuery();
			qquery.setProperties("sql_wheres");
			qquery.setValue1(wheres);
			qquery.setType("=");
			qquery.setSelect(true);
			qquery.setClassType(String.class);
			querylist.add(qquery);
		}else {
			// The value 1 adds the always-true condition 1=1, so all headers stay visible. Any
			// other non-empty value adds nothing and leaves the base conditions as they are.
			if (queryrecord != null && "1".equals(queryrecord)) {
				HighQuery query=new HighQuery();
				String wheres=" 1=1";
				query=new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
			 }
		}
		
		return querylist;
	}

	
	 //启用MyBatisQuery
    public boolean isMybatisQuery(){
    	return true;
    }


	@Override
	public EOTForm getPropertyForm() {
		// The header edit form uses the model id finNeed, the same id FinNeedView uses.
		return new FinNeedForm(new FinNeed(), "finNeed");
	}

}
