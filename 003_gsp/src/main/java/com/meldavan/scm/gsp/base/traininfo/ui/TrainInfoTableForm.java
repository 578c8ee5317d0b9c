/*
 * Master table form for TrainInfo records that adds the commands comfirm, invalid and
 * becomePxjhCreat on top of the platform table form. The comfirm and invalid paths both refuse to
 * run while any row in the list is unsaved, then check the usestatus of every selected row before
 * passing the command id and rows to sendToServer. becomePxjhCreat turns TrainPlan records chosen
 * in a picker into new TrainInfo rows, each with TrainInfoDtl children built from plan detail rows
 * joined to employees. Modify and delete are allowed only for a selected row whose usestatus is 2
 * or null.
 */
package com.meldavan.scm.gsp.base.traininfo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.traininfo.domain.TrainInfo;
import com.meldavan.scm.gsp.base.traininfo.domain.TrainInfoDtl;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlan;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlanDtl;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.picker.TrainPlanPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class TrainInfoTableForm extends EOTTableForm implements ApplicationListener{

	public TrainInfoTableForm(HierarchicalFormModel parentFormModel, String property, String id) {
		super(parentFormModel, property, id);
	}

	public TrainInfoTableForm(EOTDataStore dataStore, String id) {
		super(dataStore, id);
	}
	

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Each call builds a new detail table with its own empty data store and a TrainInfoDtlForm
	 * editor, and registers it as a child of this form; its id "trainInfoDtl" is the same name
	 * becomePxjhCreat passes to appendChildData.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		TrainInfoDtlTableForm table = new TrainInfoDtlTableForm(dataStore, "trainInfoDtl");
		TrainInfoDtlForm entity = new TrainInfoDtlForm(new TrainInfoDtl(), "trainInfoDtl");
		table.setPropertyForm(entity);
		table.setParentForm(this);
		addChildForm(table);
		return table;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * New records start with usestatus 2, the only value that comfirm, canModify and canDelete
	 * accept, and take the current client user's entry as creator.
	 */
	public EOTEntity beforeNew() {
		TrainInfo trainInfo = new TrainInfo();
		trainInfo.setUsestatus(2L);//单据默认临时态
		trainInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		// 设置默认创建人
		trainInfo.setEntry(ErpClientUserManager.getEntry());
		trainInfo.setEntryid(ErpClientUserManager.getEntry().getEntryid());		
		
		
		return trainInfo;
	}

	public EOTForm getPropertyForm() {
		return new TrainInfoForm(new TrainInfo(),"trainInfo");
	}
	
	@Override
	protected void registerCommands() {
		addCommand("comfirm");
		addCommand("invalid");
		addCommand("becomePxjhCreat");
		super.registerCommands();
	}
	
	/**
	 * The three custom ids are handled first, then super.doExecuteCommand always runs with the
	 * same id, including for those three.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if("comfirm".equals(commandId)){
			comfirm(commandId);
		}else if("invalid".equals(commandId)){
			invalid(commandId);
		}else if("becomePxjhCreat".equals(commandId)){
			becomePxjhCreat(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	

	
	/**
	 * For each chosen plan the header fields are copied across, with planno becoming trainno and
	 * the plan's usestatus carried over, so a plan whose status is 1 yields a row that comfirm
	 * later rejects.
	 */
	private void becomePxjhCreat(String commandId) {
		TrainPlanPicker picker=new TrainPlanPicker();
		picker.showView();
		List reultList=picker.getReultList();
		// A null result list ends the command with nothing added.
		if(reultList==null)return;
		for(int i=0;i<reultList.size();i++){
			TrainPlan trainPlan = (TrainPlan)reultList.get(i);
			TrainInfo trainInfo = new TrainInfo();
			trainInfo.setTrainyear(trainPlan.getTrainyear());
			trainInfo.setTraindeptname(trainPlan.getTraindeptname());
			trainInfo.setTraincontext(trainPlan.getTraincontext());
			trainInfo.setStartdate(trainPlan.getStartdate());
			trainInfo.setTrainmethod(trainPlan.getTrainmethod());
			trainInfo.setTrainno(trainPlan.getPlanno());
			trainInfo.setEnddate(trainPlan.getEndate());
			trainInfo.setInstructor(trainPlan.getInstructor());
			trainInfo.setAuthorizedate(trainPlan.getAuthorizdate());
			trainInfo.setUsestatus(trainPlan.getUsestatus());
			
			// 查询单位数据
			String hql = " from Dept as dept where dept.deptId=:companyid ";
			Map params = new HashMap();
			params.put("companyid", trainPlan.getOrganizdeptid());
			// If no Dept matches organizdeptid, an empty Dept is set rather than null, while
			// organizdeptid is still copied from the plan.
			List dataList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Dept.class);
			Dept dept = new Dept();
			if (dataList != null && dataList.size() > 0) {
				dept = (Dept) dataList.get(0);
			}
			trainInfo.setOrganizdept(dept);
			trainInfo.setOrganizdeptid(trainPlan.getOrganizdeptid());
			
			// The header is added to the data store and handled as new before its details are
			// built, and every detail row points back to this same instance.
			getDataStore().add(trainInfo);
			handleNewObject(trainInfo);
			
			
			String hql2 = " from TrainPlanDtl as tpDtl,Employee as emp where tpDtl.bytrainmanid=emp.employeeId and tpDtl.plandocid=:plandocid ";
			Map params2 = new HashMap();
			params2.put("plandocid", trainPlan.getPlandocid());
			// The HQL selects two entities, so each result element is an Object[] holding the
			// TrainPlanDtl at index 0 and the Employee at index 1, in the order of the from
			// clause.
			List dataList2 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql2, params2,TrainPlanDtl.class);
			List datas = new ArrayList();
			for (int j = 0; j < dataList2.size(); j++) {
				Object[] object=(Object[])dataList2.get(j);
				TrainPlanDtl tpDtl = (TrainPlanDtl) object[0];
				Employee emp = (Employee) object[1];
				
				TrainInfoDtl tiDtl = new TrainInfoDtl();
				tiDtl.setBytrainMan(emp);
				tiDtl.setBytrainmanid(emp.getEmployeeId());
				tiDtl.setDtlmemo(tpDtl.getMemo());
				tiDtl.setPlandtlid(tpDtl.getPlandtlid());
				tiDtl.setTrainInfo(trainInfo);
				datas.add(tiDtl);
			}
			// Called once per plan with all of its detail rows, so a plan with no detail rows gets
			// an empty list.
			appendChildData(datas, "trainInfoDtl", trainInfo);
		}
	}

	/**
	 * The unsaved check covers every row in the list, including unselected ones. Any selected row
	 * whose status is not 2 aborts the whole batch: selecting rows with status 2, 2 and 1 shows
	 * the message and sends nothing.
	 */
	private void comfirm(String commandId){
		//当前列表中所有未保存数据检查
		List<TrainInfo> dataList = this.getFinalEventList();
		for(TrainInfo trainInfo:dataList){
			int dbStatus = trainInfo.getDbStatus();
			//未保存
			if(dbStatus!=EOTConstant.DBSTATUS_SAVED){
				showMessage("", "\u8bf7\u5148\u4fdd\u5b58\uff01");
				return;
			}
		}
		List list = getSelectDataList();
		if(list.size() <= 0){
			MessageDialog md = new MessageDialog("\u63d0\u793a", "\u8bf7\u9009\u62e9\u4e00\u6761\u5355\u636e\u8fdb\u884c\u786e\u8ba4\uff01");
			md.showDialog(); 
			return;
		}
		
		//检查是否暂时状态，须暂时状态才可确定！
		for(int i=0;i<list.size();i++){
			TrainInfo trainInfo = (TrainInfo) list.get(i);
			Long usestatus = trainInfo.getUsestatus();//临时2，确定1
			// A null status counts as 2, so a row with no status passes this check.
			if(usestatus == null)usestatus = 2l;
				if(!(usestatus==2)){
					MessageDialog md = new MessageDialog("\u63d0\u793a", "\u53ea\u6709\u4e34\u65f6\u72b6\u6001\u7684\u5355\u636e\u624d\u53ef\u4ee5\u786e\u5b9a\uff01");
					md.showDialog();  
					return;
				}	
			}
		sendToServer(commandId,list);
	}
	
	/**
	 * Mirrors comfirm but requires status 1. Because null is treated as 2, a row with no status
	 * can never pass this check.
	 */
	private void invalid(String commandId){
		//当前列表中所有未保存数据检查
		List<TrainInfo> dataList = this.getFinalEventList();
		for(TrainInfo trainInfo:dataList){
			int dbStatus = trainInfo.getDbStatus();
			//未保存
			if(dbStatus!=EOTConstant.DBSTATUS_SAVED){
				showMessage("", "\u8bf7\u5148\u4fdd\u5b58\uff01");
				return;
			}
		}
		List list = getSelectDataList();
		if(list.size() <= 0){
			MessageDialog md = new MessageDialog("\u63d0\u793a", "\u8bf7\u9009\u62e9\u4e00\u6761\u5355\u636e\u8fdb\u884c\u4f5c\u5e9f\uff01");
			md.showDialog();
			return;
		}
		
		//检查是否确定状态，须确定状态才可作废！
		for(int i=0;i<list.size();i++){
			TrainInfo trainInfo = (TrainInfo) list.get(i);
			Long usestatus = trainInfo.getUsestatus();//临时2，确定1
			if(usestatus == null)usestatus = 2l;
			if(!(usestatus==1)){
				MessageDialog md = new MessageDialog("\u63d0\u793a", "\u53ea\u6709\u786e\u5b9a\u72b6\u6001\u7684\u5355\u636e\u624d\u53ef\u4ee5\u4f5c\u5e9f\uff01");
				md.showDialog();
				return;
			}	
		}
		sendToServer(commandId,list);
	}
	
	/**
	 * Only the single selected row is checked, and unlike canDelete a refusal returns false
	 * without showing a message.
	 */
	@Override
	public boolean canModify() {
		TrainInfo trainInfo = (TrainInfo) getSelectData();
		Long usestatus = trainInfo.getUsestatus();//临时2，确定1
		if(usestatus==null)usestatus=2l;
		if(!usestatus.equals(2l)){
			return false;
		}
		return true;
	}
	
	@Override
	public boolean canDelete() {
		TrainInfo trainInfo = (TrainInfo) getSelectData();
		Long usestatus = trainInfo.getUsestatus();//临时2，确定1
		if(usestatus==null)usestatus=2l;
		if(!usestatus.equals(2l)){
			showMessage("\u63d0\u793a","\u4e0d\u662f\u4e34\u65f6\u72b6\u6001\u4e0d\u5141\u8bb8\u5220\u9664");
			return false;
		}
		return true;
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	

}
