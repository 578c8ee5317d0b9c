/*
 * Master table for project records. It loads rows through a MyBatis query narrowed by the user's
 * data permission, fills new rows with default states, and attaches member and milestone child
 * tables. The custom commands confirm, tobefinished, invalid and pjmdelay are registered and then
 * dispatched in doExecuteCommand; most of them check the selected rows' usestatus and isfinish
 * before sending the command to the server. The codes written in beforeNew must stay in step with
 * the values tested by these checks and by canModify and canDelete.
 */
package com.meldavan.scm.pub.oa.projectmage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmage;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmemp;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmmilest;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 项目管理
 */
public class OaPjmageTableForm extends EOTTableForm implements ApplicationListener {
	private Object sql_where;
	public OaPjmageTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
		super(parentFormModel, property,formId);
	}
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
     public OaPjmageTableForm(EOTDataStore dataStore , String formId){
		super(dataStore,formId);
	}
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	/**
	 * Builds two detail tables, project members first and milestones second, each over its own
	 * empty data store. Each gets this form as its parent, so its beforeNew and can* checks read
	 * this table's selected row. Both are attached through addChildForm, and the method itself
	 * returns null.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		//项目人员
		EOTDataStore dataStore = new EOTDataStore();
		OaPjmempTableForm oaPjmempTableForm = new OaPjmempTableForm(dataStore,"oaPjmemp");
		oaPjmempTableForm.setPropertyForm(new OaPjmempForm(new OaPjmemp(),"oaPjmemp"));
		oaPjmempTableForm.setParentForm(this);
		this.addChildForm(oaPjmempTableForm);
		//里程碑
		EOTDataStore msdataStore = new EOTDataStore();
		OaPjmmilestTableForm oaPjmmilestTableForm = new OaPjmmilestTableForm(msdataStore,"oaPjmmilest");
		oaPjmmilestTableForm.setPropertyForm(new OaPjmmilestForm(new OaPjmmilest(),"oaPjmmilest"));
		oaPjmmilestTableForm.setParentForm(this);
		this.addChildForm(oaPjmmilestTableForm);
		return null;
	}
	
   @Override
protected List registerLocalCommands() {
	return (List) super.registerLocalCommands();
	}
   @Override
   public EOTEntity beforeNew(){
   	OaPjmage oaPjmage = new OaPjmage();
   	oaPjmage.setUsestatus(EOTConstant.USESTATUS_INITIAL); //单据状态为初始化
	oaPjmage.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	oaPjmage.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
	oaPjmage.setInputMan(ErpClientUserManager.getEmployee());
	oaPjmage.setCredate(getServerSysdate());//制单时间
	// This replaces the USESTATUS_INITIAL set above, so a new project starts at usestatus 1. That
	// is neither 0 nor 2, which canModify and canDelete reject, nor 2 or 3, which confirm and
	// invalid reject.
	oaPjmage.setUsestatus(1L);
	// isfinish 1 is the value pjmdelay requires (its message calls it unfinished), and the member
	// table needs it to allow new rows.
	oaPjmage.setIsfinish(1L);
	
	oaPjmage.setEntryid(ErpClientUserManager.getEntry().getEntryid());
	return oaPjmage;
   }
	@Override
	public EOTForm getPropertyForm() {
		return new OaPjmageForm(new OaPjmage(),"oaPjmage");
	}
	@Override
		protected void registerCommands() {
			addCommand("confirm");
			addCommand("tobefinished");
			addCommand("invalid");
			addCommand("pjmdelay");
			super.registerCommands();			
		}
	/**
	 * Runs the matching custom handler and then always passes the same id to
	 * super.doExecuteCommand, so the base handling still runs. tobefinished goes to the server
	 * directly, without the selection check in the tobefinished method.
	 */
	@Override
		public void doExecuteCommand(String commandId) {
			if (commandId.equals("confirm")) {
				changeuserstate(commandId);
			}
			if("tobefinished".equals(commandId))
			{
				sendToServer(commandId);
			}
			if (commandId.equals("invalid")) {
				invalid(commandId);
			}
			if (commandId.equals("pjmdelay")) {
				pjmdelay(commandId);
			}
			super.doExecuteCommand(commandId);
		}
	/**
	 * Voids the selection on the server unless a selected row has usestatus 2 (message: already
	 * approved) or 3 (message: already voided). If both occur, the usestatus 2 message wins. A
	 * null or empty selection does nothing. Example: rows with usestatus 1 and 3 show the voided
	 * message and send nothing.
	 */
	public void invalid(String commandId){
		List userstate = getSelectDataList();
		if(userstate != null && userstate.size() != 0){
			List usestateList = new ArrayList();
			List usestateListzf = new ArrayList();
			for(int i=0;i<userstate.size();i++){
				OaPjmage oaPjmage = (OaPjmage) userstate.get(i);
				Long usestate = oaPjmage.getUsestatus();
				if(usestate.equals(2L)){
					usestateList.add(oaPjmage);
				}else if(usestate.equals(3L)){
					usestateListzf.add(oaPjmage);
				}
				}
			if(usestateList != null && usestateList.size() !=0 ){
				showMessage("提示","已选项已经审批完成");
			}else if(usestateListzf != null && usestateListzf.size() != 0){
				showMessage("提示","已选项已经作废");
			}else{
				sendToServer(commandId);
			}
		}else{
			return;
		}
			
	}
		//完成
	public void tobefinished(String commandId){
		List isfinish = getSelectDataList();
		if(isfinish != null && isfinish.size() != 0){
			sendToServer(commandId);
		}else{
			return;
		}
	}
	//确认
		private void changeuserstate(String commandId) {
			List userstate = getSelectDataList();
			if(userstate != null && userstate.size() != 0){
				List usestateList = new ArrayList();
				List usestateListzf = new ArrayList();
				for(int i=0;i<userstate.size();i++){
					OaPjmage oaPjmage = (OaPjmage) userstate.get(i);
					Long usestate = oaPjmage.getUsestatus();
					if(usestate.equals(2L)){
						usestateList.add(oaPjmage);
					}else if(usestate.equals(3L)){
						usestateListzf.add(oaPjmage);
					}
					}
				if(usestateList != null && usestateList.size() !=0 ){
					showMessage("提示","已选项中包括正式状态");
				}else if(usestateListzf != null && usestateListzf.size() != 0){
					showMessage("提示","已选项中包括已作废选项");
				}else{
					sendToServer(commandId);
				}
			}else{
				return;
			}
		}
		/**
		 * Editing is blocked for usestatus 0 (null is mapped to 0 here), for usestatus 2, or when
		 * isWfEditable refuses the row; otherwise the base rules decide. This needs a selected
		 * row.
		 */
		@Override
		public boolean canModify() {
			OaPjmage oaPjmage = (OaPjmage)getSelectData();
			Long userstate = oaPjmage.getUsestatus() == null? 0:oaPjmage.getUsestatus();
			if(userstate.equals(0L) || userstate.equals(2L) ||!isWfEditable(oaPjmage))
				return false;
			return super.canModify();
		}

		/**
		 * Uses the same refusal rule as canModify, but shows a message whenever deletion is
		 * refused.
		 */
		@Override
		public boolean canDelete() {
			OaPjmage oaPjmage = (OaPjmage)getSelectData();
			Long userstate = oaPjmage.getUsestatus() == null? 0:oaPjmage.getUsestatus();
			if(userstate.equals(0L) || userstate.equals(2L) ||!isWfEditable(oaPjmage)){
				showMessage("提示","正式状态 不能删除");
				return false;
			}
			return super.canDelete();
		}
		
		/**
		 * Declares the oacheckpjmage role parameter, which appendExtraWheres reads to choose the
		 * data scope.
		 */
		@Override
		public void registRoleOpParams() {
			addRoleOpParam(new EOTRoleOpParam("oacheckpjmage", "", "", "查看项目管理"));
		}
		/**
		 * Adds a scope filter to the inherited conditions. A value of "1" limits rows to the
		 * user's department and "2" to the user's entry (whole company). A null or empty value
		 * limits them to projects the user belongs to, created or manages. Any other non-empty
		 * value adds no filter.
		 */
		@Override
		public List<HighQuery> appendExtraWheres() {
			List<HighQuery> querylist=super.appendExtraWheres();
			Long employeeid=ErpClientUserManager.getEmployee().getEmployeeId();
			Long deptid=ErpClientUserManager.getDept().getDeptId();
			Long entryid = ErpClientUserManager.getEntry().getEntryid(); 
			
			//读取当前用户的数据权限
			String oacheckpjmage=this.getRoleOpParams("oacheckpjmage");
				if(oacheckpjmage != null && !"".equals(oacheckpjmage)){
					if(oacheckpjmage != null && "1".equals(oacheckpjmage)){//本部门
						HighQuery query=new HighQuery();
						query.setProperties("employee.deptid");
						query.setValue1(deptid);
						query.setType("=");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
					}else if(oacheckpjmage != null && "2".equals(oacheckpjmage)){//全公司.
						HighQuery query = new HighQuery();
						query.setProperties("entryid");
						query.setValue1(entryid);
						query.setType("=");
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
					}
				}else{//个人
					// The personal scope is a raw SQL fragment passed through the sql_wheres
					// property, with three alternatives joined by OR. Example for employee 7: a
					// row in oa_pjm_emp for 7, inputmanid 7, or pjmmanager 7.
					HighQuery qquery=new HighQuery();
	 				
	 				String  wheres=" pjmageid in(select pjmageid from oa_pjm_emp where employeeid ="+
					employeeid+") or model.inputmanid="+employeeid+" or pjmmanager="+employeeid;
	 				
	 				qquery=new HighQuery();
	 				qquery.setProperties("sql_wheres");
	 				qquery.setValue1(wheres);
	 				qquery.setType("=");
	 				qquery.setSelect(true);
	 				qquery.setClassType(String.class);
	 				querylist.add(qquery);
				}
				
				return querylist;
		}
		/**
		 * Delay requires every selected row to be formal (usestatus 2) and unfinished (isfinish
		 * 1). A failure of the first check shows its message before the second is considered.
		 * Example: a row with usestatus 2 and isfinish 2 gets the not-unfinished message and
		 * nothing is sent.
		 */
		private void pjmdelay(String commandId) {
			List userstate = getSelectDataList();
			if(userstate != null && userstate.size() != 0){
				List usestateList = new ArrayList();
				List isfinishedlist = new ArrayList();
				for(int i=0;i<userstate.size();i++){
					OaPjmage oaPjmage = (OaPjmage) userstate.get(i);
					Long usestate = oaPjmage.getUsestatus();
					Long isfinished = oaPjmage.getIsfinish();
					if(!usestate.equals(2L)){
						usestateList.add(oaPjmage);
					}
					if(!isfinished.equals(1L)){
						isfinishedlist.add(oaPjmage);
					}
				}
				if(usestateList != null && usestateList.size() !=0 ){
					showMessage("提示","已选项不是正式单据状态");
				}else if(isfinishedlist != null && isfinishedlist.size() != 0){
					showMessage("提示","已选项不是未完成状态");
				}else{
					sendToServer(commandId);
				}
			}else{
				return;
			}
		}
}
