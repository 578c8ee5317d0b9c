/*
 * Jobrefer list table. It fills new records from the logged-in employee, department and entry, and
 * it guards editing and deletion by the userstate field. It also adds approve ("confirm") and void
 * ("invalid") commands, which check the selected rows before calling sendToServer. Which rows are
 * visible comes from appendExtraWheres, which reads the "oacheckjobrefer" role parameter declared
 * in registRoleOpParams. Going by the shown messages, userstate 1 is treated as temporary, 2 as
 * approved and 3 as voided.
 */
package com.meldavan.scm.pub.oa.jobrefer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class JobreferTableForm extends EOTTableForm 
 implements ApplicationListener{

	public JobreferTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public JobreferTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Every displayed column is offered as a filter column.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Returning null gives this table no child detail form beneath it.
		return null;
	}

	protected List registerLocalCommands()
	{
		// Adds no commands of its own; the parent's list is returned unchanged.
		List out = super.registerLocalCommands(); 
		return out;
	}
	
	@Override
	public EOTEntity beforeNew(){
		// Called when a new row is created. The entity starts as initial/new with userstate 1, so
		// confirm and the modify/delete checks treat it as temporary.
		Jobrefer newjob =new Jobrefer();
		//设置默认状态
		newjob.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		newjob.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		// Employee, department and entry all come from the client session through
		// ErpClientUserManager, so the record belongs to whoever is logged in.
		newjob.setEmployeeid(ErpClientUserManager.getEmployee().getEmployeeId());
		newjob.setEmployee(ErpClientUserManager.getEmployee());
		newjob.setCredate(getServerSysdate());
		// referdate is first set to the full server time here and then replaced below by its
		// date-only form.
		newjob.setReferdate(getServerSysdate());
		newjob.setDeptid(ErpClientUserManager.getDept().getDeptId());
		newjob.setUserstate(1l);

		//自动加入团队
		newjob.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		newjob.setDept(ErpClientUserManager.getDept());
		
		//请示日期只保留日期部分
		Date date=getServerSysdate();
		// Formatting to yyyy-MM-dd and parsing back drops the time, so an afternoon server time
		// becomes midnight of the same day in the default time zone. If parsing failed, referdate
		// would keep the full value set above.
		SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
		String dateString = sdf.format(date);
		try {
			java.util.Date dateformat=sdf.parse(dateString);
			newjob.setReferdate(dateformat);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return newjob;
	}
	@Override
	public EOTForm getPropertyForm() {
		// Uses the fixed model id "jobrefer", which matches JobreferView.getModelId.
		return new JobreferForm(new Jobrefer(),"jobrefer");
	}

	@Override
	public boolean isMybatisQuery() {
		// Tells the base table that rows are loaded through a MyBatis query.
		return true;
	}
	@Override
	protected void registerCommands() {
		// The two custom commands are registered before the parent's, and doExecuteCommand
		// dispatches them by these same ids.
		this.addCommand("confirm");
		this.addCommand("invalid");
		 
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		// Both custom ids run their local checks first. super.doExecuteCommand is still called
		// afterwards for every id, these two included.
		if(commandId.equals("confirm")){
			changeuserstate(commandId);
		}
		if(commandId.equals("invalid")){
			invalid(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * @Title: changeuserstate
	 * @Description: 工作请示审批
	 */
	private void changeuserstate(String commandId) {
			// Does nothing when no row is selected.
			List userstate=getSelectDataList();
			if(userstate == null || userstate.size() == 0){
				return;
			}
			else {
				List usestateList = new ArrayList();
				// Collects the selected rows whose userstate is 1. Only whether this list is empty
				// matters, because sendToServer receives just the command id. Example: selecting
				// rows in states 1 and 2 finds one temporary row, so the command is sent;
				// selecting only state 2 rows shows the message instead.
				for(int i=0;i<userstate.size();i++)
				{
					Jobrefer jobrefer=(Jobrefer) userstate.get(i);
					Long usestate =jobrefer.getUserstate();
					if(usestate.equals(1l)){
						usestateList.add(jobrefer);
					}
				}
				if(usestateList==null || usestateList.size() == 0){
					this.showMessage("提示", "已选项不是临时状态");
				}else {
					sendToServer(commandId);
				}
				return;
			}
		}
	/**
	 * @Title: invalid
	 * @Description: 工作请示作废
	 */
	public void invalid(String commandId) {
		List userstate=getSelectDataList();
		if(userstate == null || userstate.size() == 0){
			return;
		}
		else {
			List usestateList = new ArrayList();
			List usestateListzf = new ArrayList();
			// Rows in state 2 and in state 3 are collected separately, and the approved message
			// takes priority. Example: selecting states 1 and 3 gives the already-voided message
			// and sends nothing; selecting states 2 and 3 gives the already-approved message.
			for(int i=0;i<userstate.size();i++)
			{
				Jobrefer jobrefer=(Jobrefer) userstate.get(i);
				Long usestate =jobrefer.getUserstate();
				if(usestate.equals(2l)){
					usestateList.add(jobrefer);
				}
				else if (usestate.equals(3l)) {
					usestateListzf.add(jobrefer);
				}
			}
			if(usestateList!=null && usestateList.size() != 0){
				this.showMessage("提示", "已选项已经审批完成");
			}
			else if (usestateListzf!=null && usestateListzf.size() != 0) {
				this.showMessage("提示", "已选项已经作废");
			}
			else {
				// The command is sent only when no selected row is approved or voided.
				sendToServer(commandId);
			}
			return;
		}
	}
	@Override
	public boolean canModify() {
		Jobrefer model=(Jobrefer) getSelectData();
		// A missing userstate counts as 0, which blocks editing just as 2 does. Otherwise the
		// workflow check decides first, then the parent's rules.
		Long userstate=model.getUserstate()==null?0L:model.getUserstate();
		if(userstate.equals(2l) || userstate.equals(0l)){
			return false;
		}else if (!this.isWfEditable(model)) {
			return false;
		}
		return super.canModify();
	}
	@Override
	public boolean canDelete() {
		Jobrefer model=(Jobrefer) getSelectData();
		// Same rules as canModify, except that each refusal also shows the not-temporary message.
		Long userstate=model.getUserstate()==null?0L:model.getUserstate();
		if(userstate.equals(2l) || userstate.equals(0l)){
			this.showMessage("提示", "不是临时状态 不能删除");
			return false;
		}else if (!this.isWfEditable(model)) {
			this.showMessage("提示", "不是临时状态 不能删除");
			return false;
		}
		return super.canDelete();
	}
	/**
	 * @Title: registRoleOpParams
	 * @Description: 设置授予某人可以查看工作请示的权限
	 */
	@Override
	public void registRoleOpParams() {
		// Declares the role parameter whose value appendExtraWheres reads to widen which rows are
		// visible.
		this.addRoleOpParam(new EOTRoleOpParam("oacheckjobrefer","","","查看工作请示"));
		
	}
	/**
	 * @Title: appendExtraWheres
	 * @Description: 权限控制
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		// The parent's conditions are kept, and at most one extra equality condition on a Long
		// column is appended.
		List<HighQuery>querylist =super.appendExtraWheres();

        //默认只能查看自己
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid =  ErpClientUserManager.getDept().getDeptId();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		
		String oacheckjobrefer = this.getRoleOpParams("oacheckjobrefer");
        // When the role parameter has no value, the list is limited to the current employee's own
        // records.
        if(oacheckjobrefer==null || "".equals(oacheckjobrefer)){
        	HighQuery query = new HighQuery();
			query.setProperties("employeeid");
			query.setValue1(employeeid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
        	
        }else{
        	// "1" filters by the user's department and "2" by the user's entry. Any other
        	// non-empty value appends nothing, which leaves only the parent's conditions.
        	if (oacheckjobrefer!=null && "1".equals(oacheckjobrefer)) { //按部门
    			HighQuery query = new HighQuery();
    			query.setProperties("deptid");
    			query.setValue1(deptid);
    			query.setType("=");
    			query.setSelect(true);
    			query.setClassType(Long.class);
    			querylist.add(query);
    		}else if (oacheckjobrefer!=null &&"2".equals(oacheckjobrefer)) { //按团队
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
