/*
 * Client-side master table of outbound document headers, with a child table for their detail
 * lines. It fills defaults for new drafts and adds confirm and invalid commands. Before either
 * command calls sendToServer, the selection is screened locally, and any confirmed or voided
 * document blocks the call. Row visibility follows the oacheckoutbound role parameter, and editing
 * or deleting depends on the document state and workflow.
 */
package com.meldavan.scm.pub.oa.outbound.outbounddoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.oa.outbound.domain.Outbound;
import com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc;
import com.meldavan.scm.pub.oa.outbound.ui.OutboundForm;
import com.meldavan.scm.pub.oa.outbound.ui.OutboundTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OutboundDocTableForm extends EOTTableForm implements ApplicationListener {

	public OutboundDocTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public OutboundDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		
		// Every displayed column property is offered as a filter column.
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {		
		// The detail-line table gets its own empty data store and an OutboundForm editor, and is
		// attached through setParentForm and addChildForm; the method itself returns null.
		EOTDataStore dataStore = new EOTDataStore();
		OutboundTableForm outboundTableForm = new OutboundTableForm(
				dataStore, "outbound");
		outboundTableForm.setPropertyForm(new OutboundForm(
				new Outbound(), "outbound"));
		outboundTableForm.setParentForm(this);
		addChildForm(outboundTableForm);
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// New documents start as drafts (userstate 1) filled from the logged-in client user: input
		// man and issuer are the current employee, department and entry are theirs, and the
		// creation date comes from the server clock.
		OutboundDoc outboundDoc = new OutboundDoc();
	    outboundDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		outboundDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		outboundDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		outboundDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		outboundDoc.setInputMan(ErpClientUserManager.getEmployee());
		outboundDoc.setCredate(this.getServerSysdate());
		outboundDoc.setDeptid(ErpClientUserManager.getDept().getDeptId());
		outboundDoc.setDept(ErpClientUserManager.getDept());
		outboundDoc.setUserstate(1l);                    //草稿
		outboundDoc.setEmployee(ErpClientUserManager.getEmployee());
		outboundDoc.setOutmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		outboundDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return outboundDoc;
	}
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	@Override
	protected void registerCommands() {
		// confirm and invalid are registered before the inherited commands.
		addCommand("confirm");    //确认
		addCommand("invalid");    //作废
		super.registerCommands();
	}
	/**
	 * 监听事件
	 */		
	@Override
	public void doExecuteCommand(String commandId){
		// These checks only decide whether sendToServer is called; super.doExecuteCommand still
		// runs afterwards for every command, including these two.
		if(commandId.equals("confirm")){
		     changeuserstate(commandId);	
		}
		if(commandId.equals("invalid")){
			invalid(commandId);
		}
		super.doExecuteCommand(commandId);
		
	}
	/**
	 * 根据使用状态确定
	 * @param commandId
	 */
	private void changeuserstate(String commandId){
		// Client-side screening before confirm; an empty selection does nothing.
		List userstate=this.getSelectDataList();
		if(userstate==null||userstate.size()==0){
			return;
		}else{
			List usestateList=new ArrayList();
			List usestateListzf=new ArrayList();
			for(int i=0;i<userstate.size();i++){
				OutboundDoc outbound=(OutboundDoc)userstate.get(i);
				Long usestate=outbound.getUserstate();
				
				Long docid=outbound.getDocid();
				// Loads the document's detail lines; with none, a notice is shown but the loop
				// continues, and the server's confirm rejects such a document.
				String dtlhql=" from Outbound as t where docid="+docid;
				List<Map<String, Object>> Olist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, dtlhql, null,Outbound.class);
				Outbound Outbound1=null;
				if(Olist==null||Olist.size()==0){
					this.showMessage("提示", "没有细单不允许确定");}
				if(usestate.equals(2l)){
					usestateList.add(outbound);
				}else if(usestate.equals(3l)){
				
					usestateListzf.add(outbound);
				}
				
			}
			// Confirmed documents are checked first, so a selection holding both confirmed and
			// voided items reports the confirmed case; the command is sent only when neither kind
			// is present.
			if(usestateList==null||usestateList.size()==0){
				if(usestateListzf==null||usestateListzf.size()==0){
					sendToServer(commandId);
				}else{
					this.showMessage("提示", "已选项中已经作废");
				}
			}else{
				this.showMessage("提示", "已选项中包括正式状态");
			}


		}
	}
	
	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#canModify()
	 */
	@Override
	public boolean canModify() {
		
		OutboundDoc outbound = (OutboundDoc) this.getSelectData();
		// A null state is treated as 0. States 0 and 2 are read-only; otherwise editing is allowed
		// only for PubConstant.suConUsestatus.INITIAL documents that the workflow still lets the
		// user edit.
		Long userstate=outbound.getUserstate()==null?0:outbound.getUserstate();
		if(userstate.equals(2l)||userstate.equals(0l)){
			return false;
		}else if(userstate.equals(PubConstant.suConUsestatus.INITIAL)&&this.isWfEditable(outbound)){
			return super.canModify();
		}else{
			
			return false;
		}
		
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#canDelete()
	 */
	@Override
	public boolean canDelete() {
		OutboundDoc outbound = (OutboundDoc) this.getSelectData();
		// Uses the same state rule as canModify but without the INITIAL check, and each refusal
		// also shows a notice.
		Long userstate=outbound.getUserstate()==null?0:outbound.getUserstate();
		if(userstate.equals(2l)||userstate.equals(0l)){
			this.showMessage("提示", "状态为正式  不能删除");

			return false;
		}else if(this.isWfEditable(outbound)){
			return super.canDelete();
		}else{
		this.showMessage("提示", "状态为正式  不能删除");
			return false;
		}

	}
	

	
	public void registRoleOpParams() {
		// Declares two role parameters: oacheckoutbound sets the row scope in appendExtraWheres,
		// and outmanEditable is read by OutboundDocForm.isFieldEnable.
		this.addRoleOpParam(new EOTRoleOpParam("oacheckoutbound", "", "", "查看领用记录"));
		this.addRoleOpParam(new EOTRoleOpParam("outmanEditable", "", "", "领用人可编辑"));
	}
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		Long entryid=ErpClientUserManager.getEntry().getEntryid();
		// Row scope from oacheckoutbound: null or empty limits rows to documents the user entered
		// or issues, "1" to the user's department, "2" to the user's entry, and "3" or any other
		// value adds nothing. Example: "1" with department 7 adds deptid = 7.
		String oacheckoutbound = getRoleOpParams("oacheckoutbound");
		if(oacheckoutbound == null || "".equals(oacheckoutbound)){              //查看本人所填写的
			HighQuery qquery=new HighQuery();
			String wheres="  model.inputmanid="+employeeid+"or outmanid="+employeeid;
			qquery=new HighQuery();
			qquery.setProperties("sql_wheres");
			qquery.setValue1(wheres);
			qquery.setType("=");
			qquery.setSelect(true);
			qquery.setClassType(String.class);
			querylist.add(qquery);
		}else if(oacheckoutbound != null && "1".equals(oacheckoutbound)){//查看本部门的
			HighQuery query = new HighQuery();
			query.setProperties("deptid");
			query.setValue1(deptid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
				querylist.add(query);
		}else if(oacheckoutbound != null && "2".equals(oacheckoutbound)){			//查看本公司的
			HighQuery query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
				querylist.add(query);
		}else if(oacheckoutbound != null && "3".equals(oacheckoutbound)){
			//查看全部，不加条件
			
		}
		
		return querylist;
	}
	public void invalid(String commandId) {
		// Same screening as confirm without the detail-line query: any selected confirmed or
		// voided document blocks the invalid command from being sent.
		List userstate = this.getSelectDataList();
		if (userstate == null || userstate.size() == 0) {
			return;
		} else {
			List usestateList = new ArrayList();
			List usestateListzf = new ArrayList();
			for (int i = 0; i < userstate.size(); i++) {
				OutboundDoc outbound = (OutboundDoc) userstate.get(i);
				Long usestate = outbound.getUserstate();
				if (usestate.equals(2l)) {
					usestateList.add(outbound);
				} else if (usestate.equals(3l)) {
					usestateListzf.add(outbound);
				}

			}
			if (usestateList == null || usestateList.size() == 0) {
				if (usestateListzf == null || usestateListzf.size() == 0) {
					sendToServer(commandId);
				} else {
					this.showMessage("提示", "已选项已经作废");
				}
			} else {
				this.showMessage("提示", "已选项已经审批完成");
			}

		}
	}

	public EOTForm getPropertyForm() {
		
		// A new OutboundDocForm is built on every call, bound to an empty OutboundDoc under model
		// id "outboundDoc".
		return new OutboundDocForm(new OutboundDoc(),"outboundDoc");
	}
}
