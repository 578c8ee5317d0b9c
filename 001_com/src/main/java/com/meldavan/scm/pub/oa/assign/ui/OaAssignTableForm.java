/*
 * Drives the assignment list screen. New assignment records are seeded with the logged-in
 * employee, the entry and the server date, and a detail table form for assignment detail rows is
 * nested under this form. A "confirm" command is added that reaches the server only when at least
 * one selected row has usestatus 1; otherwise a notice is shown. The rows the list query returns
 * depend on the "oacheckassign" role parameter registered here, which appendExtraWheres turns into
 * an extra condition on top of the inherited ones. Employee, department and entry ids all come
 * from ErpClientUserManager.
 */
package com.meldavan.scm.pub.oa.assign.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.assign.domain.OaAssign;
import com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaAssignTableForm extends EOTTableForm implements ApplicationListener {

	public OaAssignTableForm(HierarchicalFormModel parentFormModel,
			String propertyName, String formId) {
		super(parentFormModel, propertyName, formId);
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	public OaAssignTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);

	}

	/**
	 * Every column property is offered for filtering, so a column added to the table becomes
	 * filterable with no change here.
	 */
	@Override
	public String[] getFilterCols() {
		
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// The detail table form gets its own new data store and an OaAssignDtlForm as its edit
		// form, and is linked back to this form as parent. It is attached through addChildForm
		// rather than returned, and the method returns null.
		EOTDataStore dataStore = new EOTDataStore();
		OaAssignDtlTableForm oaAssignDtlTableForm = new OaAssignDtlTableForm(dataStore,"oaAssignDtl");

		oaAssignDtlTableForm.setPropertyForm(new OaAssignDtlForm(new OaAssignDtl(),"oaAssignDtl"));
		oaAssignDtlTableForm.setParentForm(this);
		this.addChildForm(oaAssignDtlTableForm);
		return null;
	}
		
	@Override
	protected List registerLocalCommands() {		
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		final OaAssign oaAssign = new OaAssign();
		oaAssign.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaAssign.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// This call overrides the USESTATUS_INITIAL value set two lines above, so a new record
		// leaves here with usestatus 1, the state changeusestatus accepts on confirm.
		oaAssign.setUsestatus(1l);
		oaAssign.setIsfinish(1l);
		//用于下拉框组建的必赋值
		oaAssign.setInputMan(ErpClientUserManager.getEmployee());
		//后台部分操作需要
		oaAssign.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		//隐藏表头组织结构的entryid属性。新增时必须写
		oaAssign.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		//附加登陆时间
		oaAssign.setCredate(this.getServerSysdate());
		return oaAssign;
	}

	
	@Override
	public EOTForm getPropertyForm() {
		return new OaAssignForm(new OaAssign(),"oaAssign");
	}

	protected void registerCommands() {
		// Registers "confirm" ahead of the inherited commands; doExecuteCommand intercepts that
		// id.
		addCommand("confirm");
		super.registerCommands();
	}
	public void doExecuteCommand(final String commandId) {
		// For "confirm", the status check and server call in changeusestatus run first, and the id
		// still goes on to super.doExecuteCommand like any other command.
		if(commandId.equals("confirm")){
			changeusestatus(commandId);
		}
		super.doExecuteCommand(commandId);
		
	}
	
	private void changeusestatus(String commandId) {
		final List userstate = this.getSelectDataList();//获取列表中已选中的数据
		if(userstate==null||userstate.size()==0){
			return;
		}
		// Only selected rows whose usestatus equals 1 are collected. For example, selected rows
		// with statuses 1, 2, 1 give a two-element list, so the command is sent once; rows with
		// statuses 2 and 3 give an empty list and only the message appears. The list only decides
		// whether to send: sendToServer receives just the command id.
		List usestateList = new ArrayList();
		for(int i=0;i<userstate.size();i++){
			OaAssign oaAssign = (OaAssign) userstate.get(i);
			Long usestate = oaAssign.getUsestatus();
			if(usestate.equals(1L)){
				usestateList.add(oaAssign);
			}
		}
		if(usestateList ==null || usestateList.size() == 0){
			showMessage("提示","已选项不是临时状态");
		}else{
			super.sendToServer(commandId);
		}
		
	}
	@Override
	public void registRoleOpParams() {
		// Declares the "oacheckassign" role parameter, whose value appendExtraWheres reads to
		// choose how far the list is visible.
		this.addRoleOpParam(new EOTRoleOpParam("oacheckassign","","","查看工作分配"));
		
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// A null or empty value gives personal scope, "1" gives the executing department and "2"
		// gives the whole entry; any other value adds no condition beyond the inherited ones.
		String oacheckassign = getRoleOpParams("oacheckassign");
		if(oacheckassign==null||"".equals(oacheckassign)){
		    //若未绑定权限组，则可以查看名下相关
			HighQuery qquery = new HighQuery();
			//查看自己为录入人、执行人、督导人，派发给本部门，或被同部门分配的
			String wheres="    model.inputmanid="+employeeid
			+" or model.supervisorid="+employeeid
			+" or model.executorid="+employeeid
			+" or model.executedeptid="+deptid
			+" or model.assignid in (select m.assignid from oa_job_assign_dtl m where m.executorid="+employeeid
			+" or m.executedeptid="+deptid+")";
			 // The fragment is raw SQL sent under the property "sql_wheres", with the ids
			 // concatenated in. For employee 7 in department 3 it reads "model.inputmanid=7 or
			 // model.supervisorid=7 or model.executorid=7 or model.executedeptid=3 or
			 // model.assignid in (select ... where m.executorid=7 or m.executedeptid=3)".
			 qquery = new HighQuery();
			 qquery.setProperties("sql_wheres");
			 qquery.setValue1(wheres);
			 qquery.setType("=");
			 qquery.setSelect(true);
			 qquery.setClassType(String.class);
			 querylist.add(qquery);
		}
		else{
			//如果权限组类型选1：按照“执行部门”查看
			if(oacheckassign!=null&&"1".equals(oacheckassign)){
				HighQuery query = new HighQuery();
				query.setProperties("executedeptid");
				query.setValue1(deptid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			//如果权限组类型选2：按照“单位级”查看
		    }else if(oacheckassign!=null&&"2".equals(oacheckassign)){
		    	HighQuery query = new HighQuery();
		    	query.setProperties("entryid");
		    	query.setValue1(entryid);
		     	query.setType("=");
		     	query.setSelect(true);
		     	query.setClassType(Long.class);
		     	querylist.add(query);
		    }
		}
		 return querylist;
	}
	
}
