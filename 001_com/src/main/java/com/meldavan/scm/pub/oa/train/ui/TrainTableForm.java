/*
 * Drives the list screen for training records. New rows get defaults and are linked to a
 * TrainDtlTableForm child form. The three custom commands confirm, temporary and tobefinished
 * check the selected rows before they pass the command id to the server. Edit and delete are
 * allowed or blocked by each row's numeric userstate. Queries are narrowed by the oachecktrain
 * role parameter. doExecuteCommand runs the local check for a known command and then always hands
 * the same id to the parent handler.
 */
package com.meldavan.scm.pub.oa.train.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.train.domain.Train;
import com.meldavan.scm.pub.oa.train.domain.TrainDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TrainTableForm extends EOTTableForm implements ApplicationListener{

	public TrainTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public TrainTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	
	/**
	 * Every column the table shows can be filtered, so adding a column also makes it filterable.
	 */
	public String[] getFilterCols(){
		
		return this.getColumnPropertyNames();
		
	}
	
	/**
	 * Builds a detail table form over its own empty data store and registers it as a child of this
	 * form. The link is made through setParentForm and addChildForm, not through the return value.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
        TrainDtlTableForm trainDtlTableForm = new TrainDtlTableForm(dataStore, "trainDtl");
        trainDtlTableForm.setPropertyForm(new TrainDtlForm(new TrainDtl(), "trainDtl"));
        trainDtlTableForm.setParentForm(this);
        this.addChildForm(trainDtlTableForm);
        return null;
    }
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * 新增时需要初始化的值
	 */
	public EOTEntity beforeNew() {
		// Both dates come from the server clock rather than the client. A new row starts with
		// userstate 1, so it can be confirmed and edited, but the temporary command rejects it.
		Train vo = new Train();
		vo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		vo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The input man and the entry are taken from the logged-in client user.
		vo.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		vo.setInputMan(ErpClientUserManager.getEmployee());
		vo.setCredate(getServerSysdate());
		vo.setUserstate(1L);
		vo.setTraintype(1L);
		vo.setTraindate(getServerSysdate());
		vo.setIsfinish(1L);
		vo.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return (EOTEntity)vo;
	}

	public EOTForm getPropertyForm() {
		return new TrainForm(new Train(), "train");
	}

	@Override
	protected void registerCommands() {
		 // Each id added here must match a branch in doExecuteCommand.
		 addCommand("confirm");
		 addCommand("temporary");
		 addCommand("tobefinished");
		 super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// These checks only decide whether the command is sent to the server.
		// super.doExecuteCommand still runs afterwards for every id, including these three.
		if(commandId.equals("confirm")){
			changeuserstate(commandId);
		}
		if(commandId.equals("temporary")){
			changeuserstatetotemporary(commandId);
		}
		if(commandId.equals("tobefinished")){
			tobefinished(commandId);
		}

		super.doExecuteCommand(commandId);
	}

	public void changeuserstate(String commandId) {
		
		// An empty or missing selection does nothing and shows no message.
		List userstate = getSelectDataList();
		if(userstate == null || userstate.size() == 0){
			
		}else {
			
			List usestateList = new ArrayList();
			for (int i = 0; i < userstate.size(); i++) {
				Train onvo = (Train) userstate.get(i);
				Long states = onvo.getUserstate();
				// A single row with userstate 2 blocks the whole batch. For example, selecting
				// rows with states 1 and 2 shows a message and sends nothing.
				if(states.equals(2L)){
					usestateList.add(onvo);
				}
			}
			if(usestateList == null || usestateList.size() ==0){
				sendToServer(commandId);
			}else {
				showMessage("提示","已选项中包括正式状态");
			}
			
		}
		
	}
	
	public void tobefinished(String commandId) {
		List isfinish = getSelectDataList();
		// Unlike the other two commands, this one checks no row fields and sends whenever anything
		// is selected.
		if(isfinish == null || isfinish.size() ==0 ){
			
		}else {
			sendToServer(commandId);
		}
	}

	public void changeuserstatetotemporary(String commandId) {
		
		List userstate = getSelectDataList();
		if(userstate == null || userstate.size() == 0){
			
		}else {
			List usestateList = new ArrayList();
			List isfinishList = new ArrayList();
			for (int i = 0; i < userstate.size(); i++) {
				Train onvo = (Train) userstate.get(i);
				Long states = onvo.getUserstate();
				Long isfinish = onvo.getIsfinish();
				// Two separate lists let the userstate check take priority. A selection that holds
				// both a userstate 1 row and an isfinish 2 row gets only the temporary-state
				// message.
				if(isfinish.equals(2L)){
					isfinishList.add(onvo);
				}
				if(states.equals(1L)){
					usestateList.add(onvo);
				}
			}
			if(usestateList == null || usestateList.size() ==0){
				if(isfinishList == null || isfinishList.size() == 0){
					sendToServer(commandId);
				}else {
					showMessage("提示", "已选项中包括已完成培训项目，不能转为临时状态");
				}
			}else {
				showMessage("提示","已选项中包括临时状态");
			}
		}
		
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public boolean canModify() {
		Train vo=(Train) getSelectData();
		// A null userstate counts as 0. States 0 and 2 both block editing, and so does a workflow
		// that is not editable. A row with userstate 1 in an editable workflow falls through to
		// the parent's check.
		Long userstate=vo.getUserstate()==null?0L:vo.getUserstate();
		if(userstate.equals(2L)||userstate.equals(0L)||isWfEditable(vo)==false){
			return false;
		}
		return super.canModify();
	}
	@Override
	public boolean canDelete() {
		Train vo=(Train) getSelectData();
		Long userstate=vo.getUserstate()==null?0L:vo.getUserstate();
		// Applies the same rule as canModify, but here the user is shown a message before false is
		// returned.
		if(userstate.equals(2L)||userstate.equals(0L)||isWfEditable(vo)==false){
			showMessage("提示", "状态为正式  不能删除");
			return false;
		}
		return super.canDelete();
	}
	@Override
	public void registRoleOpParams(){
		
		// Declares the oachecktrain role parameter, which appendExtraWheres reads to choose the
		// query scope.
		this.addRoleOpParam(new EOTRoleOpParam("oachecktrain", "", "", "查看培训座谈"));
		
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist=super.appendExtraWheres();
		
		//人员id
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		//部门id
		Long deptid=ErpClientUserManager.getDept().getDeptId();
		//账套id
		Long entryid=ErpClientUserManager.getEntry().getEntryid();
		//获取角色参数
		String oachecktrain=(String) this.getRoleOpParams("oachecktrain");
		
		
		// If no value is set, the user sees only trainings they appear in as a detail employee, as
		// the input man, or as the record's employee. This condition is passed as raw SQL text
		// under sql_wheres.
		if(oachecktrain ==null || "".equals(oachecktrain)){
			HighQuery qquery = new HighQuery();
			// The three conditions are alternatives, so a row shows if any one of them matches the
			// current employee id.
			String wheres = " trainid in(select trainid from oa_traindtl where employeeid ="+employeeid+") "
					+ "or model.inputmanid="+employeeid
					+" or model.employeeid="+employeeid;
			qquery = new HighQuery();
			qquery.setProperties("sql_wheres");
			qquery.setValue1(wheres);
			qquery.setType("=");
			qquery.setSelect(true);
			qquery.setClassType(String.class);
			querylist.add(qquery);
		}else {
			
			// Value 1 limits rows to the user's department and value 2 to the current entry. Any
			// other value adds no filter and keeps only the parent's conditions.
			if(oachecktrain !=null && "1".equals(oachecktrain)){
				HighQuery query = new HighQuery();
				query.setProperties("employee.deptid");
				query.setValue1(deptid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}else {
				if(oachecktrain !=null && "2".equals(oachecktrain)){
					HighQuery query = new HighQuery();
					query.setProperties("entryid");
					query.setValue1(entryid);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
				}
			}
		}
		
		return querylist;
		
	}
}
