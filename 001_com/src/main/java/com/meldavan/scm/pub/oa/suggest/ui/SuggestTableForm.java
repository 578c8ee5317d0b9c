/*
 * Table form that lists suggestions and drives their lifecycle from the client. It fills defaults
 * for new rows and adds confirm and invalid commands that check the selected rows' states before
 * sendToServer. It blocks editing and deleting of formal records, and narrows the query by the
 * role parameter oachecksuggest. State codes match the service: 1 temporary, 2 formal, 3 voided.
 */
package com.meldavan.scm.pub.oa.suggest.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.suggest.domain.Suggest;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuggestTableForm extends EOTTableForm implements
		ApplicationListener {

	public SuggestTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SuggestTableForm(EOTDataStore dataStore,String formId){
		super(dataStore,formId);
	}
	

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so this table has no child table form.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	protected List registerLocalCommands(){
		List list = super.registerLocalCommands();
		return list;
	}
	
	/**
	 * 新增时，初始化默认值
	 */
	public  EOTEntity beforeNew(){
		Suggest suggest = new Suggest();
		suggest.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suggest.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suggest.setEmployeeid(ErpClientUserManager.getEmployee().getEmployeeId());
		suggest.setEmployee(ErpClientUserManager.getEmployee());
		suggest.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		suggest.setInputMan(ErpClientUserManager.getEmployee());
		suggest.setCredate(getServerSysdate());
		
		suggest.setDeptid(ErpClientUserManager.getDept().getDeptId());
		suggest.setDept(ErpClientUserManager.getDept());
		suggest.setUserstate(1L);
		suggest.setIsanonymous(0L);
		suggest.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		Date date = getServerSysdate();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Formatting to yyyy-MM-dd and parsing back drops the time of day. For example, a server
		// time of 14:37 on some day becomes 00:00 on that day, so the date falls inside the
		// service's yearly range.
		String dateString = sdf.format(date);
		try {
			Date dateformat = sdf.parse(dateString);
			suggest.setSuggestdate(dateformat);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return suggest;
	}

	@Override
	public EOTForm getPropertyForm(){

		return new SuggestForm(new Suggest(),"suggest");
	}
	
	public boolean isMybatisQuery(){
		return true;
	}

	@Override
	protected void registerCommands() {
		// Added before super so confirm and invalid are registered alongside the inherited
		// commands.
		addCommand("confirm");
		addCommand("invalid");
		super.registerCommands();
	}
	
	public void doExecuteCommand(String commandId) {
		if(commandId.equals("confirm")){
			changeuserstate(commandId);
		}
		if(commandId.equals("invalid")){
			invalid(commandId);
		}
		// The inherited handler still runs for every command, including confirm and invalid after
		// their checks.
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Sends the confirm command if at least one selected row is temporary, even when others are
	 * not. With no temporary row it only shows a message, and with nothing selected it does
	 * nothing.
	 */
	private void changeuserstate(String commandId) {
		List userstate = getSelectDataList();
		if(userstate==null || userstate.size()==0)
		{
			return ;
		}
		List usestateList = new ArrayList();
		for(int i=0;i<userstate.size();i++){
			Suggest suggest = (Suggest)userstate.get(i);
			Long usestate = (Long) suggest.getUserstate();
			if(usestate.equals(1L)){
				usestateList.add(suggest);
			}
		}
		if(usestateList!=null&&usestateList.size()!=0){
			sendToServer(commandId);
		}else{
			showMessage("提示", "已选项不是临时状态");
		}
	}
	public void invalid(String commandId) {
		List userstate = getSelectDataList();
		if(userstate==null || userstate.size()==0)
		{
			return ;
		}
		List usestateList = new ArrayList();
		List usestateListzf = new ArrayList();
		for(int i=0;i<userstate.size();i++){
			Suggest suggest = (Suggest)userstate.get(i);
			Long usestate = (Long) suggest.getUserstate();
			if(usestate.equals(2L)){
				usestateList.add(suggest);
			}else if(usestate.equals(3L)){
				usestateListzf.add(suggest);
			}
		}
		// The whole batch is refused if any selected row is formal or voided, and the formal
		// message takes priority. Only an all-temporary selection is sent.
		if(usestateList!=null&&usestateList.size()!=0){
			showMessage("提示", "已选项已经审批完成");
		}else if(usestateListzf!=null&&usestateListzf.size()!=0){
			showMessage("提示", "已选项已经作废");
		}else{
			sendToServer(commandId);
		}
	}

	public boolean canModify(){
		Suggest suggest = (Suggest)getSelectData();
		// A null state counts as 0, and 0 blocks changes just like formal state 2 or a workflow
		// that is not editable.
		Long userstate = suggest.getUserstate()==null?0L:suggest.getUserstate();
		if(userstate.equals(2L) || userstate.equals(0L) ||  !isWfEditable(suggest)){
			return false;
		}
		return super.canModify();
	}
	
	public boolean canDelete(){
		Suggest suggest = (Suggest)getSelectData();
		Long userstate = suggest.getUserstate()==null?0L:suggest.getUserstate();
		// The same rule as canModify applies, but here a message is shown before refusing.
		if(userstate.equals(2L) || userstate.equals(0L) || !isWfEditable(suggest)){
			showMessage("提示", "正式状态 不能删除");
			return false;
		}
		return super.canDelete();
	}

	public void registRoleOpParams() {
		// Registers oachecksuggest as a role parameter so appendExtraWheres can read its value for
		// the current user.
		addRoleOpParam(new EOTRoleOpParam("oachecksuggest", "", "", "查看工作建议"));

	}
	
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		String oachecksuggest = getRoleOpParams("oachecksuggest");//查看工作建议
		// A non-empty value other than 1 limits the list to the user's department, and a value of
		// 1 adds no filter.
		if(oachecksuggest != null && !"".equals(oachecksuggest)){
			if (oachecksuggest != null && !"1".equals(oachecksuggest)) {
				HighQuery query = new HighQuery();
				query.setProperties("deptid");
				query.setValue1(deptid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			} else if (oachecksuggest != null && "2".equals(oachecksuggest)) {
				HighQuery query = new HighQuery();
				query.setProperties("entryid");
				query.setValue1(entryid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
		} else {
			// 未设置权限时只查看本人录入或本人的建议
			HighQuery qquery = new HighQuery();
			// This raw condition is passed through the sql_wheres property and joins the two
			// checks with or, so a row qualifies if the user entered it or is named as its
			// employee.
			String wheres = "model.inputmanid="+employeeid +" or model.employeeid="+employeeid;
			qquery = new HighQuery();
			qquery.setProperties("sql_wheres");
			qquery.setValue1(wheres);
			qquery.setType("=");
			qquery.setSelect(true);
			qquery.setClassType(String.class);
			querylist.add(qquery);
		}
		return querylist;
	}

	
}
