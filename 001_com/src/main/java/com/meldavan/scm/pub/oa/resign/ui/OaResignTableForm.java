/*
 * Client table for resignation records. It builds new records prefilled with the current user,
 * department, company and server date, and it narrows every query to the rows the user's role
 * parameter allows. It checks the status of the selected rows before sending confirm or invalid to
 * the server. Each master row gets two child tables: Oadepopin rows linked by resignid and Major
 * rows linked through inputmanid. Status 1 means temporary, 2 formal or approved and 3 voided, and
 * a missing status is read as 0.
 */
package com.meldavan.scm.pub.oa.resign.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.major.domain.Major;
import com.meldavan.scm.pub.oa.major.ui.MajorForm;
import com.meldavan.scm.pub.oa.resign.domain.OaResign;
import com.meldavan.scm.pub.oa.resign.domain.Oadepopin;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("serial")
public class OaResignTableForm extends EOTTableForm implements ApplicationListener{

	public OaResignTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public OaResignTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}



		
	
	/*
	 * 哪些字段需要过滤
	 */
	public String[] getFilterCols() {
		String[] cols = getColumnPropertyNames();
		return cols;
	}
	public boolean isMybatisQuery() {
		return true;

	}
	/**
	 * Builds and registers both child tables on their own new data stores, with this form as their
	 * parent. The registration through addChildForm is the result, so the method returns null.
	 */
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		 EOTDataStore    dataStore=new    EOTDataStore();
	     OadepopinTableForm oadepopinTableForm=new OadepopinTableForm(dataStore,"oadepopin");
	     oadepopinTableForm.setPropertyForm(new OadepopinForm(new Oadepopin(),"oadepopin"));
	     oadepopinTableForm.setParentForm(this);
	     this.addChildForm(oadepopinTableForm);
	     //major
	     EOTDataStore majordataStore = new EOTDataStore();
	     ResignMajorTableForm majorTableForm = new  ResignMajorTableForm(majordataStore,"major");
		 majorTableForm.setPropertyForm(new MajorForm(new Major(),"major"));
	     majorTableForm.setParentForm(this);
	     this.addChildForm(majorTableForm);
        
		return null;
		}

	protected List registerLocalCommands() {
		
		return super.registerLocalCommands();
	}
	/**
	 * The status is first set to USESTATUS_INITIAL and then overwritten with 1 further down, so a
	 * new record always starts at 1. The maker, department and company are all read from
	 * ErpClientUserManager at the time New is pressed.
	 */
	public EOTEntity beforeNew() {
		OaResign   oaResign=new   OaResign();
		oaResign.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaResign.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		//当前用户(制单人)
		oaResign.setInputMan(ErpClientUserManager.getEmployee());
		oaResign.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		
		//当前部门
		oaResign.setDept(ErpClientUserManager.getDept());
		oaResign.setDeptid(ErpClientUserManager.getDept().getDeptId());
		//入职时间
		oaResign.setCredate(getServerSysdate());
		//单据状态
		oaResign.setUsestatus(1L);
		//入职公司
		oaResign.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		
		
		return   oaResign;
	}
	public EOTForm getPropertyForm() {
		return new OaResignForm(new OaResign(), "oaResign");
	}
	protected void registerCommands() {
		this.addCommand("confirm");//转正式
		this.addCommand("invalid");//作废
			super.registerCommands();
			
	}
	
	/**
	 * Confirm and invalid run their status checks first, but every command, these two included, is
	 * also passed on to super.doExecuteCommand.
	 */
	public void doExecuteCommand(String commandId) {
		if(commandId.equals("confirm")){
			changeusestatus(commandId);
		}
		if(commandId.equals("invalid")){
			invalid(commandId);
		}
		super.doExecuteCommand(commandId);		
	}
	/**
	 * Sends confirm when at least one selected row has status 1. For example, selecting rows with
	 * statuses 1 and 2 still sends the command, while selecting only 2 and 3 shows the
	 * not-temporary message and sends nothing. An empty selection does nothing.
	 */
	private void changeusestatus(String commandId) {
		List userstate = this.getSelectDataList();
		if(userstate==null||userstate.size()==0){
			return;
		}
		
		List usestateList = new ArrayList();
		for(int i=0;i<userstate.size();i++){
			OaResign oaResign = (OaResign) userstate.get(i);	
			Long usestate= oaResign.getUsestatus();
			if(usestate.equals(1l)){
				usestateList.add(oaResign);
			}
		}
		if(usestateList==null||usestateList.size()==0){
			showMessage("提示", "已选项不是临时状态");
		}else{
			sendToServer(commandId);
		}
			
	}	
	/**
	 * Blocks the whole selection if any row is approved or voided, and the approved check wins.
	 * For example, statuses 1 and 3 show the voided message, statuses 2 and 3 show the approved
	 * message, and only 1 sends the command.
	 */
	public void invalid(String commandId) {
		List userstate = this.getSelectDataList();
		if(userstate==null||userstate.size()==0){
			return;
		}
		
		List usestateList = new ArrayList();
		List usestateListzf = new ArrayList();
		for(int i=0;i<userstate.size();i++){
			OaResign oaResign = (OaResign) userstate.get(i);	
			Long usestate= oaResign.getUsestatus();
			if(usestate.equals(2l)){
				usestateList.add(oaResign);
			}else if(usestate.equals(3l)){
				usestateListzf.add(oaResign);
			}
		}
		if(usestateList!=null&&usestateList.size()!=0){
			showMessage("提示", "已选项已经审批完成");
		}else if(usestateListzf!=null&&usestateListzf.size()!=0){
			showMessage("提示", "已选项已经作废");
		}else{
			sendToServer(commandId);
		}
				
	}
	/**
	 * 正式状态下禁止修改
	 */
	public boolean  canModify() {
		// A null status counts as 0, so rows with status 0 or 2, or rows the workflow marks as not
		// editable, cannot be modified. Rows with status 1 or 3 fall through to the parent's rule.
		OaResign oaResign=(OaResign) this.getSelectData();
		Long userstate=oaResign.getUsestatus()==null?0L:oaResign.getUsestatus();
		if(userstate.equals(2l)||userstate.equals(0l)||!isWfEditable(oaResign) ){
			return   false;
		}else{
		return super.canModify();
		}				
	}
	public boolean canDelete(){
		OaResign oaResign=(OaResign) this.getSelectData();
		Long userstate=oaResign.getUsestatus()==null?0L:oaResign.getUsestatus();
		// This uses the same gate as canModify but also shows a message, which mentions only the
		// formal status even when the cause is status 0 or the workflow.
		if(userstate.equals(2l)||userstate.equals(0l)||!isWfEditable(oaResign) ){
			showMessage("提示", "状态为正式  不能删除");
			return   false;
		}else{
			return super.canDelete();
		}
	}
	
	/**
	 * Declares the oacheckresign role parameter that appendExtraWheres reads to choose the query
	 * scope.
	 */
	public void registRoleOpParams() {

		//查询条件的限定
		addRoleOpParam(new EOTRoleOpParam("oacheckresign", "", "", "查看辞职申请"));
		
	}
	/**
	 * 查看辞职申请的范围（参数 oacheckresign）：
	 *   1#所在部门 2#所在公司 未设置时仅本人
	 */
	public List<HighQuery> appendExtraWheres() {
		// Adds one equality filter to the parent's filters. Value "1" filters on the user's deptid
		// and "2" on the entryid. A null or empty value restricts the rows to the user's own
		// inputmanid. Any other non-empty value, such as "3", adds nothing and leaves only the
		// parent's filters.
		List<HighQuery> querylist=super.appendExtraWheres();
		Long employeeid=ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid=ErpClientUserManager.getDept().getDeptId();
		Long entryid=ErpClientUserManager.getEntry().getEntryid();
	    String oacheckresign = getRoleOpParams("oacheckresign");
	    if(oacheckresign!=null&&!"".equals(oacheckresign)){
	         if(oacheckresign!=null&&"1".equals(oacheckresign)){
	        	 HighQuery  query = new HighQuery();
	 			query.setProperties("deptid");
	 			query.setValue1(deptid);
	 			query.setType("=");
	 			query.setSelect(true);
	 			query.setClassType(java.lang.Long.class);
	 			querylist.add(query);
	         }else if(oacheckresign!=null&&"2".equals(oacheckresign)){
	         	HighQuery  query = new HighQuery();
	 			query.setProperties("entryid");
	 			query.setValue1(entryid);
	 			query.setType("=");
	 			query.setSelect(true);
	 			query.setClassType(java.lang.Long.class);
	 			querylist.add(query);
	         }
	    }else{
	     	HighQuery  query = new HighQuery();
			query.setProperties("inputmanid");
			query.setValue1(employeeid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(java.lang.Long.class);
			querylist.add(query);
	    }
		return querylist;
	}
	
	@Override
	protected boolean isUseSum() {
		return false;
	}

	



	
}
