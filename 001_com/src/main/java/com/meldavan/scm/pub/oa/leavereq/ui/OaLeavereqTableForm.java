/*
 * Provides the leave request list: new requests are pre-filled with the logged-in user's employee,
 * department and entry, and the commands confirm, invalid and sickleave check the selected rows'
 * usestatus before handing the command to the server. Status 1 is temporary, 2 approval complete
 * and 3 voided; canModify and canDelete refuse rows in status 0, 2 or 3 and rows the workflow
 * marks not editable. appendExtraWheres narrows the list by the role parameter oacheckleavereq to
 * the user's own, department's or entry's requests. Each request also gets a child table of
 * overtime-offset records.
 */
package com.meldavan.scm.pub.oa.leavereq.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq;
import com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave;
import com.meldavan.scm.pub.oa.leavereq.domain.Setsickleave;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class OaLeavereqTableForm extends EOTTableForm implements ApplicationListener {
	
	public OaLeavereqTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public OaLeavereqTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public boolean isMybatisQuery(){
		return true;
	}

	/**
	 * Every displayed column can be used as a filter column.
	 */
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}

// 建立一个子表单
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// The child table has its own data store and edits single records with OaOverleaveForm;
		// setParentForm and addChildForm link it to this table.
		EOTDataStore dataStore = new EOTDataStore();
		OaOverleaveTableForm oaOverleaveTableForm = new OaOverleaveTableForm(dataStore, "oaOverleave");
		oaOverleaveTableForm.setPropertyForm(new OaOverleaveForm(new OaOverleave(),"oaOverleave"));
		oaOverleaveTableForm.setParentForm(this);
		addChildForm(oaOverleaveTableForm);
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		OaLeavereq oaLeavereq = new OaLeavereq();
		oaLeavereq.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaLeavereq.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The final usestatus is 1, the temporary status that confirm accepts and that canModify
		// and canDelete let through.
		oaLeavereq.setUsestatus(1L);
		// The creation date is taken from the server clock, not the client's.
		oaLeavereq.setCredate(getServerSysdate());
		oaLeavereq.setEmployeeid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaLeavereq.setEmployee(ErpClientUserManager.getEmployee());
		oaLeavereq.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		oaLeavereq.setDeptid(ErpClientUserManager.getDept().getDeptId());
		oaLeavereq.setDept(ErpClientUserManager.getDept());
		return oaLeavereq;
	}
		
		@Override
		public EOTForm getPropertyForm() {
			return new OaLeavereqForm(new OaLeavereq(), "oaLeavereq");
		}
		
		
		
		@Override
		protected void registerCommands() {
			addCommand("confirm");	
			addCommand("sickleave");
			addCommand("invalid");	
			super.registerCommands();
		}
		
		@Override
		public void doExecuteCommand(String commandId) {
			if (commandId.equals("confirm")) {  
				changeusestatus(commandId);
			}
			if (commandId.equals("invalid")) { 
				invalid(commandId);
		    }
			if(commandId.equals("sickleave")){
				sickleave(commandId);
			}
		    // The base handler runs after the custom one for every command id, including the three
		    // handled above.
		    super.doExecuteCommand(commandId);
		}
		
		//销假功能
		public void sickleave(final String commandId){
			final List userstate = getSelectDataList();
			// Cancelling leave needs exactly one selected row; an empty selection returns without
			// a message.
			if(userstate==null||userstate.size()==0){
				return;
			}else{
				if(userstate.size()>1){
					showMessage("提示", "只能选择一条请假记录");
					return;
				}
			}
			OaLeavereq oaLeavereq = (OaLeavereq)userstate.get(0);
			String leavename = oaLeavereq.getOaLeavetype().getLeavename();//调休不能销假
			
			if("调休".equals(leavename)){
				
				showMessage("提示", "调休不能销假");
				return;
			}
			
			// Temporary (1) and voided (3) requests cannot be cancelled; rows in other statuses,
			// such as approved (2), go on to the end-date check.
			Long usestate = oaLeavereq.getUsestatus();
			if(usestate.equals(1L)){
				showMessage("提示", "已选项为临时状态");
				return;
			}else if(usestate.equals(3L)){
				showMessage("提示", "已选项已作废");
				return;
			}
			
			Date acenddate = oaLeavereq.getAcenddate();//已有实际结束时间，说明已经销假，不允许再次销假
			if(acenddate != null){
				showMessage("提示", "此条请假记录已经销假");
				return;
			}
			final Setsickleave setsickleave = new Setsickleave();
			final SetsickleaveForm setsickleaveForm = new SetsickleaveForm(setsickleave, "setsickleave");
			TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
				
				protected JComponent createDialogContentPane() {
					
					JComponent control = setsickleaveForm.getControl();
					control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
					
					return control;
				}

				// Commits the dialog fields into the Setsickleave object, sends it under the key
				// "setsickleave" together with the single selected request, and returns true so
				// the dialog finishes.
				protected boolean onFinish() {
					setsickleaveForm.commit();
								
					Setsickleave setsickleave = ((Setsickleave) setsickleaveForm.getFormObject());
					
					Map reqParamMap = new HashMap();          
					reqParamMap.put("setsickleave", setsickleave);
					OaLeavereqTableForm.this.sendToServer(commandId, reqParamMap, userstate);
					return true;
				}
				
				protected void onCancle(){}

				protected String getTitle() {
					return "输入销假时间 ";
				}
			};
	
		    dialog.showDialog();
			
		}
		
		//改变请假状态
		public void changeusestatus(String commandId){
			List userstate = getSelectDataList();
			if(userstate==null||userstate.size()==0){
				return;
			}else{				
				// Collects the selected rows still in temporary status 1; the command is sent when
				// at least one exists, so a selection with statuses 1 and 2 is still sent, while
				// one with only 2 and 3 gets a message.
				List usestateList = new ArrayList();
				
				for (int i = 0; i < userstate.size(); i++) {
					OaLeavereq oaLeavereq = (OaLeavereq) userstate.get(i);
					Long usestate = oaLeavereq.getUsestatus();
					if(usestate.equals(1L))
					{
					usestateList.add(oaLeavereq);
					}
				}			
				if((usestateList==null)||(usestateList.size()==0))
				{
					showMessage("提示", "已选项不是临时状态");
				}else{
					sendToServer(commandId);
				}
			}
		}
		
		//作废
		public void invalid(String commandId){
			List userstate = getSelectDataList();
			if((userstate==null)||(userstate.size()==0)){
				return;
			}else{
			List usestateList = new ArrayList();
			List usestateListzf = new ArrayList();
			for (int i = 0; i < userstate.size(); i++) 
			{
				OaLeavereq oaLeavereq = (OaLeavereq) userstate.get(i);
				Long usestate = oaLeavereq.getUsestatus();
				
				if(usestate.equals(2L)){//已审批完成
					usestateList.add(oaLeavereq);
				}else if(usestate.equals(3L)){//已作废
					usestateListzf.add(oaLeavereq);
				}
			}
		// Approved rows are checked before voided ones, so a selection holding statuses 2 and 3
		// shows only the approved message; the command is sent only when no selected row is in
		// status 2 or 3.
		if((usestateList!=null)&&(usestateList.size()!=0)){
			showMessage("提示", "已选项已经审批完成");
		}else if((usestateListzf!=null)&&(usestateListzf.size()!=0)){//被作废的不作操作
			showMessage("提示", "已选项已经作废");
		}else{
			sendToServer(commandId);
		}
	}
}

	// 当状态为请假时，不允许修改
	@Override
	public boolean canModify() {
		OaLeavereq oaLeavereq = (OaLeavereq) getSelectData();
		// A missing status counts as 0, which is among the refused values below.
		Long userstate = oaLeavereq.getUsestatus() == null ? 0 : oaLeavereq.getUsestatus();
		// 请假 正式 都不让修改
		Long leavereqid = oaLeavereq.getLeavereqid();
		//判断是否有调休记录                       
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		reqCourier.addObject("leavereqid", leavereqid);
		// Asks the server whether the request has saved overtime-offset records (hassavedoverl);
		// the call is made for every row, before the status check.
		Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaLeavereq_hassavedoverl");
		boolean hassavedoverl = (Boolean) resCourier.getParamMap().get("hassavedoverl");					
		
		
		// Statuses 0, 2 and 3 and workflow-locked rows are refused outright; any other row, such
		// as status 1, is editable only when the server flag is true and the base form also allows
		// it.
		if ((userstate.equals((long) 2) || userstate.equals((long) 0) || userstate.equals((long) 3) ) || !isWfEditable(oaLeavereq))
			
		{
			return false;
		}else{
			if(hassavedoverl){
				return super.canModify();
			}else{
				return false;
			}
		}		
	}
	
	
	@Override
	public boolean canDelete() {
		OaLeavereq oaLeavereq = (OaLeavereq) getSelectData();
		Long userstate = oaLeavereq.getUsestatus() == null ? 0 : oaLeavereq.getUsestatus();
		// 审批完成、作废或不可编辑的不让删除
		if ((userstate.equals((long) 2) || userstate.equals((long) 0) || userstate.equals((long) 3)) || !isWfEditable(oaLeavereq)) {
			showMessage("提示", "状态为正式  不能删除");
			return false;
		} else {
			return super.canDelete();
		}
	}
	
	/**
	 * 注册角色对应的功能属性
	 */
	@Override
	public void registRoleOpParams() {
		// Declares the role parameter oacheckleavereq that appendExtraWheres reads to decide how
		// wide the list is.
		addRoleOpParam(new EOTRoleOpParam("oacheckleavereq", "", "",
				"查看请假申请"));

	}
	
	/**
	 * 角色对应的功能属性限制条件
	 * @return List<HighQuery>
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Starts from the base filters and adds at most one more condition.
		List < HighQuery > querylist = super.appendExtraWheres();
		//当前登录人的Id
		Long employeeid = (Long) ErpClientUserManager.getEmployee().getEmployeeId();
		//当前登录人的部门Id
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		//当前登录人的主体Id
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		//获取oacheckleavereq的值
		String oacheckleavereq=getRoleOpParams("oacheckleavereq");
		// An empty or unset parameter restricts the list to the user's own requests by employeeid.
		if (null == oacheckleavereq || "".equals(oacheckleavereq))
		{
			//oacheckleavereq为空，只显示自己请假申请
			HighQuery query = new HighQuery();
			query.setProperties("employeeid");
			query.setValue1(employeeid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}
		else
		{			
			// "1" filters by the employee's department and "2" by entry id; any other value adds
			// no condition, so the list shows whatever the base filters allow.
			if (null != oacheckleavereq && "1".equals(oacheckleavereq))
			{ 
				//查看本组请假申请
				HighQuery query = new HighQuery();
				query.setProperties("employee.deptid");
				query.setValue1(deptid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				
			}
			else if (null != oacheckleavereq && "2".equals(oacheckleavereq))
			{
				//查看本公司请假申请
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
